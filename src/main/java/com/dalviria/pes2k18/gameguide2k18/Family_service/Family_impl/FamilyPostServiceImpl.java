/*
 * Builds a new Retrofit client for baseUrl on each call and returns the FamilyApiPost request for
 * keyUrl, not yet run. The body stays a raw ResponseBody, so the caller parses it and must close
 * it.
 */
package com.dalviria.pes2k18.gameguide2k18.Family_service.Family_impl;

import com.garnoria.pes2018.gameguide.Family_api.FamilyAPIRest;
import com.dalviria.pes2k18.gameguide2k18.Family_api.FamilyApiPost;
import com.dalviria.pes2k18.gameguide2k18.Family_service.FamilyPostService;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public class FamilyPostServiceImpl implements FamilyPostService {
    @Override
    public Call<ResponseBody> listData(String baseUrl, String keyUrl) {

        FamilyAPIRest apiRest = new FamilyAPIRest(baseUrl);
        Retrofit retrofit = apiRest.getRetrofit();
        FamilyApiPost apiPost = retrofit.create(FamilyApiPost.class);
        return apiPost.getAllData(keyUrl);
    }
}
