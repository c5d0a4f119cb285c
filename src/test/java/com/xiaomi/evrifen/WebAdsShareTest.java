/*
 * Drives app screens under Robolectric against one shared replacement server, started once for the
 * class, with the device state reset before each test. The web-bridge tests take a link's href
 * from a page, hand it to the web view's client as a tap would, then poll the JavaScript the app
 * evaluates and decode the base64 JSON message it delivers to the page. The ad tests walk the
 * visible view tree for a view whose click listener is an AdClickListener carrying the wanted ad
 * id as its title. Waits go through awaitNotNull, which idles the main looper between tries.
 * Signed-in tests log in through the real login screen with the code the server stored.
 */
package com.xiaomi.evrifen;

import static com.xiaomi.evrifen.DeviceState.idle;
import static com.xiaomi.evrifen.DeviceState.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import android.widget.EditText;

import app.community.ui.WebViewFragment;
import app.account.session.UserSession;
import app.startup.ad.AdClickListener;
import app.upload.util.PreferenceUtils;
import app.config.api.ApiPaths;

import com.xiaomi.evrifen.base.webview.BaseWebView;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.view.activity.CartoonReaderH5Activity;
import com.xiaomi.evrifen.view.activity.CommonWebViewActivity;
import com.xiaomi.evrifen.view.activity.LoginActivity;
import com.xiaomi.evrifen.view.activity.MainActivity;
import com.xiaomi.evrifen.view.activity.SearchActivity;
import com.xiaomi.evrifen.widget.dialog.ShareDialog;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportBase;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportEventClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportEventPv;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.datasdk.datasdk.DataSDK;
import com.xiaomi.gamecenter.common.encry.Base64;
import com.xiaomi.polymer.ad.ADTool;
import com.tencent.tauth.Tencent;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import replacement.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class WebAdsShareTest {

    /**
     * Prefix of the evaluated JavaScript that carries a message to the page; tapLink strips it and
     * the trailing "')" to reach the base64 payload.
     */
    private static final String FROM_CLIENT = "JsBridge._handleMessageFromClient('";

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

    @Test
    public void pageGetsTheSessionAndRenewsAnExpiredToken() throws Exception {
        signIn("13912340011");
        String oldToken = UserSession.getInstance().getServiceToken();
        CommonWebViewActivity activity = Robolectric.buildActivity(CommonWebViewActivity.class,
                CommonWebViewActivity.newIntent(RuntimeEnvironment.getApplication(), ApiPaths.URL_TASK)).setup().get();
        BaseWebView web = CommonWebViewActivity.getWebView(activity);
        // The service token must already be set as a cookie for the page URL once setup returns.
        assertTrue(android.webkit.CookieManager.getInstance().getCookie(ApiPaths.URL_TASK).contains("token=" + oldToken));
        String page = fetch(ApiPaths.URL_TASK);

        // The session link's answer is the message tagged with callback id "session".
        JSONObject session = tapLink(web, page, "bridge_session", "session");
        assertEquals(123, session.getInt(""));

        // A link reporting an expired token makes the app renew it: the answer's params have
        // update_token true, and the session holds a new token while staying signed in.
        JSONObject renewed = tapLink(web, page, "bridge_token_expired", "token");
        assertTrue(renewed.getJSONObject("__params").getBoolean("update_token"));
        assertNotEquals(oldToken, UserSession.getInstance().getServiceToken());
        assertTrue(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void readerPagePlaysTheRewardVideoAndGetsItsCallback() {
        signIn("13912340012");
        CartoonReaderH5Activity reader = Robolectric.buildActivity(CartoonReaderH5Activity.class,
                CartoonReaderH5Activity.createIntent(RuntimeEnvironment.getApplication(), "1005", "1005003", 2, 0))
                .setup().get();
        BaseWebView web = CartoonReaderH5Activity.getWebView(reader);
        android.webkit.WebView system = (android.webkit.WebView) web.getWebView().getView();
        // Polls until the web view has loaded the reader page, whose URL is then fetched to find
        // the ad link.
        String chapterUrl = awaitNotNull(() -> {
            String url = shadowOf(system).getLastLoadedUrl();
            return url != null && url.contains("h5/reader.html") ? url : null;
        });
        // Requests made while the reader opened are counted first, so the request at this index is
        // the one the link tap made.
        int requests = ADTool.getADTool().getManager().getRequests().size();

        JSONObject callback = tapLink(web, fetch(chapterUrl), "bridge_video_ad", "video_ad");
        ADTool.Request request = ADTool.getADTool().getManager().getRequests().get(requests);
        assertEquals("1002013", request.codeId);
        assertTrue(request.adExtra.contains("1005003")); // the chapter the page is about
        JSONObject reward = callback.optJSONObject("__params");
        assertTrue(reward.has("signature"));
        assertTrue(reward.has("raw"));
    }

    @Test
    public void feedAndBannerAdsShowInTodayShelfAndSearchAndATapRunsClickAndReport() {
        signIn("13912340013");
        // a returning user: agreed to the privacy notice and gave the permissions the ad SDK needs
        PreferenceUtils.putBoolean(MainActivity.CONCEAL_AGREED_KEY, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // awaitAd returns only once that ad is bound and visible; a click count of 1 shows the tap
        // reached the ad's data.
        AdClickListener today = awaitAd(main, "1002004");
        today.container.performClick();
        assertEquals(1, today.adData.getClickCount());
        assertTrue(reported("EVENT_AD_SHOW_SUCCESS", "1002004"));

        idle(600); // the tab listeners drop clicks closer than 500 ms
        awaitNotNull(() -> findTab(main.findViewById(R.id.tab_bar), "男生")).performClick();
        idle(1000); // the pager's page change
        AdClickListener discover = awaitAd(main, "1002005");
        discover.container.performClick();
        assertEquals(1, discover.adData.getClickCount());

        idle(600);
        main.findViewById(R.id.ll_shelf).performClick();
        AdClickListener shelf = awaitAd(main, "1002008");
        shelf.container.performClick();
        assertEquals(1, shelf.adData.getClickCount());

        // The controller is kept so the screen can be torn down at the end.
        ActivityController<SearchActivity> searchScreen = Robolectric.buildActivity(SearchActivity.class).setup();
        AdClickListener searchAd = awaitAd(searchScreen.get(), "1002009");
        searchAd.container.performClick();
        assertEquals(1, searchAd.adData.getClickCount());
        assertTrue(reported("EVENT_AD_SHOW_SUCCESS", "1002009"));
        // closed, as leaving it does: its keyboard watcher would otherwise lay out into the next test's start
        searchScreen.pause().stop().destroy();
    }

    @Test
    public void pageViewEventComesBackFromABundleAsAPageView() {
        ReportPage page = new ReportPage();
        page.setName("TodayFragment");
        ReportEventPv pv = new ReportEventPv();
        pv.setPage(page);
        Bundle bundle = new Bundle();
        bundle.putParcelable("event", pv);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // The Bundle is written to a Parcel, rewound to position 0 and read back with
        // ReportEventPv's class loader so the parcelable class can be resolved.
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle read = parcel.readBundle(ReportEventPv.class.getClassLoader());
        parcel.recycle();

        Object back = read.getParcelable("event");
        // The exact class is checked, so coming back as a base report type would fail.
        assertEquals(ReportEventPv.class, back.getClass());
        assertEquals("EVENT_PV", ((ReportEventPv) back).getEvent());
        assertEquals("TodayFragment", ((ReportEventPv) back).getPage().getName());
    }

    @Test
    public void comicSharesToQqQzoneCopiesItsLinkAndFindsNoWeChat() {
        CartoonDetailActivty detail = Robolectric.buildActivity(CartoonDetailActivty.class,
                CartoonDetailActivty.createIntentWithId(RuntimeEnvironment.getApplication(), 1003)).setup().get();
        // The count taken before sharing puts the QQ share at index shared and the Qzone share at
        // shared + 1.
        int shared = Tencent.getSharedBundles().size();

        shareVia(detail, R.id.share_qq);
        Bundle qq = awaitNotNull(() -> Tencent.getSharedBundles().size() > shared ? Tencent.getSharedBundles().get(shared) : null);
        String link = qq.getString("targetUrl");
        assertEquals(ApiPaths.COMIC_SHARE_URL + "?id=1003#/share", link);
        assertTrue(qq.getString("title").endsWith("侦探事务所的猫"));
        // The two shares send the same targetUrl and differ in the lowest bit of cflag: 0 for the
        // QQ target, 1 for Qzone.
        assertEquals(0, qq.getInt("cflag") & 1);

        shareVia(detail, R.id.share_qzone);
        Bundle qzone = awaitNotNull(() -> Tencent.getSharedBundles().size() > shared + 1 ? Tencent.getSharedBundles().get(shared + 1) : null);
        assertEquals(link, qzone.getString("targetUrl"));
        assertEquals(1, qzone.getInt("cflag") & 1);

        shareVia(detail, R.id.copy_link);
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        for (int target : new int[] {R.id.share_wx, R.id.share_wx_circle}) {
            // Reset so a toast from an earlier target cannot satisfy this check.
            ShadowToast.reset();
            shareVia(detail, target);
            assertEquals(detail.getString(R.string.install_weixin), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void serverWebTabOfTodayOpensItsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = awaitNotNull(() -> findTab(main.findViewById(R.id.tab_bar), "福利"));
        idle(600);
        tab.performClick();

        // Polls the current fragment's children for a resumed WebViewFragment; one that is added
        // but not resumed is not accepted.
        WebViewFragment web = awaitNotNull(() -> {
            for (Fragment f : main.getCurrentFragment().getChildFragmentManager().getFragments()) {
                if (f instanceof WebViewFragment && f.isResumed()) return (WebViewFragment) f;
            }
            return null;
        });
        // Unwraps the fragment's web view down to the system WebView, whose shadow records loaded
        // URLs.
        android.webkit.WebView system = (android.webkit.WebView) web.getWebView().getWebView().getView();
        String url = awaitNotNull(() -> shadowOf(system).getLastLoadedUrl());
        assertEquals(ApiPaths.SERVER + "youmao.html#/welfare", url);
        assertTrue(fetch(url).contains("福利"));
        assertTrue(web.getWebView().isShown());
    }

    // ------------------------------------------------------------------ helpers

    /** The tab of the tab bar that shows that text. */
    private static View findTab(View view, String text) {
        // A match returns the label's parent, the tab itself. The search is depth first, so the
        // first match in child order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (View) view.getParent();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findTab(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps share on the comic's detail page, once it shows the comic, then the target in the share sheet. */
    private static void shareVia(CartoonDetailActivty detail, int target) {
        idle(600); // share and the sheet drop taps closer than 500 ms
        // The share tap is repeated on each poll until a showing ShareDialog is the latest dialog,
        // which covers the time before the page shows the comic.
        Dialog sheet = awaitNotNull(() -> {
            detail.findViewById(R.id.iv_share).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            return d instanceof ShareDialog && d.isShowing() ? d : null;
        });
        sheet.findViewById(target).performClick();
        // Runs posted work, so the sheet's dismissal has happened before it is checked.
        idle(0);
        assertTrue(!sheet.isShowing());
    }

    /** The shown ad of that position on the screen: a visible view the app bound the ad's click to. */
    private static AdClickListener awaitAd(Activity activity, String adId) {
        return awaitNotNull(() -> findAd(activity.getWindow().getDecorView(), adId));
    }

    private static AdClickListener findAd(View view, String adId) {
        // A view that is not shown is skipped together with its whole subtree.
        if (!view.isShown()) return null;
        View.OnClickListener l = shadowOf(view).getOnClickListener();
        // A non-null image URL is also required, so only an ad bound with its loaded data counts.
        if (l instanceof AdClickListener && adId.equals(((AdClickListener) l).adData.getTitle())
                && ((AdClickListener) l).adData.getImgUrl() != null) {
            return (AdClickListener) l;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AdClickListener found = findAd(((ViewGroup) view).getChildAt(i), adId);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean reported(String event, String adId) {
        // Iterates while holding the list's own monitor. It matches a click report only if both
        // its event name and its param id equal the given ones.
        synchronized (DataSDK.events) {
            for (ReportBase e : DataSDK.events) {
                if (e instanceof ReportEventClick && event.equals(((ReportEventClick) e).getEvent())
                        && ((ReportEventClick) e).getEventParam() != null
                        && adId.equals(((ReportEventClick) e).getEventParam().getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Signs in on the app's login screen with the code the server "sent" to the phone. */
    private static void signIn(String phone) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Lets the setup's posted work run before the fields are filled.
        idle(0);
        ((EditText) login.findViewById(R.id.phone_num)).setText(phone);
        login.findViewById(R.id.get_captcha).performClick();
        // Waits until the server has stored a code for this phone; the map's first key is typed in
        // as the code.
        Map<String, Long> codes = awaitNotNull(() -> server.store().smsCodes.get(phone));
        ((EditText) login.findViewById(R.id.captcha)).setText(codes.keySet().iterator().next());
        login.findViewById(R.id.login).performClick();
        // The login tap starts a further activity. It is built from the intent's component class
        // so it can complete the sign-in, and the wait ends when the session reports signed in.
        Intent sdkLogin = shadowOf(login).getNextStartedActivity();
        Robolectric.buildActivity(componentClass(sdkLogin), sdkLogin).setup();
        waitFor(() -> UserSession.getInstance().isLoggedIn());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> componentClass(Intent intent) {
        try {
            // A component class that cannot be loaded fails the test as an AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The page as the web view gets it from the server. */
    private static String fetch(String url) {
        // Reads the whole body straight from the server, outside the web view, and decodes it as
        // UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps the page's link with that id (the web view hands its URL to the app's client) and returns the message
     * the app then hands the page's bridge for that callback id.
     */
    private static JSONObject tapLink(BaseWebView web, String page, String id, String callbackId) {
        // The id attribute must be directly followed by href, both in double quotes; otherwise the
        // assertion fails with "page has <id>".
        Matcher m = Pattern.compile("id=\"" + id + "\" href=\"([^\"]+)\"").matcher(page);
        assertTrue("page has " + id, m.find());
        android.webkit.WebView system = (android.webkit.WebView) web.getWebView().getView();
        // The last script is recorded before the tap, so an older message is not taken for the
        // answer.
        String before = shadowOf(system).getLastEvaluatedJavascript();
        // Calls the client's shouldOverrideUrlLoading directly, as the web view would when the
        // link is followed.
        shadowOf(system).getWebViewClient().shouldOverrideUrlLoading(system, m.group(1));
        return awaitNotNull(() -> {
            String url = shadowOf(system).getLastEvaluatedJavascript();
            if (url == null || url.equals(before) || !url.startsWith(FROM_CLIENT)) return null;
            try {
                // For "JsBridge._handleMessageFromClient('abc')", the text from the prefix's end
                // up to the last "')" is "abc". It is decoded from base64 into JSON, and a message
                // with another callback id keeps the poll going.
                String encoded = url.substring(FROM_CLIENT.length(), url.lastIndexOf("')"));
                JSONObject message = new JSONObject(new String(Base64.decode(encoded), StandardCharsets.UTF_8));
                return callbackId.equals(message.optString("__callback_id")) ? message : null;
            } catch (org.json.JSONException e) {
                throw new AssertionError(e);
            }
        });
    }

    private static <T> T awaitNotNull(java.util.function.Supplier<T> value) {
        // The deadline is 5000 ms. Each round idles the looper, checks the value, then sleeps 20
        // ms, so there are about 250 tries. "timed out" is thrown only when a check fails after
        // the deadline.
        long until = System.currentTimeMillis() + 5000;
        while (true) {
            idle(0);
            T v = value.get();
            if (v != null) return v;
            if (System.currentTimeMillis() > until) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void eventMessageOfThePageReachesItsBridgeMethod() throws Exception {
        CommonWebViewActivity activity = Robolectric.buildActivity(CommonWebViewActivity.class,
                CommonWebViewActivity.newIntent(RuntimeEnvironment.getApplication(), ApiPaths.URL_TASK)).setup().get();
        // The page is built inline rather than fetched. Its link carries a base64 JSON array with
        // one event message calling get_session_data, whose params name callback id "event" for
        // the answer.
        String messages = "[{\"__msg_type\":\"event\",\"func\":\"get_session_data\",\"__event_id\":\"session\","
                + "\"params\":{\"__msg_type\":\"callback\",\"__callback_id\":\"event\"}}]";
        String page = "<a id=\"bridge_event\" href=\"migamecenter://private/setresult/SCENE_FETCHQUEUE&"
                + java.util.Base64.getEncoder().encodeToString(messages.getBytes(StandardCharsets.UTF_8)) + "\">";

        JSONObject session = tapLink(CommonWebViewActivity.getWebView(activity), page, "bridge_event", "event");
        assertEquals(123, session.getInt(""));
    }
}
