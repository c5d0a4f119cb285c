/*
 * Runs the app's own screens under Robolectric against the shared ReplacementServer. Covered are
 * sign-in by SMS and by third-party panels, token renewal and expiry, recharge, account binding,
 * profile editing, the shelf and history lists, and loading a cut-short token file.
 * DeviceState.startServer runs before the class and DeviceState.prepare before each test. Helpers
 * sign in directly through the server's Store, start the activity the app launched last, and find
 * views, lists and texts by walking the view tree. Background work is awaited with
 * DeviceState.waitFor and idle, and taps go through tapLater.
 */
package com.xiaomi.evrifen;

import static com.xiaomi.evrifen.DeviceState.idle;
import static com.xiaomi.evrifen.DeviceState.waitFor;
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.session.ApiClient;
import app.community.ui.HistoryTabFragment;
import app.community.ui.ShelfFragment;
import app.account.session.UserSession;
import app.prefs.PrefKeys;

import com.xiaomi.evrifen.common.EvriFenCommon;
import com.xiaomi.evrifen.view.activity.EditUserInfoActivity;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.view.activity.CartoonReaderActivity;
import com.xiaomi.evrifen.view.activity.MainActivity;
import com.xiaomi.evrifen.view.activity.LoginActivity;
import com.xiaomi.evrifen.view.activity.ReChargeActivity;
import com.xiaomi.evrifen.view.activity.SettingActivity;
import com.xiaomi.evrifen.widget.dialog.LoginMiAccountDialog;
import com.xiaomi.evrifen.widget.dialog.MiAccountSubmitDialog;
import com.hwangjr.rxbus.RxBus;
import com.xiaomi.gamecenter.common.config.ConfigImpl;
import com.xiaomi.gamecenter.common.config.ConfigManager;
import com.xiaomi.gamecenter.common.config.ConfigUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import replacement.server.ReplacementServer;
import replacement.server.Store;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Set once per class; the static helpers read its Store and the SMS codes it recorded.
     */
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

    /** A signed-in account for the jobs that start from one (sign-in itself has its own test). */
    static long signIn(String phone) {
        // Creates the session in the Store under the Store's lock, then puts it straight into
        // UserSession without any login screen.
        Store.Session session;
        synchronized (server.store()) {
            session = server.store().login(phone);
        }
        UserSession.getInstance().persistSession(session.uuid, session.token, session.securityKey, null);
        return session.uuid;
    }

    static Store.User user(long uuid) {
        // Reads the server's user record directly, so tests can compare coins and profile fields
        // with what the app sent; an unknown uuid gives null.
        return server.store().users.get(uuid);
    }

    /** The activity the app started last, built and shown the way the system would. */
    static ActivityController<? extends Activity> startNext() {
        // Takes the next started intent past any permission requests. getNextStartedActivity then
        // removes that same intent from the queue, so it is not seen twice.
        Intent next = nextStarted();
        assertNotNull(next);
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            // The intent's component class name is loaded by reflection. An intent for a class
            // that cannot be loaded fails the test.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // Builds the activity from the recorded intent so its extras reach onCreate. setup
            // drives it through create, start, postCreate, resume and visible.
            return Robolectric.buildActivity(type, next).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen the app started (permission requests, which the system answers, passed over). */
    static Intent nextStarted() {
        org.robolectric.shadows.ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent next = app.peekNextStartedActivity();
        // Permission requests are answered by the system without a screen, so they are consumed
        // and skipped. A null result means no activity is waiting.
        while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            app.getNextStartedActivity();
            next = app.peekNextStartedActivity();
        }
        return next;
    }

    /**
     * Opens the login screen and taps a third-party panel; the sign-in SDK's screen then runs until
     * it closes itself (and is destroyed, as the system would).
     */
    static void tapThirdParty(int panel) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Runs the main-thread work queued by setup before the panel is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(panel).performClick();
        // Robolectric only records activities that are started without creating them, so the SDK
        // screen the tap started is created here.
        ActivityController<? extends Activity> sdk = startNext();
        // The sign-in may still be finishing after this returns, so callers wait for isLoggedIn
        // separately.
        waitFor(() -> sdk.get().isFinishing());
        sdk.destroy();
    }

    /** Signs a phone number in on the login screen; returns what the app opened next. */
    static Intent signInBySms(String phone) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.phone_num)).setText(phone);
        // The captcha button must be enabled once a phone number is typed; its click makes the
        // server record a code for that number.
        assertTrue(login.findViewById(R.id.get_captcha).isEnabled());
        login.findViewById(R.id.get_captcha).performClick();
        // Blocks until the server holds a code for this number; that code is then typed into the
        // captcha field.
        waitFor(() -> server.lastSmsCode(phone) != null);
        ((EditText) login.findViewById(R.id.captcha)).setText(server.lastSmsCode(phone));
        login.findViewById(R.id.login).performClick();
        ActivityController<? extends Activity> sdk = startNext(); // the sign-in SDK's own screen
        // Waits until the app has started its next screen after the SDK one. The intent is
        // returned still queued, peeked and not consumed, so a caller can startNext it.
        waitFor(() -> nextStarted() != null);
        sdk.destroy();
        return nextStarted();
    }

    @Test
    public void signInBySmsQqAndWeiboAndWeChatAsFarAsItsSdkGoes() throws Exception {
        // a new number lands on the profile editor, signed in
        assertEquals(EditUserInfoActivity.class.getName(), signInBySms("13900001010").getComponent().getClassName());
        // signInBySms has already stored the session. smsUser lets the loop check that each
        // third-party sign-in yields a different account.
        assertTrue(UserSession.getInstance().isLoggedIn());
        long smsUser = UserSession.getInstance().getUserId();

        // For each panel: log out, and clear started activities so startNext finds the SDK screen
        // of this tap. Then wait for the sign-in and check that the user differs from the SMS
        // user.
        for (int panel : new int[] {R.id.qq_login, R.id.weibo_login}) {
            UserSession.getInstance().logout();
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            tapThirdParty(panel);
            waitFor(() -> UserSession.getInstance().isLoggedIn());
            assertTrue(UserSession.getInstance().isLoggedIn());
            assertFalse(UserSession.getInstance().getUserId() == smsUser);
        }

        // WeChat: the served WeChat SDK finds no WeChat app here, so sign-in stops there (not at init)
        UserSession.getInstance().logout();
        tapThirdParty(R.id.wechat_login);
        // Waits for a toast whose text contains the code, then checks the bracketed form and that
        // no session was created.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("11101"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("[11101]"));
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void aLapsedServiceTokenIsRenewedAndALapsedPassTokenEndsTheSession() throws Exception {
        // signIn skips the UI. The old service token is kept to show that renewal replaces it.
        long uuid = signIn("13900001020");
        String token = UserSession.getInstance().getServiceToken();
        // After lapseServiceTokens the product list still loads, UserSession ends up with a
        // different service token, and ApiClient's token parameter equals the new one.
        server.lapseServiceTokens(uuid);
        ReChargeActivity recharge = Robolectric.buildActivity(ReChargeActivity.class).setup().get();
        RecyclerView products = recharge.findViewById(R.id.recycle_view);
        waitFor(() -> products.getAdapter().getItemCount() > 0);
        // renewed through misdk/v2/refreshtoken, the call retried with the new token
        assertTrue(products.getAdapter().getItemCount() > 0);
        assertTrue(UserSession.getInstance().isLoggedIn());
        assertFalse(token.equals(UserSession.getInstance().getServiceToken()));
        // ApiClient's params follow UserSession. They hold the renewed token here and no token
        // (null) once the session ends below.
        assertEquals(UserSession.getInstance().getServiceToken(), ApiClient.getInstance().getParams().get("token"));

        server.expireSessions(uuid); // the pass token lapses too
        // A fresh recharge screen makes a request. The test then waits for the app to sign the
        // user out on its own.
        Robolectric.buildActivity(ReChargeActivity.class).setup();
        waitFor(() -> !UserSession.getInstance().isLoggedIn());
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertEquals(null, ApiClient.getInstance().getParams().get("token"));
    }

    @Test
    public void rechargeShowsProductsWithPricesAndEveryPayWayEndsUnpaid() throws Exception {
        long uuid = signIn("13900001060");
        // The coin balance before paying. No pay attempt completes, so it must be unchanged at the
        // end.
        int coins = user(uuid).coins;
        ReChargeActivity recharge = Robolectric.buildActivity(ReChargeActivity.class).setup().get();
        RecyclerView products = recharge.findViewById(R.id.recycle_view);
        // Waits for laid-out row views, not just adapter items, because the texts are read from
        // the views.
        waitFor(() -> products.getChildCount() > 0);
        View first = products.getChildAt(0);
        // textsOf lists a row's TextViews depth-first, so indexes 0 and 1 are its first two texts
        // in view order.
        assertEquals("60书币", textsOf(first).get(0));
        assertEquals("¥6.00", textsOf(first).get(1));
        // The first product is selected without any tap.
        assertTrue(first.findViewById(R.id.frame_layout).isSelected());

        // Alipay: the pay SDK creates the order on its server, opens the pay page, then finds it unpaid
        recharge.findViewById(R.id.alipay_box).performClick();
        // The pay button starts the pay SDK's screen, which startNext creates. That screen then
        // opens an ACTION_VIEW intent for the pay page, which is consumed here rather than
        // started.
        recharge.findViewById(R.id.pay_btn).performClick();
        waitFor(() -> nextStarted() != null);
        ActivityController<? extends Activity> pay = startNext();
        waitFor(() -> nextStarted() != null && Intent.ACTION_VIEW.equals(nextStarted().getAction()));
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        pay.pause().resume(); // back from the pay page
        waitFor(() -> pay.get().isFinishing());
        // Only the bracketed code in the toast is matched, not its wording.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("[143]"));
        pay.destroy();

        // WeChat and QQ pay: the pay SDK finds neither app here
        for (int[] way : new int[][] {{R.id.wx_box, 3068}, {R.id.qq_box, 3067}}) {
            // Each pair is a pay-way box id and the code its toast must contain. Each attempt's
            // SDK screen is created and destroyed at once.
            recharge.findViewById(way[0]).performClick();
            recharge.findViewById(R.id.pay_btn).performClick();
            waitFor(() -> nextStarted() != null);
            startNext().destroy();
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("[" + way[1] + "]"));
        }
        // The recharge screen stays open after all three attempts.
        assertFalse(recharge.isFinishing());
        assertEquals(coins, user(uuid).coins);
        // Counts this user's orders in the server store: one per attempt, so three, each still
        // unpaid.
        int orders = 0;
        for (com.alibaba.fastjson.JSONObject order : server.store().orders) {
            if (order.getLongValue("uuid") == uuid) {
                orders++;
                assertEquals("unpaid", order.getString("status"));
            }
        }
        assertEquals(3, orders);
    }

    /**
     * Collects the text of v and of every TextView below it, depth-first in child order; views of
     * other types add nothing.
     */
    static java.util.List<String> textsOf(View v) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(textsOf(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void bindAMiAccountFromItsPromptThroughTheSubmitDialog() throws Exception {
        long uuid = signIn("13900001030");
        ReChargeActivity screen = Robolectric.buildActivity(ReChargeActivity.class).setup().get();
        // what the device reports as the top task (Robolectric keeps no task list of its own)
        android.app.ActivityManager.RunningTaskInfo top = new android.app.ActivityManager.RunningTaskInfo();
        // Makes the recharge screen the top activity of the only running task, the screen that is
        // to offer the bind after a sign-in.
        top.topActivity = screen.getComponentName();
        shadowOf((android.app.ActivityManager) screen.getSystemService(Activity.ACTIVITY_SERVICE))
                .setTasks(java.util.Collections.singletonList(top));
        RxBus.get().post("rx_tag_login", Boolean.TRUE); // a sign-in: the screen on top offers the bind
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoginMiAccountDialog);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof LoginMiAccountDialog);
        assertEquals(screen, app.upload.util.AppUtils.findActivity(prompt.getContext())); // no screen left open by another test
        // The prompt's button leads to MiAccountSubmitDialog, which shows the user's server coin
        // balance through the compensate_balance string.
        prompt.findViewById(R.id.to_login_bt).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MiAccountSubmitDialog);
        MiAccountSubmitDialog submit = (MiAccountSubmitDialog) ShadowDialog.getLatestDialog();
        assertTrue(submit.isShowing());
        assertEquals(screen.getString(R.string.compensate_balance, String.valueOf(user(uuid).coins)),
                ((TextView) submit.findViewById(R.id.compensate_balance_tv)).getText().toString());
        // Submitting stores the dialog's mPair.first on the server under this uuid and shows the
        // submit_success toast.
        submit.findViewById(R.id.submitTv).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(submit.mPair.first, server.store().miAccounts.get(uuid));
        assertEquals(screen.getString(R.string.submit_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editProfileNicknameSexBirthdayAndAvatar() throws Exception {
        // A new number lands on the profile editor, whose intent is still queued, so startNext
        // creates it.
        signInBySms("13900001040");
        ActivityController<? extends Activity> controller = startNext();
        EditUserInfoActivity editor = (EditUserInfoActivity) controller.get();
        long uuid = UserSession.getInstance().getUserId();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) editor.findViewById(R.id.name_edit)).setText("新昵称");
        editor.findViewById(R.id.text_fourth).performClick(); // sex
        // Sex and birthday each open a dialog. tv_female sets the sex, checked later as 2 in the
        // store, and tv_confirm accepts the birthday the picker shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_female).performClick();
        editor.findViewById(R.id.info_layout).performClick(); // birthday
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The birthday is read back from the view model rather than chosen, so the server copy is
        // compared with whatever the picker offered.
        String birthday = EditUserInfoActivity.getViewModel(editor).getUserInfoLive().getValue().getBirthdayStr();
        assertFalse(android.text.TextUtils.isEmpty(birthday));

        // avatar: from the album, through the crop app, back to the editor
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // Empties the started-for-result queue, so the next entry read is the album request of
        // this tap.
        while (shadowOf(editor).getNextStartedActivityForResult() != null) {
            // what was started before this screen
        }
        editor.findViewById(R.id.container_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        java.io.File picked = new java.io.File(editor.getCacheDir(), "picked.png");
        // Writes a 64x64 blue PNG into the editor's cache as the picked photo.
        writePng(picked, android.graphics.Color.BLUE);
        Intent album = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // Delivers the album result with the file Uri, after which the editor starts a crop
        // request for a result.
        shadowOf(editor).receiveResult(album, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));
        waitFor(() -> shadowOf(editor).peekNextStartedActivityForResult() != null);
        Intent crop = shadowOf(editor).getNextStartedActivityForResult().intent;
        // The crop request names its output in EXTRA_OUTPUT. Only the last path segment is used,
        // inside the app's picture cache path.
        android.net.Uri output = crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // the crop app writes its output where the app's FileProvider put it (the app's picture cache)
        writePng(new java.io.File(app.upload.util.AppUtils.getPicCachePath(), output.getLastPathSegment()), android.graphics.Color.BLUE);
        // The crop result carries no data; the file written just above is the cropped image.
        shadowOf(editor).receiveResult(crop, Activity.RESULT_OK, new Intent());
        waitFor(() -> EditUserInfoActivity.getViewModel(editor).getNicknameLive().getValue() != null);

        editor.findViewById(R.id.text_third).performClick(); // save
        // Saving finishes the editor. The store then holds the new nickname, sex 2 and the
        // birthday read earlier.
        waitFor(() -> editor.isFinishing());
        assertTrue(editor.isFinishing());
        Store.User saved = user(uuid);
        assertEquals("新昵称", saved.nickname);
        assertEquals(2, saved.sex);
        assertEquals(birthday, saved.birthday);
        // the avatar: uploaded, then the one served at the URL the app shows it from
        assertTrue(saved.headImgTs > 0);
        // The session's user info must carry the server's headImgTs, which getHeadImageUrl uses to
        // build the URL the avatar is fetched from.
        assertEquals(saved.headImgTs, UserSession.getInstance().getUserInfo().getHeadImgTs());
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                EvriFenCommon.getHeadImageUrl(uuid, UserSession.getInstance().getUserInfo().getHeadImgTs())).openConnection();
        byte[] served = c.getInputStream().readAllBytes();
        // The store key is avatarUrl with the baseUrl + bucket + "/" prefix cut off. The bytes
        // served at the head image URL must equal that stored object.
        String key = saved.avatarUrl.substring((server.baseUrl() + server.store().bucket + "/").length());
        assertTrue(java.util.Arrays.equals(server.objects().get(server.store().bucket, key).data, served));
    }

    /**
     * Writes a 64x64 ARGB_8888 bitmap filled with one color as a PNG. PNG is lossless, so the
     * quality of 100 has no effect.
     */
    static void writePng(java.io.File f, int color) throws java.io.IOException {
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    // a phone-sized screen: once the ad SDK is ready (any app start before), the collection page
    // shows its ad banner over the list, and with the edit bar Robolectric's default 470dp height
    // leaves the list no room for rows
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
    public void shelfCollectionsAndHistoriesWithEditAndDelete() throws Exception {
        // Seeds the store under its lock so every list has rows: two collected comics, one comic
        // history on 1003's first chapter, one video view and one article view.
        long uuid = signIn("13900001050");
        synchronized (server.store()) {
            Store st = server.store();
            st.comicCollects.computeIfAbsent(uuid, k -> new java.util.LinkedHashMap<>()).put(1001L, st.now());
            st.comicCollects.get(uuid).put(1002L, st.now());
            Store.History h = new Store.History();
            h.comicId = 1003; h.chapterId = st.comics.get(1003L).chapters.get(0).id; h.chapterNum = 1; h.time = st.now();
            st.historyOf(uuid).put(1003L, h);
            st.videoViews.computeIfAbsent(uuid, k -> new java.util.LinkedHashMap<>()).put("901", st.now());
            st.articleViews.computeIfAbsent(uuid, k -> new java.util.LinkedHashMap<>()).put("50001", st.now());
        }
        // idle(600) lets the main screen settle before the shelf tab is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(600);
        main.findViewById(R.id.ll_shelf).performClick();
        View shelf = main.getCurrentFragment().getView();
        ShelfFragment shelfFragment = (ShelfFragment) main.getCurrentFragment();
        // The first child fragment is the collection page; waits until its list shows both seeded
        // comics.
        waitFor(() -> !shelfFragment.getChildFragmentManager().getFragments().isEmpty()
                && rowsOf(shelfFragment.getChildFragmentManager().getFragments().get(0).getView()) == 2);
        View collects = shelfFragment.getChildFragmentManager().getFragments().get(0).getView();
        assertEquals(2, rowsOf(collects));
        editAndDeleteFirst(shelf, collects);
        // Deleting in the app removes the comic from the server's collection map, leaving one.
        waitFor(() -> server.store().comicCollects.get(uuid).size() == 1);
        assertEquals(1, server.store().comicCollects.get(uuid).size());

        // history: comics, animations and posts, each listed and then deleted
        ((android.view.ViewGroup) shelf.findViewById(R.id.tab_bar).findViewById(R.id.tv_tab).getParent().getParent())
                .getChildAt(1).performClick();
        // Tapping the second tab adds the history fragment as the second child fragment.
        waitFor(() -> shelfFragment.getChildFragmentManager().getFragments().size() > 1);
        java.util.function.Supplier<HistoryTabFragment> history = () -> (HistoryTabFragment)
                shelfFragment.getChildFragmentManager().getFragments().get(1);
        // tabs[i] pairs with stored[i]: each history tab is checked against the store collection
        // its delete empties.
        int[] tabs = {R.id.comicBt, R.id.animBt, R.id.articleBt};
        java.util.function.IntSupplier[] stored = {
            () -> server.store().historyOf(uuid).size(),
            () -> server.store().videoViews.get(uuid).size(),
            () -> server.store().articleViews.get(uuid).size()};
        for (int i = 0; i < tabs.length; i++) {
            // While signed in, each tab shows its one seeded row and no sign-in prompt. Deleting
            // that row empties the matching store entry.
            tapLater(shelf.findViewById(tabs[i]));
            View page = history.get().getCurrentFragment().getView();
            waitFor(() -> rowsOf(page) == 1);
            assertEquals(1, rowsOf(page));
            assertFalse(promptShown(page));
            editAndDeleteFirst(shelf, page);
            java.util.function.IntSupplier left = stored[i];
            waitFor(() -> left.getAsInt() == 0);
            assertEquals(0, left.getAsInt());
        }

        // signed out from the settings: the animation and post tabs show the sign-in prompt
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Tapping frameRoot and confirming the dialog signs the user out from the settings screen.
        tapLater(SettingActivity.getBinding(setting).frameRoot);
        tapLater(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        // Back on the shelf, only these two tabs are checked for the prompt.
        for (int tab : new int[] {R.id.animBt, R.id.articleBt}) {
            tapLater(shelf.findViewById(tab));
            assertTrue(promptShown(history.get().getCurrentFragment().getView()));
        }
    }

    /**
     * True only when a to_login_bt exists under the page and isShown holds, which needs it and
     * every ancestor visible and attached.
     */
    static boolean promptShown(View page) {
        View prompt = page.findViewById(R.id.to_login_bt);
        return prompt != null && prompt.isShown();
    }

    @Test
    public void signedOutComicHistoryListsWhatTheDetailRecordsAndDeletesIt() throws Exception {
        // Signed out: the detail's read opens the native reader; leaving it (back, then leave in
        // its collect dialog) reports the read page, which the detail keeps as history.
        ActivityController<CartoonDetailActivty> shown = Robolectric.buildActivity(CartoonDetailActivty.class,
                CartoonDetailActivty.createIntentWithId(RuntimeEnvironment.getApplication(), 1002L)).setup();
        CartoonDetailActivty detail = shown.get();
        // Waits for the comic info to load before the read button is tapped.
        waitFor(() -> detail.viewModel.getCartoonInfo().getValue() != null);
        detail.findViewById(R.id.tv_to_read).performClick();
        // Paused and stopped while the reader covers it. The later restart().resume() is when the
        // test expects the history row.
        shown.pause().stop();
        ActivityController<CartoonReaderActivity> reader = Robolectric.buildActivity(CartoonReaderActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        // The reader has opened once its currentChapterId is 1002001.
        waitFor(() -> "1002001".equals(reader.get().currentChapterId));
        reader.get().onBackPressed();
        waitFor(() -> reader.get().collectDialog != null && reader.get().collectDialog.isShowing());
        reader.get().collectDialog.binding.subtitleText.performClick();
        waitFor(() -> reader.get().isFinishing());
        reader.pause().stop().destroy();
        shown.restart().resume();
        // storedHistory reads the device database, not the server, so this checks the local record
        // of a signed-out read.
        waitFor(() -> storedHistory(1002L) != null);
        String name = server.store().comics.get(1002L).name;

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(600);
        main.findViewById(R.id.ll_shelf).performClick();
        ShelfFragment shelfFragment = (ShelfFragment) main.getCurrentFragment();
        View shelf = shelfFragment.getView();
        waitFor(() -> !shelfFragment.getChildFragmentManager().getFragments().isEmpty());
        // signed out, the collections page shows the guess-you-like comics; a tap opens one
        View collects = shelfFragment.getChildFragmentManager().getFragments().get(0).getView();
        // Waits until a comic name from the store shows on the collections page, then taps the
        // parent view of the first such name's TextView.
        waitFor(() -> server.store().comics.values().stream().anyMatch(c -> textsOf(collects).contains(c.name)));
        TextView guessed = textViewOf(collects, server.store().comics.values().stream()
                .filter(c -> textsOf(collects).contains(c.name)).findFirst().get().name);
        // The tap must start CartoonDetailActivty.
        tapLater((View) guessed.getParent());
        assertEquals(CartoonDetailActivty.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tapLater(((android.view.ViewGroup) shelf.findViewById(R.id.tv_tab).getParent().getParent()).getChildAt(1));
        HistoryTabFragment history = (HistoryTabFragment) shelfFragment.getChildFragmentManager().getFragments().get(1);
        waitFor(() -> history.getCurrentFragment() != null && history.getCurrentFragment().getView() != null
                && textsOf(history.getCurrentFragment().getView()).contains(name));
        View page = history.getCurrentFragment().getView();
        assertTrue(textsOf(page).contains(name));
        // The row also shows history_continue_read formatted with 1.
        assertTrue(textsOf(page).contains(main.getString(R.string.history_continue_read, 1)));

        // edit: the row below the sign-in prompt is ticked and deleted from the device
        tapLater(shelf.findViewById(R.id.edit_tv));
        RecyclerView list = listIn(page);
        tapLater(list.getChildAt(list.getChildCount() - 1));
        tapLater(page.findViewById(R.id.delete_tv));
        tapLater(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        // The delete removes the local history row of 1002, so storedHistory then returns null.
        waitFor(() -> storedHistory(1002L) == null);
        assertEquals(null, storedHistory(1002L));
    }

    @Test
    public void aTokenFileCutShortByASaveLoadsEmptyAtTheNextStart() throws Exception {
        // a save cut off after the first bytes of its (scrambled) header
        byte[] start = ConfigUtils.encrypt(Arrays.copyOf(ConfigImpl.HEADER, 5), ConfigImpl.EN_KEY.getBytes());
        // Writes into the token config file only what the encryption makes of the first 5 header
        // bytes.
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), PrefKeys.TOKEN_CONFIG).toPath(), start);
        // the next start loads the configs the way EvriFenApplication does
        ArrayList<ConfigManager.ConfigInfo> configs = new ArrayList<>();
        configs.add(new ConfigManager.ConfigInfo(PrefKeys.TOKEN_CONFIG, PrefKeys.TOKEN_CONFIG));
        // ConfigManager.init loads the file. Reading SERVICE_TOKEN + 1 with the default "none"
        // must give the default, so the short file loads as an empty config rather than throwing.
        ConfigManager.init(configs);
        assertEquals("none", ConfigManager.getInstance().getConfig(PrefKeys.TOKEN_CONFIG)
                .get(PrefKeys.SERVICE_TOKEN + 1, "none"));
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text; null if none does.
     */
    static TextView textViewOf(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TextView t = textViewOf(((android.view.ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The device's comic history row of a comic (Room is read off the main thread). */
    static com.xiaomi.evrifen.bean.BrowsingRecordList storedHistory(long comicId) {
        try {
            // Runs the DAO query on another thread through supplyAsync and blocks for the result.
            // Any failure, including one from the query, becomes an AssertionError.
            return java.util.concurrent.CompletableFuture.supplyAsync(() ->
                    com.xiaomi.evrifen.model.db.EvriFenDb.getInstance().browsingHistoryDao().findByComicId(comicId)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The rows the page's list shows (a load-more footer not counted). */
    static int rowsOf(View page) {
        RecyclerView list = listIn(page);
        // Returns -1 when the page has no list yet, so a waitFor on a row count never matches a
        // page still being built.
        if (list == null) return -1;
        int rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // A child holding tv_loadmore_state is the load-more footer and is not counted.
            if (list.getChildAt(i).findViewById(R.id.tv_loadmore_state) == null) rows++;
        }
        return rows;
    }

    static RecyclerView listIn(View v) {
        // Skips RecyclerViews whose adapter is a FragmentStateAdapter, the page container of
        // ViewPager2, so the search goes on into a page's own list. A list counts once it has
        // children or an adapter.
        if (v instanceof RecyclerView && !(((RecyclerView) v).getAdapter() instanceof androidx.viewpager2.adapter.FragmentStateAdapter)) {
            if (((RecyclerView) v).getChildCount() > 0 || ((RecyclerView) v).getAdapter() != null) return (RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = listIn(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Edit, tick the page's first row, delete, confirm. */
    static void editAndDeleteFirst(View shelf, View page) throws InterruptedException {
        tapLater(shelf.findViewById(R.id.edit_tv));
        // a row is ticked where its list takes the tap: the row, its container, or (posts) its check box
        View row = listIn(page).getChildAt(0);
        // If a row has ll_userinfo but no shown check box, checkBoxIn returns null and tapLater
        // fails with a NullPointerException.
        tapLater(row.findViewById(R.id.container) != null ? row.findViewById(R.id.container)
                : row.findViewById(R.id.ll_userinfo) != null ? checkBoxIn(row) : row);
        tapLater(page.findViewById(R.id.delete_tv));
        tapLater(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
    }

    static android.widget.CheckBox checkBoxIn(View v) {
        // Only a check box for which isShown holds counts, so hidden boxes are passed over.
        if (v instanceof android.widget.CheckBox && v.isShown()) return (android.widget.CheckBox) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.CheckBox b = checkBoxIn(((android.view.ViewGroup) v).getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }

    /** A tap more than 500 ms of real time (ClickIntervalAop's clock) after the one before. */
    static void tapLater(View v) throws InterruptedException {
        // The 550 ms sleep leaves 50 ms of margin over the 500 ms interval. The idle calls give
        // the main thread time both before and after the click.
        Thread.sleep(550);
        idle(100);
        v.performClick();
        idle(100);
    }
}
