/*
 * Tests the splash screen against a local HTTP server. It asks for a publisher record, then an
 * admob record, then the post array; it saves the first two in the file_pub and file_admob
 * preferences and the posts in post_item_json.json, then starts FamilyWelcomeActivity and
 * finishes. With AA and CA the next URLs are base_url_pub plus keyword plus id_pub, for example
 * admob?id_apk= plus 1; with AN and CN they are base_url_bypass plus the bare keyword, for example
 * bypass/admob. A failed step shows a retry button.
 */
package com.garnoria.pes2018.gameguide;

import static com.garnoria.pes2018.gameguide.TestServer.BASE;
import static com.garnoria.pes2018.gameguide.TestServer.runLooperUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garnoria.pes2018.gameguide.Family_ui.Family_slide.FamilyWelcomeActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FamilySplashScreenActivityTest {

    /**
     * This is the first request of the chain; its keyword_id_pub matches id_pub 1 in publisher().
     */
    private static final String PUBLISHER_URL = "/api?action=pub&keyword_id_pub=1";
    /**
     * One post is enough: the test checks that the saved file is this exact string.
     */
    private static final String POSTS = "[{\"judul_content_apk\":\"Passing\",\"jenis_content\":\"guide\"}]";

    private final TestServer server = new TestServer();
    private FamilySplashScreenActivity activity;

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The same map is later compared with everything in file_pub, so the splash must store each
     * served field under its own key and add nothing else.
     */
    static Map<String, String> publisher(String stsAdmobPub, String stsContentPub) {
        Map<String, String> pub = new LinkedHashMap<>();
        pub.put("id_pub", "1");
        pub.put("nama_pub", "Local");
        pub.put("base_url_pub", BASE);
        pub.put("keyword_admob_pub", "admob?id_apk=");
        pub.put("keyword_content_pub", "content?id_apk=");
        pub.put("keyword_img_pub", "img/");
        pub.put("base_url_bypass", BASE + "bypass/");
        pub.put("keyword_admob_bypass", "admob");
        pub.put("keyword_content_bypass", "content");
        pub.put("keyword_img_bypass", "img/");
        pub.put("sts_admob_pub", stsAdmobPub);
        pub.put("sts_content_pub", stsContentPub);
        return pub;
    }

    static Map<String, String> admob(String stsAdmob) {
        Map<String, String> admob = new LinkedHashMap<>();
        admob.put("APP_ID", "app-1");
        admob.put("BANNER", "banner-1");
        admob.put("INTERSTITIAL", "inter-1");
        admob.put("VID", "vid-1");
        admob.put("NATIVE", "native-1");
        admob.put("sts_admob", stsAdmob);
        admob.put("sts_inter_list", "G");
        admob.put("app_name", "Guide");
        return admob;
    }

    /**
     * Every endpoint answers with a one-element JSON array.
     */
    private static String array(Map<String, String> record) {
        return new Gson().toJson(Collections.singletonList(record));
    }

    /**
     * Starts the server as well, so it is called before startSplash.
     */
    private void serveTheAaCaChain(Map<String, String> admob) throws Exception {
        server.answer(PUBLISHER_URL, array(publisher("AA", "CA")))
                .answer("/admob?id_apk=1", array(admob))
                .answer("/content?id_apk=1", POSTS)
                .start();
    }

    private void startSplash() {
        activity = Robolectric.buildActivity(FamilySplashScreenActivity.class).setup().get();
    }

    /**
     * The array cell lets the lambda keep the intent it found, because a lambda cannot assign a
     * local variable.
     */
    private Intent awaitHandOver() {
        Intent[] next = new Intent[1];
        runLooperUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void assertOpensList(Intent intent) {
        assertEquals(FamilyWelcomeActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void launcherShowsProgressWithRetryHidden() throws Exception {
        server.answer(PUBLISHER_URL, "[]").start();
        startSplash();
        runLooperUntil(() -> activity.pos != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btnRetry).getVisibility());
    }

    @Test
    public void chainSavesServedValuesAndHandsOverToTheList() throws Exception {
        Map<String, String> admob = admob("N");
        serveTheAaCaChain(admob);
        startSplash();

        assertOpensList(awaitHandOver());
        // The splash finishes itself after handing over, so back does not return to it.
        assertTrue(activity.isFinishing());
        // All twelve publisher fields come back exactly as served.
        assertEquals(publisher("AA", "CA"), activity.getSharedPreferences("file_pub", Context.MODE_PRIVATE).getAll());
        assertEquals(admob, activity.getSharedPreferences("file_admob", Context.MODE_PRIVATE).getAll());
        File saved = new File(activity.getFilesDir(), "post_item_json.json");
        assertEquals(POSTS, new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void bypassPathsAskTheirUrlsWithoutIdApk() throws Exception {
        server.answer(PUBLISHER_URL, array(publisher("AN", "CN")))
                .answer("/bypass/admob", array(admob("N")))
                .answer("/bypass/content", POSTS)
                .start();
        startSplash();

        assertOpensList(awaitHandOver());
        // Exactly these three paths in this order: on the bypass side no id_apk query is sent.
        assertEquals(java.util.Arrays.asList(PUBLISHER_URL, "/bypass/admob", "/bypass/content"), server.requests);
    }

    @Test
    public void adsOnGoesThroughTheInterstitialAndStillHandsOver() throws Exception {
        // With sts_admob Y the splash takes its interstitial path but must still end on the list.
        serveTheAaCaChain(admob("Y"));
        startSplash();

        assertOpensList(awaitHandOver());
    }

    @Test
    public void errorStatusAtEachStepShowsRetryInsteadOfCrashing() throws Exception {
        // The server has no answers yet, so the publisher request is the first to fail.
        server.start();
        startSplash();
        View retry = activity.findViewById(R.id.btnRetry);
        String[][] steps = {{PUBLISHER_URL, array(publisher("AA", "CA"))},
                {"/admob?id_apk=1", array(admob("N"))}, {"/content?id_apk=1", POSTS}};
        // Each round waits for retry, checks that the latest request was this step's path, serves
        // that path and taps retry, so the next round sees the following step fail.
        for (String[] step : steps) {
            runLooperUntil(() -> retry.getVisibility() == View.VISIBLE);
            assertEquals(step[0], server.requests.get(server.requests.size() - 1));
            server.answer(step[0], step[1]);
            retry.performClick();
        }
        assertOpensList(awaitHandOver());
    }

    @Test
    public void refusedConnectionShowsRetryAndRetryRunsTheChainAgain() throws Exception {
        // No server is started, so the first connection is refused.
        startSplash();
        View retry = activity.findViewById(R.id.btnRetry);
        runLooperUntil(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals("Connection failed ... !!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar1).getVisibility());

        serveTheAaCaChain(admob("N"));
        retry.performClick();
        // Retry hides itself as soon as it is tapped, before any response arrives.
        assertEquals(View.GONE, retry.getVisibility());
        assertOpensList(awaitHandOver());
    }
}
