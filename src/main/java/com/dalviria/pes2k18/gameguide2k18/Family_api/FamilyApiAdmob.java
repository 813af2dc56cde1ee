/*
 * Retrofit GET whose full address is given per call; the response is converted into a list of
 * FamilyAdmob records.
 */
package com.dalviria.pes2k18.gameguide2k18.Family_api;

import com.garnoria.pes2018.gameguide.Family_entity.FamilyAdmob;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FamilyApiAdmob {
    @GET
    Call<List<FamilyAdmob>> getAllData(@Url String url);

}
