package com.garnoria.pes2018.gameguide.Family_service.Family_impl;

import com.garnoria.pes2018.gameguide.Family_api.FamilyAPIRest;
import com.garnoria.pes2018.gameguide.Family_api.FamilyApiPost;
import com.garnoria.pes2018.gameguide.Family_service.FamilyPostService;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

/*
 * Calling APIRest Tools
 * */
public class FamilyPostServiceImpl implements FamilyPostService {

    @Override
    public Call<ResponseBody> listData(String baseUrl, String keyUrl) {
        // A new Retrofit proxy is built for each call, so baseUrl can change from call to call.
        // Nothing here is reused.
        FamilyAPIRest apiRest = new FamilyAPIRest(baseUrl);
        Retrofit retrofit = apiRest.getRetrofit();
        FamilyApiPost apiPost = retrofit.create(FamilyApiPost.class);
        return apiPost.getAllData(keyUrl);
    }
}
