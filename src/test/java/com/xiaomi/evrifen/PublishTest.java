/*
 * Drives each kind of post, from the community tab's publish sheet through its editor screens to
 * the server and back onto the latest list. Every test signs a fresh phone user in, opens the
 * community tab, taps one publish entry, and builds each started screen from the intent the
 * previous screen recorded. Results between those screens are handed over by hand with
 * receiveResult. The server's store is then read directly to check the saved article, and
 * assertFirstInLatest waits until the community tab's latest list begins with it.
 * MediaStoreProvider answers the pickers' media queries from static lists of files the tests write
 * into the cache directory; this class never clears those lists.
 */
package com.xiaomi.evrifen;

import static com.xiaomi.evrifen.DeviceState.idle;
import static com.xiaomi.evrifen.DeviceState.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.account.session.UserSession;
import app.api.ComicApiImpl;
import app.community.ui.CommunityFragment;
import app.community.ui.CommunityLastListFragment;
import app.databinding2.PublishPreviewBinding;
import app.upload.util.PreferenceUtils;

import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.bean.LoginRespoonse;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.view.activity.MainActivity;
import com.xiaomi.evrifen.view.activity.PhotoPickerActivity;
import com.xiaomi.evrifen.view.activity.PublishPreviewActivity;
import com.xiaomi.evrifen.view.activity.PublishVideoActivity;
import com.xiaomi.evrifen.view.activity.PublishVideoSelectActivity;
import com.xiaomi.evrifen.view.activity.SelectAlbumActivity;
import com.xiaomi.evrifen.services.CommunityVideoPublishService;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;
import app.databinding2.ActivityPublishVideoBinding;
import com.xiaomi.evrifen.view.activity.UploadPictureActivity;
import com.xiaomi.evrifen.view.activity.UploadPreviewActivity;
import com.xiaomi.evrifen.view.activity.UploadUrlActivity;
import com.xiaomi.evrifen.view.activity.VoteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import replacement.server.Png;
import replacement.server.ReplacementServer;
import replacement.server.Store;

