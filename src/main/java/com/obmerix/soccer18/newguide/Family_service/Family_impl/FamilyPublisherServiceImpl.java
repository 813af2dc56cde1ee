/*
 * Implements FamilyPublisherService the same way. A fresh FamilyAPIRest and Retrofit are built
 * from baseUrl on every call and never cached, so calls with different base URLs share no client
 * state. The returned Call has not yet run and must be executed or enqueued by the caller.
 */
package com.obmerix.soccer18.newguide.Family_service.Family_impl;

import com.garnoria.pes2018.gameguide.Family_api.FamilyAPIRest;
import com.obmerix.soccer18.newguide.Family_api.FamilyApiPublisher;
import com.obmerix.soccer18.newguide.Family_entity.FamilyPublisher;
import com.obmerix.soccer18.newguide.Family_service.FamilyPublisherService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class FamilyPublisherServiceImpl implements FamilyPublisherService {
    @Override
    public Call<List<FamilyPublisher>> listData(String baseUrl, String keyUrl) {
        FamilyAPIRest familyAPIRest = new FamilyAPIRest(baseUrl);
        Retrofit retrofit = familyAPIRest.getRetrofit();

        FamilyApiPublisher familyApiPublisher = retrofit.create(FamilyApiPublisher.class);
        return familyApiPublisher.getAllData(keyUrl);
    }


}
