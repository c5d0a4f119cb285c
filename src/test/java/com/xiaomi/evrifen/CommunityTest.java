/*
 * Tests the community screens against one shared ReplacementServer. The tests check what the app
 * sent by reading the server's Store. Each test signs in through the API when it needs a user, and
 * starts screens through start. start records each controller, so closeScreens can tear the
 * screens down after the test and signOut can end the session. Clicks drive the screens, and the
 * checks compare texts from recursive view-tree walks (texts, find, findText, rows, rowWith,
 * pictures) with Store contents. Repeated clicks on one listener need pauseBetweenClicks in
 * between.
 */
package com.xiaomi.evrifen;

import static com.xiaomi.evrifen.DeviceState.idle;
import static com.xiaomi.evrifen.DeviceState.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.xiaomi.evrifen.view.activity.CommunityDetailActivity;
import com.xiaomi.evrifen.view.activity.CommunityTagActivity;
import com.xiaomi.evrifen.view.activity.GraphicImmerseActivity;
import com.xiaomi.evrifen.view.activity.GraphicVoteImmerseActivity;
import com.xiaomi.evrifen.view.activity.MainActivity;
import com.xiaomi.evrifen.view.activity.SearchActivity;
import com.xiaomi.evrifen.widget.dialog.CommentReplyDialog;
import com.xiaomi.evrifen.widget.CommunityDetailVoteView;
import com.xiaomi.evrifen.widget.CommunityRotationBannerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import org.robolectric.RuntimeEnvironment;

import replacement.server.ReplacementServer;
import replacement.server.Store;

