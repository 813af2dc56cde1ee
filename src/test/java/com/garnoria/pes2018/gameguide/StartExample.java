/*
 * Runs the app's start on Robolectric as one walk-through. The splash screen loads its data, the
 * loop waits on the main looper until the splash starts another screen, and that screen is built
 * from the same intent. Each row's title, short text and date are then printed, and the window is
 * rendered to target/start-list.png.
 */
package com.garnoria.pes2018.gameguide;

import static com.garnoria.pes2018.gameguide.TestServer.runLooperUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnoria.pes2018.gameguide.Family_ui.Family_slide.FamilyWelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start, not a test: Robolectric stands in for Android and this does the host's part.
 * It launches the manifest's launcher, lets the main looper run until the splash hands over, starts
 * the screen it hands to and prints what that screen shows. Needs the content-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        // setup takes the activity through create and resume, which begins the splash's requests.
        Activity splash = Robolectric.buildActivity(FamilySplashScreenActivity.class).setup().get();
        Intent[] next = new Intent[1];
        runLooperUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        System.out.println("The splash hands over to " + next[0].getComponent().getClassName());

        // Robolectric only records startActivity, so the target class is loaded by name and built
        // with the same intent.
        Class<? extends Activity> screen = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        Activity list = Robolectric.buildActivity(screen, next[0]).setup().get();
        RecyclerView rows = (RecyclerView) ((android.view.ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        // Scrolling and idling binds each row before its views are read.
        for (int position = 0; position < rows.getAdapter().getItemCount(); position++) {
            rows.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            View row = rows.findViewHolderForAdapterPosition(position).itemView;
            System.out.println("row " + position + ": " + text(row, R.id.title) + " | "
                    + text(row, R.id.short_content) + " | " + text(row, R.id.date));
        }

        // Row 0 is scrolled back so that getChildAt(0) is its view; waiting for its drawable puts
        // the thumbnail into the picture.
        rows.scrollToPosition(0);
        runLooperUntil(() -> ((ImageView) rows.getChildAt(0).findViewById(R.id.image)).getDrawable() != null);
        View screenView = list.getWindow().getDecorView();
        // GraphicsMode NATIVE on the class is what makes draw produce real pixels in this bitmap.
        Bitmap bitmap = Bitmap.createBitmap(screenView.getWidth(), screenView.getHeight(), Bitmap.Config.ARGB_8888);
        screenView.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a target folder must exist there.
        try (FileOutputStream out = new FileOutputStream("target/start-list.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The list screen as drawn: target/start-list.png");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString().trim();
    }
}
