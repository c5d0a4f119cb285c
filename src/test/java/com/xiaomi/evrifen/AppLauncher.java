/*
 * Drives the app's start-up chain under Robolectric on a fixed 360x640dp xxhdpi screen with native
 * graphics, so the saved pictures show real rendering. Each activity is built from the intent that
 * the previous one started, so every step depends on the one before it having fired. The server is
 * started once for the class, and the device state is prepared before the first screen. Each
 * screenshot is made by drawing the window's root view into a bitmap.
 */
package com.xiaomi.evrifen;

import static com.xiaomi.evrifen.DeviceState.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.xiaomi.evrifen.view.activity.ChoiceWatchTypeActivity;
import com.xiaomi.evrifen.view.activity.MainActivity;
import com.xiaomi.evrifen.view.activity.WelComeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way a launcher does, against the replacement server, walks from the launcher
 * activity through the type choice to the main screen and its five tabs, and saves a PNG of each
 * screen under target/screens/. Run: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppLauncher {

    /**
     * Relative to the working directory; a rerun overwrites PNGs that have the same name.
     */
    static final File SCREENS = new File("target/screens");

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test in the class, so launch can assume the server is up.
        DeviceState.startServer();
    }

    @Test
    public void launch() throws Exception {
        DeviceState.prepare();
        // The result is ignored, which is harmless when the folder already exists; if it cannot be
        // created, the FileOutputStream in save throws.
        SCREENS.mkdirs();

        Intent launcher = StartChainTest.launcherIntent();
        // setup() takes the activity through create, start, resume and visible, so its window is
        // laid out before save measures it.
        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class, launcher).setup().get();
        save(welcome, "1-welcome");
        idle(5000);

        // This removes the intent from the shadow's queue; if nothing was started it is null, and
        // the getComponent() call below throws.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(ChoiceWatchTypeActivity.class.getName(), next.getComponent().getClassName());
        ChoiceWatchTypeActivity choice = Robolectric.buildActivity(ChoiceWatchTypeActivity.class, next).setup().get();
        idle(500);
        save(choice, "2-choice-watch-type");
        // The click is expected to start MainActivity, whose intent is taken from the choice
        // shadow below.
        choice.binding.firstOption.performClick();
        idle(500);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(choice).getNextStartedActivity())
                .setup().get();
        // The tabs and names arrays are paired by index and must stay the same length; for
        // example, i=0 saves "3-main-1-today".
        int[] tabs = {R.id.ll_today, R.id.ll_discover, R.id.ll_community, R.id.ll_shelf, R.id.ll_mine};
        String[] names = {"today", "discover", "community", "shelf", "mine"};
        for (int i = 0; i < tabs.length; i++) {
            idle(600);
            main.findViewById(tabs[i]).performClick();
            loadFor(3000);
            save(main, "3-main-" + (i + 1) + "-" + names[i]);
        }
    }

    /** Lets the server answers (delivered on the main looper) and image loads arrive. */
    static void loadFor(long millis) throws InterruptedException {
        // Sleeping lets work on other threads progress, and idling delivers what they posted; 3000
        // ms gives 30 rounds of 100 ms.
        for (long waited = 0; waited < millis; waited += 100) {
            Thread.sleep(100);
            idle(100);
        }
    }

    static void save(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView().getRootView();
        // createBitmap throws IllegalArgumentException for a zero width or height, so the view
        // must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(SCREENS, name + ".png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screens/" + name + ".png (" + activity.getClass().getSimpleName() + ")");
    }
}
