/*
 * Tests FamilyTools under Robolectric: turning a timestamp string into a month-name date, and
 * loading a thumbnail from the bypass base URL when the publisher's sts_content_pub is CN.
 */
package com.dalviria.pes2k18.gameguide2k18.Family_utility;

import static com.garnoria.pes2018.gameguide.TestServer.BASE;
import static com.garnoria.pes2018.gameguide.TestServer.runLooperUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ImageView;

import com.garnoria.pes2018.gameguide.Family_entity.FamilyPost;
import com.garnoria.pes2018.gameguide.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class FamilyToolsTest {

    @Test
    public void formatsADateAndGivesEmptyForNoneOrNonsense() {
        // The month name follows the default locale, so it is pinned to English and restored in
        // finally so that later tests are unaffected.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.ENGLISH);
        try {
            // The time is dropped and the day keeps its leading zero.
            assertEquals("March 05, 2018", FamilyTools.getFormatedDateSimple("2018-03-05 10:00:00"));
            // Null, blank and unparsable input each give an empty string, not an exception.
            assertEquals("", FamilyTools.getFormatedDateSimple(null));
            assertEquals("", FamilyTools.getFormatedDateSimple("  "));
            assertEquals("", FamilyTools.getFormatedDateSimple("yesterday"));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void thumbnailOfABypassPublisherComesFromTheBypassPrefix() throws Exception {
        TestServer server = new TestServer().answer("/bypass/img/tools.png", TestServer.PNG).start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Only the bypass base ends in bypass/, so the request path shows which base was used.
            app.getSharedPreferences("file_pub", 0).edit()
                    .putString("base_url_pub", BASE).putString("keyword_img_pub", "img/")
                    .putString("base_url_bypass", BASE + "bypass/").putString("keyword_img_bypass", "img/")
                    .putString("sts_content_pub", "CN").commit();
            ImageView image = new ImageView(app);
            FamilyTools.displayImageThumbnail(app,
                    new FamilyPost("Tools", "", "tools.png", "", "", "", "guide"), image);

            // The thumbnail is set asynchronously, so the looper runs until a drawable appears.
            runLooperUntil(() -> image.getDrawable() != null);
            // A single request, to the bypass path, shows the publisher path was never tried.
            assertEquals(java.util.Collections.singletonList("/bypass/img/tools.png"), server.requests);
        } finally {
            server.stop();
        }
    }
}
