/*
 * Drives the reading screens from a tap to what they show: comic detail opened from the home feed,
 * from a deep link and from guess-you-like, collecting and the recommend dialog, both readers, the
 * pay wall, comments, replies, scores and the read time saved. Each test builds every started
 * screen from the intent the previous one recorded, waits with waitFor until the server's answer
 * is on screen, then checks the server's store or the visible text. The recursive helpers at the
 * end walk a window's view tree, so tests can reach rows and buttons by the text they show. @After
 * signs out and then drains calls still in flight, so they cannot affect the next test's session.
 */
package com.xiaomi.evrifen;

import static com.xiaomi.evrifen.DeviceState.idle;
import static com.xiaomi.evrifen.DeviceState.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.session.UserSession;
import app.api.ComicApiImpl;
import app.report.ReadTimeUtils;
import app.ui.adapter.click.CartoonDetailInfoAdapter;
import app.ui.adapter.click.CommentDetailAdapter;

import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.LoginRespoonse;
import com.xiaomi.evrifen.view.activity.AllCommentsActivity;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.view.activity.CartoonReaderActivity;
import com.xiaomi.evrifen.view.activity.CartoonReaderH5Activity;
import com.xiaomi.evrifen.view.activity.CommentDetailActivity;
import com.xiaomi.evrifen.view.activity.SingleComicActivity;
import com.xiaomi.evrifen.widget.dialog.ComicRecommendDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import replacement.server.ReplacementServer;
import replacement.server.Store;

