package com.xiaomi.evrifen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.app.Activity;

import com.xiaomi.evrifen.view.activity.*;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    @BeforeClass
    public static void startServer() throws Exception {
        DeviceState.startServer();
    }

    @Before
    public void prepareDevice() {
        DeviceState.prepare();
    }

    static void idle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(100); } catch (InterruptedException e) { }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void probe() {
        SingleComicActivity single = Robolectric.buildActivity(SingleComicActivity.class,
                SingleComicActivity.createIntent(RuntimeEnvironment.getApplication(), 1002)).setup().get();
        idle();
        single.findViewById(R.id.to_cartoon_tv).performClick();
        idle();
        Intent next = shadowOf(single).getNextStartedActivity();
        System.out.println("PROBE next " + next);
        CartoonDetailActivty detail = Robolectric.buildActivity(CartoonDetailActivty.class, next).setup().get();
        idle();
        System.out.println("PROBE detail " + detail + " title=" + ((android.widget.TextView)detail.findViewById(R.id.tv_to_read)).getText());
        android.view.View root = detail.getWindow().getDecorView();
        dump(root, "");
    }
    static void dump(android.view.View v, String ind) {
        String extra = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println("PROBE " + ind + v.getClass().getSimpleName() + " " + id + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + extra);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
