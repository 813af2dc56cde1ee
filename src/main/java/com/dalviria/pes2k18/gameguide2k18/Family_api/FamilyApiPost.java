/*
 * Retrofit GET to a per-call address, returning the raw, unconverted response body.
 */
package com.dalviria.pes2k18.gameguide2k18.Family_api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FamilyApiPost {
    @GET
    Call<ResponseBody> getAllData(@Url String url);
}
