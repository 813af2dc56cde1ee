/*
 * Retrofit GET to a caller-supplied URL that returns the reply parsed into a list of
 * FamilyPublisher records.
 */
package com.garnoria.pes2018.gameguide.Family_api;

import com.garnoria.pes2018.gameguide.Family_entity.FamilyPublisher;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FamilyApiPublisher {
    @GET
    Call<List<FamilyPublisher>> getAllData(@Url String url);
}
