/*
 * Shows one guide entry from the launching Intent and streams the audio at url_mp3_mp4 through a
 * single start/stop button. onCreate fills the views, builds the poster URL from preference
 * settings and adds a banner ad when enabled. The button toggles isPLAYING. Starting creates a
 * MediaPlayer and prepares it asynchronously, and onPrepared begins playback and switches the
 * button to its stop look. Stopping releases the player and restores the start look. mediaplayer
 * is non-null exactly while isPLAYING is true, and stopPlaying and onDestroy rely on that.
 */
package com.dalviria.pes2k18.gameguide2k18.Family_ui.Family_detail;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dd.processbutton.iml.ActionProcessButton;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.dalviria.pes2k18.gameguide2k18.R;
import com.squareup.picasso.Picasso;

import java.io.IOException;

public class FamilyContentMp3Activity extends AppCompatActivity {

    int id;
    String poster_path, title, sinopsis, year, release, url_mp3_mp4;
    TextView txt_title, txtDuration, txtRelase, txtYear;
    WebView webView_sinopsis;
    ImageView imageView_poster_path;

    //admob id manual
    String APP_ID, BANNER, VID, INTERSTITIAL, sts_admob, sts_inter_list;
    LinearLayout adslyout_data, adslyout_banner_1;

    //publisher image settings
    String base_url_pub, keyword_img_pub, base_url_bypass, keyword_img_bypass, sts_content_pub, urlImg;

    ActionProcessButton btn_stratMp3;
    /**
     * Created afresh on each start tap and released on stop or in onDestroy; a player is never
     * reused across plays.
     */
    MediaPlayer mediaplayer;
    /**
     * Tracks whether a player exists rather than whether audio is heard: it turns true before
     * preparation finishes.
     */
    Boolean isPLAYING = false;

    ProgressDialog progressDialog;

    FrameLayout progressBarHolder;

    AlphaAnimation inAnimation;
    AlphaAnimation outAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extras must hold "title", which is upper-cased below; url_mp3_mp4 becomes the
        // player's data source.
        final Bundle data = getIntent().getExtras();
        // show the up button in the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setContentView(R.layout.activity_family_content_mp3);

        //mengambil id entity admob ketika sataus manual
        String FILENAME = "file_admob";
        // Missing keys read as empty strings, which match no case in either switch below.
        SharedPreferences pos = getSharedPreferences(FILENAME, MODE_PRIVATE);
        APP_ID = pos.getString("APP_ID", "");
        BANNER = pos.getString("BANNER", "");
        sts_admob = pos.getString("sts_admob", "");
        sts_inter_list = pos.getString("sts_inter_list", "");

        poster_path = data.getString("poster_path");
        title = data.getString("title");
        sinopsis = data.getString("sinopsis");
        year = data.getString("year");
        release = data.getString("release");
        id = data.getInt("id");
        url_mp3_mp4 = data.getString("url_mp3_mp4");

        setTitle(title.toUpperCase());

        imageView_poster_path = findViewById(R.id.imageView_poster_path);
        webView_sinopsis = findViewById(R.id.webView_sinopsis);
        txt_title = findViewById(R.id.txt_title);
        txtYear = findViewById(R.id.txt_year);
        txtDuration = findViewById(R.id.txt_duration);
        txtRelase = findViewById(R.id.txt_release);


        txt_title.setText(title.toUpperCase());
        txtYear.setText(year);
        txtDuration.setText("Rating : 6.1242.986");
        txtRelase.setText("Refrensi on " + url_mp3_mp4);

        // HTML synopsis with a null base URL, so relative references inside it do not resolve.
        webView_sinopsis.loadDataWithBaseURL(null, sinopsis, "text/html", "utf-8", null);


        //mengambil id entity loop img dan homeactivity ketika sataus manual
        String FILENAMEPUB = "file_pub";
        SharedPreferences posPub = getSharedPreferences(FILENAMEPUB, MODE_PRIVATE);
        base_url_pub = posPub.getString("base_url_pub", "");
        keyword_img_pub = posPub.getString("keyword_img_pub", "");
        base_url_bypass = posPub.getString("base_url_bypass", "");
        keyword_img_bypass = posPub.getString("keyword_img_bypass", "");
        sts_content_pub = posPub.getString("sts_content_pub", "");

