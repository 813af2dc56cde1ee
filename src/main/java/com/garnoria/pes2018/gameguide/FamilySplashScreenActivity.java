/*
 * Runs three network fetches in a chain at launch and stores each result on the device. It then
 * plays an image animation and either shows a full-screen ad or goes straight to the welcome
 * slides. getDataPub saves publisher settings in the "file_pub" preferences, and a status value
 * there picks the host and path for getDataAdmob, which saves ad settings in "file_admob". A
 * second status value picks the request for getDataPost, which writes the raw post JSON to a
 * private file. Each stage starts only from the previous stage's onResponse, so the callbacks
 * enforce the order. A failed stage hides the progress bar and shows a retry button that restarts
 * from the first fetch.
 */
package com.garnoria.pes2018.gameguide;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.garnoria.pes2018.gameguide.Family_entity.FamilyAdmob;
import com.garnoria.pes2018.gameguide.Family_entity.FamilyPublisher;
import com.garnoria.pes2018.gameguide.Family_service.FamilyAdmobService;
import com.garnoria.pes2018.gameguide.Family_service.FamilyPostService;
import com.garnoria.pes2018.gameguide.Family_service.FamilyPublisherService;
import com.garnoria.pes2018.gameguide.Family_service.Family_impl.FamilyAdmobServiceImpl;
import com.garnoria.pes2018.gameguide.Family_service.Family_impl.FamilyPostServiceImpl;
import com.garnoria.pes2018.gameguide.Family_service.Family_impl.FamilyPublisherServiceImpl;
import com.garnoria.pes2018.gameguide.Family_ui.Family_slide.FamilyWelcomeActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fields below carry state between the asynchronous callbacks, and most are filled from
 * preferences files only after the matching stage has succeeded.
 */
public class FamilySplashScreenActivity extends Activity {

    /**
     * Host for the first request, taken from string resources and kept apart from base_url_pub,
     * which comes back from the server.
     */
    String baseurl_pub;
    /**
     * Query for the publisher request; it is built once in onCreate and reused by every retry.
     */
    String keywordPub;
    ProgressBar progressBar1;
    Button btnRetry;


    /**
     * Points at whichever preferences file the latest response wrote; some callbacks shadow it
     * with a local of the same name.
     */
    SharedPreferences pos;


    /**
     * Copied from "file_pub" after the publisher response and again after the ad response; the two
     * sts_ values choose the branch for the next request.
     */
    String base_url_pub;
    String keyword_admob_pub;
    String keyword_content_pub;
    String keyword_img_pub;
    String base_url_bypass;
    String keyword_admob_bypass;
    String keyword_content_bypass;
    String keyword_img_bypass;
    String sts_admob_pub;
    String sts_content_pub;
    /**
     * Ad settings read back from "file_admob" in showInterstitial, right before the ad decision.
     */
    String APP_ID;
    String INTERSTITIAL;
    String BANNER;
    String VID;
    String sts_admob;
    String sts_inter_list;

    /**
     * Created when the rotate animation ends, and dismissed in showInterstitial's ad callbacks and
     * in its "N" branch.
     */
    ProgressDialog progressDialog;


    /**
     * Application id from resources, appended to the server-supplied path in the "AA" and "CA"
     * branches.
     */
    String id_apk;


