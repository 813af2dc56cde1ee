/*
 * Shows one guide entry passed in the launching Intent: title, year, reference URL, HTML synopsis
 * and a poster image. The poster URL is a prefix, chosen by sts_content_pub in the private
 * file_pub preferences, followed by the poster_path extra. A banner ad is added only when
 * sts_admob in file_admob is "Y". All work happens in onCreate, and the only later interaction is
 * the up arrow.
 */
package com.dalviria.pes2k18.gameguide2k18.Family_ui.Family_detail;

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
import com.dalviria.pes2k18.gameguide2k18.R;
import com.squareup.picasso.Picasso;

public class FamilyContentHomeActivity extends AppCompatActivity {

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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras must contain "title", which is upper-cased below, so a missing value throws.
        final Bundle data = getIntent().getExtras();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_family_content_home);

        // show the up button in the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //mengambil id entity admob ketika sataus manual
        String FILENAME = "file_admob";
        // Absent keys read as empty strings, so before any settings are saved neither switch below
        // matches.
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

        // Rendered as HTML with a null base URL, so relative references inside the synopsis do not
        // resolve.
        webView_sinopsis.loadDataWithBaseURL(null, sinopsis, "text/html", "utf-8", null);


        //mengambil id entity loop img dan homeactivity ketika sataus manual
        String FILENAMEPUB = "file_pub";
        SharedPreferences posPub = getSharedPreferences(FILENAMEPUB, MODE_PRIVATE);
        base_url_pub = posPub.getString("base_url_pub", "");
        keyword_img_pub = posPub.getString("keyword_img_pub", "");
        base_url_bypass = posPub.getString("base_url_bypass", "");
        keyword_img_bypass = posPub.getString("keyword_img_bypass", "");
        sts_content_pub = posPub.getString("sts_content_pub", "");

        //check status public
        switch (sts_content_pub) {
            // With base "B", keyword "K" and poster_path "P", the image loads from "BKP". Values
            // other than "CA" and "CN" leave urlImg null, and Java concatenates that as the text
            // "null".
            case "CA":
                urlImg = base_url_pub + keyword_img_pub;

                break;
            case "CN":
                urlImg = base_url_bypass + keyword_img_bypass;

                break;
        }

        // fit() defers loading until the ImageView has a size and scales the image to it.
        Picasso.with(getApplication()).load(urlImg + poster_path).fit().into(imageView_poster_path);


        //admob untuk admob manual
        adslyout_data = findViewById(R.id.adslyout_data);
        adslyout_banner_1 = findViewById(R.id.adslyout_banner_1);

        //check status admob untuk itemlist manual
        switch (sts_admob) {
            // Only "Y" adds an AdView; "N" and every other value, including the empty default,
            // leave adslyout_banner_1 untouched.
            case "Y":
                AdView adView_2 = new AdView(this);
                adView_2.setAdUnitId(BANNER);
                adView_2.setAdSize(AdSize.BANNER);

                adslyout_banner_1.addView(adView_2);

                // The listed test device receives test ads instead of live ones.
                AdRequest adRequest_2 = new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();

                adView_2.loadAd(adRequest_2);
                break;
            case "N":
                //do nothing
                break;
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts as back and finishes this screen; true marks the event consumed.
        onBackPressed();
        return true;
    }


}