        btn_stratMp3 = findViewById(R.id.btn_stratMp3);

        //check status public
        switch (sts_content_pub) {
            // With base "B", keyword "K" and poster_path "P", the image loads from "BKP". For any
            // value other than "CA" and "CN", urlImg stays null and the load uses "null" followed
            // by poster_path.
            case "CA":
                urlImg = base_url_pub + keyword_img_pub;

                break;
            case "CN":
                urlImg = base_url_bypass + keyword_img_bypass;

                break;
        }

        Picasso.with(getApplication()).load(urlImg + poster_path).fit().into(imageView_poster_path);


        //admob untuk admob manual
        adslyout_data = findViewById(R.id.adslyout_data);
        adslyout_banner_1 = findViewById(R.id.adslyout_banner_1);

        //check status admob untuk itemlist manual
        switch (sts_admob) {
            // Only "Y" adds the banner, and its test-device entry makes that device receive test
            // ads. Every other value adds nothing.
            case "Y":
                AdView adView_2 = new AdView(this);
                adView_2.setAdUnitId(BANNER);
                adView_2.setAdSize(AdSize.BANNER);

                adslyout_banner_1.addView(adView_2);

                AdRequest adRequest_2 = new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();

                adView_2.loadAd(adRequest_2);
                break;
            case "N":
                //do nothing
                break;
        }

        //toggle playback of the track
        btn_stratMp3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!isPLAYING) {
                    // The flag is set before the player is prepared, so if that fails it stays
                    // true and the next tap takes the stop branch and releases this player.
                    isPLAYING = true;
                    // By this point the stop branch has already released the previous player, so
                    // only one player exists at a time.
                    mediaplayer = new MediaPlayer();
                    try {
                        // setDataSource is the call here that declares IOException; prepareAsync
                        // reports its own failures later rather than throwing.
                        mediaplayer.setDataSource(url_mp3_mp4);
                        // Buffering runs off the UI thread; playback starts once it is ready.
                        mediaplayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                mp.start();
                                // Reached only after start succeeds; on a failure the button keeps
                                // its start look.
                                setActionButtonStop();
                            }
                        });
                        // Returns at once; onPrepared runs later on the main thread's looper,
                        // because the player was created on that thread, so it may touch the
                        // button.
                        mediaplayer.prepareAsync();

                    } catch (IOException e) {
                        Log.d("error_mp3", "prepare() failed");
                    }
                } else {
                    // Cleared before the release so that the flag and the null player stay in step
                    // for onDestroy.
                    isPLAYING = false;
                    stopPlaying();
                    setActionButtonStart();
                }
            }
        });

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A true flag guarantees a non-null player, including one that is still preparing, so the
        // release below cannot hit null.
        if (isPLAYING) {
            isPLAYING = false;
            mediaplayer.release();
            mediaplayer = null;

        }


    }

    /**
     * Callers must guarantee a non-null player; only the stop branch calls this, and there
     * isPLAYING was true.
     */
    private void stopPlaying() {

        mediaplayer.release();
        mediaplayer = null;
    }

    /**
     * Restores the start label and accentColor background and sets progress back to 0 from the 50
     * used by the stop look.
     */
    private void setActionButtonStart() {
        this.btn_stratMp3.setText(R.string.btn_start_music);
        this.btn_stratMp3.setBackgroundColor(ContextCompat.getColor(this, R.color.accentColor));
        this.btn_stratMp3.setAlpha(0.8f);
        this.btn_stratMp3.setProgress(0);
    }

    /**
     * Switches to the stop label and the complementary colour with progress 50, using the same
     * alpha as the start look.
     */
    private void setActionButtonStop() {
        this.btn_stratMp3.setText(R.string.btn_stop_music);
        this.btn_stratMp3.setBackgroundColor(ContextCompat.getColor(this, R.color.accentColorComplementary));
        this.btn_stratMp3.setAlpha(0.8f);
        this.btn_stratMp3.setProgress(50);
    }

}
