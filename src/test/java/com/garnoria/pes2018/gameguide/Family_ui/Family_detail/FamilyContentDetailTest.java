/*
 * Tests the three detail screens under Robolectric. The guide screen shows a post's title, date,
 * reference line, HTML body, poster, and a banner only when sts_admob is Y. The pdf screen
 * downloads to external storage, then opens a viewer or reports the failure in a toast. The mp4
 * screen plays its URL. opening() builds the launching intent and is also used by the mp3 test.
 */
package com.garnoria.pes2018.gameguide.Family_ui.Family_detail;

import static com.garnoria.pes2018.gameguide.TestServer.BASE;
import static com.garnoria.pes2018.gameguide.TestServer.runLooperUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.garnoria.pes2018.gameguide.R;
import com.garnoria.pes2018.gameguide.TestServer;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FamilyContentDetailTest {

    private final TestServer server = new TestServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopServer() {
        server.stop();
    }

    /** The intent that the list's adapter sends for this post. */
    public static Intent opening(Class<? extends Activity> screen, Map<String, String> post) {
        // Post fields map to the extra keys the screens read: img_apk to poster_path, content_apk
        // to sinopsis, judul_content_apk to title, sysdate to year, package_name_apk to release
        // and id_apk_content to id.
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("poster_path", post.get("img_apk"))
                .putExtra("sinopsis", post.get("content_apk"))
                .putExtra("title", post.get("judul_content_apk"))
                .putExtra("year", post.get("sysdate"))
                .putExtra("release", post.get("package_name_apk"))
                .putExtra("id", post.get("id_apk_content"))
                .putExtra("url_mp3_mp4", post.get("url_mp3_mp4"));
    }

    /**
     * Writes both files the screens read: file_admob holds the ad switch and banner id, and
     * file_pub with CA makes images come from base_url_pub plus img/.
     */
    private void setBanner(String stsAdmob) {
        app.getSharedPreferences("file_admob", 0).edit()
                .putString("sts_admob", stsAdmob).putString("BANNER", "banner-1").commit();
        app.getSharedPreferences("file_pub", 0).edit()
                .putString("base_url_pub", BASE).putString("keyword_img_pub", "img/")
                .putString("sts_content_pub", "CA").commit();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void guideShowsThePostWithItsPosterAndBannerWhenAdsAreOn() throws Exception {
        // base_url_pub plus img/ plus the post's image name gives the requested path
        // /img/Formations.png.
        server.answer("/img/Formations.png", TestServer.PNG).start();
        setBanner("Y");
        Map<String, String> post = TestServer.post("Formations", "guide");
        AppCompatActivity guide = Robolectric.buildActivity(FamilyContentHomeActivity.class,
                opening(FamilyContentHomeActivity.class, post)).setup().get();

        // The title is uppercased in both the action bar and the text view.
        assertEquals("FORMATIONS", guide.getSupportActionBar().getTitle().toString());
        assertEquals("FORMATIONS", text(guide, R.id.txt_title));
        // The date is shown as received, not reformatted.
        assertEquals("2018-03-05 10:00:00", text(guide, R.id.txt_year));
        // The release extra appears after a fixed label; for this post it is BASE plus
        // files/Formations.
        assertEquals("Refrensi on " + BASE + "files/Formations", text(guide, R.id.txt_release));
        WebView sinopsis = guide.findViewById(R.id.webView_sinopsis);
        assertEquals(post.get("content_apk"), shadowOf(sinopsis).getLastLoadDataWithBaseURL().data);
        ImageView poster = guide.findViewById(R.id.imageView_poster_path);
        // The poster loads asynchronously, so the looper runs until it is set.
        runLooperUntil(() -> poster.getDrawable() != null);
        assertTrue(server.requests.contains("/img/Formations.png"));
        LinearLayout banner = guide.findViewById(R.id.adslyout_banner_1);
        // With Y, exactly one AdView is added to the banner container.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // The same post with N leaves the container empty, so the switch is read at each launch.
        setBanner("N");
        Activity noAds = Robolectric.buildActivity(FamilyContentHomeActivity.class,
                opening(FamilyContentHomeActivity.class, post)).setup().get();
        assertEquals(0, ((LinearLayout) noAds.findViewById(R.id.adslyout_banner_1)).getChildCount());
    }

    @Test
    public void pdfButtonDownloadsTheFileAndOpensItOrSaysWhatFailed() throws Exception {
        byte[] pdf = "%PDF-1.4 handbook".getBytes(StandardCharsets.UTF_8);
        // The server serves the bytes at files/ plus the title, the same address as the guide
        // screen's release line.
        server.answer("/files/Handbook", pdf).start();
        setBanner("N");
        Activity book = Robolectric.buildActivity(FamilyContentBookActivity.class,
                opening(FamilyContentBookActivity.class, TestServer.post("Handbook", "pdf"))).setup().get();

        // btn_favorite is the download button on this screen.
        book.findViewById(R.id.btn_favorite).performClick();
        runLooperUntil(() -> "View PDf successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The file is saved under testthreepdf/ on external storage as the title plus .pdf, byte
        // for byte.
        File saved = new File(Environment.getExternalStorageDirectory(), "testthreepdf/Handbook.pdf");
        assertArrayEquals(pdf, Files.readAllBytes(saved.toPath()));
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(Uri.fromFile(saved), view.getData());

        // With checkActivities on, startActivity fails when no activity resolves the intent, so
        // this tap reaches the no-viewer toast.
        shadowOf(app).checkActivities(true);
        book.findViewById(R.id.btn_favorite).performClick();
        runLooperUntil(() -> "No Application available to view PDF".equals(ShadowToast.getTextOfLatestToast()));

        // With the server stopped the download fails, and no viewer is started.
        server.stop();
        book.findViewById(R.id.btn_favorite).performClick();
        runLooperUntil(() -> "Download PDF failed".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void mp4PlaysItsVideo() {
        Map<String, String> post = TestServer.post("Highlights", "mp4");
        AppCompatActivity video = Robolectric.buildActivity(FamilyContentMp4Activity.class,
                opening(FamilyContentMp4Activity.class, post)).setup().get();

        assertEquals("HIGHLIGHTS", video.getSupportActionBar().getTitle().toString());
        // The VideoView is the only child of the content frame.
        VideoView view = (VideoView) ((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(post.get("url_mp3_mp4"), shadowOf(view).getVideoURIString());
        // START shows that start() was called on the view.
        assertEquals(ShadowVideoView.START, shadowOf(view).getCurrentVideoState());
    }
}
