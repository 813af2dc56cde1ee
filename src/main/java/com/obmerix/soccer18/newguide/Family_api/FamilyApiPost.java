/*
 * Retrofit GET to a full address given per call, returning the raw body for the caller to parse.
 */
package com.obmerix.soccer18.newguide.Family_api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FamilyApiPost {

    @GET
    Call<ResponseBody> getAllData(@Url String url);
}