/**
 * Publishing from the community tab's publish button: each kind of post, through its own screens,
 * stored by the server and listed first among the latest posts.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    /**
     * Started once for the class. Tests read its store directly, and they lock on the store object
     * whenever they add or change entries, as the server's own handlers do.
     */
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Both servers are up before any test runs; startShared returns the server whose store
        // every assertion below reads.
        DeviceState.startServer();
        server = ReplacementServer.startShared();
    }

    @Before
    public void prepareDevice() {
        DeviceState.prepare();
        // Registers MediaStoreProvider under the "media" authority, so the pickers' MediaStore
        // queries for images and videos reach its query method instead of an empty store.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    @After
    public void signOut() {
        // The recreate test never signs in, so the guard skips logout there; every other test
        // leaves a session that would otherwise carry into the next one.
        if (UserSession.getInstance().isLoggedIn()) {
            UserSession.getInstance().logout();
        }
    }

    @Test
    public void pictureAndTextPost() throws Exception {
        // Each test signs in with its own phone number, so the posts and albums it looks up belong
        // to a user no other test touched.
        MainActivity main = signInAndOpenCommunity("13900000901");
        Intent editor = choosePublish(main, R.id.ll_publish_picture);
        UploadPictureActivity upload = Robolectric.buildActivity(UploadPictureActivity.class, editor).setup().get();
        idle(0);
        // The picture is ticked before the album and topic are set; each later step runs on the
        // same editor instance.
        pickPicture(upload, "p1");

        // album: the user's two albums are listed by name; the second, picked, shows on the editor
        for (String name : new String[] {"设定草稿", "四格小剧场"}) {
            // Each album is stored for the signed-in user under a fresh key from nextId, inside
            // the store lock as other writers use. It is added before the album screen is opened
            // below.
            Store.Album al = new Store.Album();
            al.uuid = UserSession.getInstance().getUserId();
            al.name = name;
            synchronized (server.store()) {
                al.id = server.store().nextId();
                server.store().albums.put(al.id, al);
            }
        }
        upload.findViewById(R.id.selectAlbum).performClick();
        Intent choose = shadowOf(upload).getNextStartedActivityForResult().intent;
        SelectAlbumActivity select = Robolectric.buildActivity(SelectAlbumActivity.class, choose).setup().get();
        RecyclerView albums = select.findViewById(R.id.albumRv);
        // The count is exact: the list is expected to hold only the two albums just stored for
        // this user, in the order they were added.
        waitFor(() -> albums.getChildCount() == 2);
        // Child 1 is the second album. CommunityTest.texts gathers the visible texts of that row.
        assertEquals("[四格小剧场]", CommunityTest.texts(albums.getChildAt(1)).toString());
        albums.getChildAt(1).performClick();
        // right_title2 confirms the choice. The result is passed to the editor by hand, because
        // separately built activities do not deliver results to each other.
        select.findViewById(R.id.right_title2).performClick();
        shadowOf(upload).receiveResult(choose, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        idle(0);
        // The album strip on the editor now shows the picked name after its label.
        assertEquals("[专辑：四格小剧场]", CommunityTest.texts(upload.findViewById(R.id.albumLl)).toString());

        ((EditText) upload.findViewById(R.id.titleEt)).setText("新发布的图文");
        ((EditText) upload.findViewById(R.id.contentEt)).setText("一段正文");
        RecyclerView topics = upload.findViewById(R.id.rcv_topic);
        // The topic rows come by a request of their own. Publishing needs one picked, as the
        // no-topic test below shows, so the first row is tapped once it appears.
        waitFor(() -> topics.getChildCount() > 0);
        topics.getChildAt(0).performClick();
        View publish = upload.findViewById(R.id.right_title2);
        // With a picture, title, text and topic set, the publish button must already be enabled
        // before the tap.
        assertTrue(publish.isEnabled());
        publish.performClick();
        // The editor finishes only after the server has answered, so the article can be read
        // straight after this.
        waitFor(upload::isFinishing);

        Store.Article a = newestArticle();
        assertEquals("新发布的图文", a.title);
        // Picture posts are stored as type 1; the video, link and vote tests below expect 2, 3 and
        // 4.
        assertEquals(1, a.articleType);
        // The content JSON holds the uploaded picture's server path, so the picture went up before
        // the article was saved.
        assertTrue(a.content.toJSONString().contains("/evrifen-upload/pic/"));
        // albumId resolves to the second album, the one picked, not the first one listed.
        assertEquals("四格小剧场", server.store().albums.get(a.albumId).name);
        assertFirstInLatest(main, a);
    }

    @Test
    public void picturePostPreviewShowsTheBarOnTopThenPublishes() throws Exception {
        MainActivity main = signInAndOpenCommunity("13900000905");
        UploadPictureActivity upload = Robolectric.buildActivity(UploadPictureActivity.class,
                choosePublish(main, R.id.ll_publish_picture)).setup().get();
        idle(0);
        pickPicture(upload, "p2");
        ((EditText) upload.findViewById(R.id.titleEt)).setText("先预览再发布");
        ((EditText) upload.findViewById(R.id.contentEt)).setText("看看排版是否合适");
        RecyclerView topics = upload.findViewById(R.id.rcv_topic);
        waitFor(() -> topics.getChildCount() > 0);
        topics.getChildAt(0).performClick();
        // right_title1 opens the preview for a result. Publishing then happens from the preview,
        // not from the editor.
        upload.findViewById(R.id.right_title1).performClick();
        Intent toPreview = shadowOf(upload).getNextStartedActivityForResult().intent;
        PublishPreviewActivity preview = Robolectric.buildActivity(PublishPreviewActivity.class, toPreview).setup().get();
        // The preview's binding is read through its static accessor to reach the title, label and
        // list views.
        PublishPreviewBinding shown = PublishPreviewActivity.getBinding(preview);
        waitFor(() -> shown.recyclerView.getChildCount() > 0);

        // the title bar on top, then the title, the topic label and the text right under each other
        View bar = shown.toolbarBinding.getRoot();
        View text = shown.recyclerView.getChildAt(0);
        assertEquals("[帖子详情, 发布]", CommunityTest.texts(bar).toString());
        assertEquals("[先预览再发布]", CommunityTest.texts(shown.titleView).toString());
        // The topic label shows the picked topic's name after a "# " prefix.
        assertEquals("[# 同人绘]", CommunityTest.texts(shown.labelView).toString());
        assertEquals("[看看排版是否合适]", CommunityTest.texts(text).toString());
        // getLocationOnScreen writes x into at[0] and y into at[1]; the one array is reused for
        // each view.
        int[] at = new int[2];
        bar.getLocationOnScreen(at);
        int barBottom = at[1] + bar.getHeight();
        shown.titleView.getLocationOnScreen(at);
        // The title's top must be at or below the bar's bottom, and less than one bar height below
        // it. With the bar at y 0 and 56 high, barBottom is 56: a title at 60 passes, while one at
        // 130 fails.
        assertTrue("the title right under the bar", at[1] >= barBottom && at[1] - barBottom < bar.getHeight());
        shown.labelView.getLocationOnScreen(at);
        int labelBottom = at[1] + shown.labelView.getHeight();
        text.getLocationOnScreen(at);
        // The same bound holds between the label's bottom and the text's top, so no empty block of
        // a bar's height or more separates them.
        assertTrue("no empty block above the text", at[1] >= labelBottom && at[1] - labelBottom < bar.getHeight());

        preview.findViewById(R.id.right_title2).performClick();
        waitFor(preview::isFinishing);
        // The preview ends with RESULT_OK. Handing that to the editor makes the editor finish, as
        // the next assertion checks.
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        shadowOf(upload).receiveResult(toPreview, Activity.RESULT_OK, null);
        assertTrue(upload.isFinishing());
        Store.Article a = newestArticle();
        assertEquals("先预览再发布", a.title);
        String content = a.content.toJSONString();
        assertTrue(content, content.contains("看看排版是否合适") && content.contains("/evrifen-upload/pic/"));
        // The single topic tapped is stored as the post's only tag.
        assertEquals("[301]", a.tagIds.toString());
        a.deleted = true; // off the shared server's latest list: later tests look for seeded posts on its first page
    }

    @Test
    public void videoPostKeepsItsTitle() throws Exception {
        // The clip lives under the app's cache directory, which the test can write without storage
        // permission.
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Movies/clip.mp4");
        clip.getParentFile().mkdirs();
        // A few bytes are written so the file exists with a non-zero length, which the provider
        // reports as _size.
        Files.write(clip.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // Once listed here, the video query returns the clip as the only row, unless earlier tests
        // in this class added more.
        MediaStoreProvider.videos.add(clip.getAbsolutePath());

        MainActivity main = signInAndOpenCommunity("13900000902");
        PublishVideoSelectActivity select = Robolectric.buildActivity(PublishVideoSelectActivity.class,
                choosePublish(main, R.id.ll_publish_video)).setup().get();
        // LinearRecyclerView wraps the real list; getRecyclerView reaches the inner RecyclerView
        // that holds the rows.
        RecyclerView videos = ((LinearRecyclerView) select.findViewById(R.id.rcv_data_list)).getRecyclerView();
        waitFor(() -> videos.getChildCount() > 0);
        videos.getChildAt(0).performClick();
        // tv_send starts the edit screen with a plain start, so getNextStartedActivity holds its
        // intent.
        select.findViewById(R.id.tv_send).performClick();
        PublishVideoActivity edit = Robolectric.buildActivity(PublishVideoActivity.class,
                shadowOf(select).getNextStartedActivity()).setup().get();
        idle(0);

        // The two inputs cross over: descInput's text is stored as the article's title and
        // titleInput's as its content text, as the assertions below check.
        ActivityPublishVideoBinding form = PublishVideoActivity.getBinding(edit);
        form.descInput.setText("我的短片");
        form.titleInput.setText("weekend 拍摄的一段短片");
        RecyclerView topics = edit.findViewById(R.id.rcv_topic);
        waitFor(() -> topics.getChildCount() > 0);
        topics.getChildAt(0).performClick();
        // Tapping tipText sends the post; the screen finishes at once, before any upload, and
        // leaves the work to a service.
        form.tipText.performClick();
        assertTrue(edit.isFinishing());

        // Robolectric records the started service without running it, so the test builds it from
        // that intent and starts it itself.
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // startCommand takes flags 0 and start id 1, as the first start of the service would.
        Robolectric.buildService(CommunityVideoPublishService.class, upload).create().startCommand(0, 1);
        // The service uploads in the background; newestArticle stays null until the article is
        // saved, so this waits on it.
        waitFor(() -> newestArticle() != null);
        Store.Article a = newestArticle();
        assertEquals(2, a.articleType);
        assertEquals("我的短片", a.title);
        String content = a.content.toJSONString();
        // The content JSON carries the second input's text under its "content" key.
        assertTrue(content, content.contains("\"content\":\"weekend 拍摄的一段短片\""));
        assertTrue(content, content.contains("/evrifen-upload/video/"));
        assertFirstInLatest(main, a);
    }

    @Test
    public void linkPostFetchesThePageTitle() throws Exception {
        MainActivity main = signInAndOpenCommunity("13900000904");
        UploadUrlActivity link = Robolectric.buildActivity(UploadUrlActivity.class, choosePublish(main, R.id.ll_publish_url)).setup().get();
        idle(0);
        // The link points at a page served by the same server, so fetching its title needs no
        // outside network.
        String url = server.baseUrl() + "youmao.html";
        ((EditText) link.findViewById(R.id.titleEt)).setText(url);
        // getTitleTV asks the app to fetch the page; the summary field fills only when that fetch
        // answers, hence the wait below.
        link.findViewById(R.id.getTitleTV).performClick();
        EditText summary = link.findViewById(R.id.contentEt);
        waitFor(() -> summary.length() > 0);
        RecyclerView topics = link.findViewById(R.id.rcv_topic);
        waitFor(() -> topics.getChildCount() > 0);
        topics.getChildAt(0).performClick();
        View publish = link.findViewById(R.id.right_title2);
        assertTrue(publish.isEnabled());
        publish.performClick();
        waitFor(link::isFinishing);

        Store.Article a = newestArticle();
        assertEquals(3, a.articleType);
        String content = a.content.toJSONString();
        assertTrue(content, content.contains(url));
        // The stored content holds both the link and exactly the summary the screen showed after
        // the fetch.
        assertTrue(content, content.contains(summary.getText().toString()));
        assertFirstInLatest(main, a);
    }

    @Test
    public void votePostEnablesWithTwoOptionsAndRefusesAnEmptyOne() throws Exception {
        MainActivity main = signInAndOpenCommunity("13900000903");
        VoteActivity vote = Robolectric.buildActivity(VoteActivity.class, choosePublish(main, R.id.ll_publish_vote)).setup().get();
        idle(0);
        View publish = vote.findViewById(R.id.right_title2);
        LinearLayout options = vote.findViewById(R.id.textOptionsLayout);
        // Publishing starts off, before any field is filled.
        assertFalse(publish.isEnabled());

        ((EditText) vote.findViewById(R.id.titleEt)).setText("周末看哪部");
        ((EditText) vote.findViewById(R.id.endTimeEt)).setText("3");
        // The title and end time are set, then a topic is picked, so only the options decide
        // whether publishing turns on.
        RecyclerView topics = vote.findViewById(R.id.rcv_topic);
        waitFor(() -> topics.getChildCount() > 0);
        topics.getChildAt(0).performClick();
        ((EditText) options.getChildAt(0).findViewById(R.id.textTv)).setText("星海守望者");
        ((EditText) options.getChildAt(1).findViewById(R.id.textTv)).setText("  ");
        // A second option of only spaces counts as empty, so the button stays off with one real
        // option.
        assertFalse("an empty second option keeps publishing off", publish.isEnabled());

        ((EditText) options.getChildAt(1).findViewById(R.id.textTv)).setText("云端列车");
        // Two non-blank options, with title, end time and topic set, turn publishing on.
        assertTrue(publish.isEnabled());
        publish.performClick();
        waitFor(vote::isFinishing);

        Store.Article a = newestArticle();
        assertEquals(4, a.articleType);
        assertEquals("周末看哪部", a.title);
        // The article stores only a vote id; the options live in the store's votes map under that
        // key.
        Store.Vote stored = server.store().votes.get(a.voteId);
        assertEquals(2, stored.options.size());
        assertEquals("云端列车", stored.options.get(1).text);
        // Nothing on the screen was set for multiple choice, so the vote is stored as
        // single-choice.
        assertFalse(stored.multi);
        assertFirstInLatest(main, a);
    }

    // ---------------------------------------------------------------- helpers

    /** The post the signed-in user stored last. */
    private static Store.Article newestArticle() {
        Store store = server.store();
        // Locked like the writers. The result is the last of this user's articles that the map's
        // iteration yields, and null when the user has none; the video test waits on that null.
        synchronized (store) {
            Store.Article newest = null;
            for (Store.Article a : store.articles.values()) {
                if (a.uuid == UserSession.getInstance().getUserId()) newest = a;
            }
            return newest;
        }
    }

    private static MainActivity signInAndOpenCommunity(String phone) {
        // The first call asks the server to send an SMS code and must answer code 0. The second
        // logs in with the code the server recorded for this phone.
        NetResponse<?> sent = ComicApiImpl.getInstance().loginByPhone(21011, 5, "+86" + phone).blockingFirst();
        assertEquals(0, sent.getCode());
        LoginRespoonse data = ComicApiImpl.getInstance().loginByPhone(6, phone, server.lastSmsCode(phone)).blockingFirst().getData();
        // uid arrives as a string and is parsed to a long. After this, the app's calls go out
        // signed in as this user.
        UserSession.getInstance().persistSession(Long.parseLong(data.uid), data.serviceToken, data.passToken, data.securityKey);

        PreferenceUtils.putBoolean(MainActivity.CONCEAL_AGREED_KEY, true);
        // Granted up front, so the main screen and the pickers find their permissions held and
        // open no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // ll_community switches the main screen to the community tab; idle lets its fragment be
        // created and attached.
        main.findViewById(R.id.ll_community).performClick();
        idle(0);
        return main;
    }

    /** The community tab's publish button, then one entry of the publish sheet: the editor it starts. */
    private static Intent choosePublish(MainActivity main, int entry) {
        // The community fragment is reached through MainActivity.getUserFragment.
        CommunityFragment community = MainActivity.getUserFragment(main);
        // The view bound as searchIv is what opens the publish sheet; the next line checks that
        // the dialog is showing.
        CommunityFragment.getBinding(community).searchIv.performClick();
        idle(0);
        assertTrue(CommunityFragment.getPublishDialog(community).isShowing());
        CommunityFragment.getPublishDialog(community).findViewById(entry).performClick();
        idle(0);
        // getNextStartedActivity pops the recorded intent; it is null if the entry started
        // nothing, which fails the next assertion.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }

    /** A picture put on the device, then ticked on the editor's picker and taken with OK. */
    private static void pickPicture(UploadPictureActivity upload, String name) throws Exception {
        // The picture is stored first, so it is already listed when the picker queries the media
        // store.
        putPicture(name, "png");

        upload.findViewById(R.id.selectPicture).performClick();
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick).setup().get();
        RecyclerView grid = picker.findViewById(R.id.mRecyclerView);
        // The test takes grid cell 1 to be the newest picture, so it waits until at least two
        // cells exist.
        waitFor(() -> grid.getChildCount() > 1);
        View selectCircle = grid.getChildAt(1).findViewById(R.id.select_iv);
        selectCircle.performClick();
        // The click toggles the circle's selected state; OK below returns only ticked pictures.
        assertTrue(selectCircle.isSelected());
        picker.findViewById(R.id.photo_num_ok).performClick();
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are handed to the editor, as a real activity result
        // would be.
        shadowOf(upload).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** A picture named name.extension put on the device, newest first in the media store. */
    private static void putPicture(String name, String extension) throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM/" + name + "." + extension);
        picture.getParentFile().mkdirs();
        // The bytes are a PNG generated from the name. The picture goes under DCIM in the cache
        // directory.
        Files.write(picture.toPath(), Png.placeholder(name, 64, 48));
        // Inserting at index 0 puts the newest picture first in query results, with _id 1.
        MediaStoreProvider.images.add(0, picture.getAbsolutePath());
    }

    /** The community tab's latest list, opened after publishing, starts with the new post. */
    private static void assertFirstInLatest(MainActivity main, Store.Article post) throws InterruptedException {
        CommunityFragment community = MainActivity.getUserFragment(main);
        // Page 1 of the tab's pager is the latest list; false switches to it without a smooth
        // scroll.
        CommunityFragment.getBinding(community).viewPager.setCurrentItem(1, false);
        idle(0);
        waitFor(() -> {
            // The latest list's fragment is found among the child fragments. Its adapter is null
            // until that fragment has set it up, so the check returns false and waitFor tries
            // again.
            for (Fragment f : community.getChildFragmentManager().getFragments()) {
                if (f instanceof CommunityLastListFragment && ((CommunityLastListFragment) f).adapter != null) {
                    List<CommunityListItemBean> items = ((CommunityLastListFragment) f).adapter.getListItems();
                    // Only the first item is compared, so the new post must head the list, not
                    // just appear in it.
                    return !items.isEmpty() && post.id.equals(items.get(0).getArticleId());
                }
            }
            return false;
        });
    }

    /** The device's media store: the pictures and videos a test puts on the device. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Image paths, newest first, because putPicture inserts at index 0. Video paths are kept
         * in the order they were added.
         */
        static final List<String> images = new ArrayList<>();
        static final List<String> videos = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            if (uri.getPath().contains("/video/")) {
                MatrixCursor c = new MatrixCursor(new String[] {"_id", "title", "album", "artist", "_display_name",
                        "mime_type", "_data", "duration", "_size", "width", "height"});
                // Row ids count from 1 in list order.
                int id = 1;
                for (String path : videos) {
                    String name = new File(path).getName();
                    // Every video reports 8000 as its duration and 640 by 360 as its size. _size
                    // is the file's real length.
                    c.addRow(new Object[] {id++, name, "Movies", "", name, "video/mp4", path, 8000, new File(path).length(), 640, 360});
                }
                return c;
            }
            MatrixCursor c = new MatrixCursor(new String[] {"_id", "_data", "_size", "mime_type"});
            int id = 1;
            // _size is each file's real length, and the mime type is image/png even for a name
            // ending in ".PNG".
            for (String path : images) c.addRow(new Object[] {id++, path, new File(path).length(), "image/png"});
            return c;
        }

        /**
         * getType, insert, delete and update are not needed by the queries above; they return null
         * or 0 and change nothing.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void picturePostWithoutATopicLeavesNoPublishingDialogUp() throws Exception {
        MainActivity main = signInAndOpenCommunity("13900000936");
        UploadPictureActivity upload = Robolectric.buildActivity(UploadPictureActivity.class,
                choosePublish(main, R.id.ll_publish_picture)).setup().get();
        idle(0);
        pickPicture(upload, "p36");
        ((EditText) upload.findViewById(R.id.titleEt)).setText("还没选话题");
        // Publish is tapped with a picture and title but no topic picked.
        upload.findViewById(R.id.right_title2).performClick();
        // Advancing 600 ms lets any delayed dismissal run. The publishing dialog must not be
        // showing, and the editor stays open because nothing was posted.
        idle(600);
        assertFalse(upload.getMPublishingDialog().isShowing());
        assertFalse(upload.isFinishing());
    }

    @Test
    public void pickedPictureWithAnUpperCaseNameIsPreviewedAsAPicture() throws Exception {
        MainActivity main = signInAndOpenCommunity("13900000937");
        UploadPictureActivity upload = Robolectric.buildActivity(UploadPictureActivity.class,
                choosePublish(main, R.id.ll_publish_picture)).setup().get();
        idle(0);
        // Both the name and the extension are upper case, to check the preview still treats the
        // file as a picture.
        putPicture("P37", "PNG");

        upload.findViewById(R.id.selectPicture).performClick();
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick).setup().get();
        RecyclerView grid = picker.findViewById(R.id.mRecyclerView);
        waitFor(() -> grid.getChildCount() > 1);
        // Tapping the cell itself, not its select circle, opens the picture preview instead of
        // ticking it.
        grid.getChildAt(1).performClick();
        Intent toPreview = shadowOf(picker).getNextStartedActivity();
        assertNotNull(toPreview);
        Activity preview = Robolectric.buildActivity(UploadPreviewActivity.class, toPreview).setup().get();
        RecyclerView pages = preview.findViewById(R.id.rl_content);
        waitFor(() -> pages.getChildCount() > 0);
        // The first page's first child holds the page view. Its first child must be the
        // subsampling image view used for pictures.
        View page = ((android.view.ViewGroup) pages.getChildAt(0)).getChildAt(0);
        assertTrue(((android.view.ViewGroup) page).getChildAt(0) instanceof com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView);
    }

    @Test
    public void picturePreviewKeepsItsPicturesWhenTheScreenIsRecreated() throws Exception {
        // r2 is added last, so it comes before r1 in the image list.
        putPicture("r1", "png");
        putPicture("r2", "png");
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class,
                PhotoPickerActivity.createIntent(RuntimeEnvironment.getApplication(), 1, 9)).setup().get();
        RecyclerView grid = picker.findViewById(R.id.mRecyclerView);
        // Cell 2 is tapped, so at least three cells must be present.
        waitFor(() -> grid.getChildCount() > 2);
        grid.getChildAt(2).performClick();
        // Tapping the cell starts the preview with a plain start, not for a result.
        Intent preview = shadowOf(picker).getNextStartedActivity();
        assertEquals(UploadPreviewActivity.class.getName(), preview.getComponent().getClassName());

        ActivityController<UploadPreviewActivity> controller = Robolectric.buildActivity(UploadPreviewActivity.class, preview).setup();
        String title = ((TextView) controller.get().findViewById(R.id.toolbarTitle)).getText().toString();
        // The title counter starts at "2 / ": the preview opened at its second picture.
        assertTrue(title, title.startsWith("2 / "));
        // a rotation: the screen is built again from its saved state, with no new start call
        controller.recreate();
        // After the rebuild the counter must read the same, so the position and picture list came
        // back from the saved state.
        assertEquals(title, ((TextView) controller.get().findViewById(R.id.toolbarTitle)).getText().toString());
    }
}
