/*
 * Tests the mp3 screen's play button under Robolectric: the first tap leaves the MediaPlayer
 * preparing until the main looper runs, then playing with the button at Stop and 50; a second tap
 * releases the player and resets the button.
 */
package com.dalviria.pes2k18.gameguide2k18.Family_ui.Family_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import com.dalviria.pes2k18.gameguide2k18.R;
import com.dd.processbutton.iml.ActionProcessButton;
import com.garnoria.pes2018.gameguide.Family_ui.Family_detail.FamilyContentDetailTest;
import com.garnoria.pes2018.gameguide.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FamilyContentMp3ActivityTest {

    @Test
    public void buttonStartsTheStreamOffTheUiThreadAndASecondTapReleasesIt() {
        // MediaInfo(3000, 0) describes a stream 3000 ms long that is prepared with no delay.
        Map<String, String> post = TestServer.post("Anthem", "mp3");
        // The host's part: the device knows this stream.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(post.get("url_mp3_mp4")),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        // The launching intent carries the same seven extras that a tap on the list sends.
        FamilyContentMp3Activity mp3 = Robolectric.buildActivity(FamilyContentMp3Activity.class,
                FamilyContentDetailTest.opening(FamilyContentMp3Activity.class, post)).setup().get();
        ActionProcessButton button = mp3.findViewById(R.id.btn_stratMp3);

        button.performClick();
        MediaPlayer player = mp3.mediaplayer;
        // PREPARING right after the click shows that preparation is asynchronous and the click
        // returns without waiting for the stream.
        assertEquals(State.PREPARING, ((ShadowMediaPlayer) Shadow.extract(player)).getState());
        // Idling the main looper delivers the prepared callback, which starts playback and updates
        // the button.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(State.STARTED, ((ShadowMediaPlayer) Shadow.extract(player)).getState());
        assertEquals("Stop", button.getText().toString());
        assertEquals(50, button.getProgress());

        button.performClick();
        // The local player still refers to the released instance, so its shadow can confirm END
        // after the field is cleared.
        assertNull(mp3.mediaplayer);
        assertEquals(State.END, ((ShadowMediaPlayer) Shadow.extract(player)).getState());
        assertEquals("Play", button.getText().toString());
        assertEquals(0, button.getProgress());
    }
}
