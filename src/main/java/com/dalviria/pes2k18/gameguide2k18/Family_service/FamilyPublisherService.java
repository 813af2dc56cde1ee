/*
 * Declares a Retrofit call that yields a list of FamilyPublisher records for a base URL and key.
 */
package com.dalviria.pes2k18.gameguide2k18.Family_service;

import com.garnoria.pes2018.gameguide.Family_entity.FamilyPublisher;

import java.util.List;

import retrofit2.Call;

public interface FamilyPublisherService {

    Call<List<FamilyPublisher>> listData(String baseUrl, String keyUrl);
}
