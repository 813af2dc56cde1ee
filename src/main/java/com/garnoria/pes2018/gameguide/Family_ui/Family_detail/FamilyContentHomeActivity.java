/*
 * Shows one content item from the launching Intent: title, year, a reference line, an HTML
 * synopsis and a poster loaded by Picasso, plus an optional banner ad. It reads the same two
 * SharedPreferences files as the book detail screen: file_admob for the banner switch and unit,
 * and file_pub for the poster URL prefix. Everything is built once in onCreate. It has no download
 * button, and the url_mp3_mp4 extra is only shown as text.
 */
package com.garnoria.pes2018.gameguide.Family_ui.Family_detail;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.garnoria.pes2018.gameguide.R;
import com.squareup.picasso.Picasso;

public class FamilyContentHomeActivity extends AppCompatActivity {

    ImageView imageView_poster_path;
    TextView txt_title, txtYear, txtDuration, txtRelase;
    WebView webView_sinopsis;
    String poster_path, title, sinopsis, year, release;
    String url_mp3_mp4;
    String sts_admob, sts_inter_list, APP_ID, BANNER, INTERSTITIAL, VID;
    String sts_content_pub, base_url_pub, keyword_img_pub, base_url_bypass, keyword_img_bypass;
    String urlImg;
    int id;
    LinearLayout adslyout_data, adslyout_banner_1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reading extras before super.onCreate works because getIntent needs no views; extras must
        // hold a title, since toUpperCase is called on it.
        Bundle extras = getIntent().getExtras();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_content_home);

        // Here it is called after setContentView, and it turns on the up arrow that
        // onSupportNavigateUp handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //------- preferences c1
        String fileName = "file_admob";
        // Missing keys read as "", which matches no case below, so no
        // banner is shown.
        SharedPreferences pos = getSharedPreferences(fileName, MODE_PRIVATE);
        APP_ID       = pos.getString("APP_ID", "");
        BANNER       = pos.getString("BANNER", "");
        sts_admob    = pos.getString("sts_admob", "");
        sts_inter_list  = pos.getString("sts_inter_list", "");

        poster_path = extras.getString("poster_path");
        title       = extras.getString("title");
        sinopsis    = extras.getString("sinopsis");
        year        = extras.getString("year");
        release     = extras.getString("release");
        // getInt gives 0 when the id extra is absent.
        id          = extras.getInt("id");
        url_mp3_mp4 = extras.getString("url_mp3_mp4");

        setTitle(title.toUpperCase());

        imageView_poster_path   = findViewById(R.id.imageView_poster_path);

        webView_sinopsis       = findViewById(R.id.webView_sinopsis);
        txt_title       = findViewById(R.id.txt_title);
        txtYear         = findViewById(R.id.txt_year);
        txtDuration     = findViewById(R.id.txt_duration);
        txtRelase       = findViewById(R.id.txt_release);

        txt_title.setText(title.toUpperCase());
        txtYear.setText(year);
        txtDuration.setText("Rating : 6.1242.986");
        // The reference line shows the url_mp3_mp4 extra, so a missing extra reads Refrensi on
        // null.
        txtRelase.setText("Refrensi on " + url_mp3_mp4);

        webView_sinopsis.loadDataWithBaseURL(null, sinopsis, "text/html", "utf-8", null);

        //------- preferences c2
        String fileNamePub = "file_pub";
        SharedPreferences posPub = getSharedPreferences(fileNamePub, MODE_PRIVATE);
        base_url_pub       = posPub.getString("base_url_pub", "");
        keyword_img_pub    = posPub.getString("keyword_img_pub", "");
        base_url_bypass         = posPub.getString("base_url_bypass", "");
        keyword_img_bypass      = posPub.getString("keyword_img_bypass", "");
        sts_content_pub         = posPub.getString("sts_content_pub", "");

        // CA uses base_url_pub plus keyword_img_pub, and CN uses the bypass pair, so base b/,
        // keyword img/ and poster p.jpg give b/img/p.jpg. For CJ or any other value urlImg stays
        // null, and concatenation puts the text null before poster_path.
        switch (sts_content_pub) {
            case "CA":
                urlImg = base_url_pub + keyword_img_pub;
                break;
            case "CN":
                urlImg = base_url_bypass + keyword_img_bypass;
                break;
            case "CJ":
                break;
        }
        // fit() defers loading until the ImageView is measured, then scales the image to it.
        Picasso.with(getApplication()).load(urlImg + poster_path).fit().into(imageView_poster_path);

        //-------Admob
        adslyout_data = findViewById(R.id.adslyout_data);
        adslyout_banner_1 = findViewById(R.id.adslyout_banner_1);

        // A banner is built only for Y; every other value, including the empty default, adds
        // nothing.
        switch (sts_admob) {
            case "Y":
                AdView adView_2 = new AdView(this);
                adView_2.setAdUnitId(BANNER);
                adView_2.setAdSize(AdSize.BANNER);
                adslyout_banner_1.addView(adView_2);
                // The builder marks one device id as a test device, and that device receives test
                // ads.
                AdRequest adRequest_2 = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                adView_2.loadAd(adRequest_2);
                break;
            case "N":
                break;
        }

    }

    /**
     * Up navigation acts like back and closes this screen.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
