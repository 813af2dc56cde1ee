/*
 * Reads the post array saved in app-private storage, turns it into FamilyPost objects with Gson
 * and shows them in a full-screen vertical RecyclerView.
 */
package com.garnoria.pes2018.gameguide.Family_ui.Family_slide;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.garnoria.pes2018.gameguide.Family_adapter.FamilyRecyclerViewAdapter;
import com.garnoria.pes2018.gameguide.Family_entity.FamilyPost;
import com.google.gson.Gson;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the posts that the splash screen saved to post_item_json.json.
 */
public class FamilyWelcomeActivity extends AppCompatActivity {

    /**
     * Typed as Object so the adapter takes a general item list; here it holds only FamilyPost
     * entries.
     */
    private final List<Object> mRecyclerViewItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The file is read once, in onCreate, so it must already be written when this screen
            // starts.
            FileInputStream fis = openFileInput("post_item_json.json");
            Reader reader = new InputStreamReader(fis, "UTF-8");
            mRecyclerViewItems.addAll(Arrays.asList(new Gson().fromJson(reader, FamilyPost[].class)));
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new FamilyRecyclerViewAdapter(this, mRecyclerViewItems));
        setContentView(recyclerView);
    }
}
