package com.garnoria.pes2018.gameguide.Family_api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit on the given base URL; relative @Url values resolve against it and JSON bodies are
 * read with Gson.
 */
public class FamilyAPIRest {

    private final Retrofit retrofit;

    public FamilyAPIRest(String baseUrl) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
