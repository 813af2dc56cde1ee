/*
 * Tests the post list under Robolectric. Each test writes posts as JSON into post_item_json.json,
 * launches FamilyWelcomeActivity, and checks the rows' text and thumbnails, which detail screen a
 * tap opens for each content type and with which seven extras, and when a tap waits for an
 * interstitial ad. Ad behaviour comes from sts_admob and sts_inter_list in file_admob.
 */
package com.garnoria.pes2018.gameguide.Family_ui.Family_slide;

import static com.garnoria.pes2018.gameguide.TestServer.BASE;
import static com.garnoria.pes2018.gameguide.TestServer.PNG;
import static com.garnoria.pes2018.gameguide.TestServer.post;
import static com.garnoria.pes2018.gameguide.TestServer.runLooperUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalviria.pes2k18.gameguide2k18.Family_ui.Family_detail.FamilyContentMp3Activity;
import com.garnoria.pes2018.gameguide.Family_ui.Family_detail.FamilyContentBookActivity;
import com.garnoria.pes2018.gameguide.Family_ui.Family_detail.FamilyContentHomeActivity;
import com.garnoria.pes2018.gameguide.Family_ui.Family_detail.FamilyContentMp4Activity;
import com.garnoria.pes2018.gameguide.R;
import com.garnoria.pes2018.gameguide.TestServer;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FamilyWelcomeActivityTest {

    private final TestServer server = new TestServer();
    private final Application app = RuntimeEnvironment.getApplication();
    private RecyclerView rows;

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Only the two ad rules are written; other keys in file_admob are left as they were.
     */
    private void setAds(String stsAdmob, String stsInterList) {
        app.getSharedPreferences("file_admob", 0).edit()
                .putString("sts_admob", stsAdmob).putString("sts_inter_list", stsInterList).commit();
    }

    /**
     * Must run before the activity starts, since the list reads the file only in onCreate; CA
     * sends thumbnail requests to base_url_pub plus img/.
     */
    private Activity showList(List<Map<String, String>> posts) throws Exception {
        app.getSharedPreferences("file_pub", 0).edit()
                .putString("base_url_pub", BASE).putString("keyword_img_pub", "img/")
                .putString("sts_content_pub", "CA").commit();
        try (FileOutputStream out = app.openFileOutput("post_item_json.json", 0)) {
            out.write(new Gson().toJson(posts).getBytes("UTF-8"));
        }
        Activity list = Robolectric.buildActivity(FamilyWelcomeActivity.class).setup().get();
        // The RecyclerView is the only child of the content frame.
        rows = (RecyclerView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        return list;
    }

    /**
     * Scrolling and then idling the looper lets the RecyclerView bind the row, so a holder exists
     * even for a row that started off screen.
     */
    private View row(int position) {
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Gives null when the click started nothing right away.
     */
    private Intent tap(int position) {
        row(position).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void listShowsEachPostWithItsThumbnail() throws Exception {
        server.answer("/img/Passing.png", PNG).answer("/img/Defending.png", PNG).start();
        showList(java.util.Arrays.asList(post("Passing", "guide"), post("Defending", "pdf")));

        assertEquals(2, rows.getAdapter().getItemCount());
        View second = row(1);
        assertEquals("Defending", ((TextView) second.findViewById(R.id.title)).getText().toString());
        // The short text is compared trimmed because the row may pad it with whitespace.
        assertEquals("About Defending", ((TextView) second.findViewById(R.id.short_content)).getText().toString().trim());
        // The row shows the date string as stored, not reformatted.
        assertEquals("2018-03-05 10:00:00", ((TextView) second.findViewById(R.id.date)).getText().toString());
        ImageView image = second.findViewById(R.id.image);
        runLooperUntil(() -> image.getDrawable() != null);
        assertTrue(server.requests.contains("/img/Defending.png"));
    }

    @Test
    public void tapOpensTheScreenOfItsTypeWithTheSevenExtras() throws Exception {
        setAds("N", "");
        // Five types go into the list but only four have a screen.
        String[] types = {"guide", "pdf", "mp3", "mp4", "video"};
        List<Map<String, String>> posts = new ArrayList<>();
        for (String type : types) {
            posts.add(post("Post-" + type, type));
        }
        showList(posts);

        // Index i of screens matches position i in the list.
        Class<?>[] screens = {FamilyContentHomeActivity.class, FamilyContentBookActivity.class,
                FamilyContentMp3Activity.class, FamilyContentMp4Activity.class};
        for (int position = 0; position < screens.length; position++) {
            Intent intent = tap(position);
            assertEquals(screens[position].getName(), intent.getComponent().getClassName());
            Bundle extras = intent.getExtras();
            Map<String, String> post = posts.get(position);
            assertEquals(post.get("img_apk"), extras.getString("poster_path"));
            assertEquals(post.get("content_apk"), extras.getString("sinopsis"));
            assertEquals(post.get("judul_content_apk"), extras.getString("title"));
            assertEquals(post.get("sysdate"), extras.getString("year"));
            assertEquals(post.get("package_name_apk"), extras.getString("release"));
            assertEquals(post.get("id_apk_content"), extras.getString("id"));
            assertEquals(post.get("url_mp3_mp4"), extras.getString("url_mp3_mp4"));
        }
        // The video post at position 4 starts no screen.
        assertNull(tap(4));
    }

    @Test
    public void adRulesDecideWhetherATapWaitsOnTheInterstitial() throws Exception {
        showList(java.util.Arrays.asList(post("A", "guide"), post("B", "guide")));
        // {sts_admob, sts_inter_list, position, "now" when the screen opens at once}
        String[][] cases = {
                {"N", "F", "0", "now"},
                {"Y", "T", "0", "now"},
                {"Y", "G", "1", "now"},
                {"Y", "G", "0", "after the ad"},
                {"Y", "F", "1", "after the ad"},
                {"", "", "0", "now"},
                {"Y", "", "0", "now"},
        };
        // The list is built once and the rules are rewritten before each tap, so a tap must read
        // them at tap time. Traced through the table: N or empty sts_admob opens at once, and so
        // does Y with T or an empty list rule. Y with G waits at position 0 but not at 1, and Y
        // with F waits at position 1.
        for (String[] rule : cases) {
            setAds(rule[0], rule[1]);
            Intent atOnce = tap(Integer.parseInt(rule[2]));
            String label = String.join(" ", rule);
            if (rule[3].equals("now")) {
                assertNotNull(label, atOnce);
            } else {
                assertNull(label, atOnce);
                // Idling the main looper lets the ad step finish and the screen start.
                shadowOf(Looper.getMainLooper()).idle();
                assertNotNull(label, shadowOf(app).getNextStartedActivity());
            }
        }
    }
}
