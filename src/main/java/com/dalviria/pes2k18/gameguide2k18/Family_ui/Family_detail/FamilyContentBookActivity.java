/*
 * Shows one guide entry passed in the launching Intent (poster, title, year and an HTML synopsis)
 * and lets the user download the linked PDF and open it. onCreate reads ad and image settings from
 * two private preference files, builds the poster URL from them, and adds a banner ad when
 * enabled. A tap on btn_favorite runs DownloadFile. Its onPreExecute shows pDialog, doInBackground
 * writes the file into the testthreepdf folder on external storage, and onPostExecute dismisses
 * the dialog and calls viewPDF. viewPDF rebuilds that same path and hands it to a PDF viewer.
 * pDialog is shared between the task and onDestroy.
 */
package com.dalviria.pes2k18.gameguide2k18.Family_ui.Family_detail;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.dalviria.pes2k18.gameguide2k18.Family_utility.FamilyFileDownloader;
import com.dalviria.pes2k18.gameguide2k18.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;

public class FamilyContentBookActivity extends AppCompatActivity {

    int id;
    /**
     * Filled from the Intent extras in onCreate. url_mp3_mp4 is both shown in txtRelase and used
     * as the download address, and nama_file_pdf is the local file name that DownloadFile and
     * viewPDF must agree on.
     */
    String poster_path, title, sinopsis, year, release, url_mp3_mp4, nama_file_pdf;
    TextView txt_title, txtDuration, txtRelase, txtYear;
    WebView webView_sinopsis;
    ImageView imageView_poster_path;

    //admob id manual
    String APP_ID, BANNER, VID, INTERSTITIAL, sts_admob, sts_inter_list;
    LinearLayout adslyout_data, adslyout_banner_1;

    //publisher image settings
    String base_url_pub, keyword_img_pub, base_url_bypass, keyword_img_bypass, sts_content_pub, urlImg;

    Button btn_favorite;

    /**
     * Set in DownloadFile.onPreExecute and null until the first download starts, which is why
     * onDestroy checks it.
     */
    private ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The extras must carry "title": it is upper-cased and used to build the file name below,
        // so a missing title throws.
        final Bundle data = getIntent().getExtras();
        // show the up button in the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setContentView(R.layout.activity_family_content_book);

        //mengambil id entity admob ketika sataus manual
        String FILENAME = "file_admob";
        // Absent keys read as the empty string, which matches no case in the switches below.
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
        // getName keeps only the last path segment, so a title of "Guide/Tips" gives "Tips.pdf"
        // rather than a subfolder.
        nama_file_pdf = new File(title + ".pdf").getName();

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

        // A null base URL renders the synopsis as HTML from about:blank, so relative links or
        // images inside it have nothing to resolve against.
        webView_sinopsis.loadDataWithBaseURL(null, sinopsis, "text/html", "utf-8", null);


        //mengambil id entity loop img dan homeactivity ketika sataus manual
        String FILENAMEPUB = "file_pub";
        SharedPreferences posPub = getSharedPreferences(FILENAMEPUB, MODE_PRIVATE);
        base_url_pub = posPub.getString("base_url_pub", "");
        keyword_img_pub = posPub.getString("keyword_img_pub", "");
        base_url_bypass = posPub.getString("base_url_bypass", "");
        keyword_img_bypass = posPub.getString("keyword_img_bypass", "");
        sts_content_pub = posPub.getString("sts_content_pub", "");

        btn_favorite = findViewById(R.id.btn_favorite);

        //check status public
        switch (sts_content_pub) {
            // Picks which stored base and keyword form the image prefix. For any other value,
            // including the empty default, urlImg stays null and the concatenation below produces
            // the text "null" followed by poster_path.
            case "CA":
                urlImg = base_url_pub + keyword_img_pub;

                break;
            case "CN":
                urlImg = base_url_bypass + keyword_img_bypass;

                break;
        }

        // fit() waits until the ImageView has been measured and scales the poster to its bounds.
        Picasso.with(getApplication()).load(urlImg + poster_path).fit().into(imageView_poster_path);


        //admob untuk admob manual
        adslyout_data = findViewById(R.id.adslyout_data);
        adslyout_banner_1 = findViewById(R.id.adslyout_banner_1);

        //check status admob untuk itemlist manual
        switch (sts_admob) {
            // Only "Y" creates a banner; "N", the empty default and any other value leave
            // adslyout_banner_1 empty.
            case "Y":
                AdView adView_2 = new AdView(this);
                adView_2.setAdUnitId(BANNER);
                adView_2.setAdSize(AdSize.BANNER);

                adslyout_banner_1.addView(adView_2);

                // The registered test device receives test ads instead of live ones.
                AdRequest adRequest_2 = new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();

                adView_2.loadAd(adRequest_2);
                break;
            case "N":
                //do nothing
                break;
        }

        btn_favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the fields, so every tap fetches the same URL under the same file name.
                downloadPDF(url_mp3_mp4, nama_file_pdf);

            }
        });

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the action-bar up arrow act like back and close this screen; returning true marks
        // the event handled.
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        // A download may still be running: its dialog goes with this screen, so that the task's
        // later dismiss has no window left to remove.
        if (pDialog != null) {
            pDialog.dismiss();
        }
        super.onDestroy();
    }


    /**
     * The arguments reach doInBackground in this order: URL first, then file name.
     */
    public void downloadPDF(String url_mp3_mp4, String nama_file_pdf) {
        new DownloadFile().execute(url_mp3_mp4, nama_file_pdf);
    }

    public void viewPDF() {
        // Must match the folder and name that doInBackground writes to, or the viewer receives a
        // path with no file.
        File pdfFile = new File(Environment.getExternalStorageDirectory() + "/testthreepdf/" + nama_file_pdf);
        Uri path = Uri.fromFile(pdfFile);
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setDataAndType(path, "application/pdf");
        pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            startActivity(pdfIntent);
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles application/pdf; the downloaded file stays on
            // storage.
            Toast.makeText(this, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
        }
    }


    // DownloadFile AsyncTask
    private class DownloadFile extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // An indeterminate dialog shown on the UI thread before doInBackground starts; it is
            // kept in pDialog so onPostExecute and onDestroy can close it.
            pDialog = ProgressDialog.show(FamilyContentBookActivity.this, "Please wait.",
                    "Finding Data ...!", true);

        }

        @Override
        protected Boolean doInBackground(String... strings) {
            String fileUrl = strings[0];   // -> file URL
            String fileName = strings[1];  // -> file name
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "testthreepdf");
            // mkdir returns false when the folder already exists; the result is ignored, so later
            // downloads reuse the folder.
            folder.mkdir();
            File pdfFile = new File(folder, fileName);
            try {
                pdfFile.createNewFile();
            } catch (IOException e) {
                // A failure to create the file is only logged; the downloader is still called with
                // the same File.
                e.printStackTrace();
            }
            // The downloader's Boolean becomes the task result passed to onPostExecute.
            return FamilyFileDownloader.downloadFile(fileUrl, pdfFile);
        }

        @Override
        protected void onPostExecute(Boolean downloaded) {
            super.onPostExecute(downloaded);
            // Dismissed before the branch, so both the failure path and the success path close the
            // dialog.
            pDialog.dismiss();
            // On failure the viewer is never opened and only the toast reports it.
            if (!downloaded) {
                Toast.makeText(getApplicationContext(), "Download PDF failed", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(getApplicationContext(), "View PDf successfully", Toast.LENGTH_SHORT).show();
            viewPDF();
        }
    }

}
