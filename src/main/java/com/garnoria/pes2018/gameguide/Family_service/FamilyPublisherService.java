/*
 * Declares fetching a FamilyPublisher list from a base URL and key given per call, as a Retrofit
 * Call.
 */
package com.garnoria.pes2018.gameguide.Family_service;

import com.garnoria.pes2018.gameguide.Family_entity.FamilyPublisher;

import java.util.List;

import retrofit2.Call;

public interface FamilyPublisherService {
    public Call<List<FamilyPublisher>> listData(String baseUrl, String keyUrl);
}
