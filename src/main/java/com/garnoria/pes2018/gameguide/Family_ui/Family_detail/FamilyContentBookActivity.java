/*
 * Shows one content item passed in the launching Intent: title, year, a reference line, an HTML
 * synopsis in a WebView and a poster loaded by Picasso. It also offers a button that downloads the
 * item as a PDF and then opens it. Settings come from two private SharedPreferences files:
 * file_admob decides whether a banner ad is added, and file_pub decides which base URL and image
 * keyword go in front of the poster path. The button starts DownloadFile, which shows a progress
 * dialog, writes the file into the testthreepdf folder of external storage in the background and,
 * on success, calls viewPDF to hand the file to another app.
 */
package com.garnoria.pes2018.gameguide.Family_ui.Family_detail;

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
import com.garnoria.pes2018.gameguide.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;

public class FamilyContentBookActivity extends AppCompatActivity {

    ImageView imageView_poster_path;
    TextView txt_title, txtYear, txtDuration, txtRelase;
    WebView webView_sinopsis;
    String poster_path, title, sinopsis, year, release, url_mp3_mp4, nama_file_pdf;
    String sts_admob, sts_inter_list, APP_ID, BANNER, INTERSTITIAL, VID;
    String sts_content_pub, base_url_pub, keyword_img_pub, base_url_bypass, keyword_img_bypass;
    String urlImg;
    int id;
    LinearLayout adslyout_data, adslyout_banner_1;
    Button btn_favorite;
    /**
     * Shared by the activity and DownloadFile: onPreExecute sets it, and both onPostExecute and
     * onDestroy dismiss it.
     */
    private ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();

        // Shows the up arrow; tapping it reaches onSupportNavigateUp below, which goes back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setContentView(R.layout.activity_family_content_book);

        //------- preferences c1
        String fileName = "file_admob";
        // Missing keys read as "", which matches no case in the switches
        // below, so no banner is added.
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
        // Because the name comes from the title, a title Dune saves and later opens Dune.pdf;
        // extras must hold a title, since toUpperCase is called on it just below.
        nama_file_pdf = title + ".pdf";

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
        // The reference line shows the same url_mp3_mp4 value that the button later passes to
        // downloadPDF.
        txtRelase.setText("Refrensi on " + url_mp3_mp4);

        // The synopsis is rendered as HTML rather than plain text; with a null base URL, relative
        // links in it have no site to resolve against.
        webView_sinopsis.loadDataWithBaseURL(null, sinopsis, "text/html", "utf-8", null);

        //------- preferences c2
        String fileNamePub = "file_pub";
        SharedPreferences posPub = getSharedPreferences(fileNamePub, MODE_PRIVATE);
        base_url_pub       = posPub.getString("base_url_pub", "");
        keyword_img_pub    = posPub.getString("keyword_img_pub", "");
        base_url_bypass         = posPub.getString("base_url_bypass", "");
        keyword_img_bypass      = posPub.getString("keyword_img_bypass", "");
        sts_content_pub         = posPub.getString("sts_content_pub", "");

        btn_favorite = findViewById(R.id.btn_favorite);
        // Picks the image URL prefix: CA joins base_url_pub with keyword_img_pub, and CN joins the
        // bypass pair, so with base b/, keyword img/ and poster p.jpg, CA gives b/img/p.jpg. For
        // CJ or any other value urlImg keeps its default null, and Java concatenation then gives
        // the text null followed by poster_path.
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
        // fit() scales the image to the ImageView's measured size, so Picasso waits for layout
        // before it decodes.
        Picasso.with(getApplication()).load(urlImg + poster_path).fit().into(imageView_poster_path);

        //-------Admob
        adslyout_data = findViewById(R.id.adslyout_data);
        adslyout_banner_1 = findViewById(R.id.adslyout_banner_1);

