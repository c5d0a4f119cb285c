/*
 * Robolectric tests that follow the app from its launcher screen through the type choice into
 * MainActivity, then check its tab switching. The server starts once per class, and DeviceState is
 * prepared before each test. startFromLauncher resolves the launcher activity from the manifest,
 * runs it past its delay and returns the intent it started, so each test can follow the chain one
 * screen at a time. The first test checks that the stored choice sends a later launch straight to
 * MainActivity. The others check that each tab shows its own fragment and that a recreated
 * MainActivity shows only one.
 */
package com.xiaomi.evrifen;

import static com.xiaomi.evrifen.DeviceState.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import app.community.ui.CommunityFragment;
import app.community.ui.DiscoverFragment;
import app.community.ui.ImportantFragment;
import app.community.ui.MineFragment;
import app.community.ui.ShelfFragment;
import app.upload.util.PreferenceUtils;

import com.xiaomi.evrifen.view.activity.ChoiceWatchTypeActivity;
import com.xiaomi.evrifen.view.activity.MainActivity;
import com.xiaomi.evrifen.view.activity.WelComeActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test in this class, so all tests share one server.
        DeviceState.startServer();
    }

    @Before
    public void prepareDevice() {
        DeviceState.prepare();
    }

    /** The activity the manifest marks MAIN/LAUNCHER, started the way the launcher starts it. */
    static Intent launcherIntent() {
        Context context = RuntimeEnvironment.getApplication();
        Intent query = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // The query is limited to this package, and exactly one activity must match, so a second
        // launcher entry fails the test rather than being ignored.
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(query, 0);
        assertEquals(1, found.size());
        // Keeps the MAIN action and LAUNCHER category, names the resolved class and clears the
        // package, because the class name alone now picks the target.
        return new Intent(query).setClassName(context, found.get(0).activityInfo.name)
                .setPackage(null);
    }

    /** Starts the launcher activity, lets its wait run out and returns the screen it opens. */
    static Intent startFromLauncher() {
        Intent launcher = launcherIntent();
        assertEquals(WelComeActivity.class.getName(), launcher.getComponent().getClassName());
        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class, launcher).setup().get();
        // Moves the main looper clock five seconds ahead so the welcome screen's delayed work runs
        // before it is checked for finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(welcome.isFinishing());
        // Robolectric hands back the next intent this activity started, or null if it started
        // none.
        return shadowOf(welcome).getNextStartedActivity();
    }

    @Test
    public void firstStartAsksForTheTypeAndLaterStartsGoStraightToMain() {
        Intent next = startFromLauncher();
        assertEquals(ChoiceWatchTypeActivity.class.getName(), next.getComponent().getClassName());

        ChoiceWatchTypeActivity choice = Robolectric.buildActivity(ChoiceWatchTypeActivity.class, next).setup().get();
        // Clicking the second option is expected to store 3 under discover_sex, which is asserted
        // below.
        choice.binding.secondOption.performClick();
        idle(100);
        Intent main = shadowOf(choice).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(choice.isFinishing());
        assertEquals(3, PreferenceUtils.getInt("discover_sex", 0));

        // Main is built from the intent the choice screen started, as it would be after a real
        // first start.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        idle(100);

        // This is a second launch in the same test, which must now skip the type screen because
        // the choice was stored.
        Intent again = startFromLauncher();
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void eachTabShowsItsOwnFragment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        Fragment home = main.getCurrentFragment();
        assertTrue(home instanceof ImportantFragment);
        assertShown(main, home);

        // tabs and shown are parallel arrays. The last tab returns to today, so the loop ends on
        // the original home fragment, checked by assertSame below.
        int[] tabs = {R.id.ll_discover, R.id.ll_community, R.id.ll_shelf, R.id.ll_mine, R.id.ll_today};
        Class<?>[] shown = {DiscoverFragment.class, CommunityFragment.class, ShelfFragment.class,
                MineFragment.class, ImportantFragment.class};
        Fragment previous = home;
        for (int i = 0; i < tabs.length; i++) {
            idle(600); // the tab listeners drop clicks closer than 500 ms
            View tab = main.findViewById(tabs[i]);
            tab.performClick();
            idle(100);
            Fragment current = main.getCurrentFragment();
            assertEquals(shown[i], current.getClass());
            assertNotSame(previous, current);
            assertTrue(tab.isSelected());
            assertShown(main, current);
            // The previous fragment must be hidden, not removed, which is why the same home
            // instance can come back.
            assertTrue(previous.isHidden());
            previous = current;
        }
        assertSame(home, main.getCurrentFragment());
    }

    static void assertShown(MainActivity main, Fragment fragment) {
        assertTrue(fragment.isVisible());
        // Checks that the fragment's view sits directly in fl_content, not just that the fragment
        // counts as visible.
        assertSame(main.findViewById(R.id.fl_content), fragment.getView().getParent());
    }

    @Test
    public void recreatedMainShowsOneTabAtATime() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The wait is longer than the 500 ms click guard, so this click is not dropped.
        idle(600);
        controller.get().findViewById(R.id.ll_discover).performClick();
        idle(100);
        // a rotation: the fragment manager restores the tabs it held
        controller.recreate();
        idle(100);
        MainActivity main = controller.get();
        ViewGroup content = main.findViewById(R.id.fl_content);
        // Counts the visible children of fl_content. If the restored tabs were not hidden, more
        // than one would be visible.
        int shown = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).getVisibility() == View.VISIBLE) shown++;
        }
        assertEquals(1, shown);
        assertShown(main, main.getCurrentFragment());
    }
}
