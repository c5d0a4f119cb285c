package com.xiaomi.evrifen;

import static com.xiaomi.evrifen.DeviceState.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.upload.util.PreferenceUtils;

import com.xiaomi.evrifen.view.activity.AboutActivity;
import com.xiaomi.evrifen.view.activity.PaymentAgreementActivity;
import com.xiaomi.evrifen.view.activity.ReChargeActivity;
import com.xiaomi.evrifen.widget.dialog.ConfirmDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import replacement.server.ReplacementServer;

/** The About screen's update check and download, and the recharge screen's payment agreement link. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAndPaymentAgreementTest {

    @BeforeClass
    public static void startServer() throws Exception {
        DeviceState.startServer();
    }

    @Before
    public void prepareDevice() {
        DeviceState.prepare();
    }

    @Test
    public void aboutScreenOffersANewerVersionAndDownloadsItButNoneWhenCurrent() throws Exception {
        ReplacementServer server = ReplacementServer.startShared();

        // the installed version (manifest versionCode 1) is the server's current one: no offer
        server.setAppVersion(1, "1.0.0");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.ll_check_version).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(about.getString(R.string.update_newest_already), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // a newer version on the server is offered, and confirming downloads its package
        server.setAppVersion(3, "1.2.0");
        about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.ll_check_version).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        final ConfirmDialog offer = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertTrue(((TextView) offer.findViewById(R.id.tv_content)).getText().toString().contains("1.2.0"));

        // on mobile data (Robolectric's network) the first confirm asks again, the second downloads
        offer.findViewById(R.id.btn_confirm).performClick();
        assertTrue(offer.isShowing());
        assertEquals(about.getString(R.string.update_title_mobile), offer.getContent());
        Thread.sleep(600); // a second tap, after the buttons' click interval
        offer.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> PreferenceUtils.getInt("new_apk_local_file_VERSIONCODE", 0) == 3);
        File apk = new File(PreferenceUtils.getString("new_apk_local_file_path"));
        assertEquals(server.store().appPackage().length, apk.length());

        // once downloaded, the next offer of that version installs the package
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what was started so far (the app may install right after the download) is not looked at
        }
        about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.ll_check_version).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != offer);
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btn_confirm).performClick();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void rechargeAgreementLinkOpensThePaymentAgreementPage() {
        org.robolectric.android.controller.ActivityController<ReChargeActivity> screen = Robolectric.buildActivity(ReChargeActivity.class).setup();
        ReChargeActivity recharge = screen.get();
        recharge.findViewById(R.id.pay_service_btn).performClick();
        Intent started = shadowOf(recharge).getNextStartedActivity();
        assertEquals(PaymentAgreementActivity.class.getName(), started.getComponent().getClassName());

        PaymentAgreementActivity agreement = Robolectric.buildActivity(PaymentAgreementActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(PaymentAgreementActivity.getWebView(agreement));
        assertEquals(PaymentAgreementActivity.URL_PAYMENT_AGREEMENT, PaymentAgreementActivity.getWebView(agreement).currentUrl);
        // closed, as the system would: a recharge screen left open hears later tests' sign-ins
        // (the Mi account prompt goes to the recharge screen on top, found by its class)
        screen.pause().stop().destroy();
    }
}
