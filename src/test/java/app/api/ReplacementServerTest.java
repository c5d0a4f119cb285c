/*
 * Drives the app's ComicApiImpl against a shared ReplacementServer started once for the class.
 * Each RxJava call blocks on blockingFirst, and the test then checks codes and data. The login
 * helper does the phone sign-in and stores the returned tokens in UserSession, so later calls in
 * the same test run signed in; the @After hook logs out so no test inherits a session. Server
 * helpers such as lastSmsCode, markChapterPaid and expireSessions read or change server state
 * directly. The two callback tests wait by idling the main looper in a polling loop.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.account.session.UserSession;
import app.config.api.ApiPaths;
import app.rx.NetResponseObserver;
import app.rx.RxUtils;

import com.alibaba.fastjson.JSON;
import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.sdk.protocol.MessageFactory;
import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.bean.CartoonChapter;
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.bean.CartoonCommentItem;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.CollectionList;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.bean.CommunityVote;
import com.xiaomi.evrifen.bean.CommunityVoteOptionItem;
import com.xiaomi.evrifen.bean.LoginRespoonse;
import com.xiaomi.evrifen.bean.MixedContent;
import com.xiaomi.evrifen.bean.UserData;
import com.xiaomi.evrifen.bean.net_request.RequestCancelCollectionData;
import com.xiaomi.evrifen.bean.net_request.RequestCartoonAllComment;
import com.xiaomi.evrifen.bean.net_request.RequestCommunityList;
import com.xiaomi.evrifen.bean.net_request.RequestSendComment;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.bean.net_response.ResponseCartoonCommentDetail;
import com.xiaomi.evrifen.bean.net_response.ResponseCartoonCommentList;
import com.xiaomi.evrifen.bean.net_response.ResponseCommunityList;
import com.xiaomi.evrifen.bean.net_response.ResponseSearchResultCartoon;
import com.xiaomi.evrifen.bean.net_response.ResponseSendComment;
import com.xiaomi.evrifen.util.FileUploadUtils;
import com.xiaomi.evrifen.widget.reader.data.ReaderInfo;

import org.belnora.gamecenter.milink.msg.PhoneProto;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.CompositeDisposable;
import replacement.server.Png;
import replacement.server.ReplacementServer;

/**
 * The app's API client as the app builds it (ComicApiImpl -> ApiClient with its interceptors,
 * cookie jar and fastjson converters) against the replacement server in stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplacementServerTest {

    /**
     * Set once in startServer and used by every test and helper; theAppPointsAtTheServer checks
     * that ApiPaths targets its baseUrl.
     */
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.startShared();
    }

    @After
    public void signOut() {
        // UserSession is a singleton, so a session stored by one test's login would otherwise
        // still be active in the next test.
        if (UserSession.getInstance().isLoggedIn()) {
            UserSession.getInstance().logout();
        }
    }

    private static ComicApiImpl api() {
        return ComicApiImpl.getInstance();
    }

    /** Phone sign-in as the login screen does it: ask for an SMS code, then log in with it. */
    private static long login(String phone) {
        // The first step asks for a code. The server records it, and lastSmsCode reads it back in
        // place of a text message.
        NetResponse<?> sent = api().loginByPhone(21011, 5, "+86" + phone).blockingFirst();
        assertEquals(0, sent.getCode());
        String code = server.lastSmsCode(phone);
        assertNotNull("the server sent a code", code);
        // A code with an extra leading character must be refused before the real one is accepted,
        // so the helper also proves the server checks the code.
        NetResponse<LoginRespoonse> wrong = api().loginByPhone(6, phone, "x" + code).blockingFirst();
        assertNotEquals(0, wrong.getCode());
        NetResponse<LoginRespoonse> res = api().loginByPhone(6, phone, code).blockingFirst();
        assertEquals(0, res.getCode());
        LoginRespoonse data = res.getData();
        // uid arrives as a string and is parsed to the long that persistSession and the uuid
        // checks use; a non-numeric uid would throw NumberFormatException here.
        long uid = Long.parseLong(data.uid);
        // After this, api() calls carry the user. loginThenACallThatNeedsAUser shows the same call
        // going from 401 to success.
        UserSession.getInstance().persistSession(uid, data.serviceToken, data.passToken, data.securityKey);
        assertTrue(UserSession.getInstance().isLoggedIn());
        return uid;
    }

    @Test
    public void theAppPointsAtTheServer() {
        // BASE_URL_OVERRIDE must equal the server's base URL exactly, and the privacy page URL
        // must be built on that URL too.
        assertEquals(server.baseUrl(), ApiPaths.BASE_URL_OVERRIDE);
        assertTrue(ApiPaths.URL_PRIVACY.startsWith(server.baseUrl()));
    }

    @Test
    public void comicInfoChaptersAndPictures() throws Exception {
        // The comic endpoints answer with NetResponse2, whose success code is 200. The user
        // endpoints below use NetResponse, where success is 0.
        NetResponse2<CartoonInfo> info = api().getComic("1001").blockingFirst();
        assertEquals(200, info.getErrCode());
        assertEquals("星海守望者", info.getData().getName());
        assertEquals(5, info.getData().getChapterCount());

        // With these arguments only two of the five chapters come back, and chapter id 1001005 is
        // first.
        NetResponse2<List<CartoonChapter>> chapters = api().getChapterList("1001", "2", "1", "desc").blockingFirst();
        assertEquals(2, chapters.getData().size());
        assertEquals("1001005", chapters.getData().get(0).getChapterId());

        ReaderInfo free = api().getChapterPicture(1001, "1001001").blockingFirst().getData();
        assertEquals(4, free.getImageList().size());
        // Fetches the first page image over plain HTTP. 0x89 followed by 'P' are the opening bytes
        // of the PNG signature.
        byte[] page = get(free.getImageList().get(0).getImageUrl());
        assertEquals((byte) 0x89, page[0]);
        assertEquals('P', page[1]);

        // chapter 4 costs money: only a locked page until it is bought, and no endpoint buys it
        long uid = login("13900000101");
        // Chapter 1001004 while signed in but unpaid: a single image whose URL holds /img/locked/,
        // plus payment data.
        ReaderInfo locked = api().getChapterPicture(1001, "1001004").blockingFirst().getData();
        assertEquals(1, locked.getImageList().size());
        assertTrue(locked.getImageList().get(0).getImageUrl().contains("/img/locked/"));
        assertNotNull(locked.getPayment());
        // Records the purchase directly on the server, after which the same request returns all
        // four pages.
        server.markChapterPaid(uid, "1001004");
        ReaderInfo bought = api().getChapterPicture(1001, "1001004").blockingFirst().getData();
        assertEquals(4, bought.getImageList().size());
    }

    @Test
    public void searchMatchesTitlesAuthorsAndTags() {
        ResponseSearchResultCartoon byTitle = api().searchComics("图书馆", 0, 10).blockingFirst().getData();
        assertEquals(1, byTitle.comicsList.size());
        assertEquals("深海图书馆", byTitle.comicsList.get(0).name);

        ResponseSearchResultCartoon byAuthor = api().searchComics("夜航船", 0, 10).blockingFirst().getData();
        assertEquals(2, byAuthor.comicsList.size());

        // The last argument caps how many results come back. With 1, the tag search returns one
        // comic and hasMore is true, so at least two comics carry the tag.
        ResponseSearchResultCartoon byTag = api().searchComics("热血", 0, 1).blockingFirst().getData();
        assertEquals(1, byTag.comicsList.size());
        assertTrue(byTag.hasMore);

        // A query that matches nothing gives an empty list; a null list would make isEmpty throw
        // instead.
        assertTrue(api().searchComics("没有这部漫画", 0, 10).blockingFirst().getData().comicsList.isEmpty());
    }

    @Test
    public void postedCommentAppearsInTheListAndLikesCount() {
        login("13900000102");
        // Builds the request bean and sends it as fastjson text, since publishComment takes a JSON
        // string rather than the bean.
        RequestSendComment comment = new RequestSendComment();
        comment.setObjId("1003");
        comment.setObjType(0);
        comment.setEditScore(5);
        // text() wraps the string as one string cell in one row of one MixedContent.
        comment.setMixedContent(text("侦探和猫都很可爱"));
        NetResponse<ResponseSendComment> sent = api().publishComment(JSON.toJSONString(comment)).blockingFirst();
        assertEquals(0, sent.getCode());
        String articleId = sent.getData().getArticleId();

        // With sort type 0 the comment just posted is expected as the first item, and its summary
        // must hold the posted text.
        RequestCartoonAllComment list = new RequestCartoonAllComment();
        list.setObjId("1003");
        list.setObjType(0);
        list.setPage(0);
        list.setCount(10);
        list.setSortType(0);
        ResponseCartoonCommentList comments = api().getCartoonCommentList(JSON.toJSONString(list)).blockingFirst().getData();
        CartoonCommentItem first = comments.getArticleList().get(0);
        assertEquals(articleId, first.getArticleId());
        assertEquals("侦探和猫都很可爱", first.getSummary().getContent());

        // like, read back, unlike
        assertEquals(0, api().likeComment(articleId, true).blockingFirst().getCode());
        // After a like, detail() shows a like count of 1 and isLiked true. Unliking brings the
        // count back to 0.
        CartoonCommentDetail liked = detail(articleId);
        assertEquals(1, liked.getCount().getLikeCount());
        assertTrue(liked.getStatusInfo().getIsLiked());
        api().likeComment(articleId, false).blockingFirst();
        assertEquals(0, detail(articleId).getCount().getLikeCount());
    }

    @Test
    public void collectThenListCollections() {
        login("13900000103");
        // Two comics are collected. The listed shelf puts 1002, collected second, at index 0.
        assertEquals(0, api().pushCollect("1005", 1, 1).blockingFirst().getCode());
        assertEquals(0, api().pushCollect("1002", 1, 1).blockingFirst().getCode());
        CollectionList shelf = collections();
        assertEquals(2, shelf.collectData.size());
        assertEquals(1002, shelf.collectData.get(0).getComicsId());
        // The comic endpoint also reports the collected state, as collectStatus 1.
        assertTrue(api().getComic("1005").blockingFirst().getData().getCollectStatus() == 1);

        RequestCancelCollectionData remove = new RequestCancelCollectionData();
        // A set of comic ids sent with actionType 2 removes those collections in one call, leaving
        // only 1002.
        remove.dataIdList = new HashSet<>(Arrays.asList(1005L));
        remove.actionType = 2;
        assertEquals(0, api().batchPushCollect(JSON.toJSONString(remove)).blockingFirst().getCode());
        List<BrowsingRecordList> left = collections().collectData;
        assertEquals(1, left.size());
        assertEquals(1002, left.get(0).getComicsId());
    }

    @Test
    public void communityListDetailAndVote() {
        // Page 0 with count 3 returns three posts and hasMore true. The first post's createTime is
        // no older than the second's.
        RequestCommunityList request = new RequestCommunityList();
        request.setPage(0);
        request.setCount(3);
        ResponseCommunityList latest = api().getCommentList(JSON.toJSONString(request)).blockingFirst().getData();
        assertEquals(3, latest.getArticleList().size());
        assertTrue(latest.isHasMore());
        CommunityListItemBean newest = latest.getArticleList().get(0);
        assertTrue(newest.getCreateTime() >= latest.getArticleList().get(1).getCreateTime());

        // Article 50003 is of type 4 and carries a vote with three options. The second option's
        // count is read first so that the increase can be checked.
        CartoonCommentDetail vote = detail("50003");
        assertEquals(4, vote.getArticleType());
        List<CommunityVoteOptionItem> options = vote.getVote().getVoteInfo().getVoteOption();
        assertEquals(3, options.size());
        int before = options.get(1).getOptionCount();

        // Voting needs a user, so login comes after the anonymous reads. A second vote by the same
        // user, even for another option, must get a non-zero code.
        login("13900000104");
        CommunityVote voted = api().submitVote(vote.getVote().getVoteInfo().getVoteId(),
                new ArrayList<>(Arrays.asList(options.get(1).getOptionId()))).blockingFirst().getData();
        assertTrue(voted.isHasVoted());
        assertEquals(before + 1, voted.getVoteInfo().getVoteOption().get(1).getOptionCount());
        NetResponse<CommunityVote> again = api().submitVote(vote.getVote().getVoteInfo().getVoteId(),
                new ArrayList<>(Arrays.asList(options.get(0).getOptionId()))).blockingFirst();
        assertNotEquals(0, again.getCode());
    }

    @Test
    public void loginThenACallThatNeedsAUser() {
        // Without a session the user-info call answers 401. After login the same call returns the
        // signed-in uid.
        assertEquals(401, api().getMyUserInfo().blockingFirst().getCode());
        long uid = login("13900000105");
        NetResponse<UserData> me = api().getMyUserInfo().blockingFirst();
        assertEquals(0, me.getCode());
        assertEquals(uid, me.getData().getUserInfo().getUuid());
    }

    @Test
    public void signInOverTheGameSdkProtocol() {
        // the SDK's login worker path: MessageFactory -> MiLink stand-in -> /milink/{command}
        AppInfo appInfo = new AppInfo();
        appInfo.setMilinkAppId(21011);
        // Goes through MessageFactory instead of ComicApiImpl, with the +86 prefix inside the
        // number. lastSmsCode is then looked up by the bare number.
        PhoneProto.GetCaptchaRsp sent = MessageFactory.MilinkGetCaptcha(RuntimeEnvironment.getApplication(), appInfo, "+8613900000108");
        assertNotNull(sent);
        assertEquals(0, sent.getRetCode());
        String code = server.lastSmsCode("13900000108");
        PhoneProto.LoginByPhoneRsp wrong = MessageFactory.MilinkLoginByPhoneCaptcha(RuntimeEnvironment.getApplication(), appInfo, "+8613900000108", "x" + code);
        assertNotEquals(0, wrong.getRetCode());
        PhoneProto.LoginByPhoneRsp rsp = MessageFactory.MilinkLoginByPhoneCaptcha(RuntimeEnvironment.getApplication(), appInfo, "+8613900000108", code);
        assertEquals(0, rsp.getRetCode());
        assertTrue(rsp.getUuid() > 0);
        // Tokens from the protocol response are stored the same way as in login(), and the REST
        // client then reports the same uuid.
        UserSession.getInstance().persistSession(rsp.getUuid(), rsp.getServiceToken(), rsp.getPassToken(), rsp.getSecurityKey());
        assertEquals(rsp.getUuid(), api().getMyUserInfo().blockingFirst().getData().getUserInfo().getUuid());
    }

    @Test
    public void expiredTokenReachesTheSessionExpiredPath() throws Exception {
        long uid = login("13900000106");
        // Invalidates the user's tokens on the server while UserSession still holds them, so the
        // next call is refused for a logged-in user.
        server.expireSessions(uid);
        // Would hold whichever callback fires; the test expects none to.
        AtomicReference<Object> seen = new AtomicReference<>();
        // the app's own observer: 401 while logged in -> tokenOutData -> TokenManager.expireSession
        // (on an io thread, as the app calls: the token renewal the interceptor tries first blocks)
        RxUtils.subscribeIoToMainObserver(api().getMyUserInfo(), new NetResponseObserver<UserData>() {
            @Override
            public void success(UserData data) {
                seen.set(data);
            }

            @Override
            public void httpFail(NetResponse<UserData> errorInfo) {
                seen.set(errorInfo);
            }

            @Override
            public void onerror(Throwable e) {
                seen.set(e);
            }
        });
        // Polls for up to ten seconds, idling the main looper each round so main-thread callbacks
        // and the sign-out can run. It stops as soon as the user is logged out.
        long until = System.currentTimeMillis() + 10_000;
        while (UserSession.getInstance().isLoggedIn() && System.currentTimeMillis() < until) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse("TokenManager.expireSession signed the user out", UserSession.getInstance().isLoggedIn());
        assertNull("neither success nor failure: the session-expired path took it", seen.get());
    }

    @Test
    public void uploadThenFetchTheObject() throws Exception {
        login("13900000107");
        // Writes a 64x48 PNG into the app cache, so the upload utility has a real file to read.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "upload.png");
        byte[] png = Png.placeholder("upload-test", 64, 48);
        Files.write(file.toPath(), png);
        AtomicReference<String> done = new AtomicReference<>();
        AtomicReference<String> failed = new AtomicReference<>();
        // the app's callbacks are crossed: UploadResponseHandler reports a finished upload through
        // onFailure(objectKey) and a failed one through onSuccess(message)
        FileUploadUtils.uploadFileToK3s(13, file.getAbsolutePath(), new FileUploadUtils.UploadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String message) {
                // Because the callbacks are crossed, a message arriving here means the upload
                // failed.
                failed.set(message);
            }

            @Override
            public void onProgress(double progress) {
            }

            @Override
            public void onFailure(String objectKey) {
                // The object key of the finished upload.
                done.set(objectKey);
            }

            @Override
            public void onError(String value) {
                failed.set(value);
            }
        }, new CompositeDisposable());
        // Waits up to twenty seconds for either outcome, idling the main looper so callbacks
        // posted to it run.
        long until = System.currentTimeMillis() + 20_000;
        while (done.get() == null && failed.get() == null && System.currentTimeMillis() < until) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull(failed.get());
        assertNotNull("upload finished", done.get());
        String key = done.get();
        // Downloads the object from baseUrl + bucket + "/" + key and compares it byte for byte
        // with the PNG that was uploaded.
        byte[] back = get(server.baseUrl() + server.store().bucket + "/" + key);
        assertTrue(Arrays.equals(png, back));
    }

    // ------------------------------------------------------------------ helpers

    private static CartoonCommentDetail detail(String articleId) {
        // Fails the calling test on any non-zero code, then unwraps the article from the detail
        // response.
        NetResponse<ResponseCartoonCommentDetail> res = api().getCommentDetailByArticleId(articleId).blockingFirst();
        assertEquals(0, res.getCode());
        return res.getData().getArticleInfo();
    }

    private static CollectionList collections() {
        // Asks for page 1 with up to 20 entries, more than the two collections the test creates.
        Map<String, Integer> page = new HashMap<>();
        page.put("page", 1);
        page.put("pageSize", 20);
        NetResponse<CollectionList> res = api().getCollectList(page).blockingFirst();
        assertEquals(0, res.getCode());
        return res.getData();
    }

    private static MixedContent text(String text) {
        MixedContent.CommentContentType cell = new MixedContent.CommentContentType();
        cell.setContentType(MixedContent.CommentContentType.TYPE_STRING);
        cell.setContent(text);
        MixedContent.CommentContent row = new MixedContent.CommentContent();
        row.setVerticalInRow(new ArrayList<>(Arrays.asList(cell)));
        MixedContent content = new MixedContent();
        content.setHorizontal(new ArrayList<>(Arrays.asList(row)));
        return content;
    }

    private static byte[] get(String url) throws Exception {
        // A plain HttpURLConnection outside the app's client. Any status other than 200 fails the
        // test before the body is read.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 8 KB chunks. read returns -1 at the end of the stream, which ends the loop;
            // with a non-empty buffer it never returns 0.
            byte[] b = new byte[8192];
            int n;
            while ((n = in.read(b)) > 0) out.write(b, 0, n);
            return out.toByteArray();
        }
    }
}