/** Comic detail, its catalog, both readers, the pay wall and the recommend dialog, from a tap. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    /**
     * Started once for the class; tests read its store directly and lock on it when they change
     * it.
     */
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        DeviceState.startServer();
        server = ReplacementServer.startShared();
    }

    @Before
    public void prepareDevice() {
        // Each test starts from the device state prepare sets up, without a signed-in user.
        DeviceState.prepare();
    }

    @After
    public void signOut() {
        if (UserSession.getInstance().isLoggedIn()) {
            UserSession.getInstance().logout();
        }
        // Screens still open in this process (this test's and earlier classes') may have calls in
        // flight, sent signed out: let them answer now, so that a 401 of theirs isn't taken after
        // the next test signs in as that user's session having expired (which signs it out).
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt becomes an AssertionError, so the test fails instead of going on.
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void todayComicThenPreviewThenDetailShowsInfoAndCatalog() {
        com.xiaomi.evrifen.view.activity.MainActivity main = Robolectric.buildActivity(
                com.xiaomi.evrifen.view.activity.MainActivity.class).setup().get();
        // Two comics from the home feed are opened in turn; the same steps run for each.
        for (long id : new long[] {1003, 1005}) {
            Store.Comic comic = server.store().comics.get(id);
            // the feed shows today's and yesterday's comics and its ad slots; once the ad SDK is up (it stays
            // up for the process) a loaded ad can push a comic below the screen: scroll down to it
            waitFor(() -> {
                // Done once a view shows the comic's name; otherwise the feed scrolls half its
                // height and waitFor tries again.
                if (find(main.getWindow().getDecorView(), comic.name) != null) return true;
                RecyclerView feed = todayFeed(main.getWindow().getDecorView());
                if (feed != null) feed.scrollBy(0, feed.getHeight() / 2);
                return false;
            });
            // the card: the clickable layout that holds the comic's name
            View card = find(main.getWindow().getDecorView(), comic.name);
            while (!card.hasOnClickListeners()) card = (View) card.getParent();
            // The app drops clicks that come within 500 ms of the last one, so the second comic's
            // tap needs this wait.
            pause();
            card.performClick();
            Intent toPreview = shadowOf(main).getNextStartedActivity();
            assertEquals(SingleComicActivity.class.getName(), toPreview.getComponent().getClassName());
            SingleComicActivity preview = Robolectric.buildActivity(SingleComicActivity.class, toPreview).setup().get();
            // cartoonInfo is set when the preview's request answers. The button to the detail is
            // tapped only after that.
            waitFor(() -> preview.cartoonInfo != null);
            preview.findViewById(R.id.to_cartoon_tv).performClick();
            Intent toDetail = shadowOf(preview).getNextStartedActivity();
            assertEquals(CartoonDetailActivty.class.getName(), toDetail.getComponent().getClassName());

            CartoonDetailActivty detail = Robolectric.buildActivity(CartoonDetailActivty.class, toDetail).setup().get();
            // The intro arrives by request, so the detail's texts are read only once it is shown.
            waitFor(() -> texts(detail).contains(comic.intro));
            List<String> shown = texts(detail);
            assertTrue(shown.contains(comic.name));
            assertTrue(shown.contains("作者：" + comic.author));
            assertTrue(((android.widget.ImageView) detail.findViewById(R.id.iv_cover)).getDrawable() != null);
            // info tab: intro and score; catalog tab: every chapter, name and title once each
            String score = server.store().cartoonInfo(comic, null).getJSONObject("scoreInfo").getString("scoreStr");
            assertTrue(score + " in " + shown, shown.contains(score));
            // The rating count is the number of user scores followed by its label, for example 3
            // scores show as "3人评分".
            assertTrue(shown.contains(comic.userScores.size() + "人评分"));
            for (Store.Chapter ch : comic.chapters) {
                // Catalog rows read chapter name, two spaces, then title. Each chapter is waited
                // for because the catalog loads by a request of its own.
                waitFor(() -> texts(detail).contains(Store.chapterName(ch) + "  " + Store.chapterTitle(ch)));
            }
            // The state label is picked by the comic's end flag: finished or continuing.
            String state = detail.getString(comic.end ? R.string.activity_cartoondetail_state_finish
                    : R.string.activity_cartoondetail_state_continue);
            waitFor(() -> texts(detail).contains(state));
            // an unread comic's read button starts at chapter 1
            Store.Chapter first = comic.chapters.get(0);
            // For an unread comic the read button reads its label, a space, chapter 1's name, "·",
            // then chapter 1's title.
            assertEquals(detail.getString(R.string.activity_cartoondetail_to_read) + " "
                    + Store.chapterName(first) + "·" + Store.chapterTitle(first),
                    ((TextView) detail.findViewById(R.id.tv_to_read)).getText().toString());
        }

        // a youmao://cartoon_detail link (web pages, open-screen ad, push) opens the same detail
        com.xiaomi.evrifen.view.activity.DeepLinkActivity link = Robolectric.buildActivity(
                com.xiaomi.evrifen.view.activity.DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("youmao://cartoon_detail/1006"))).setup().get();
        // The link screen only forwards; the detail is built from the intent it recorded.
        CartoonDetailActivty linked = Robolectric.buildActivity(CartoonDetailActivty.class,
                shadowOf(link).getNextStartedActivity()).setup().get();
        Store.Comic comic = server.store().comics.get(1006L);
        waitFor(() -> texts(linked).contains(comic.intro) && texts(linked).contains(comic.name));

        // guess-you-like ends the info tab: its three comics by name; a tap opens the first
        RecyclerView info = list(linked.getWindow().getDecorView(), CartoonDetailInfoAdapter.class);
        // The guess list fills by its own request; three entries are expected.
        waitFor(() -> ((CartoonDetailInfoAdapter) info.getAdapter()).guessList.size() == 3);
        List<CartoonInfo> guessed = ((CartoonDetailInfoAdapter) info.getAdapter()).guessList;
        // Scrolling to the last row gets the guess rows bound, so their names become visible
        // texts.
        info.scrollToPosition(info.getAdapter().getItemCount() - 1);
        waitFor(() -> texts(linked).containsAll(names(guessed)));
        // Waits past the click interval after the earlier taps on this screen.
        pause();
        clickText(info, guessed.get(0).getName());
        CartoonDetailActivty guess = Robolectric.buildActivity(CartoonDetailActivty.class,
                shadowOf(linked).getNextStartedActivity()).setup().get();
        // The opened detail must show the first guessed comic's intro, fetched by that comic's id.
        waitFor(() -> texts(guess).contains(server.store().comics.get(guessed.get(0).getComicsId()).intro));
    }

    @Test
    public void collectUncollectAndShareFromTheDetail() {
        long uid = signIn("13900000001");
        CartoonDetailActivty detail = openDetail(1004);
        detail.findViewById(R.id.ll_collect).performClick();
        // The collect state is checked on the server for this user, not only on screen.
        waitFor(() -> server.store().comicCollected(server.store().users.get(uid), 1004));
        waitFor(() -> texts(detail).contains(detail.getString(R.string.common_has_collect)));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ComicRecommendDialog); // collecting offers more, by a request of its own
        // Dismisses every dialog still showing, so the share dialog below is the latest one and
        // the only one up.
        dismissDialogs();

        // A second tap on the same control removes the collection, on the server and on screen.
        detail.findViewById(R.id.ll_collect).performClick();
        waitFor(() -> !server.store().comicCollected(server.store().users.get(uid), 1004));
        waitFor(() -> !texts(detail).contains(detail.getString(R.string.common_has_collect)));

        detail.findViewById(R.id.iv_share).performClick();
        idle(0);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        // The share dialog is identified only by its class's simple name containing "Share".
        assertTrue(share.getClass().getName(), share.getClass().getSimpleName().contains("Share"));
    }

    @Test
    public void nativeReaderPagesNextChapterDrawerAndBack() {
        // a comment on the first chapter, liked twice and answered once
        Store st = server.store();
        // The comment is seeded under the store lock: objId names the comic and subObjId chapter
        // 1. It gets two likers and one reply, which the reader's counts below show as 2 and 1.
        synchronized (st) {
            Store.Article comment = new Store.Article();
            comment.id = st.nextId();
            comment.objId = "1002";
            comment.subObjId = "1002001";
            comment.uuid = 10002;
            comment.content = st.textContent("第一话的樱花画得真美");
            comment.createTime = comment.updateTime = st.now();
            st.articles.put(comment.id, comment);
            st.likes.put(comment.id, new java.util.HashSet<>(java.util.Arrays.asList(10003L, 10004L)));
            Store.Reply reply = new Store.Reply();
            reply.id = st.nextId();
            reply.articleId = comment.id;
            reply.fromUuid = 10003;
            st.replies.put(reply.id, reply);
        }
        CartoonDetailActivty detail = openDetail(1002);
        // a catalog chapter opens the reader at that chapter
        RecyclerView catalog = detail.findViewById(R.id.rcv_cataloglist);
        waitFor(() -> texts(catalog).contains("第2话  旧信")); // the catalog's rows come by a request of their own
        clickText(catalog, "第2话  旧信");
        Intent fromCatalog = shadowOf(detail).getNextStartedActivity();
        assertEquals(CartoonReaderActivity.class.getName(), fromCatalog.getComponent().getClassName());
        // A catalog row starts the reader with that chapter's id in EXTRA_CHAPTER_ID.
        assertEquals("1002002", fromCatalog.getStringExtra(CartoonReaderActivity.EXTRA_CHAPTER_ID));

        // For an unread comic the read button starts the reader at chapter 1.
        detail.findViewById(R.id.tv_to_read).performClick();
        Intent toReader = shadowOf(detail).getNextStartedActivity();
        assertEquals("1002001", toReader.getStringExtra(CartoonReaderActivity.EXTRA_CHAPTER_ID));
        CartoonReaderActivity reader = Robolectric.buildActivity(CartoonReaderActivity.class, toReader).setup().get();
        // currentChapterId is set once the chapter has loaded, so the picture count is read only
        // after it.
        waitFor(() -> "1002001".equals(reader.currentChapterId));
        assertEquals(3, pictures(reader));
        // Non-zero heights show that the reader's content and its first picture were laid out.
        assertTrue(reader.findViewById(R.id.cr_content).getHeight() > 0);
        assertTrue(reader.findViewById(R.id.iv_reader_picture).getHeight() > 0);
        // the chapter ends with its comments: text, author, likes and replies
        RecyclerView pages = CartoonReaderActivity.getBinding(reader).readerView.getRecycler();
        // Each round scrolls one screen, until the chapter-end comment row is bound and visible.
        waitFor(() -> {
            pages.scrollBy(0, pages.getHeight());
            return texts(reader).contains("第一话的樱花画得真美");
        });
        // The text view's parent is the comment row, which also holds the author, like count and
        // reply count.
        View comment = (View) find(pages, "第一话的樱花画得真美").getParent();
        assertTrue(texts(comment).contains(st.users.get(10002L).nickname));
        assertEquals("2", ((TextView) comment.findViewById(R.id.like_count)).getText().toString());
        assertEquals("1", ((TextView) comment.findViewById(R.id.reply_count)).getText().toString());

        // The next button sits in the bottom control bar; the reader then loads chapter 2, which
        // has four pictures.
        reader.findViewById(R.id.cb_control_bottom).findViewById(R.id.tv_next).performClick();
        waitFor(() -> "1002002".equals(reader.currentChapterId));
        waitFor(() -> pictures(reader) == 4);

        // ll_index opens the chapter drawer. drawn() draws a frame each round, so the drawer's
        // slide can advance.
        reader.findViewById(R.id.cb_control_bottom).findViewById(R.id.ll_index).performClick();
        waitFor(() -> drawn(reader) && reader.drawerLayout.isDrawerOpen(reader.slideDrawer));
        // The drawer lists name and title with no space between, unlike the catalog's two spaces.
        clickText(reader.slideDrawer.findViewById(R.id.chapter_list_recycle_view), "第4话约定");
        waitFor(() -> "1002004".equals(reader.currentChapterId) && pictures(reader) == 4);
        waitFor(() -> drawn(reader) && !reader.drawerLayout.isDrawerOpen(reader.slideDrawer));
        // the last chapter ends with guess-you-like: its three comics by name
        waitFor(() -> reader.similarAdapter.cartoonSimilarListHashMap.get("1002004") != null); // its request, before the end row is drawn
        // Scrolls one screen per round, until the last chapter's end row shows all three guessed
        // comics by name.
        waitFor(() -> {
            pages.scrollBy(0, pages.getHeight());
            List<CartoonInfo> guessed = reader.similarAdapter.cartoonSimilarListHashMap.get("1002004");
            return guessed != null && guessed.size() == 3 && texts(reader).containsAll(names(guessed));
        });

        // Back on a comic that is not collected shows the collect dialog; its subtitle text leaves
        // without collecting.
        reader.onBackPressed();
        idle(0);
        assertTrue(reader.collectDialog.isShowing());
        reader.collectDialog.binding.subtitleText.performClick();
        idle(0);
        assertTrue(reader.isFinishing());
    }

    @Test
    public void h5ReaderLoadsItsPageDrawerAndBack() {
        CartoonDetailActivty detail = openDetail(1003);
        detail.findViewById(R.id.tv_to_read).performClick();
        Intent toReader = shadowOf(detail).getNextStartedActivity();
        assertEquals(CartoonReaderH5Activity.class.getName(), toReader.getComponent().getClassName());
        CartoonReaderH5Activity reader = Robolectric.buildActivity(CartoonReaderH5Activity.class, toReader).setup().get();
        // The web view's current URL names the reader page and chapter 1's id, so the page loaded
        // for the right chapter.
        waitFor(() -> {
            String url = CartoonReaderH5Activity.getWebView(reader).currentUrl;
            return url != null && url.contains("h5/reader.html") && url.contains("chapterId=1003001");
        });

        CartoonReaderH5Activity.getReaderControlView(reader).findViewById(R.id.ll_index).performClick();
        // The drawer layout is found as the parent of the left slide view.
        androidx.drawerlayout.widget.DrawerLayout drawer = (androidx.drawerlayout.widget.DrawerLayout) reader
                .findViewById(R.id.left_slide_director_view).getParent();
        View chapters = CartoonReaderH5Activity.getChapterDrawerView(reader);
        waitFor(() -> drawn(reader) && drawer.isDrawerOpen(chapters));
        // The first back only closes the open drawer; the screen stays.
        reader.onBackPressed();
        waitFor(() -> drawn(reader) && !drawer.isDrawerOpen(chapters));
        // leaving an uncollected comic asks to collect it; refusing leaves
        reader.onBackPressed();
        idle(0);
        assertTrue(reader.exitDialog.isShowing());
        reader.exitDialog.findViewById(R.id.btn_cancel).performClick();
        idle(0);
        assertTrue(reader.isFinishing());
    }

    @Test
    public void paidChapterShowsThePayWallBuyingStaysLockedUntilMarkedPaid() {
        long uid = signIn("13800000004");
        // read on from the last free chapter into the paid one
        CartoonReaderActivity reader = Robolectric.buildActivity(CartoonReaderActivity.class,
                CartoonReaderActivity.createIntent(RuntimeEnvironment.getApplication(), "1001", "1001003", 2, 0, 0)).setup().get();
        waitFor(() -> "1001003".equals(reader.currentChapterId) && pictures(reader) == 5);
        // The pay wall view is not created while a free chapter is shown.
        assertNull(reader.paymentView);
        reader.findViewById(R.id.cb_control_bottom).findViewById(R.id.tv_next).performClick();
        waitFor(() -> "1001004".equals(reader.currentChapterId));
        // Moving on to the paid chapter creates the pay wall and shows it.
        waitFor(() -> reader.paymentView != null && reader.paymentView.isShow());
        // the coin mode: price 30, the user holds 100
        reader.paymentView.mbinding.ivVipIcon.performClick();
        // The title reads the coin price formatted into its string resource, 30 here.
        assertEquals(reader.getString(R.string.activity_cartoon_reader_payment_coin, 30),
                reader.paymentView.mbinding.tvTitle.getText().toString());
        // Tapping the buy control does not pay: after idle the server still records the chapter
        // unpaid and the wall stays up.
        reader.paymentView.mbinding.tvCount.performClick();
        idle(0);
        assertFalse(server.store().paid(server.store().users.get(uid), server.store().chapters.get("1001004")));
        assertTrue(reader.paymentView.isShow());

        // The chapter is marked paid on the server directly. A new reader for it loads all four
        // pictures with no pay wall.
        server.markChapterPaid(uid, "1001004");
        CartoonReaderActivity again = Robolectric.buildActivity(CartoonReaderActivity.class,
                CartoonReaderActivity.createIntent(RuntimeEnvironment.getApplication(), "1001", "1001004", 2, 0, 0)).setup().get();
        waitFor(() -> "1001004".equals(again.currentChapterId) && pictures(again) == 4);
        assertNull(again.paymentView);
        // a signed-in read opens a reading session on the server
        waitFor(() -> again.sessionId != null);
    }

    @Test
    public void recommendDialogAfterCollectingChangesBatchAndCollectsAll() {
        long uid = signIn("13900000002");
        CartoonDetailActivty detail = openDetail(1002);
        detail.findViewById(R.id.ll_collect).performClick();
        // The recommend dialog comes from collecting, by a request of its own, so the wait is for
        // it to be the latest dialog and showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ComicRecommendDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ComicRecommendDialog dialog = (ComicRecommendDialog) ShadowDialog.getLatestDialog();
        // comicNames keeps each stored comic whose name the dialog shows; three must be present.
        List<String> first = comicNames(dialog);
        assertEquals(3, first.size());

        dialog.findViewById(R.id.changeTv).performClick();
        // The change button loads another batch; the test waits until the names differ from the
        // first batch.
        waitFor(() -> !comicNames(dialog).equals(first));
        List<String> second = comicNames(dialog);
        assertEquals(3, second.size());

        dialog.findViewById(R.id.collectTv).performClick();
        // Counts the comics of the second batch that the server now has collected for this user;
        // all three must be collected.
        waitFor(() -> {
            int n = 0;
            for (Store.Comic c : server.store().comics.values()) {
                if (second.contains(c.name) && server.store().comicCollected(server.store().users.get(uid), c.id)) n++;
            }
            return n == 3;
        });
    }

    @Test
    public void commentsCommentDetailRepliesAndLikes() {
        long uid = signIn("13900000003");
        // the info tab's footer, under the comments: 写评论 opens the comment page, 查看全部评价 all comments
        CartoonDetailActivty comic = openDetail(1001);
        RecyclerView info = list(comic.getWindow().getDecorView(), CartoonDetailInfoAdapter.class);
        // The footer is created only once scrolled into view, so each round scrolls half a page
        // until it exists.
        waitFor(() -> {
            if (comic.findViewById(R.id.ll_to_all_comment) != null) return true;
            info.scrollBy(0, info.getHeight() / 2);
            return false;
        });
        comic.findViewById(R.id.ll_to_write_comment).performClick();
        // Only the started intent is checked for the write screen; that screen is not built here.
        assertEquals(com.xiaomi.evrifen.view.activity.WriteCommentActivity.class.getName(),
                shadowOf(comic).getNextStartedActivity().getComponent().getClassName());
        comic.findViewById(R.id.ll_to_all_comment).performClick();
        Intent toAll = shadowOf(comic).getNextStartedActivity();
        assertEquals(com.xiaomi.evrifen.view.activity.AllCommentsActivity.class.getName(), toAll.getComponent().getClassName());
        com.xiaomi.evrifen.view.activity.AllCommentsActivity all = Robolectric.buildActivity(
                com.xiaomi.evrifen.view.activity.AllCommentsActivity.class, toAll).setup().get();
        waitFor(() -> texts(all).contains("画风太好看了，第三话的空间站绝了"));
        // opens newest first under 最新, the first, highlighted button; 最热 puts the older, liked comment first
        List<String> newest = java.util.Arrays.asList("最新", "最热", "剧情节奏有点慢，但设定很有意思", "画风太好看了，第三话的空间站绝了");
        // Keeps only texts found in the expected list, in screen order, so the whole order is
        // compared. For example, with "最热" above "最新" the filtered list would differ and the wait
        // would go on.
        waitFor(() -> texts(all).stream().filter(newest::contains).collect(java.util.stream.Collectors.toList()).equals(newest));
        // The first sort button is highlighted in the accent color while it is the active sort.
        assertEquals(all.getColor(R.color.color_A775F4), ((TextView) find(all.getWindow().getDecorView(), "最新")).getCurrentTextColor());
        clickText(com.xiaomi.evrifen.view.activity.AllCommentsActivity.getBinding(all).commentList, "最热");
        waitFor(() -> texts(all).stream().filter(newest::contains).collect(java.util.stream.Collectors.toList()).equals(java.util.Arrays.asList(
                "最新", "最热", "画风太好看了，第三话的空间站绝了", "剧情节奏有点慢，但设定很有意思")));
        clickText(com.xiaomi.evrifen.view.activity.AllCommentsActivity.getBinding(all).commentList, "画风太好看了，第三话的空间站绝了");
        Intent toDetail = shadowOf(all).getNextStartedActivity();
        com.xiaomi.evrifen.view.activity.CommentDetailActivity detail = Robolectric.buildActivity(
                com.xiaomi.evrifen.view.activity.CommentDetailActivity.class, toDetail).setup().get();
        waitFor(() -> texts(detail).contains("谢谢喜欢，第五话还有更多"));
        // The like count is read before the tap; the view bound as replyLayout is what adds a like
        // to comment 60001.
        int likes = server.store().likeCount("60001");
        com.xiaomi.evrifen.view.activity.CommentDetailActivity.getBinding(detail).replyLayout.performClick();
        waitFor(() -> server.store().likeCount("60001") == likes + 1);

        // a reply written in the comment detail is stored and listed
        com.xiaomi.evrifen.view.activity.CommentDetailActivity.getBinding(detail).commentLayout.performClick();
        idle(0);
        com.xiaomi.evrifen.widget.dialog.CommentReplyDialog input =
                com.xiaomi.evrifen.view.activity.CommentDetailActivity.getReplyDialog(detail);
        assertTrue(input.isShowing());
        input.edtContent.setText("同感，空间站那页太美了");
        input.tvSend.performClick();
        // A reply from this user on comment 60001 with exactly the typed text must be stored.
        waitFor(() -> server.store().replies.values().stream().anyMatch(r -> r.fromUuid == uid && "60001".equals(r.articleId)
                && r.content.equals("同感，空间站那页太美了")));
        // The input closes after a successful send.
        waitFor(() -> !input.isShowing());

        // Tapping a reply row opens that reply's thread screen.
        clickText(com.xiaomi.evrifen.view.activity.CommentDetailActivity.getBinding(detail).replyList, "谢谢喜欢，第五话还有更多");
        Intent toReply = shadowOf(detail).getNextStartedActivity();
        com.xiaomi.evrifen.view.activity.ReplyDetailActivity reply = Robolectric.buildActivity(
                com.xiaomi.evrifen.view.activity.ReplyDetailActivity.class, toReply).setup().get();
        waitFor(() -> texts(reply).contains("谢谢喜欢，第五话还有更多"));
    }

    @Test
    public void replyBoxOpensInputAndThreadListsNewestFirst() {
        long uid = signIn("13900000006");
        com.xiaomi.evrifen.view.activity.ReplyDetailActivity thread = Robolectric.buildActivity(
                com.xiaomi.evrifen.view.activity.ReplyDetailActivity.class, com.xiaomi.evrifen.view.activity.ReplyDetailActivity
                        .newIntentById(RuntimeEnvironment.getApplication(), "70001")).setup().get();
        waitFor(() -> texts(thread).contains("谢谢喜欢，第五话还有更多"));
        // the reply box opens the input at once; each reply sent from it is stored under 70001's thread
        for (String text : new String[] {"楼里的第一句回复", "楼里的第二句回复"}) {
            // Each send is preceded by a wait past the app's click interval, because the same
            // buttons are tapped twice.
            pause();
            com.xiaomi.evrifen.view.activity.ReplyDetailActivity.getBinding(thread).titleText.performClick();
            idle(0);
            com.xiaomi.evrifen.widget.dialog.CommentReplyDialog input =
                    com.xiaomi.evrifen.view.activity.ReplyDetailActivity.getReplyDialog(thread);
            assertTrue(input.isShowing());
            input.edtContent.setText(text);
            input.tvSend.performClick();
            // rootOf finds the top of the reply's thread, so the reply counts as 70001's wherever
            // it is attached.
            waitFor(() -> server.store().replies.values().stream().anyMatch(r -> r.fromUuid == uid && r.content.equals(text)
                    && "70001".equals(server.store().rootOf(r).id)));
            // listed in a row that names both sides: "<user> 回复 <floor's author> : <text>"
            waitFor(() -> !input.isShowing() && String.join("\n", texts(thread)).contains(text));
        }
        // the thread comes newest first: the later reply above the earlier one
        String shown = String.join("\n", texts(thread));
        // The texts are joined in screen order, so the later reply must appear first.
        assertTrue(shown, shown.indexOf("楼里的第二句回复") < shown.indexOf("楼里的第一句回复"));
    }

    @Test
    public void writeCommentRefusesEmptyThenPublishes() {
        long uid = signIn("13900000004");
        org.robolectric.android.controller.ActivityController<com.xiaomi.evrifen.view.activity.WriteCommentActivity> screen = Robolectric.buildActivity(
                com.xiaomi.evrifen.view.activity.WriteCommentActivity.class,
                com.xiaomi.evrifen.view.activity.WriteCommentActivity.createIntent(RuntimeEnvironment.getApplication(), 1004L)).setup();
        com.xiaomi.evrifen.view.activity.WriteCommentActivity write = screen.get();
        // The review count is read first, so both the refused tap and the published one are
        // measured against it.
        int before = server.store().reviewsOf(1004).size();
        write.findViewById(R.id.tv_send).performClick();
        idle(0);
        // The empty send shows the minimum-length toast and stores nothing.
        assertEquals("至少5个字", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store().reviewsOf(1004).size());

        // Waits past the click interval before the second tap on the send button.
        pause();
        ((TextView) write.findViewById(R.id.edt_content)).setText("加班的怪兽太好笑了");
        write.findViewById(R.id.tv_send).performClick();
        waitFor(() -> server.store().reviewsOf(1004).size() == before + 1);
        // reviewsOf lists the newest review first, so index 0 is the one just sent.
        Store.Article posted = server.store().reviewsOf(1004).get(0);
        assertEquals(uid, posted.uuid);
        assertTrue(posted.content.toJSONString(), posted.content.toJSONString().contains("加班的怪兽太好笑了"));
        // closed, as leaving it does: its keyboard watcher would otherwise lay out into the next test's start
        screen.pause().stop().destroy();
    }

    @Test
    public void writeScoreIsStoredOnTheComic() {
        long uid = signIn("13900000005");
        // the info tab's score card and both buttons under it open the score page
        CartoonDetailActivty detail = openDetail(1001);
        Intent toScore = null;
        // All three views must start the score page. toScore keeps the intent from the last one,
        // which is built below.
        for (int view : new int[] {R.id.ll_to_score, R.id.ll_to_score_2, R.id.ll_to_score_3}) {
            detail.findViewById(view).performClick();
            toScore = shadowOf(detail).getNextStartedActivity();
            assertEquals(com.xiaomi.evrifen.view.activity.WriteScoreActivity.class.getName(), toScore.getComponent().getClassName());
        }
        com.xiaomi.evrifen.view.activity.WriteScoreActivity write = Robolectric.buildActivity(
                com.xiaomi.evrifen.view.activity.WriteScoreActivity.class, toScore).setup().get();
        com.xiaomi.evrifen.widget.processbar.MStartHorProgressBar stars = write.findViewById(R.id.mshpb_score);
        // Setting the stars to four fifths of their maximum is expected to be stored as a score of
        // 80.
        stars.setDurProgress(stars.getMaxProgress() * 4 / 5f);
        ((TextView) write.findViewById(R.id.edt_content)).setText("空间站的故事很燃");
        write.findViewById(R.id.tv_send).performClick();
        waitFor(() -> Integer.valueOf(80).equals(server.store().comics.get(1001L).userScores.get(uid)));
    }

    // ------------------------------------------------------------------ helpers

    private static CartoonDetailActivty openDetail(long id) {
        // Builds the detail for one comic id and returns once the server's intro is on screen.
        CartoonDetailActivty detail = Robolectric.buildActivity(CartoonDetailActivty.class,
                CartoonDetailActivty.createIntentWithId(RuntimeEnvironment.getApplication(), id)).setup().get();
        String intro = server.store().comics.get(id).intro;
        waitFor(() -> texts(detail).contains(intro));
        return detail;
    }

    /** Phone sign-in as the login screen does it: ask for a code, then log in with it. */
    private static long signIn(String phone) {
        // The first call asks for an SMS code; the second logs in with the code the server
        // recorded for this phone.
        ComicApiImpl api = ComicApiImpl.getInstance();
        api.loginByPhone(21011, 5, "+86" + phone).blockingFirst();
        LoginRespoonse data = api.loginByPhone(6, phone, server.lastSmsCode(phone)).blockingFirst().getData();
        long uid = Long.parseLong(data.uid);
        UserSession.getInstance().persistSession(uid, data.serviceToken, data.passToken, data.securityKey);
        return uid;
    }

    private static int pictures(CartoonReaderActivity reader) {
        // Counts the pictures of the chapter the reader's data source holds as current.
        return CartoonReaderActivity.getBinding(reader).readerView.mDataSource.getCurrentChapter().getImageList().size();
    }

    private static List<String> comicNames(ComicRecommendDialog dialog) {
        List<String> names = new ArrayList<>();
        // Names come in the store's iteration order and include each comic whose name the dialog
        // shows.
        for (Store.Comic c : server.store().comics.values()) {
            if (texts(dialog.getWindow().getDecorView()).contains(c.name)) names.add(c.name);
        }
        return names;
    }

    private static void dismissDialogs() {
        // Every dialog shown so far is checked, and only those still up are dismissed.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) d.dismiss();
        }
        idle(0);
    }

    private static List<String> texts(android.app.Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Hidden or gone views and everything under them add nothing. Texts come depth-first, in
        // child order.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** Clicks the outermost clickable view (a list row, a button) that shows the text. */
    private static void clickText(View root, String text) {
        idle(0);
        View target = clickableWith(root, text);
        // The error lists every visible text under the root to show what was there.
        if (target == null) throw new AssertionError("nothing clickable shows " + text + ": " + texts(root));
        target.performClick();
        idle(0);
    }

    private static List<String> names(List<CartoonInfo> comics) {
        List<String> names = new ArrayList<>();
        for (CartoonInfo c : comics) names.add(c.getName());
        return names;
    }

    private static RecyclerView list(View view, Class<?> adapterType) {
        // Returns the first RecyclerView, depth-first, whose adapter has the given type, or null
        // if there is none.
        if (view instanceof RecyclerView && adapterType.isInstance(((RecyclerView) view).getAdapter())) return (RecyclerView) view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView f = list(((ViewGroup) view).getChildAt(i), adapterType);
            if (f != null) return f;
        }
        return null;
    }

    private static RecyclerView todayFeed(View view) {
        // The same depth-first search, for the home feed's TodayAdapter list.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof app.ui.adapter.click.TodayAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView f = todayFeed(((ViewGroup) view).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }

    private static View find(View view, String text) {
        // Matches the whole text exactly. Unlike texts, it also finds views that are not visible.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View f = find(((ViewGroup) view).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    private static View clickableWith(View view, String text) {
        // Skips subtrees that do not show the text, so the first view with a click listener on the
        // way down is the outermost one.
        if (view.getVisibility() != View.VISIBLE || !texts(view).contains(text)) return null;
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableWith(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A frame drawn, as the screen would: the drawer's slide moves on while its layout draws. */
    private static boolean drawn(android.app.Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Draws the whole window onto a bitmap of its size. It always returns true, so it can lead
        // an && in a waitFor condition.
        decor.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        return true;
    }

    /** Past the app's 500 ms click interval (it reads the wall clock). */
    private static void pause() {
        try {
            // 600 ms is safely past the 500 ms interval.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void allCommentsShowTheLikeOfACommentWithoutReplies() {
        signIn("13900000007");
        AllCommentsActivity all = Robolectric.buildActivity(
                AllCommentsActivity.class, AllCommentsActivity.newIntent(RuntimeEnvironment.getApplication(), 1003L)).setup().get();
        waitFor(() -> texts(all).contains("猫太可爱了！"));
        // 60003 has no replies: its row still shows the like button, and a tap likes it
        View row = clickableWith(AllCommentsActivity.getBinding(all).commentList, "猫太可爱了！");
        View like = row.findViewById(R.id.ll_like);
        assertEquals(View.VISIBLE, like.getVisibility());
        int likes = server.store().likeCount("60003");
        like.performClick();
        waitFor(() -> server.store().likeCount("60003") == likes + 1);
    }

    @Test
    public void detailShowsAViewCountInWanToTheTenth() {
        // 13000 viewers are 1.3 wan, not 1.2
        Store st = server.store();
        Store.Comic comic = st.comics.get(1005L);
        long viewers = comic.viewers;
        synchronized (st) {
            // The view count is changed under the store lock and restored in finally, since later
            // tests share this store.
            comic.viewers = 13000;
        }
        try {
            CartoonDetailActivty detail = openDetail(1005);
            // The view count shows as 1.3 followed by the unit string from the resources.
            String shown = "1.3" + detail.getString(R.string.activity_cartoondetail_info_view_wan);
            waitFor(() -> texts(detail).contains(shown));
        } finally {
            synchronized (st) {
                comic.viewers = viewers;
            }
        }
    }

    @Test
    public void detailIconsTurnLightAgainAfterScrollingPastTheHeaderAndBack() {
        CartoonDetailActivty detail = openDetail(1004);
        app.databinding2.CartoonDetailBinding page = CartoonDetailActivty.getBinding(detail);
        idle(0);
        // past the header the icons turn dark, and back above it light again
        int range = page.bottomContainer.getMeasuredHeight() - page.rootLayout.getMeasuredHeight();
        page.scrollView.scrollTo(0, range + range / 2);
        idle(0);
        // Drawables are compared by constant state, because each getDrawable call returns a new
        // instance.
        assertEquals(detail.getDrawable(R.drawable.icon_cartoondetail_return_black).getConstantState(), page.backImage.getDrawable().getConstantState());
        page.scrollView.scrollTo(0, range / 2);
        idle(0);
        assertEquals(detail.getDrawable(R.drawable.icon_cartoondetail_return).getConstantState(), page.backImage.getDrawable().getConstantState());
    }

    @Test
    public void commentDetailShowsTheCommentTextOnItsFirstBind() {
        // The screen is resumed but not yet visible, so its first layout waits until visible()
        // below.
        ActivityController<CommentDetailActivity> screen = Robolectric.buildActivity(
                CommentDetailActivity.class, CommentDetailActivity
                        .newIntent(RuntimeEnvironment.getApplication(), "60001")).create().start().postCreate(null).resume();
        CommentDetailActivity detail = screen.get();
        // the comment and its replies have both answered by the time the screen is first laid out
        CommentDetailAdapter adapter = (CommentDetailAdapter) list(
                detail.getWindow().getDecorView(), CommentDetailAdapter.class).getAdapter();
        // The replies are waited for while the screen is hidden, so the comment and its replies
        // are both in place before the first layout.
        waitFor(() -> !adapter.getReplies().isEmpty());
        screen.visible();
        idle(0);
        // the comment above its replies is as wide as its content column, not 0
        View content = detail.findViewById(R.id.ll_content);
        View text = find(content, "画风太好看了，第三话的空间站绝了");
        assertTrue(text.getWidth() > 0);
        // The comment text fills its column: the column's width minus its left and right padding.
        assertEquals(content.getWidth() - content.getPaddingLeft() - content.getPaddingRight(), text.getWidth());
    }

    @Test
    public void h5ReaderSavesTheWholeMinutesRead() {
        // Read time already saved by earlier tests is taken as the base.
        long before = ReadTimeUtils.getAllReadTime();
        ActivityController<CartoonReaderH5Activity> screen = Robolectric.buildActivity(
                CartoonReaderH5Activity.class, CartoonReaderH5Activity.createIntent(RuntimeEnvironment.getApplication(), "1003", "1003001", 2, 0)).setup();
        // ten and a half minutes on the page count as ten
        idle(10 * 60 * 1000 + 30 * 1000);
        // Pausing and stopping the reader is what saves the read time.
        screen.pause().stop();
        // Only whole minutes are added: ten and a half minutes raise the total by ten minutes,
        // 600000 ms.
        assertEquals(before + 10 * 60 * 1000, ReadTimeUtils.getAllReadTime());
    }
}
