/*
 * Implements FamilyAdmobService. Each call builds a new FamilyAPIRest for the given baseUrl,
 * creates the FamilyApiAdmob proxy from its Retrofit instance, and returns the Call for keyUrl
 * without running it. The caller must execute or enqueue that Call.
 */
package com.obmerix.soccer18.newguide.Family_service.Family_impl;

import com.garnoria.pes2018.gameguide.Family_api.FamilyAPIRest;
import com.obmerix.soccer18.newguide.Family_api.FamilyApiAdmob;
import com.obmerix.soccer18.newguide.Family_entity.FamilyAdmob;
import com.obmerix.soccer18.newguide.Family_service.FamilyAdmobService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class FamilyAdmobServiceImpl implements FamilyAdmobService{
    @Override
    public Call<List<FamilyAdmob>> listData(String baseUrl, String keyUrl) {
        FamilyAPIRest familyAPIRest = new FamilyAPIRest(baseUrl);
        Retrofit retrofit = familyAPIRest.getRetrofit();

        FamilyApiAdmob familyApiAdmob = retrofit.create(FamilyApiAdmob.class);
        return familyApiAdmob.getAllData(keyUrl);
    }
}
