/*
 * Retrofit GET whose full address is given per call; the response is converted into a list of
 * FamilyPublisher records.
 */
package com.dalviria.pes2k18.gameguide2k18.Family_api;

import com.garnoria.pes2018.gameguide.Family_entity.FamilyPublisher;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FamilyApiPublisher {
    @GET
    Call<List<FamilyPublisher>> getAllData(@Url String url);
}
