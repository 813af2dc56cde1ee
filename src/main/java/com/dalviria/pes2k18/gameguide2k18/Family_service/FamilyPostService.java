/*
 * Declares a Retrofit call that yields the raw response body for a base URL and key.
 */
package com.dalviria.pes2k18.gameguide2k18.Family_service;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface FamilyPostService {

    Call<ResponseBody> listData(String baseUrl, String keyUrl);
}
