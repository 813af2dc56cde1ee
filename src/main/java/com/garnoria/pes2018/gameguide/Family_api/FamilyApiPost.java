/*
 * Retrofit GET to a caller-supplied URL that returns the raw body, unparsed.
 */
package com.garnoria.pes2018.gameguide.Family_api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FamilyApiPost {
    @GET
    Call<ResponseBody> getAllData(@Url String url);
}