        // Only Y adds a banner; N, the empty string from a missing key and any other value leave
        // adslyout_banner_1 empty.
        switch (sts_admob) {
            case "Y":
                AdView adView_2 = new AdView(this);
                // The ad unit id comes from the BANNER preference; unit id and size are both set
                // before loadAd.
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

        // Each tap starts a new DownloadFile task, which shows its own dialog and replaces
        // pDialog.
        btn_favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadPDF(url_mp3_mp4,nama_file_pdf);
            }
        });

    }

    /**
     * Up navigation acts like the back button and closes this screen.
     */
    @Override
    public boolean onSupportNavigateUp() {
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
     * Downloads the PDF and then shows it
     * */

    public void downloadPDF(String url_mp3_mp4, String nama_file_pdf){
        // execute hands the URL and the file name to doInBackground as strings[0] and strings[1],
        // in that order.
        new DownloadFile().execute(url_mp3_mp4,nama_file_pdf);
    }

    public void viewPDF(){
        // Rebuilds the path doInBackground writes to: external storage, then testthreepdf, then
        // nama_file_pdf, which is also the name the button passes in.
        File pdfFile = new File(Environment.getExternalStorageDirectory() + "/testthreepdf/" + nama_file_pdf);
        Uri path = Uri.fromFile(pdfFile);
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setDataAndType(path, "application/pdf");
        pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // If no installed app handles application/pdf, startActivity throws
        // ActivityNotFoundException and a toast is shown instead.
        try{
            startActivity(pdfIntent);
        }catch(ActivityNotFoundException e){
            Toast.makeText(FamilyContentBookActivity.this, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Background Async Task that downloads the PDF file to external storage
     * */
    @SuppressWarnings("deprecation")
    private class DownloadFile extends AsyncTask<String, Void, Boolean>{

        /**
         * Runs on the UI thread before doInBackground; the final true makes the dialog
         * indeterminate.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog before making http request
            pDialog = ProgressDialog
                    .show(FamilyContentBookActivity.this, "Please wait.",
                            "Finding Data ...!", true);
        }
        @Override
        protected Boolean doInBackground(String... strings) {
            // we will get the file url and the filename as two strings from the String array
            String fileUrl = strings[0]; // -> file_url
            // Depends on the argument order set in downloadPDF.
            String fileName = strings[1]; // -> file_name
            //-> getting storage directory
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            //-> creating the download folder
            File folder = new File(extStorageDirectory, "testthreepdf");
            // The result of mkdir is ignored; when the folder already exists it returns false and
            // the code carries on.
            folder.mkdir(); // -> folder in memory card
            // creating a file pdf in folder object & giving it a filname
            File pdfFile = new File(folder, fileName);
            // A name that resolves outside the folder, such as one containing ../, is refused; the
            // task then returns false and onPostExecute reports a failed download.
            if (!isInsideFolder(folder, pdfFile)) {
                return false;
            }
            try{
                // A failed createNewFile is only logged, and the download is still tried, so the
                // downloader's own result decides success. For a file that already exists it just
                // returns false.
                pdfFile.createNewFile();
            }catch (IOException e){
                e.printStackTrace();
            }
            // The boolean from FamilyFileDownloader becomes the task result that onPostExecute
            // receives.
            return FamilyFileDownloader.downloadFile(fileUrl, pdfFile);
        }

        /**
         * Compares canonical paths, which resolve .. and symbolic links, so the check applies to
         * where the file really lands.
         */
        private boolean isInsideFolder(File folder, File file) {
            try {
                // The added separator keeps a sibling such as testthreepdfX from passing as a
                // match for the prefix testthreepdf.
                return file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator);
            } catch (IOException e) {
                // If either path cannot be resolved, the file counts as outside the folder.
                return false;
            }
        }
        @Override
        protected void onPostExecute(Boolean downloaded) {
            super.onPostExecute(downloaded);
            // Runs on the UI thread once doInBackground returns; pDialog holds the dialog most
            // recently shown by onPreExecute.
            pDialog.dismiss();
            // False shows the failure toast and returns before viewPDF is reached.
            if (!downloaded) {
                Toast.makeText(getApplicationContext(), "Download PDF failed", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(getApplicationContext(),"View PDf successfully",Toast.LENGTH_SHORT).show();
            viewPDF();
        }
    }
}
