/*
 * Implements the admob fetch by building a FamilyAPIRest on the given base URL, creating a
 * FamilyApiAdmob proxy from its Retrofit and returning that proxy's Call for keyUrl.
 */
package com.garnoria.pes2018.gameguide.Family_service.Family_impl;

import com.garnoria.pes2018.gameguide.Family_api.FamilyAPIRest;
import com.garnoria.pes2018.gameguide.Family_api.FamilyApiAdmob;
import com.garnoria.pes2018.gameguide.Family_entity.FamilyAdmob;
import com.garnoria.pes2018.gameguide.Family_service.FamilyAdmobService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

/*
 * Calling APIRest Tools
 * */
public class FamilyAdmobServiceImpl implements FamilyAdmobService {

    @Override
    public Call<List<FamilyAdmob>> listData(String baseUrl, String keyUrl) {
        // Fresh Retrofit objects are built on every call, so each call may target a different base
        // URL.
        FamilyAPIRest apiRest = new FamilyAPIRest(baseUrl);
        Retrofit retrofit = apiRest.getRetrofit();
        FamilyApiAdmob apiAdmob = retrofit.create(FamilyApiAdmob.class);
        // Retrofit Calls do nothing until execute or enqueue is called, so the request is sent by
        // the caller, not here.
        return apiAdmob.getAllData(keyUrl);
    }
}
