/*
 * Drives the discover, rank, quality-goods, category and search screens under Robolectric against
 * the replacement server, starting each from a tab, header icon or deep link as a user would. Each
 * test clicks real views, takes the Intent the click recorded and builds that activity itself,
 * because Robolectric only records started activities. Server answers arrive on io threads, so
 * every check of loaded data goes through DeviceState.waitFor. The server is started once per
 * class and supplies sign-in codes and the base URL of expected links. DeviceState.prepare resets
 * shared statics before each test, and signOut ends any session after it.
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
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.session.UserSession;
import app.adapter.SearchPagerAdapter;
import app.api.ComicApiImpl;
import app.community.ui.DiscoverFragment;
import app.community.ui.FindCartoonListFragment;
import app.community.ui.ImportantFragment;
import app.community.ui.RankSubFragment;
import app.community.ui.SearchResultOutsideFragment;
import app.databinding2.DiscoverMoreType1Binding;
import app.databinding2.SearchActivityBinding;
import app.ui.adapter.click.TodayPagerAdapter;

import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.FindCartoonKind;
import com.xiaomi.evrifen.bean.FindCartoonKindItem;
import com.xiaomi.evrifen.bean.LoginRespoonse;
import com.xiaomi.evrifen.bean.block.BaseBlockType;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.view.activity.CommonWebViewActivity;
import com.xiaomi.evrifen.view.activity.DeepLinkActivity;
import com.xiaomi.evrifen.view.activity.DiscoverMoreActivity;
import com.xiaomi.evrifen.view.activity.DiscoverRankDetailActivity;
import com.xiaomi.evrifen.view.activity.FindCartoonActivity;
import com.xiaomi.evrifen.view.activity.MainActivity;
import com.xiaomi.evrifen.view.activity.QualityGoodsActivity;
import com.xiaomi.evrifen.view.activity.RankActivity;
import com.xiaomi.evrifen.view.activity.SearchActivity;
import com.xiaomi.evrifen.view.fragment.RankFragment;
import com.xiaomi.evrifen.widget.dialog.SignSuccessDialog;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import replacement.server.ReplacementServer;
/** Today, discover, rank, quality goods, category and search, each from where a user starts it. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverAndSearchTest {
    /**
     * Shared by every test: login reads sign-in codes from it and the outside-search and welfare
     * checks build expected URLs from its baseUrl.
     */
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs before any app class loads, so the app reads this server's URL.
        DeviceState.startServer();
        // Keeps the server instance that startShared returns, for lastSmsCode and baseUrl below.
        server = ReplacementServer.startShared();
    }

    @Before
    public void prepareDevice() {
        // Runs before each test, so static state left by the previous test in the same Robolectric
        // process is reset first.
        DeviceState.prepare();
    }

    @After
    public void signOut() {
        // Logging out here keeps a session from reaching the next test, whose prepare only strips
        // ApiClient's token when nobody is signed in.
        if (UserSession.getInstance().isLoggedIn()) UserSession.getInstance().logout();
    }

    /** Idles the main looper until the condition holds (network answers come from io threads). */
    /** Phone sign-in as the login screen does it. */
    static void login(String phone) {
        // blockingFirst waits for each io-thread call, so the steps run in order: the code request
        // must have reached the server before lastSmsCode can return the code it holds for this
        // phone.
        ComicApiImpl api = ComicApiImpl.getInstance();
        api.loginByPhone(21011, 5, "+86" + phone).blockingFirst();
        NetResponse<LoginRespoonse> res = api.loginByPhone(6, phone, server.lastSmsCode(phone)).blockingFirst();
        LoginRespoonse data = res.getData();
        // Stores the returned uid, as a long, and the tokens in UserSession, the same place the
        // app's screens read a session from. A non-numeric uid makes parseLong throw.
        UserSession.getInstance().persistSession(Long.parseLong(data.uid), data.serviceToken, data.passToken, data.securityKey);
    }

    static Intent nextStarted(Activity activity) {
        // getNextStartedActivity removes the Intent from the shadow's queue, so each call returns
        // the next one that is still unread.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("an activity was started", next);
        return next;
    }

    /** The first view under root whose click listener is of the class named name. */
    static View clickableBy(View root, String name) {
        // Searches depth-first in child order and compares only getSimpleName, so a listener class
        // nested in another class matches by its short name. Returns null when no view in the tree
        // has such a listener.
        View.OnClickListener l = shadowOf(root).getOnClickListener();
        if (l != null && l.getClass().getSimpleName().equals(name)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = clickableBy(((ViewGroup) root).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Comic ids of the discover block titled title. */
    static List<Long> blockComics(DiscoverFragment page, String title) {
        // Only the first BlockCartoon with a matching title is read. The result is null when there
        // is no such block, and an empty list when the block has no comics.
        for (BaseBlockType b : page.adapter.getBlocks()) {
            if (b instanceof BlockCartoon && title.equals(b.getTitle())) {
                List<Long> ids = new ArrayList<>();
                for (CartoonInfo c : ((BlockCartoon) b).getList()) ids.add(c.getComicsId());
                return ids;
            }
        }
        return null;
    }

    @Test
    public void discoverTabBlocksMoreListAndGenderTabs() {
        // setup() runs create, start and resume, so the fragments exist but their data is still
        // loading on io threads.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the gender tabs of the top pager: each page's blocks hold only that gender's comics
        ImportantFragment today = MainActivity.getHomeFragment(main);
        TodayPagerAdapter pager = (TodayPagerAdapter) today.getBinding().viewPager.getAdapter();
        // At least five pages are needed because positions 3 and 4, the gender tabs, only exist
        // once the server's tabs have loaded.
        waitFor(() -> pager.getItemCount() >= 5);
        for (int position = 3; position <= 4; position++) {
            // setCurrentItem without smooth scroll, then 100 ms of looper time, lets the pager
            // create the page's fragment before getFragment asks for it.
            today.getBinding().viewPager.setCurrentItem(position, false);
            idle(100);
            DiscoverFragment gender = (DiscoverFragment) pager.getFragment(position);
            waitFor(() -> gender.adapter.getBlocks().size() > 0);
            List<Long> hot = blockComics(gender, "热门推荐");
            assertFalse(hot.isEmpty());
            // The expected value flips with the page. At position 3 every id must be outside
            // {1002, 1004}; at position 4 every id must be 1002 or 1004. For example, an id of
            // 1001 passes on page 3 and fails on page 4.
            for (long id : hot) assertEquals(position == 3, id != 1002L && id != 1004L);
        }

        // Every click in these tests comes after 600 ms of looper time, so it is never within 600
        // ms of clock of the step before.
        idle(600);
        main.findViewById(R.id.ll_discover).performClick();
        DiscoverFragment discover = (DiscoverFragment) main.getCurrentFragment();
        waitFor(() -> discover.adapter.getBlocks().size() > 0);
        // all genders: the hot block holds boys' and girls' comics
        assertTrue(blockComics(discover, "热门推荐").contains(1002L));
        // The all-genders hot block must hold 1002, which the page-4 check requires of the second
        // gender's comics, and 1001, which the page-3 check requires of the first's.
        assertTrue(blockComics(discover, "热门推荐").contains(1001L));

        // a block's "more": its whole list, four a page, the next page when the list reaches its end
        idle(600);
        View more = clickableBy(discover.getView(), "BlockCartoonClickListener");
        assertNotNull(more);
        // Drains the Intents that earlier steps recorded, so nextStarted below returns the one
        // this click starts.
        while (shadowOf(main).getNextStartedActivity() != null) { } // what the pages opened before
        more.performClick();
        Intent moreIntent = nextStarted(main);
        assertEquals(DiscoverMoreActivity.class.getName(), moreIntent.getComponent().getClassName());
        DiscoverMoreActivity moreList = Robolectric.buildActivity(DiscoverMoreActivity.class, moreIntent).setup().get();
        // Six items with no more pages confirms the paging: four arrive on the first page, and
        // reaching the list's end loads the remaining two.
        waitFor(() -> moreList.adapter.getItems().size() == 6);
        assertFalse(moreList.adapter.isHasMore());
        // its title is the block's name, and so is the title of another block's more list
        assertEquals("热门推荐", moreList.getBinding().title.getText().toString());
        View heat = null;
        // RecyclerView binds only the rows near the visible area, so the loop scrolls one position
        // at a time until a row with that listener has been bound. If none is found, heat stays
        // null.
        for (int pos = 0; heat == null && pos < discover.adapter.getItemCount(); pos++) {
            discover.binding.recyclerView.getRecyclerView().scrollToPosition(pos);
            idle(100);
            heat = clickableBy(discover.getView(), "DiscoverCartoonClickListener3");
        }
        idle(600);
        heat.performClick();
        // nextStarted needs no drain here because the earlier more click's Intent was already
        // taken at the previous nextStarted.
        DiscoverMoreActivity heatList = Robolectric.buildActivity(DiscoverMoreActivity.class, nextStarted(main)).setup().get();
        waitFor(() -> heatList.adapter.getItems().size() == 2);
        assertEquals("热血番", heatList.getBinding().title.getText().toString());
    }

    /** The RankSubFragment on the first page of a rank fragment, once its tabs are there. */
    static RankSubFragment firstRank(RankFragment rank) {
        // The tabs come from the server, so the wait stops only once the adapter exists and holds
        // all four pages; page 0 is then returned.
        waitFor(() -> rank.pagerAdapter != null && rank.pagerAdapter.getCount() == 4);
        return (RankSubFragment) rank.pagerAdapter.getItem(0);
    }

    @Test
    public void rankTabRankActivityAndRankDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImportantFragment today = MainActivity.getHomeFragment(main);
        today.getBinding().viewPager.setCurrentItem(2, false);
        idle(100);
        RankFragment tab = (RankFragment) ((TodayPagerAdapter) today.getBinding().viewPager.getAdapter()).getFragment(2);
        RankSubFragment tabList = firstRank(tab);
        waitFor(() -> tabList.adapter.getItemCount() > 0);

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("youmao://rank"));
        // The deep-link activity only routes the link, so the RankActivity it asks for is built
        // from the recorded Intent.
        DeepLinkActivity deepLink = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        Intent rankIntent = nextStarted(deepLink);
        RankActivity rankActivity = Robolectric.buildActivity(RankActivity.class, rankIntent).setup().get();
        // Finds the rank fragment by the tag RankActivity adds it under, then waits for its tabs
        // through firstRank.
        RankSubFragment pageList = firstRank((RankFragment) rankActivity.getSupportFragmentManager().findFragmentByTag(RankFragment.TAG));
        waitFor(() -> pageList.adapter.getItemCount() > 0);

        // a rank of the discover tab's rank block opens its detail list
        idle(600);
        main.findViewById(R.id.ll_discover).performClick();
        DiscoverFragment discover = (DiscoverFragment) main.getCurrentFragment();
        waitFor(() -> discover.adapter.getBlocks().size() > 0);
        // The loop does not stop at a match, so if several blocks share that title the last one is
        // scrolled to.
        for (int i = 0; i < discover.adapter.getBlocks().size(); i++) {
            if ("排行榜".equals(discover.adapter.getBlocks().get(i).getTitle())) {
                discover.getBinding().recyclerView.getRecyclerView().scrollToPosition(i);
            }
        }
        // Scrolling only requests a layout, so this waits until the rank row has been bound and
        // carries its listener.
        waitFor(() -> clickableBy(discover.getView(), "DiscoverRankClickListener") != null);
        while (shadowOf(main).getNextStartedActivity() != null) { }
        clickableBy(discover.getView(), "DiscoverRankClickListener").performClick();
        Intent detailIntent = nextStarted(main);
        assertEquals(DiscoverRankDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        DiscoverRankDetailActivity detail = Robolectric.buildActivity(DiscoverRankDetailActivity.class, detailIntent).setup().get();
        waitFor(() -> detail.adapter.getCartoons().size() == 6);
    }

    static Activity openLink(String uri) {
        DeepLinkActivity deepLink = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get();
        // Returns the deep-link activity itself; callers pass it to nextStarted to get the Intent
        // for the route the link named.
        return deepLink;
    }

    @Test
    public void qualityGoodsListAndCollectFromTheCollectText() {
        // Signs in first, since collecting needs a session.
        login("13800000104");
        Intent goodsIntent = nextStarted(openLink("youmao://quality_goods"));
        QualityGoodsActivity goods = Robolectric.buildActivity(QualityGoodsActivity.class, goodsIntent).setup().get();
        // Six rows is the full list the server returns for this page.
        waitFor(() -> goods.adapter.getItemcount() == 6);
        CartoonInfo first = goods.adapter.getCartoons().get(0);
        // The first comic must start uncollected, or the collect tap below could not be told apart
        // from the starting state.
        assertFalse(first.getCollectStatus() == 1);
        // Position 0 must be bound for findViewHolderForAdapterPosition to return a holder; the
        // waitFor above ensures the rows exist.
        DiscoverMoreType1Binding row = (DiscoverMoreType1Binding) ((BaseAdapter.BaseViewHolder<?>) QualityGoodsActivity.getBinding(goods)
                .recyclerView.getRecyclerView().findViewHolderForAdapterPosition(0)).dataBinding;

        idle(600);
        row.titleText.performClick();
        // The same CartoonInfo object is polled, so the app must update it in place. getComic then
        // checks that the server also recorded the collect.
        waitFor(() -> first.getCollectStatus() == 1);
        assertEquals(1, ComicApiImpl.getInstance().getComic(String.valueOf(first.getComicsId()))
                .blockingFirst().getData().getCollectStatus());
        // Tapping the collect text must not also open the comic: no activity was started.
        assertTrue(shadowOf(goods).getNextStartedActivity() == null);

        // the row itself opens the comic
        idle(600);
        row.leftLayout.performClick();
        Intent detail = nextStarted(goods);
        assertEquals(CartoonDetailActivty.class.getName(), detail.getComponent().getClassName());
    }

    /** The first TextView under root showing text. */
    static TextView textView(View root, String text) {
        // contentEquals compares the whole text, so a TextView that only contains text does not
        // match. The search is depth-first and returns null when nothing matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static List<Long> ids(List<CartoonInfo> list) {
        List<Long> ids = new ArrayList<>();
        for (CartoonInfo c : list) ids.add(c.getComicsId());
        return ids;
    }

    /** The comics of a category page's sort page (0 newest, 1 hottest) once they are there. */
    static List<Long> sortPage(FindCartoonActivity page, int index, int count) {
        FindCartoonListFragment list = (FindCartoonListFragment) page.pagerAdapter.getItem(index);
        // Also waits for the adapter itself, because the fragment builds it later than the pager
        // hands out the fragment. The count must match exactly, so a partial load does not end the
        // wait.
        waitFor(() -> list.adapter != null && list.adapter.items.size() == count);
        return ids(list.adapter.items);
    }

    @Test
    public void categoryFromTheHeaderIconAndFromItsLink() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImportantFragment today = (ImportantFragment) main.getCurrentFragment();
        idle(600);
        today.getBinding().headerBinding.leftIcon.performClick();
        Intent categoryIntent = nextStarted(main);
        FindCartoonActivity category = Robolectric.buildActivity(FindCartoonActivity.class, categoryIntent).setup().get();
        // The kinds come from the server; three are expected before the check below.
        waitFor(() -> category.kindAdapter.kinds != null && category.kindAdapter.kinds.size() == 3);
        for (FindCartoonKind kind : category.viewModel.getKindsLive().getValue()) {
            int all = 0;
            // Every kind must offer exactly one option named 全部.
            for (FindCartoonKindItem option : kind.getOptions()) if (option.getName().equals("全部")) all++;
            assertEquals(1, all);
        }
        // the sort pages: newest first and hottest first
        List<Long> newest = sortPage(category, 0, 6);
        // Moving to page 1 makes the pager create and load the hottest-first fragment before
        // sortPage polls it.
        FindCartoonActivity.getBinding(category).pager.setCurrentItem(1);
        idle(100);
        List<Long> hottest = sortPage(category, 1, 6);
        // Both pages hold the same six comics, so this shows that the two sorts order them
        // differently.
        assertFalse(newest.equals(hottest));

        // a kind filters both pages
        idle(600);
        ((View) textView(FindCartoonActivity.getBinding(category).listView, "热血").getParent()).performClick();
        assertEquals("热血", FindCartoonActivity.getBinding(category).titleText.getText().toString());
        // The hottest page is checked in order, 1001 then 1006; the newest page is only checked to
        // hold both, so its order is not fixed here.
        assertEquals(Arrays.asList(1001L, 1006L), sortPage(category, 1, 2));
        assertTrue(sortPage(category, 0, 2).containsAll(Arrays.asList(1001L, 1006L)));

        // youmao://cartoon_sort/{tag} opens the page with that kind chosen
        Intent linked = nextStarted(openLink("youmao://cartoon_sort/" + Uri.encode("恋爱")));
        FindCartoonActivity byLink = Robolectric.buildActivity(FindCartoonActivity.class, linked).setup().get();
        waitFor(() -> "恋爱".contentEquals(FindCartoonActivity.getBinding(byLink).titleText.getText()));
        assertEquals(Arrays.asList(1002L), sortPage(byLink, 0, 1));
    }

    @Test
    public void searchHotWordsSuggestionsResultTabsHistoryAndOutsideResults() {
        // The controller is kept so the screen can be closed at the end of the test.
        ActivityController<SearchActivity> searchScreen = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup();
        SearchActivity search = searchScreen.get();
        SearchActivityBinding binding = SearchActivity.getBinding(search);
        waitFor(() -> search.hotWordAdapter.getCount() > 0);
        assertEquals(View.VISIBLE, binding.hotLayout.getVisibility());

        // an empty query is not searched: the box shakes
        binding.searchInput.setText("  ");
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Ending the shake animator keeps it from running on into the later steps.
        assertTrue(search.shakeAnimator.isStarted());
        search.shakeAnimator.end();

        // suggestions while typing
        binding.searchInput.setText("星海");
        // Suggestions come from the server after the text changes, so this waits for them; the
        // first must be the full title that begins with the typed text.
        waitFor(() -> !search.relatedWordAdapter.relatedWords.isEmpty());
        assertEquals("星海守望者", search.relatedWordAdapter.relatedWords.get(0).getKeyword());

        // a hot word: its comics and animations
        idle(600);
        ((View) textView(binding.hotTags, "星海守望者").getParent()).performClick();
        SearchPagerAdapter tabs = search.pagerAdapter;
        // Waits for both the fragment and its list, because the result tabs are created only after
        // the first search.
        waitFor(() -> tabs.cartoonFragment != null && !tabs.cartoonFragment.adapter.cartoons.isEmpty());
        assertEquals("星海守望者", tabs.cartoonFragment.adapter.cartoons.get(0).getName());
        waitFor(() -> tabs.animationFragment.adapter.animations.size() == 1);

        // a typed word: its users and posts
        binding.searchInput.setText("墨染");
        // Pressing search on the keyboard runs a new search in the same tabs, so the user and post
        // fragments fill for this word.
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> tabs.personFragment.adapter.userInfos.size() == 1);
        waitFor(() -> tabs.communityFragment.adapter.listItems != null && !tabs.communityFragment.adapter.listItems.isEmpty());

        // history: kept, shown again by the refresh icon, cleared by the trash icon
        idle(600);
        binding.voiceIcon.performClick();
        // Only the typed word is in the history, because the hot word searched earlier is not
        // kept, so the count is exactly 1.
        waitFor(() -> search.historyAdapter.getCount() == 1); // typed words are kept, hot words not
        assertNotNull(textView(binding.historyTags, "墨染"));
        assertEquals(View.VISIBLE, binding.historyLayout.getVisibility());
        idle(600);
        binding.clearIcon.performClick();
        waitFor(() -> search.historyAdapter.getCount() == 0);
        // Clearing the last entry also hides the whole history section.
        assertEquals(View.GONE, binding.historyLayout.getVisibility());

        // the whole-web search (as the comic page opens it): results of other sites open their page
        ActivityController<SearchActivity> outsideScreen = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.createIntent(RuntimeEnvironment.getApplication(), true, "星海守望者")).setup();
        SearchActivity outside = outsideScreen.get();
        SearchResultOutsideFragment results = outside.pagerAdapter.singleFragment;
        View list = SearchResultOutsideFragment.getBinding(results).listView;
        RecyclerView.Adapter<?> rows = SearchResultOutsideFragment.getBinding(results).listView.getRecyclerView().getAdapter();
        // Waits for rows to exist and for one to be bound with its click listener, since rows bind
        // after layout.
        waitFor(() -> rows.getItemCount() > 0 && clickableBy(list, "SearchOutsideClickListener") != null);
        idle(600);
        clickableBy(list, "SearchOutsideClickListener").performClick();
        Intent page = nextStarted(outside);
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The expected page is the server's base URL plus the row's path, which shows the link is
        // resolved against the app's server.
        assertEquals(server.baseUrl() + "outside/w1", page.getStringExtra(CommonWebViewActivity.EXTRA_JUMP_URL));
        // closed, as leaving them does: their keyboard watchers would otherwise lay out into the next test's start
        searchScreen.pause().stop().destroy();
        outsideScreen.pause().stop().destroy();
    }

    @Test
    public void todayHeaderSearchSignInWelfareAndTabs() {
        // Signing in before MainActivity starts means the page loads with the session, which the
        // sign icon and the welfare link need.
        login("13800000101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImportantFragment today = (ImportantFragment) main.getCurrentFragment();
        TodayPagerAdapter pager = (TodayPagerAdapter) today.getBinding().viewPager.getAdapter();
        // the fixed daily / today / rank pages, then the server's tabs, loaded when the page opens
        waitFor(() -> pager.getItemCount() >= 5);
        assertEquals("男生", pager.getTitles().get(3));
        assertEquals("女生", pager.getTitles().get(4));
        // the welfare banner of the today page, closed by its X
        waitFor(() -> today.getBinding().bannerFrame.getVisibility() == View.VISIBLE);
        idle(600);
        // its icon opens the server's welfare page in the common web page
        today.getBinding().sortIcon.performClick();
        // Two hops: the icon starts the deep-link activity, which in turn starts the common web
        // page; each is built from the Intent the one before recorded.
        Activity link = Robolectric.buildActivity(DeepLinkActivity.class, nextStarted(main)).setup().get();
        CommonWebViewActivity welfare = Robolectric.buildActivity(CommonWebViewActivity.class, nextStarted(link)).setup().get();
        assertFalse(welfare.isFinishing());
        // getLastLoadedUrl of the shadow WebView shows that the page loaded the server's welfare
        // route.
        assertEquals(server.baseUrl() + "youmao.html#/welfare", shadowOf((WebView) welfare.mWebView.getWebView().getView()).getLastLoadedUrl());
        today.getBinding().searchIcon.performClick();
        // After the click on searchIcon, the welfare banner is hidden.
        assertEquals(View.GONE, today.getBinding().bannerFrame.getVisibility());

        idle(600);
        today.getBinding().headerBinding.searchIcon.performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // the sign icon signs the user in for today
        waitFor(() -> today.getBinding().topIcon.getVisibility() == View.VISIBLE);
        idle(600);
        today.getBinding().topIcon.performClick();
        // The dialog appears only after the server answers, so the wait polls Robolectric's latest
        // dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SignSuccessDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, today.getBinding().topIcon.getVisibility());
        // The server reports a status of 1 after the sign-in for today.
        assertEquals(1, ComicApiImpl.getInstance().checkSignStatus().blockingFirst().getData().getIntValue("status"));
    }
}
