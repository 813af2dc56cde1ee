/*
 * Shows one content item passed in through Intent extras (title, HTML synopsis, year, poster path
 * and a file URL) and lets the user download that file as a PDF and open it. Two private
 * preference files drive the screen: "file_admob" decides whether a banner appears and with which
 * unit id, and "file_pub" picks the base URL and image keyword that prefix the poster path. The
 * button starts DownloadFile, an AsyncTask that shows a progress dialog and saves into a
 * testthreepdf folder on external storage. On success it calls viewPDF, which rebuilds the same
 * path and hands it to a PDF viewer. pDialog is shared by the task and onDestroy.
 */
package com.obmerix.soccer18.newguide.Family_ui.Family_detail;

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

import com.dalviria.pes2k18.gameguide2k18.Family_utility.FamilyFileDownloader;
import com.obmerix.soccer18.newguide.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;

public class FamilyContentBookActivity extends AppCompatActivity {
    /**
     * Null until the first download starts. After that it is set in onPreExecute and dismissed in
     * onPostExecute or onDestroy.
     */
    private ProgressDialog pDialog;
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
    Button btn_favorite;
    String urlImg;
    /**
     * Set once from the title, so "Guide" gives "Guide.pdf". The download and viewPDF both use it,
     * so the saved file and the opened file have the same name.
     */
    String nama_file_pdf;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String fileName;
        // Callers must supply extras that include "title". The bundle is dereferenced without a
        // check, and title.toUpperCase() below needs a non-null title.
        Bundle extras = getIntent().getExtras();
        super.onCreate(savedInstanceState);

        // Needs a theme with an action bar, because getSupportActionBar() returns null otherwise.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setContentView(R.layout.activity_family_content_book);

        fileName = "file_admob";
        // Missing keys come back as "", so the switches below fall to
        // their default branch.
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

        //custom file name PDF
        nama_file_pdf=title+".pdf";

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

        webView_sinopsis.loadDataWithBaseURL(null, sinopsis, "text/html", "utf-8", null);

        fileName = "file_pub";
        SharedPreferences posPub = getSharedPreferences(fileName, MODE_PRIVATE);
        base_url_pub = posPub.getString("base_url_pub", "");
        keyword_img_pub = posPub.getString("keyword_img_pub", "");
        base_url_bypass = posPub.getString("base_url_bypass", "");
        keyword_img_bypass = posPub.getString("keyword_img_bypass", "");
        sts_content_pub = posPub.getString("sts_content_pub", "");

        //button
        btn_favorite = findViewById(R.id.btn_favorite);

        // Example: with "CA", base_url_pub "B", keyword_img_pub "K" and poster_path "p.jpg", the
        // load below asks for "BKp.jpg". "CN" uses the bypass pair in the same way.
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

        // fit() makes Picasso wait until the view has been measured and then scale the image to
        // that size.
        Picasso.with(getApplication()).load(urlImg + poster_path)
                .fit()
                .into(imageView_poster_path);

        //sekarang proses admob
        adslyout_data = findViewById(R.id.adslyout_data);
        adslyout_banner_1 = findViewById(R.id.adslyout_banner_1);
        // Only "Y" adds a banner, built from the BANNER unit id read above. "N" and the "" default
        // both leave adslyout_banner_1 empty.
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

        // Uses the URL and file name captured in onCreate. Each tap starts a new task, and on
        // AsyncTask's default serial executor those tasks run one after another.
        btn_favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadPDF(url_mp3_mp4,nama_file_pdf);
            }
        });
    }
    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow behaves exactly like Back and reports the event as handled.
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

    public void downloadPDF(String url_mp3_mp4,String nama_file_pdf) {
        // Argument order matters: doInBackground reads index 0 as the URL and index 1 as the file
        // name.
        new FamilyContentBookActivity.DownloadFile().execute(url_mp3_mp4, nama_file_pdf);
    }
    public void viewPDF()
    {
        // Must rebuild exactly the folder and file name used in doInBackground. Changing only one
        // side would make the viewer open a file that was never written.
        File pdfFile = new File(Environment.getExternalStorageDirectory() + "/testthreepdf/"+nama_file_pdf);
        Uri path = Uri.fromFile(pdfFile);
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setDataAndType(path, "application/pdf");
        pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try{
            startActivity(pdfIntent);
        }catch(ActivityNotFoundException e){
            Toast.makeText(FamilyContentBookActivity.this, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
        }
    }
    //========================================================================
    //Dialog Progress bar
    //========================================================================

    private class DownloadFile extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Indeterminate dialog. It is kept in the outer field so that onPostExecute and
            // onDestroy can dismiss it.
            pDialog = ProgressDialog.show(FamilyContentBookActivity.this,
                    "Please wait.",
                    "Finding Data ...!", true);
        }
        @Override
        protected Boolean doInBackground(String... strings) {
            String fileUrl = strings[0];
            String fileName = strings[1];
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "testthreepdf");
            // The result of mkdir is ignored, so an existing folder is fine. If the folder could
            // not be made, createNewFile below throws and the error is only logged.
            folder.mkdir();
            File pdfFile = new File(folder, fileName);
            try {
                // Canonical paths resolve ".." and links. A title such as "../x" gives "../x.pdf",
                // which resolves outside the folder, fails the prefix test, and makes the task
                // return false before anything is written. The trailing separator keeps a sibling
                // like "testthreepdf2" from passing.
                String folderPath = folder.getCanonicalPath() + File.separator;
                if (!pdfFile.getCanonicalPath().startsWith(folderPath)) {
                    return false;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
            try {
                // createNewFile returns false when the file already exists. That result and any
                // IOException are ignored, and the file is passed on either way.
                pdfFile.createNewFile();
            }catch (IOException e){
                e.printStackTrace();
            }
            // This result becomes onPostExecute's argument and chooses between the failure toast
            // and opening the viewer.
            return FamilyFileDownloader.downloadFile(fileUrl, pdfFile);
        }
        @Override
        protected void onPostExecute(Boolean downloaded) {
            super.onPostExecute(downloaded);
            // Runs on the UI thread. pDialog is the dialog from this task's onPreExecute unless a
            // later task has already replaced it.
            pDialog.dismiss();
            if (!downloaded) {
                Toast.makeText(getApplicationContext(), "Download PDF failed", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(getApplicationContext(), "View PDf successfully", Toast.LENGTH_SHORT).show();
            viewPDF();
        }
    }
}
