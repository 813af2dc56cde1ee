package com.obmerix.soccer18.newguide.Family_service.Family_impl;

import com.garnoria.pes2018.gameguide.Family_api.FamilyAPIRest;
import com.obmerix.soccer18.newguide.Family_api.FamilyApiPost;
import com.obmerix.soccer18.newguide.Family_service.FamilyPostService;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public class FamilyPostServiceImpl implements FamilyPostService{
    @Override
    public Call<ResponseBody> listData(String baseUrl, String keyUrl) {
        // A new client is built per call, bound to baseUrl. keyUrl is passed on as the request
        // argument.
        FamilyAPIRest familyAPIRest = new FamilyAPIRest(baseUrl);
        Retrofit retrofit = familyAPIRest.getRetrofit();

        FamilyApiPost familyApiPost = retrofit.create(FamilyApiPost.class);
        return familyApiPost.getAllData(keyUrl);
    }
}