    private String baseurl;
    private String keywordPost;
    private String keywordAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_splash_screen);
        btnRetry = findViewById(R.id.btnRetry);
        progressBar1 = findViewById(R.id.progressBar1);

        //Get id Apk from String
        id_apk =  getString(R.string.id_apk);

        baseurl_pub = getString(R.string.baseurl_pub);
        String keyword_api = getString(R.string.keyword_api);
        String keyword_pub = getString(R.string.keyword_pub);
        String keyword_idPub = getString(R.string.keyword_idPub);

        keywordPub = keyword_api + "?action=" + keyword_pub + "&keyword_id_pub=" + keyword_idPub;
        // The button stays hidden until some stage fails.
        btnRetry.setVisibility(View.GONE);
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the loading state and restarts from the publisher fetch, because the
                // later stages depend on freshly stored "file_pub" values.
                progressBar1.setVisibility(View.VISIBLE);
                btnRetry.setVisibility(View.GONE);
                getDataPub();
            }
        });
        getDataPub();
    }



    /**
     * First stage: it fetches publisher settings, stores them, and then starts the ad-settings
     * fetch according to the stored admob status.
     */
    private void getDataPub() {
        FamilyPublisherService publisherService = new FamilyPublisherServiceImpl();
        Call<List<FamilyPublisher>> listCall = publisherService.listData(baseurl_pub,keywordPub);
        listCall.enqueue(new Callback<List<FamilyPublisher>>() {
            @Override
            public void onResponse(Call<List<FamilyPublisher>> call, Response<List<FamilyPublisher>> response) {
                // An error status has no body: it is a failed connection, with its toast and retry.
                if (response.body() == null) {
                    onFailure(call, null);
                    return;
                }
                String FILE_NAME_PUB = "file_pub";
                pos = getSharedPreferences(FILE_NAME_PUB,Context.MODE_PRIVATE);
                SharedPreferences.Editor edt = pos.edit();
                // Every element writes the same keys and commits, so with several publishers the
                // last one's values remain. An empty list writes nothing and leaves whatever an
                // earlier launch stored.
                for (FamilyPublisher publisher:response.body()){
                    edt.putString("id_pub", publisher.getIdPub().toString() );
                    edt.putString("nama_pub", publisher.getNamaPub().toString() );
                    edt.putString("base_url_pub", publisher.getBaseUrlPub().toString() );
                    edt.putString("keyword_admob_pub", publisher.getKeywordAdmobPub().toString() );
                    edt.putString("keyword_content_pub", publisher.getKeywordContentPub().toString() );
                    edt.putString("keyword_img_pub", publisher.getKeywordImgPub().toString() );
                    edt.putString("base_url_bypass", publisher.getBaseUrlBypass().toString() );
                    edt.putString("keyword_admob_bypass", publisher.getKeywordAdmobBypass().toString() );
                    edt.putString("keyword_content_bypass", publisher.getKeywordContentBypass().toString() );
                    edt.putString("keyword_img_bypass", publisher.getKeywordImgBypass().toString() );
                    edt.putString("sts_admob_pub", publisher.getStsAdmobPub().toString() );
                    edt.putString("sts_content_pub", publisher.getStsContentPub().toString() );
                    // commit writes synchronously, so the reads below already see these values.
                    edt.commit();
                }
                String FILE_NAME = "file_pub";
                // This local shadows the field, and both refer to "file_pub" here. The values are
                // read back from storage rather than from the loop, so an empty response falls
                // back to values stored earlier or to the "" defaults.
                SharedPreferences pos = getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
                base_url_pub = pos.getString("base_url_pub", "");
                keyword_admob_pub = pos.getString("keyword_admob_pub", "");
                keyword_content_pub = pos.getString("keyword_content_pub", "");
                keyword_img_pub = pos.getString("keyword_img_pub", "");
                base_url_bypass = pos.getString("base_url_bypass", "");
                keyword_admob_bypass = pos.getString("keyword_admob_bypass", "");
                keyword_content_bypass = pos.getString("keyword_content_bypass", "");
                keyword_img_bypass = pos.getString("keyword_img_bypass", "");
                sts_admob_pub = pos.getString("sts_admob_pub", "");
                sts_content_pub = pos.getString("sts_content_pub", "");

                // Only "AA" and "AN" continue to the ad-settings fetch.
                switch (sts_admob_pub)
                {
                    case "AA":
                        // Example: a path "K" with id_apk "12" requests "K12" on base_url_pub. The
                        // other branch sends the bypass host and its path unchanged.
                        getDataAdmob(base_url_pub, keyword_admob_pub+id_apk);
                        break;
                    case "AN":
                        getDataAdmob(base_url_bypass, keyword_admob_bypass);
                        break;
                }
            }

            @Override
            public void onFailure(Call<List<FamilyPublisher>> call, Throwable t) {
                // A missing body also reaches this method, so the toast covers server error
                // statuses as well as network failure.
                Toast.makeText(getBaseContext(), "Connection failed ... !!!!", Toast.LENGTH_SHORT).show();
                btnRetry.setVisibility(View.VISIBLE);
                progressBar1.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Second stage, shaped like getDataPub; the caller chooses the host and path.
     */
    private void getDataAdmob(String urlAdmob, String keyword) {
        FamilyAdmobService admobService = new FamilyAdmobServiceImpl();
        Call<List<FamilyAdmob>> listCall = admobService.listData(urlAdmob,keyword);
        listCall.enqueue(new Callback<List<FamilyAdmob>>() {
            @Override
            public void onResponse(Call<List<FamilyAdmob>> call, Response<List<FamilyAdmob>> response) {
                // A body-less response is treated as a failed connection, as in the first stage.
                if (response.body() == null) {
                    onFailure(call, null);
                    return;
                }
                String FILE_ADMOB = "file_admob";
                pos = getSharedPreferences(FILE_ADMOB,Context.MODE_PRIVATE);
                SharedPreferences.Editor edt = pos.edit();
                // The last element wins here as in the publisher loop; showInterstitial later
                // reads these keys.
                for (FamilyAdmob admob:response.body()){
                    edt.putString("APP_ID", admob.getAPPID().toString() );
                    edt.putString("BANNER", admob.getBANNER().toString() );
                    edt.putString("INTERSTITIAL", admob.getINTERSTITIAL().toString() );
                    edt.putString("VID", admob.getVID().toString() );
                    edt.putString("NATIVE", admob.getNATIVE().toString() );
                    edt.putString("sts_admob", admob.getStsAdmob().toString() );
                    edt.putString("sts_inter_list", admob.getStsInterList().toString() );
                    edt.putString("app_name", admob.getAppName().toString() );
                    edt.commit();
                }

                // Re-reads "file_pub" so the content branch uses the stored publisher values; the
                // fields already hold the same values from the first stage.
                String FILE_NAME = "file_pub";
                SharedPreferences pos = getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
                base_url_pub = pos.getString("base_url_pub", "");
                keyword_admob_pub = pos.getString("keyword_admob_pub", "");
                keyword_content_pub = pos.getString("keyword_content_pub", "");
                keyword_img_pub = pos.getString("keyword_img_pub", "");
                base_url_bypass = pos.getString("base_url_bypass", "");
                keyword_admob_bypass = pos.getString("keyword_admob_bypass", "");
                keyword_content_bypass = pos.getString("keyword_content_bypass", "");
                keyword_img_bypass = pos.getString("keyword_img_bypass", "");
                sts_admob_pub = pos.getString("sts_admob_pub", "");
                sts_content_pub = pos.getString("sts_content_pub", "");

                // "CA" appends id_apk to the server's content path on the publisher host, while
                // "CN" uses the bypass host and path as given; only these two values continue the
                // chain.
                switch (sts_content_pub)
                {
                    case "CA":
                        getDataPost(base_url_pub, keyword_content_pub+id_apk);
                        break;
                    case "CN":
                        getDataPost(base_url_bypass, keyword_content_bypass);
                        break;
                }
            }

            @Override
            public void onFailure(Call<List<FamilyAdmob>> call, Throwable t) {
                Toast.makeText(getBaseContext(), "Connection failed ... !!!!", Toast.LENGTH_SHORT).show();
                btnRetry.setVisibility(View.VISIBLE);
                progressBar1.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Third stage: it downloads the posts as raw text instead of parsed objects and saves them to
     * app-private storage before the animation begins.
     */
    private void getDataPost(String urlContentbPub, String kunci) {
        FamilyPostService postService = new FamilyPostServiceImpl();
        Call<ResponseBody> listCallPost = postService.listData(urlContentbPub,kunci);
        listCallPost.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    onFailure(call, null);
                    return;
                }
                try {
                    // string() reads the whole body into memory and can throw IOException, which
                    // the outer catch handles.
                    String json = response.body().string();
                    String FILE_NAME = "post_item_json.json";
                    try {
                        // The file is overwritten on every successful fetch. The animation, and so
                        // the hand-off, starts only after the write succeeds; if reading or
                        // writing throws, the retry button comes back as for a failed request.
                        FileOutputStream fos = openFileOutput(FILE_NAME, MODE_PRIVATE);
                        try {
                            // getBytes encodes with the platform default charset, which is UTF-8
                            // on Android.
                            fos.write(json.getBytes());
                        } finally {
                            // Closing in finally releases the file even when write throws.
                            fos.close();
                        }
                        loadingAnimation();
                        progressBar1.setVisibility(View.GONE);
                        btnRetry.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        onFailure(call, e);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    onFailure(call, e);
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Unlike the earlier stages, this failure shows no toast, only the retry button.
                btnRetry.setVisibility(View.VISIBLE);
                progressBar1.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Chains three animations on the splash image. Antirotate plays first, then rotate, then the
     * fade-out runs together with the ad step; each animation is started from the previous one's
     * end listener.
     */
    private void loadingAnimation() {
        final ImageView imageView = findViewById(R.id.imageView);
        final Animation rotateAnimation = AnimationUtils.loadAnimation(this.getBaseContext(), R.anim.rotate);
        final Animation antirotateAnimation = AnimationUtils.loadAnimation(this.getBaseContext(), R.anim.antirotate);
        final Animation fadeOutAnimation = AnimationUtils.loadAnimation(this.getBaseContext(), R.anim.abc_fade_out);
        // The listener is attached just after startAnimation in the same call, before any frame is
        // drawn, so its onAnimationEnd is still delivered.
        imageView.startAnimation(antirotateAnimation);

        antirotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Rotate starts only once antirotate has ended, so the two never overlap on the
                // image.
                imageView.startAnimation(rotateAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Indeterminate dialog that covers the wait for the ad request; it stays until
                // showInterstitial dismisses it.
                progressDialog = ProgressDialog.show(FamilySplashScreenActivity.this, "Please wait.",
                        "Finding Data ...!", true);
                imageView.startAnimation(fadeOutAnimation);
                // Called while the fade-out runs, so leaving the screen does not wait for the fade
                // to finish.
                showInterstitial();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Reads the ad settings saved by the second stage and chooses between loading an interstitial
     * and going straight to FamilyWelcomeActivity.
     */
    public void showInterstitial() {

        String FILE_NAME = "file_admob";
        SharedPreferences pos = getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The reads come from "file_admob", written in getDataAdmob, and not from the "file_pub"
        // values held in the other fields.
        APP_ID = pos.getString("APP_ID", "");
        INTERSTITIAL = pos.getString("INTERSTITIAL", "");
        sts_admob = pos.getString("sts_admob", "");
        sts_inter_list = pos.getString("sts_inter_list", "");

        // "Y" requests an interstitial; "N" skips directly to the welcome screen.
        if(sts_admob.equals("Y")){
            // Initialised with the app id just before the ad unit is created, so each launch takes
            // the server-supplied id.
            MobileAds.initialize(this, APP_ID);
            final InterstitialAd admob = new InterstitialAd(getApplication());
            admob.setAdUnitId(INTERSTITIAL);
            AdRequest adRequestPlayer = new AdRequest.Builder().addTestDevice("").build();
            admob.loadAd(adRequestPlayer);
            admob.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The dialog stays until the ad has loaded or failed; once it has loaded, the
                    // ad is shown over this activity.
                    progressDialog.dismiss();
                    admob.show();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    progressDialog.dismiss();
                    // finish() only marks the activity to close, so the intent below still starts
                    // from it and the splash screen leaves the back stack.
                    finish();
                    Intent intent = new Intent(getBaseContext(), FamilyWelcomeActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onAdClosed() {
                    progressDialog.dismiss();
                    // Closing the ad leads to the same exit as a load failure: the dialog is
                    // dismissed, this activity finishes, and the welcome screen opens.
                    finish();
                    Intent intent = new Intent(getBaseContext(), FamilyWelcomeActivity.class);
                    startActivity(intent);
                }
            });
        }else if(sts_admob.equals("N")){
            // Without an ad, the dialog shown at the end of the rotate animation is dismissed here
            // before leaving.
            progressDialog.dismiss();
            finish();
            Intent intent = new Intent(getBaseContext(), FamilyWelcomeActivity.class);
            startActivity(intent);
        }
    }
}
