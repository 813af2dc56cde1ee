/*
 * Implements the publisher fetch by building a FamilyAPIRest on the given base URL, creating a
 * FamilyApiPublisher proxy from its Retrofit and returning its Call for keyUrl.
 */
package com.garnoria.pes2018.gameguide.Family_service.Family_impl;

import com.garnoria.pes2018.gameguide.Family_api.FamilyAPIRest;
import com.garnoria.pes2018.gameguide.Family_api.FamilyApiPublisher;
import com.garnoria.pes2018.gameguide.Family_entity.FamilyPublisher;
import com.garnoria.pes2018.gameguide.Family_service.FamilyPublisherService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class FamilyPublisherServiceImpl implements FamilyPublisherService {

    @Override
    public Call<List<FamilyPublisher>> listData(String baseUrl, String keyUrl) {
        // Nothing is cached between calls, so each call rebuilds the Retrofit for whatever baseUrl
        // is passed.
        FamilyAPIRest apiRest = new FamilyAPIRest(baseUrl);
        Retrofit retrofit = apiRest.getRetrofit();
        FamilyApiPublisher apiPublisher = retrofit.create(FamilyApiPublisher.class);
        // The Call comes back unsent; the request runs only when the caller executes or enqueues
        // it.
        return apiPublisher.getAllData(keyUrl);
    }
}
