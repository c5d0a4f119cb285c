package com.xiaomi.evrifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.account.session.UserSession;
import app.api.ComicApiImpl;
import app.community.ui.DiscoverFragment;
import app.community.ui.ImportantFragment;
import app.ui.adapter.click.TodayPagerAdapter;

import com.xiaomi.evrifen.bean.LoginRespoonse;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.view.activity.MainActivity;
import com.xiaomi.evrifen.view.activity.SearchActivity;
import com.xiaomi.evrifen.widget.dialog.SignSuccessDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import replacement.server.ReplacementServer;

/** Today, discover, rank, quality goods, category and search, each from where a user starts it. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverAndSearchTest {
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        DeviceState.startServer();
        server = ReplacementServer.startShared();
    }

    @Before
    public void prepareDevice() {
        DeviceState.prepare();
    }

    @After
    public void signOut() {
        if (UserSession.getInstance().isLoggedIn()) UserSession.getInstance().logout();
    }

    /** Idles the main looper until the condition holds (network answers come from io threads). */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("waited 5 s", condition.getAsBoolean());
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Phone sign-in as the login screen does it. */
    static void login(String phone) {
        ComicApiImpl api = ComicApiImpl.getInstance();
        api.loginByPhone(21011, 5, "+86" + phone).blockingFirst();
        NetResponse<LoginRespoonse> res = api.loginByPhone(6, phone, server.lastSmsCode(phone)).blockingFirst();
        LoginRespoonse data = res.getData();
        UserSession.getInstance().persistSession(Long.parseLong(data.uid), data.serviceToken, data.passToken, data.securityKey);
    }

    static Intent nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("an activity was started", next);
        return next;
    }

    @Test
    public void todayHeaderSearchSignInWelfareAndTabs() {
        login("13800000101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImportantFragment today = (ImportantFragment) main.getCurrentFragment();
        TodayPagerAdapter pager = (TodayPagerAdapter) today.getBinding().viewPager.getAdapter();
        // the fixed daily / today / rank pages, then the server's tabs, loaded when the page opens
        waitFor(() -> pager.getItemCount() == 5);
        assertEquals("男生", pager.getTitles().get(3));
        assertEquals("女生", pager.getTitles().get(4));
        // the welfare banner of the today page
        waitFor(() -> today.getBinding().bannerFrame.getVisibility() == View.VISIBLE);

        idle(600);
        today.getBinding().headerBinding.searchIcon.performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // the sign icon signs the user in for today
        waitFor(() -> today.getBinding().topIcon.getVisibility() == View.VISIBLE);
        idle(600);
        today.getBinding().topIcon.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SignSuccessDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, today.getBinding().topIcon.getVisibility());
        assertEquals(1, ComicApiImpl.getInstance().checkSignStatus().blockingFirst().getData().getIntValue("status"));
    }
}
