package com.xiaomi.evrifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.account.session.UserSession;
import app.api.ComicApiImpl;
import app.community.ui.CommunityFragment;
import app.community.ui.CommunityLastListFragment;

import com.xiaomi.evrifen.bean.LoginRespoonse;
import com.xiaomi.evrifen.view.activity.MainActivity;
import com.xiaomi.evrifen.widget.CommunityRotationBannerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import replacement.server.ReplacementServer;

/** The community tab, post details, the immersive viewers and the tag pages (issue 9, items 1-4). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp") // a tall screen, so a list lays out several rows at once
public class CommunityTest {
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

    @After
    public void signOut() {
        if (UserSession.getInstance().isLoggedIn()) {
            UserSession.getInstance().logout();
        }
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Network calls run on io threads in real time: idle the main looper until the state shows (up to ~6 s). */
    static void waitFor(BooleanSupplier shown) {
        for (int i = 0; i < 150 && !shown.getAsBoolean(); i++) {
            idle(100);
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("the expected state did not show", shown.getAsBoolean());
    }

    /** A phone sign-in as the login screen does it (SMS code from the server's log). */
    static long login(String phone) {
        ComicApiImpl.getInstance().loginByPhone(21011, 5, "+86" + phone).blockingFirst();
        LoginRespoonse data = ComicApiImpl.getInstance().loginByPhone(6, phone, server.lastSmsCode(phone)).blockingFirst().getData();
        long uid = Long.parseLong(data.uid);
        UserSession.getInstance().persistSession(uid, data.serviceToken, data.passToken, data.securityKey);
        return uid;
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        texts(v, out);
        return out;
    }

    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v) && v.isShown()) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Texts of the rows a list shows, one string per row. */
    static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(String.join("|", texts(list.getChildAt(i))));
        return out;
    }

    static boolean anyRowHas(RecyclerView list, String text) {
        for (String row : rows(list)) if (row.contains(text)) return true;
        return false;
    }

    static void assertRow(RecyclerView list, String text) {
        assertTrue(text + " not in " + rows(list), anyRowHas(list, text));
    }

    static MainActivity openCommunityTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(600);
        main.findViewById(R.id.ll_community).performClick();
        idle(100);
        return main;
    }

    static RecyclerView showTab(CommunityFragment community, int tab) {
        community.binding.viewPager.setCurrentItem(tab, false);
        idle(100);
        waitFor(() -> community.topicAdapter.getFragment(tab) != null && community.topicAdapter.getFragment(tab).getView() != null
                && find(community.topicAdapter.getFragment(tab).getView(), RecyclerView.class) != null);
        return find(community.topicAdapter.getFragment(tab).getView(), RecyclerView.class);
    }

    @Test
    public void feedTabsShowBannerBroadcastEveryRowKindAndPage() {
        CommunityFragment community = (CommunityFragment) openCommunityTab().getCurrentFragment();
        waitFor(() -> community.topicAdapter.getItemCount() > 3); // the topics from the server

        // follow, signed out: the sign-in hint over the posts of the most followed authors
        RecyclerView follow = showTab(community, 0);
        waitFor(() -> anyRowHas(follow, "登录后查看关注的内容") && anyRowHas(follow, "深海图书馆 第七层"));

        // composite: banner with the two hottest posts, broadcast of the newest, then the posts
        RecyclerView composite = showTab(community, 2);
        waitFor(() -> find(composite, CommunityRotationBannerView.class) != null && anyRowHas(composite, "新帖：深海图书馆 第七层"));
        RecyclerView banner = find(find(composite, CommunityRotationBannerView.class), RecyclerView.class);
        assertEquals(2, banner.getAdapter().getItemCount());

        // latest: every row kind with its data, newest first
        RecyclerView latest = showTab(community, 1);
        waitFor(() -> anyRowHas(latest, "魔法少女上班指南"));
        assertRow(latest, "第七层到底有什么？我的猜想见图");         // picture post
        assertRow(latest, "侦探事务所的猫|深海图书馆|都喜欢");         // vote post and its options
        assertRow(latest, "整理了一份上班摸鱼指南|127.0.0.1:" + server.port()); // link post: text and host
        assertRow(latest, "樱花树下 手书");                           // video post
        assertRow(latest, "# 吐槽");                                   // a row's label

        // paging: the server holds more posts than a page; the next page is appended
        CommunityLastListFragment last = (CommunityLastListFragment) community.topicAdapter.getFragment(1);
        assertEquals(10, last.adapter.listItems.size());
        latest.scrollToPosition(last.adapter.getItemCount() - 1);
        waitFor(() -> last.adapter.listItems.size() == server.store().posts().size());
        latest.scrollToPosition(last.adapter.getItemCount() - 1);
        waitFor(() -> anyRowHas(latest, "吐槽一下更新时间")); // the oldest post, on the second page

        // a topic tab: the posts under that topic
        int cos = community.topicAdapter.getTabTitles().indexOf("cos秀");
        RecyclerView topic = showTab(community, cos);
        waitFor(() -> anyRowHas(topic, "周末漫展的返图") && anyRowHas(topic, "第一次出cos，请多指教"));
    }

    @Test
    public void followTabSignedInShowsTheFollowedAuthorsPosts() {
        login("13900000901");
        ComicApiImpl.getInstance().followUser(10004).blockingFirst();
        CommunityFragment community = (CommunityFragment) openCommunityTab().getCurrentFragment();
        RecyclerView follow = showTab(community, 0);
        waitFor(() -> anyRowHas(follow, "魔法少女上班指南"));
        assertRow(follow, "今天的摸鱼小画，猫猫所长");
        for (String row : rows(follow)) {
            assertTrue(row, !row.contains("登录后查看关注的内容") && !row.contains("深海图书馆 第七层"));
        }
    }
}
