/*
 * Passes unless something throws, so it serves as a smoke run of the launch screen rather than a
 * check of values. Native graphics mode lets the Bitmap hold pixels that were really drawn. A
 * missing fragment in R.id.content, a view with no size, or a missing target folder would each
 * make it fail.
 */
package com.zalvora.fighter;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zalvora.fighter.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app under Robolectric (mvn -B test -Dtest=StartApp): prints the tabs and the one shown,
 * and saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // lets the grid lay out and Glide bring in the images
        for (int i = 0; i < 10; i++) {
            // The real sleep gives Glide's background threads wall-clock time, and idleFor then
            // runs what they posted back. Ten rounds make about half a second of real time and one
            // second of looper time.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        RadioGroup tabs = activity.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            RadioButton tab = (RadioButton) tabs.getChildAt(i);
            System.out.println("tab: " + tab.getText() + (tab.isChecked() ? " (checked)" : ""));
        }
        // getClass would throw here if no fragment sits in R.id.content.
        System.out.println("shown: " + activity.getSupportFragmentManager().findFragmentById(R.id.content).getClass().getSimpleName());

        View root = activity.getWindow().getDecorView();
        // Sized from the decor view's laid-out width and height; a size of zero would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target must already exist there, as it
        // does in a Maven build.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }
}
