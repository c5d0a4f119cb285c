package com.xiaomi.evrifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.account.session.UserSession;

import com.xiaomi.evrifen.view.activity.EditUserInfoActivity;
import com.xiaomi.evrifen.view.activity.LoginActivity;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import replacement.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        DeviceState.startServer();
        server = ReplacementServer.startShared();
    }

    @Before
    public void prepareDevice() {
        DeviceState.prepare();
    }

    /** Runs the main looper until cond holds, for at most about 8 s (network calls run on io threads). */
    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 160 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the app started last, built and shown the way the system would. */
    static ActivityController<? extends Activity> startNext() {
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Intent nextStarted() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /**
     * Opens the login screen and taps a third-party panel; the sign-in SDK's screen then runs until
     * it closes itself (and is destroyed, as the system would).
     */
    static void tapThirdParty(int panel) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(panel).performClick();
        ActivityController<? extends Activity> sdk = startNext();
        waitFor(() -> sdk.get().isFinishing());
        sdk.destroy();
    }

    @Test
    public void signInBySmsQqAndWeiboAndWeChatAsFarAsItsSdkGoes() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String phone = "13900001010";
        ((EditText) login.findViewById(R.id.phone_num)).setText(phone);
        assertTrue(login.findViewById(R.id.get_captcha).isEnabled());
        login.findViewById(R.id.get_captcha).performClick();
        waitFor(() -> server.lastSmsCode(phone) != null);
        ((EditText) login.findViewById(R.id.captcha)).setText(server.lastSmsCode(phone));
        login.findViewById(R.id.login).performClick();
        ActivityController<? extends Activity> sdk = startNext(); // the sign-in SDK's own screen
        waitFor(() -> nextStarted() != null);
        sdk.destroy();
        // a new number lands on the profile editor, signed in
        assertEquals(EditUserInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(UserSession.getInstance().isLoggedIn());
        long smsUser = UserSession.getInstance().getUserId();

        for (int panel : new int[] {R.id.qq_login, R.id.weibo_login}) {
            UserSession.getInstance().logout();
            shadowOf((Application) RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            tapThirdParty(panel);
            waitFor(() -> UserSession.getInstance().isLoggedIn());
            assertTrue(UserSession.getInstance().isLoggedIn());
            assertFalse(UserSession.getInstance().getUserId() == smsUser);
        }

        // WeChat: the served WeChat SDK finds no WeChat app here, so sign-in stops there (not at init)
        UserSession.getInstance().logout();
        tapThirdParty(R.id.wechat_login);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("11101"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("[11101]"));
        assertFalse(UserSession.getInstance().isLoggedIn());
    }
}
