/*
 * Shows one content item from Intent extras (title, year, HTML synopsis, a reference URL and a
 * poster) with an optional banner ad. It is the book screen without the download button. Two
 * private preference files are read: "file_admob" for whether to show a banner and its unit id,
 * and "file_pub" for the base URL and image keyword that prefix the poster path. All work happens
 * once in onCreate; nothing is refreshed later.
 */
package com.obmerix.soccer18.newguide.Family_ui.Family_detail;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obmerix.soccer18.newguide.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

public class FamilyContentHomeActivity extends AppCompatActivity {

    LinearLayout adslyout_data,adslyout_banner_1;
    int id;
    String title, sinopsis, poster_path, release,
            url_mp3_mp4, year;
    ImageView imageView_poster_path;
    WebView webView_sinopsis;
    TextView txt_title, txtYear, txtDuration, txtRelase;
    String APP_ID, BANNER, sts_admob,sts_inter_list, INTERSTITIAL, VID;
    String base_url_pub, keyword_img_pub,
            base_url_bypass, keyword_img_bypass, sts_content_pub;
    String urlImg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String fileName;
        // Extras must be present and must include "title". The bundle is used without a null
        // check, and title.toUpperCase() needs a non-null value.
        Bundle extras = getIntent().getExtras();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_content_home);
        // Requires a theme with an action bar, because getSupportActionBar() returns null
        // otherwise.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        fileName = "file_admob";
        // Absent keys yield "", which selects no banner.
        SharedPreferences pos = getSharedPreferences(fileName, MODE_PRIVATE);
        APP_ID = pos.getString("APP_ID", "");
        BANNER = pos.getString("BANNER", "");
        sts_admob = pos.getString("sts_admob", "");
        sts_inter_list = pos.getString("sts_inter_list", "");


        poster_path = extras.getString("poster_path");
        title = extras.getString("title");
        sinopsis = extras.getString("sinopsis");
        year = extras.getString("year");
        release = extras.getString("release");
        id= extras.getInt("id");
        url_mp3_mp4=extras.getString("url_mp3_mp4");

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
        txtRelase.setText("Refrensi on "+url_mp3_mp4);

        // With a null base URL, relative links or images inside the synopsis HTML have nothing to
        // resolve against.
        webView_sinopsis.loadDataWithBaseURL(null, sinopsis, "text/html", "utf-8", null);

        fileName = "file_pub";
        SharedPreferences posPub = getSharedPreferences(fileName, MODE_PRIVATE);
        base_url_pub = posPub.getString("base_url_pub", "");
        keyword_img_pub = posPub.getString("keyword_img_pub", "");
        base_url_bypass = posPub.getString("base_url_bypass", "");
        keyword_img_bypass = posPub.getString("keyword_img_bypass", "");
        sts_content_pub = posPub.getString("sts_content_pub", "");

        // Example: "CA" with base_url_pub "B", keyword_img_pub "K" and poster_path "p.jpg" loads
        // "BKp.jpg". "CN" takes the bypass pair in the same way.
        switch (sts_content_pub)
        {
            case "CA":
                urlImg = base_url_pub + keyword_img_pub;
                break;
            case "CN":
                urlImg = base_url_bypass + keyword_img_bypass;
                break;
            default:
                break;
        }

        Picasso.with(getApplication()).load(urlImg + poster_path)
                .fit()
                .into(imageView_poster_path);

        //sekarang proses admob
        adslyout_data = findViewById(R.id.adslyout_data);
        adslyout_banner_1 = findViewById(R.id.adslyout_banner_1);
        // Only "Y" creates and loads a banner with the BANNER unit id. "N" and the "" default
        // leave the container empty.
        switch (sts_admob){
            case "Y":
                AdView adView_2 = new AdView(this);
                adView_2.setAdUnitId(BANNER);
                adView_2.setAdSize(AdSize.BANNER);
                adslyout_banner_1.addView(adView_2);
                AdRequest adRequest_2 = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
                adView_2.loadAd(adRequest_2);
                break;
            case "N":
                break;
            default:
                break;
        }
    }
    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow acts as Back and reports the event as handled.
        onBackPressed();
        return true;
    }
}
