/*
 * Declares fetching a raw response body from a base URL and key given per call.
 */
package com.garnoria.pes2018.gameguide.Family_service;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface FamilyPostService {
    public Call<ResponseBody> listData(String baseUrl, String keyUrl);
}
