/*
 * Covers MainActivity's first-start consent and permission dialogs, routing by the deep-link
 * activity and the user-agreement links, all under Robolectric. Each test builds activities, idles
 * the main looper so posted dialogs show, and reads what was started or requested from the
 * shadows. Unlike the discover tests, nothing here waits for io threads: each check reads the
 * dialogs, the stored preference and the Intents the code records. The server is started once per
 * class so the app's base URL is set, and DeviceState.prepare resets shared statics before each
 * test.
 */
package com.xiaomi.evrifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import app.config.api.ApiPaths;
import app.upload.util.PreferenceUtils;

import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.view.activity.CommonWebViewActivity;
import com.xiaomi.evrifen.view.activity.DeepLinkActivity;
import com.xiaomi.evrifen.view.activity.MainActivity;
import com.xiaomi.evrifen.view.activity.SettingActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainDialogsAndLinksTest {

    @BeforeClass
    public static void startServer() throws Exception {
        DeviceState.startServer();
    }

    @Before
    public void prepareDevice() {
        DeviceState.prepare();
    }

    @Test
    public void consentThenRefusedPermissionsLeadToTheExitDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The consent dialog is posted rather than shown during setup, so the looper must run
        // before isShowing holds.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainActivity.getConcealDialog(main).isShowing());

        MainActivity.getConcealDialog(main).findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MainActivity.getConcealDialog(main).isShowing());
        // Confirming stores the agreement in preferences, and the permission request is then
        // raised with MainActivity's request code.
        assertTrue(PreferenceUtils.getBoolean(MainActivity.CONCEAL_AGREED_KEY, false));
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(MainActivity.REQUEST_PERMISSIONS, request.requestCode);

        // One denied result among the two is enough to bring up the exit dialog; cancelling it
        // finishes the activity.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertTrue(MainActivity.getConfirmDialog(main).isShowing());
        MainActivity.getConfirmDialog(main).findViewById(R.id.btn_cancel).performClick();
        assertTrue(main.isFinishing());

        // once agreed, a later start asks for nothing but the permissions still missing
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(MainActivity.getConcealDialog(again));
        assertNull(shadowOf(again).getLastRequestedPermission());
    }

    @Test
    public void youmaoLinksOpenTheirRouteWithThePathParameters() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("youmao://cartoon_detail/1001"));
        DeepLinkActivity deepLink = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        // The path segment after the route name arrives as the string extra id, together with a
        // flag marking the start as coming from a link.
        Intent started = shadowOf(deepLink).getNextStartedActivity();
        assertEquals(CartoonDetailActivty.class.getName(), started.getComponent().getClassName());
        assertEquals("1001", started.getStringExtra("id"));
        assertTrue(started.getBooleanExtra("is_deep_link_flag", false));
        assertTrue(deepLink.isFinishing());

        // An unknown route starts nothing, yet the deep-link activity still finishes.
        DeepLinkActivity unknown = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("youmao://no_such_page"))).setup().get();
        assertNull(shadowOf(unknown).getNextStartedActivity());
        assertTrue(unknown.isFinishing());
    }

    @Test
    public void userAgreementLinksOfTheConsentDialogAndTheSettingsOpenTheAgreement() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView links = MainActivity.getConcealDialog(main).findViewById(R.id.tv_jump);
        Spanned text = (Spanned) links.getText();
        // Locates the second link's text in the dialog and takes the ClickableSpan that covers its
        // first character, then clicks it as a tap would.
        int at = text.toString().indexOf(main.getString(R.string.conceal_dialog_jump2));
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(links);

        Intent page = shadowOf(main).getNextStartedActivity();
        // Both entry points must open the same agreement page, built from ApiPaths.SERVER.
        assertEquals(ApiPaths.SERVER + "youmao.html#/user", page.getStringExtra(CommonWebViewActivity.EXTRA_JUMP_URL));

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.ll_to_agreement).performClick();
        page = shadowOf(setting).getNextStartedActivity();
        assertEquals(ApiPaths.SERVER + "youmao.html#/user", page.getStringExtra(CommonWebViewActivity.EXTRA_JUMP_URL));
    }
}
