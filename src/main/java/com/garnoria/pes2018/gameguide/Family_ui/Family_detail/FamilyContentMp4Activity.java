/*
 * Plays the stream address from the launching intent in a full-screen VideoView as soon as the
 * screen is created, with the up arrow acting as back.
 */
package com.garnoria.pes2018.gameguide.Family_ui.Family_detail;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Detail screen that plays the item's url_mp3_mp4 in a VideoView under its title.
 */
public class FamilyContentMp4Activity extends AppCompatActivity {

    String title, url_mp3_mp4;
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Neither extra is checked for null, so the screen expects to be launched with both title
        // and url_mp3_mp4.
        title = extras.getString("title");
        url_mp3_mp4 = extras.getString("url_mp3_mp4");
        setTitle(title.toUpperCase());

        videoView = new VideoView(this);
        setContentView(videoView);
        // The MediaController gives the user pause and seek controls; start is called right after
        // setVideoURI, so playback begins once the stream is ready.
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(url_mp3_mp4));
        videoView.start();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up reuses back, so it returns to whichever screen started this one.
        onBackPressed();
        return true;
    }
}
