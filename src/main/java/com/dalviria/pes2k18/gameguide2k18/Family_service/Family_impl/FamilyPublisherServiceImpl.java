/*
 * Builds a new Retrofit client for baseUrl on every call and returns the FamilyApiPublisher
 * request for keyUrl without executing it. The caller runs the Call and receives the decoded
 * FamilyPublisher list.
 */
package com.dalviria.pes2k18.gameguide2k18.Family_service.Family_impl;

import com.garnoria.pes2018.gameguide.Family_api.FamilyAPIRest;
import com.dalviria.pes2k18.gameguide2k18.Family_api.FamilyApiPublisher;
import com.garnoria.pes2018.gameguide.Family_entity.FamilyPublisher;
import com.dalviria.pes2k18.gameguide2k18.Family_service.FamilyPublisherService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class FamilyPublisherServiceImpl implements FamilyPublisherService {
    @Override
    public Call<List<FamilyPublisher>> listData(String baseUrl, String keyUrl) {

        FamilyAPIRest apiRest = new FamilyAPIRest(baseUrl);
        Retrofit retrofit = apiRest.getRetrofit();
        // Retrofit derives the implementation from the interface's annotations.
        FamilyApiPublisher apiPublisher = retrofit.create(FamilyApiPublisher.class);
        return apiPublisher.getAllData(keyUrl);
    }
}
