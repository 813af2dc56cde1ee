/*
 * Builds a new Retrofit client for baseUrl on every call, then returns the FamilyApiAdmob request
 * for keyUrl without running it. The caller must enqueue or execute the Call before any network
 * traffic happens.
 */
package com.dalviria.pes2k18.gameguide2k18.Family_service.Family_impl;

import com.garnoria.pes2018.gameguide.Family_api.FamilyAPIRest;
import com.dalviria.pes2k18.gameguide2k18.Family_api.FamilyApiAdmob;
import com.garnoria.pes2018.gameguide.Family_entity.FamilyAdmob;
import com.dalviria.pes2k18.gameguide2k18.Family_service.FamilyAdmobService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class FamilyAdmobServiceImpl implements FamilyAdmobService {
    @Override
    public Call<List<FamilyAdmob>> listData(String baseUrl, String keyUrl) {

        FamilyAPIRest apiRest = new FamilyAPIRest(baseUrl);
        Retrofit retrofit = apiRest.getRetrofit();
        // Retrofit derives the implementation from the interface's annotations.
        FamilyApiAdmob apiAdmob = retrofit.create(FamilyApiAdmob.class);
        return apiAdmob.getAllData(keyUrl);
    }
}
