/*
 * Retrofit GET to a full address given per call, whose response the configured converter turns
 * into FamilyAdmob records.
 */
package com.obmerix.soccer18.newguide.Family_api;

import com.obmerix.soccer18.newguide.Family_entity.FamilyAdmob;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FamilyApiAdmob {
    @GET
    Call<List<FamilyAdmob>> getAllData(@Url String url);
}
