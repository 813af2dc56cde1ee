/*
 * Declares a call that fetches a list of FamilyAdmob records, with the server root and request key
 * supplied per call.
 */
package com.obmerix.soccer18.newguide.Family_service;

import com.obmerix.soccer18.newguide.Family_entity.FamilyAdmob;

import java.util.List;

import retrofit2.Call;

public interface FamilyAdmobService {
    Call<List<FamilyAdmob>> listData(String baseUrl, String keyUrl);
}