/** The community tab, post details, the immersive viewers and the tag pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp") // a tall screen, so a list lays out several rows at once
public class CommunityTest {
    /**
     * The server is set once in startServer and shared by every test, so Store changes made by one
     * test remain for the later ones.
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

    /** The screens a test started; closed after it, so no view of one test lives on into the next. */
    static final List<org.robolectric.android.controller.ActivityController<?>> started = new ArrayList<>();

    static <T extends android.app.Activity> T start(Class<T> type, android.content.Intent intent) {
        // The controller is recorded before setup runs, so closeScreens sees it.
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        started.add(controller);
        return controller.setup().get();
    }

    @After
    public void closeScreens() {
        // Screens close in reverse order, newest first, so a detail closes before the main screen
        // that opened it. Each one goes through pause, stop and destroy.
        for (int i = started.size() - 1; i >= 0; i--) started.get(i).pause().stop().destroy();
        started.clear();
    }

    @After
    public void signOut() {
        // Only a test that signed in leaves a session, and this check skips the logout for all the
        // others.
        if (UserSession.getInstance().isLoggedIn()) {
            UserSession.getInstance().logout();
        }
    }

    /** A phone sign-in as the login screen does it (SMS code from the server's log). */
    static long login(String phone) {
        // The first call goes to the +86-prefixed number. The second passes the bare number with
        // the code that the server's lastSmsCode returns for it.
        ComicApiImpl.getInstance().loginByPhone(21011, 5, "+86" + phone).blockingFirst();
        LoginRespoonse data = ComicApiImpl.getInstance().loginByPhone(6, phone, server.lastSmsCode(phone)).blockingFirst().getData();
        // The uid arrives as a string, and a non-numeric value makes parseLong throw, which fails
        // the test.
        long uid = Long.parseLong(data.uid);
        // Persisting the session makes screens started afterwards see a signed-in user.
        UserSession.getInstance().persistSession(uid, data.serviceToken, data.passToken, data.securityKey);
        return uid;
    }

    /** The click listeners drop a second click on one listener within 500 ms of wall time. */
    static void pauseBetweenClicks() {
        // idle covers the looper's time, and the 550 ms sleep covers wall time, which is more than
        // the 500 ms the listeners check. An interrupt fails the test.
        idle(600);
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the non-empty texts of visible views in depth-first order.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        texts(v, out);
        return out;
    }

    private static void texts(View v, List<String> out) {
        // Stopping at a view that is not VISIBLE also drops everything under it. getVisibility
        // reads only the view's own flag.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Returns the first shown instance depth-first. A matching view that is not shown still has
     * its children searched.
     */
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

    /** The row holding first is above the row holding second. */
    static boolean above(RecyclerView list, String first, String second) {
        String all = String.join("\n", rows(list));
        return all.contains(first) && all.indexOf(first) < all.indexOf(second);
    }

    static boolean anyRowHas(RecyclerView list, String text) {
        for (String row : rows(list)) if (row.contains(text)) return true;
        return false;
    }

    static void assertRow(RecyclerView list, String text) {
        assertTrue(text + " not in " + rows(list), anyRowHas(list, text));
    }

    /**
     * The idle lets the main screen finish loading before the tab is clicked.
     */
    static MainActivity openCommunityTab() {
        MainActivity main = start(MainActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        idle(600);
        main.findViewById(R.id.ll_community).performClick();
        idle(100);
        return main;
    }

    /**
     * Switches pages without animation, then waits until the pager's fragment for that index
     * exists, has a view and shows a RecyclerView. The search runs again to return that list.
     */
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
        // Pages 0, 1 and 2 are used by index below. Server topics are found by title instead.
        waitFor(() -> community.topicAdapter.getItemCount() > 3); // the topics from the server

        // follow, signed out: the sign-in hint over the posts of the most followed authors
        RecyclerView follow = showTab(community, 0);
        // No session is active here, so the follow page shows the sign-in hint.
        waitFor(() -> anyRowHas(follow, "登录后查看关注的内容") && anyRowHas(follow, "深海图书馆 第七层"));

        // composite: banner with the two hottest posts, broadcast of the newest, then the posts
        RecyclerView composite = showTab(community, 2);
        waitFor(() -> find(composite, CommunityRotationBannerView.class) != null && anyRowHas(composite, "新帖：深海图书馆 第七层"));
        // The banner's inner list holds one item per banner post.
        RecyclerView banner = find(find(composite, CommunityRotationBannerView.class), RecyclerView.class);
        assertEquals(2, banner.getAdapter().getItemCount());

        // latest: every row kind with its data, newest first
        RecyclerView latest = showTab(community, 1);
        waitFor(() -> anyRowHas(latest, "魔法少女上班指南"));
        assertRow(latest, "第七层到底有什么？我的猜想见图");         // picture post
        assertRow(latest, "侦探事务所的猫|深海图书馆|都喜欢");         // vote post and its options
        // A link row shows the host of its link, here the server's loopback address and port.
        assertRow(latest, "整理了一份上班摸鱼指南|127.0.0.1:" + server.port()); // link post: text and host
        assertRow(latest, "樱花树下 手书");                           // video post
        assertRow(latest, "# 吐槽");                                   // a row's label

        // paging: the server holds more posts than a page; the next page is appended
        CommunityLastListFragment last = (CommunityLastListFragment) community.topicAdapter.getFragment(1);
        // Scrolling to the last adapter position makes the list load the next page. The wait
        // expects min(20, total) items, so 14 posts give 14 and 30 posts give 20.
        latest.scrollToPosition(last.adapter.getItemCount() - 1);
        int total = server.store().posts().size();
        waitFor(() -> last.adapter.listItems.size() == Math.min(20, total));
        // Item 10 matching the Store's post 10 shows that the list keeps the Store's order and
        // that the second page starts at index 10.
        assertEquals(server.store().posts().get(10).id, last.adapter.listItems.get(10).getArticleId()); // the second page follows the first

        // a topic tab: the posts under that topic
        int cos = community.topicAdapter.getTabTitles().indexOf("cos秀");
        RecyclerView topic = showTab(community, cos);
        waitFor(() -> anyRowHas(topic, "周末漫展的返图") && anyRowHas(topic, "第一次出cos，请多指教"));
    }

    @Test
    public void followTabSignedInShowsTheFollowedAuthorsPosts() {
        // The follow is made through the API before the tab opens, so the first load of the follow
        // page already includes it.
        login("13900000901");
        ComicApiImpl.getInstance().followUser(10004).blockingFirst();
        CommunityFragment community = (CommunityFragment) openCommunityTab().getCurrentFragment();
        RecyclerView follow = showTab(community, 0);
        waitFor(() -> anyRowHas(follow, "魔法少女上班指南"));
        assertRow(follow, "今天的摸鱼小画，猫猫所长");
        // Every row is checked, so neither the sign-in hint nor the signed-out posts may remain.
        for (String row : rows(follow)) {
            assertTrue(row, !row.contains("登录后查看关注的内容") && !row.contains("深海图书馆 第七层"));
        }
    }

    static CommunityDetailActivity openDetail(String articleId) {
        return start(CommunityDetailActivity.class, CommunityDetailActivity.newIntent(RuntimeEnvironment.getApplication(), articleId));
    }

    static boolean shows(android.app.Activity activity, String text) {
        return String.join("\n", texts(activity.getWindow().getDecorView())).contains(text);
    }

    /** Taps the clickable view that holds the given text (a row's content area). */
    static void tapText(View root, String text) {
        View v = findText(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle(100);
    }

    static View findText(View v, String text) {
        // Matches the whole text exactly, and only on a shown view.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static Store.Reply storedReply(String content) {
        // A linear scan over all stored replies. It returns the first reply with the content, or
        // null when none has it.
        for (Store.Reply r : server.store().replies.values()) if (r.content.equals(content)) return r;
        return null;
    }

    @Test
    public void postDetailOfEachKindWithCommentReplyLikeFollowAndVote() {
        long me = login("13900000902");
        // Each entry holds a post id, the detail fragment class expected for that kind, and a text
        // that shows once the post has loaded.
        String[][] kinds = {{"50005", "CommunityDetailPictureWordFragment", "第七层到底有什么？我的猜想见图"},
                {"50002", "CommunityDetailVideoFragment", "第一次做手书，求轻喷"},
                {"50003", "CommunityVoteFragment", "投出你的一票"},
                {"50004", "CommunityDetailUrlFragment", "整理了一份上班摸鱼指南"}};
        for (String[] kind : kinds) {
            CommunityDetailActivity detail = openDetail(kind[0]);
            waitFor(() -> shows(detail, kind[2]));
            assertEquals(kind[1], CommunityDetailActivity.getFragment(detail).getClass().getSimpleName());
        }

        // comment: the reply bar opens the dialog with its hint; the comment is stored and listed
        CommunityDetailActivity detail = openDetail("50005");
        waitFor(() -> shows(detail, "第七层到底有什么？我的猜想见图"));
        // The reply count bar opens the comment dialog. With no target chosen, the dialog shows
        // the plain hint.
        detail.binding.replyCount.performClick();
        idle(100);
        CommentReplyDialog dialog = CommunityDetailActivity.getCommentReplyDialog(detail);
        assertTrue(dialog.isShowing());
        assertEquals("说点什么吧~", dialog.edtContent.getHint().toString());
        dialog.edtContent.setText("第七层是图书馆的心脏");
        dialog.tvSend.performClick();
        waitFor(() -> storedReply("第七层是图书馆的心脏") != null && shows(detail, "第七层是图书馆的心脏"));
        Store.Reply comment = storedReply("第七层是图书馆的心脏");
        assertEquals("50005", comment.articleId);
        // A top-level comment has no parent.
        assertEquals(null, comment.parentId);

        // reply: tapping the comment makes it the target, the dialog shows whom it answers
        tapText(detail.getWindow().getDecorView(), "第七层是图书馆的心脏");
        pauseBetweenClicks();
        detail.binding.replyCount.performClick();
        idle(100);
        assertTrue(dialog.isShowing());
        assertTrue(dialog.edtContent.getHint().toString().startsWith("回复："));
        dialog.edtContent.setText("同意，还有第八层");
        dialog.tvSend.performClick();
        waitFor(() -> storedReply("同意，还有第八层") != null && shows(detail, "同意，还有第八层"));
        // The reply's parentId is the id of the comment tapped above.
        assertEquals(comment.id, storedReply("同意，还有第八层").parentId);

        // like from the detail bar: stored, and the count shows it
        detail.binding.actionBar.performClick();
        waitFor(() -> server.store().likes.getOrDefault("50005", java.util.Collections.emptySet()).contains(me)
                && String.valueOf(server.store().likes.get("50005").size()).equals(((TextView) detail.binding.actionBar.getChildAt(1)).getText().toString()));
        assertTrue(detail.binding.actionBar.getChildAt(0).isSelected());
        // The view named likeCount shows the Store's reply count for the post.
        assertEquals(String.valueOf(server.store().replyCount("50005")), detail.binding.likeCount.getText().toString());

        // follow the author from the detail
        pauseBetweenClicks();
        // Tapping the title follows the author 10003 on the server, and the title then reads 已关注.
        detail.binding.titleText.performClick();
        waitFor(() -> server.store().users.get(me).following.contains(10003L) && "已关注".equals(detail.binding.titleText.getText().toString()));

        // voting inside the vote detail: stored and the counts follow
        CommunityDetailActivity vote = openDetail("50003");
        waitFor(() -> shows(vote, "投出你的一票"));
        com.xiaomi.evrifen.widget.CommunityDetailVoteView voteView = find(vote.getWindow().getDecorView(), com.xiaomi.evrifen.widget.CommunityDetailVoteView.class);
        // Before any option is chosen, the send button reads 投票. Tapping an option enables it.
        assertEquals("投票", voteView.binding.voteCountFirst.getText().toString());
        tapText(voteView, "都喜欢");
        assertTrue(voteView.binding.voteCountFirst.isEnabled());
        voteView.binding.voteCountFirst.performClick();
        // The Store keys the vote as "v" plus the post id, here "v50003".
        waitFor(() -> server.store().votes.get("v50003").voters.containsKey(me));
        Store.Vote stored = server.store().votes.get("v50003");
        // Options 0 and 2 are 侦探事务所的猫 and 都喜欢. Each name must be followed by its stored count with
        // 票, read from adjacent TextViews.
        waitFor(() -> String.join("|", texts(voteView)).contains("都喜欢|" + stored.options.get(2).count + "票")
                && String.join("|", texts(voteView)).contains("侦探事务所的猫|" + stored.options.get(0).count + "票"));
    }

    @Test
    public void postCommentsOpenHottestFirstAndTheTimeSortPutsTheNewestFirst() {
        login("13900000905");
        CommunityDetailActivity detail = openDetail("50012");
        waitFor(() -> shows(detail, "深海图书馆的书架，临摹练习"));
        // Sends two comments in order, with a pause before each reply bar click, so the second one
        // is newer.
        for (String text : new String[] {"书架画得真细", "临摹得很像"}) {
            pauseBetweenClicks();
            detail.binding.replyCount.performClick();
            idle(100);
            CommentReplyDialog dialog = CommunityDetailActivity.getCommentReplyDialog(detail);
            dialog.edtContent.setText(text);
            dialog.tvSend.performClick();
            waitFor(() -> shows(detail, text));
        }
        pauseBetweenClicks();
        // Liking the older comment makes it the hotter one for the default sort checked on
        // reopening.
        rowWith(find(detail.findViewById(R.id.commentRcv), RecyclerView.class), "书架画得真细").findViewById(R.id.ll_like).performClick();
        waitFor(() -> server.store().likeCount(storedReply("书架画得真细").id) == 1);

        // opened again: the older, liked comment first; 最新 puts the newer one first
        CommunityDetailActivity again = openDetail("50012");
        waitFor(() -> shows(again, "临摹得很像"));
        RecyclerView comments = find(again.findViewById(R.id.commentRcv), RecyclerView.class);
        waitFor(() -> above(comments, "书架画得真细", "临摹得很像"));
        // timeTv switches the sort to newest first.
        again.findViewById(R.id.timeTv).performClick();
        waitFor(() -> above(comments, "临摹得很像", "书架画得真细"));
    }

    /**
     * Adds each shown, clickable CommunityListPictureView in depth-first order to out and returns
     * out.
     */
    static List<View> pictures(View v, List<View> out) {
        if (v.isShown() && v.hasOnClickListeners() && v instanceof com.xiaomi.evrifen.widget.CommunityListPictureView) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pictures(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /**
     * Returns the first laid-out row whose joined texts contain the text. Otherwise it fails with
     * the rows it saw.
     */
    static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (String.join("|", texts(list.getChildAt(i))).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError(text + " not in " + rows(list));
    }

    @Test
    public void pictureRowOpensTheImmersiveViewerWithCommentsAndVoteOpensItsViewer() {
        long me = login("13900000903");
        CommunityFragment community = (CommunityFragment) openCommunityTab().getCurrentFragment();
        RecyclerView latest = showTab(community, 1);
        waitFor(() -> anyRowHas(latest, "第七层到底有什么？我的猜想见图"));

        // the second picture of a picture row opens the immersive viewer on that picture
        pictures(rowWith(latest, "第七层到底有什么？我的猜想见图"), new ArrayList<>()).get(1).performClick();
        idle(100);
        android.content.Intent next = shadowOf(community.getActivity()).getNextStartedActivity();
        assertEquals(GraphicImmerseActivity.class.getName(), next.getComponent().getClassName());
        GraphicImmerseActivity immerse = start(GraphicImmerseActivity.class, next);
        idle(500);
        // The counter shows the opened picture, 2, against a total of 2.
        assertEquals("2", ((TextView) immerse.findViewById(R.id.photoNum)).getText().toString());
        assertEquals("/ 2", ((TextView) immerse.findViewById(R.id.photoTotalNum)).getText().toString());
        assertTrue(shows(immerse, "夜航船"));
        assertEquals(2, ((RecyclerView) immerse.findViewById(R.id.picContent)).getAdapter().getItemCount());

        // its comments: the comment button opens the reply box, the comment is stored and counted
        immerse.findViewById(R.id.commentTv).performClick();
        idle(100);
        com.xiaomi.evrifen.widget.dialog.GraphicCommentReplyDialog box =
                (com.xiaomi.evrifen.widget.dialog.GraphicCommentReplyDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(box.isShowing());
        box.edtContent.setText("第七层的灯是亮的");
        box.tvSend.performClick();
        waitFor(() -> storedReply("第七层的灯是亮的") != null
                && "1".equals(((TextView) immerse.findViewById(R.id.commentTv)).getText().toString()));
        assertEquals("50005", storedReply("第七层的灯是亮的").articleId);

        // "more": the report sheet with the post's title; its report row opens the report page
        immerse.findViewById(R.id.moreIv).performClick();
        idle(100);
        com.xiaomi.evrifen.widget.dialog.ReportCommunityDialog sheet =
                (com.xiaomi.evrifen.widget.dialog.ReportCommunityDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("深海图书馆 第七层", sheet.tvContent.getText().toString());
        sheet.tvReport.performClick();
        idle(100);
        assertTrue(!sheet.isShowing());
        android.content.Intent report = shadowOf(immerse).getNextStartedActivity();
        assertEquals(com.xiaomi.evrifen.view.activity.ReportCommunityActivity.class.getName(), report.getComponent().getClassName());
        // Intents are compared by their URI strings because Intent has no value equality.
        assertEquals(report.toUri(0), com.xiaomi.evrifen.view.activity.ReportCommunityActivity.createIntent(immerse, "50005").toUri(0));

        // a picture vote: its picture opens the vote viewer on that option
        CommunityDetailActivity vote = openDetail("50014");
        waitFor(() -> shows(vote, "下次漫展穿哪套，大家帮我选"));
        com.xiaomi.evrifen.widget.CommunityDetailVoteView voteView = find(vote.getWindow().getDecorView(), com.xiaomi.evrifen.widget.CommunityDetailVoteView.class);
        RecyclerView options = voteView.getVotePicRecycler();
        // The wait holds until both picture options are laid out, so child 1 is the second option.
        waitFor(() -> options.getChildCount() == 2);
        View picture = options.getChildAt(1).findViewById(R.id.riv_picture);
        picture.performClick();
        idle(100);
        android.content.Intent toVote = shadowOf(vote).getNextStartedActivity();
        assertEquals(GraphicVoteImmerseActivity.class.getName(), toVote.getComponent().getClassName());
        GraphicVoteImmerseActivity voteImmerse = start(GraphicVoteImmerseActivity.class, toVote);
        idle(500);
        assertTrue(shows(voteImmerse, "红色斗篷"));
    }

    /** Taps the heart of the row showing text: the server's like and the row's count follow. */
    static void tapHeart(RecyclerView list, String text, String articleId, long me, boolean liked) {
        pauseBetweenClicks();
        rowWith(list, text).findViewById(R.id.ll_status_like).performClick();
        waitFor(() -> server.store().likes.getOrDefault(articleId, java.util.Collections.emptySet()).contains(me) == liked
                && String.valueOf(server.store().likeCount(articleId)).equals(((TextView) ((ViewGroup) rowWith(list, text)
                        .findViewById(R.id.ll_status_like)).getChildAt(1)).getText().toString()));
    }

    @Test
    public void rowTagOpensTheTagPageWithItsPostsAndSorts() {
        long me = login("13900000904");
        CommunityFragment community = (CommunityFragment) openCommunityTab().getCurrentFragment();
        RecyclerView latest = showTab(community, 1);
        waitFor(() -> anyRowHas(latest, "# 吐槽"));
        // The search is limited to that row, so its own label is tapped.
        tapText(rowWith(latest, "# 吐槽"), "# 吐槽");
        android.content.Intent next = shadowOf(community.getActivity()).getNextStartedActivity();
        assertEquals(CommunityTagActivity.class.getName(), next.getComponent().getClassName());
        CommunityTagActivity tag = start(CommunityTagActivity.class, next);
        assertEquals("吐槽", tag.binding.titleView.getText().toString());
        RecyclerView list = find(tag.findViewById(R.id.fl_fragment), RecyclerView.class);
        waitFor(() -> anyRowHas(list, "魔法少女上班指南") && anyRowHas(list, "能不能固定在周五更新啊"));
        tapHeart(list, "能不能固定在周五更新啊", "50013", me, true); // signed in, a row's heart likes the post
        tapHeart(list, "能不能固定在周五更新啊", "50013", me, false);

        // a topic's tag page opens hottest first; 最新 lists its posts newest first, 最热 brings the first order back
        CommunityTagActivity drawnTag = start(CommunityTagActivity.class, CommunityTagActivity.newIntent(RuntimeEnvironment.getApplication(), "301", "同人绘"));
        RecyclerView drawnList = find(drawnTag.findViewById(R.id.fl_fragment), RecyclerView.class);
        // Each order is checked with two pairs of posts, and 最新 must reverse both.
        waitFor(() -> above(drawnList, "林远的新设定", "樱花树下 手书") && above(drawnList, "守望者 分镜草稿", "林远 侧脸草稿"));
        pauseBetweenClicks();
        drawnTag.findViewById(R.id.ll_rank_last).performClick();
        waitFor(() -> above(drawnList, "樱花树下 手书", "林远的新设定") && above(drawnList, "林远 侧脸草稿", "守望者 分镜草稿"));
        pauseBetweenClicks();
        drawnTag.findViewById(R.id.ll_rank_hot).performClick();
        waitFor(() -> above(drawnList, "林远的新设定", "樱花树下 手书") && above(drawnList, "守望者 分镜草稿", "林远 侧脸草稿"));

        // the topic list of a topic tab: hottest first, its title row's 最新 newest first, 最热 back
        int drawn = community.topicAdapter.getTabTitles().indexOf("同人绘");
        RecyclerView topic = showTab(community, drawn);
        waitFor(() -> above(topic, "林远的新设定", "樱花树下 手书"));
        // Child 0 of the topic list is the title row. Its countView switches to newest first, and
        // its titleView goes back to hottest.
        app.databinding2.TopicTypeTitleBinding title = (app.databinding2.TopicTypeTitleBinding)
                ((com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter.BaseViewHolder<?>) topic.getChildViewHolder(topic.getChildAt(0))).dataBinding;
        title.countView.performClick();
        waitFor(() -> above(topic, "樱花树下 手书", "林远的新设定"));
        tapHeart(topic, "林远的新设定", "50001", me, true);
        tapHeart(topic, "林远的新设定", "50001", me, false);
        pauseBetweenClicks();
        title.titleView.performClick();
        waitFor(() -> above(topic, "林远的新设定", "樱花树下 手书"));

        // the search results' community page
        SearchActivity search = start(SearchActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        SearchActivity.getBinding(search).searchInput.setText("深海图书馆");
        SearchActivity.getBinding(search).searchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        SearchActivity.getBinding(search).viewPager.setCurrentItem(3, false); // 社区
        waitFor(() -> search.pagerAdapter.communityFragment.adapter.listItems != null && !search.pagerAdapter.communityFragment.adapter.listItems.isEmpty());
        RecyclerView posts = find(search.pagerAdapter.communityFragment.getView(), RecyclerView.class);
        tapHeart(posts, "深海图书馆 第七层", "50005", me, true);
        tapHeart(posts, "深海图书馆 第七层", "50005", me, false);
        // The Store holds no collect entry for this user after the hearts were tapped.
        assertEquals(null, server.store().articleCollects.get(me)); // the hearts collected nothing
    }

    @Test
    public void rowAvatarIsThePictureTheServerServesForItsAuthor() throws Exception {
        CommunityFragment community = (CommunityFragment) openCommunityTab().getCurrentFragment();
        RecyclerView latest = showTab(community, 1);
        waitFor(() -> anyRowHas(latest, "林远的新设定")); // post 50001 of user 10001
        // The served avatar is fetched from the server's pic path, built from the user id and the
        // user's headImgTs.
        android.graphics.Bitmap served = android.graphics.BitmapFactory.decodeStream(new java.net.URL(
                server.baseUrl() + "pic/10001_" + server.store().users.get(10001L).headImgTs).openStream());
        // the frame colour the server draws from the user's id, not the placeholder
        waitFor(() -> find(rowWith(latest, "林远的新设定"), com.xiaomi.evrifen.widget.CircleImageView.class).getDrawable()
                instanceof android.graphics.drawable.BitmapDrawable b && b.getBitmap().getPixel(0, 0) == served.getPixel(0, 0));
    }

    @Test
    public void pictureVoteChosenInItsViewerIsSentFromTheDetail() {
        long me = login("13900000906");
        CommunityDetailActivity vote = openDetail("50014");
        waitFor(() -> shows(vote, "下次漫展穿哪套，大家帮我选"));
        CommunityDetailVoteView voteView = find(vote.getWindow().getDecorView(), CommunityDetailVoteView.class);
        RecyclerView options = voteView.getVotePicRecycler();
        waitFor(() -> options.getChildCount() == 2);
        options.getChildAt(1).findViewById(R.id.riv_picture).performClick();
        idle(100);
        GraphicVoteImmerseActivity viewer = start(GraphicVoteImmerseActivity.class, shadowOf(vote).getNextStartedActivity());
        idle(500);

        // the option chosen in the viewer comes back to the detail, whose send button takes it
        viewer.findViewById(R.id.selectIv).performClick();
        idle(100);
        assertTrue(voteView.binding.voteCountFirst.isEnabled());
        voteView.binding.voteCountFirst.performClick();
        Store.Vote stored = server.store().votes.get("v50014");
        waitFor(() -> stored.voters.containsKey(me));
        // The stored choice must be exactly option 1's id, the option whose picture opened the
        // viewer.
        assertEquals(java.util.Collections.singletonList(stored.options.get(1).id), stored.voters.get(me));
    }
}
