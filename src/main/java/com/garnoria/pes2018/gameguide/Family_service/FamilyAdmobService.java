/*
 * Declares fetching a FamilyAdmob list from a base URL and key given per call, as a Retrofit Call.
 */
package com.garnoria.pes2018.gameguide.Family_service;

import com.garnoria.pes2018.gameguide.Family_entity.FamilyAdmob;

import java.util.List;

import retrofit2.Call;

public interface FamilyAdmobService {
    public Call<List<FamilyAdmob>> listData(String baseUrl, String keyUrl);
}
