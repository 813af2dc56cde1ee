/*
 * Same two arguments as the other services, but the response body comes back unparsed.
 */
package com.obmerix.soccer18.newguide.Family_service;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface FamilyPostService {
    Call<ResponseBody> listData(String baseUrl, String keyUrl);
}
