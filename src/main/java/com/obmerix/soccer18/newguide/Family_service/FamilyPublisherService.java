/*
 * Declares a call returning FamilyPublisher records, given the server root and the request key.
 */
package com.obmerix.soccer18.newguide.Family_service;

import com.obmerix.soccer18.newguide.Family_entity.FamilyPublisher;

import java.util.List;

import retrofit2.Call;

public interface FamilyPublisherService {
    Call<List<FamilyPublisher>> listData(String baseUrl, String keyUrl);
}
