/*
 * Exposes native features to H5 pages running in an H5CoreWebView through methods tagged with
 * @JsBridge. Most calls go through client_method_execute, which reads a "method" name and a
 * "param" object and then opens screens or dialogs, tells a host activity that implements
 * StateCallback, posts RxBus events, records analytics or starts a token refresh. When the page
 * expects data back, a JSON envelope is built from MSG_TYPE, CALLBACK_ID and UPLOAD_PARAMS and
 * handed to HtmlHelperUtils.executeJavaScript. Reward video ads answer the page later, through a
 * RewardVideoCallback that holds the WebView only weakly.
 */
package com.xiaomi.evrifen.base.webview;

import app.account.session.ApiClient;
import app.account.session.TokenManager;
import app.account.session.UserSession;
import app.callback.StateCallback;
import app.config.api.ApiPaths;
import app.report.EventTracker;
import app.report.RedPointUtils;
import app.upload.util.AnimationNavigator;
import app.upload.util.HmacUtils;
import app.upload.util.ToastUtils;
import app.webview.bridge.TokenSignCallback;
import app.webview.bridge.TokenUpdateCallback;
import data.sdk.util.Base64Util;
import data.sdk.util.DebugLog;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ark.adkit.basics.data.ADRewardVideoData;
import com.ark.adkit.basics.models.OnShowRewardVideoListener;
import com.hwangjr.rxbus.RxBus;
import com.xiaomi.gamecenter.h5core.H5CoreWebView;
import com.xiaomi.gamecenter.h5core.HtmlHelperUtils;
import com.xiaomi.gamecenter.h5core.IBridge;
import com.xiaomi.gamecenter.h5core.annotation.JsBridge;
import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.bean.rxevent.HideBottomBarEvent;
import com.xiaomi.evrifen.bean.rxevent.JSBridgeCallbackEvent;
import com.xiaomi.evrifen.bean.rxevent.RxEventFollowStateChange;
import com.xiaomi.evrifen.bean.rxevent.StatusColorEvent;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ViewReportHandler;
import com.xiaomi.evrifen.datareport.ad.TogetherAdStatistics;
import com.xiaomi.evrifen.view.activity.CommonWebViewActivity;
import com.xiaomi.evrifen.view.activity.EditUserInfoActivity;
import com.xiaomi.evrifen.view.activity.MainActivity;
import com.xiaomi.evrifen.view.activity.PersonalActivity;
import com.xiaomi.evrifen.view.activity.ReChargeActivity;
import com.xiaomi.evrifen.widget.dialog.LoginMiAccountDialog;
import com.xiaomi.evrifen.widget.dialog.ShareDialog;
import com.xiaomi.evrifen.widget.dialog.SignSuccessDialog;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.EventBean;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;
import com.xiaomi.polymer.ad.ADTool;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge handlers are static and get the calling WebView on each call, so the class keeps no state
 * of its own; anything that must persist between ad events lives in a RewardVideoCallback
 * instance.
 */
public class JsBridgeImpl implements IBridge {

    /**
     * Key of the envelope field that marks a native-to-H5 message; every reply built here sets it
     * to MSG_TYPE_CALLBACK.
     */
    public static final String MSG_TYPE = "__msg_type";
    public static final String MSG_TYPE_CALLBACK = "callback";

    /**
     * Key that echoes the caller's callbackId back, so the page can pair a reply with its request.
     */
    public static final String CALLBACK_ID = "__callback_id";
    /**
     * Key of the nested object that carries the reply's data, such as battery_pct, signature and
     * raw.
     */
    public static final String UPLOAD_PARAMS = "__params";

    /**
     * Single entry point for many H5 actions, chosen by params.method, with the arguments in
     * params.param. A handler reads the host through webView.getContext(), so a StateCallback or
     * BaseActivity feature only runs when the host activity implements that type. Otherwise the
     * call does nothing.
     */
    @JsBridge(name = "client_method_execute")
    public static void client_method_execute(H5CoreWebView webView, String callbackKey, String callbackId, JSONObject params) {
        Logger.debug("client_method_executeparams = " + params.toString());
        String method = params.optString("method");
        // optJSONObject returns null when "param" is absent, so most branches below assume the
        // page always sends it; only reader_bottom_ad_layout checks it for null.
        JSONObject param = params.optJSONObject("param");

        // Resolves the analytics page passed to navigation and reports. A ReportPage stored as a
        // tag on the WebView wins; otherwise a BaseActivity host builds one; in any other host it
        // stays null.
        ReportPage page = null;
        Object tag = webView.getTag(R.id.report_webview_page);
        if (tag instanceof ReportPage) {
            page = (ReportPage) tag;
        }

        if (page == null && webView.getContext() instanceof BaseActivity) {
            page = ((BaseActivity) webView.getContext()).createReportPage();
        }

        // Navigation group: jumpType chooses the target, and every target except bindMi opens
        // through AnimationNavigator with the resolved report page attached.
        if (method.equals("open_url")) {//打开新页面的集合
            String jumpType = param.optString("jumpType");
            if (jumpType.equals("personal")) {//跳转到个人主页
                AnimationNavigator.startActivityWithReport(webView.getContext(), PersonalActivity.class, page);
            } else if (jumpType.equals("edit")) {//跳转到编辑个人信息页面
                // Only a logged-in user reaches the edit screen; anyone else gets a toast instead.
                if (UserSession.getInstance().isLoggedIn()) {
                    AnimationNavigator.startActivityWithReport(webView.getContext(), EditUserInfoActivity.class, page);
                } else {
                    ToastUtils.showToast("");
                }
            } else if (jumpType.equals("msg")) {//我的消息页面
                AnimationNavigator.startActivityWithReport(webView.getContext(), CommonWebViewActivity.newIntent(webView.getContext(), ApiPaths.URL_MESSAGE), page);
            } else if (jumpType.equals("packet")) {//现金红包我跳转
                AnimationNavigator.startActivityWithReport(webView.getContext(), CommonWebViewActivity.newIntent(webView.getContext(), ApiPaths.URL_PACKET), page);
            } else if (jumpType.equals("help")) {//帮助中心
                AnimationNavigator.startActivityWithReport(webView.getContext(), CommonWebViewActivity.newIntent(webView.getContext(), ApiPaths.URL_HELP), page);
            } else if (jumpType.equals("charge")) {//我的充值
                AnimationNavigator.startActivityWithReport(webView.getContext(), ReChargeActivity.class, page);
            } else if (jumpType.equals("voucher")) {//猫券
                // The voucher, consume and record pages get "?backFlag=true" appended to their
                // base path, unlike the other web targets.
                AnimationNavigator.startActivityWithReport(webView.getContext(), CommonWebViewActivity.newIntent(webView.getContext(), ApiPaths.URL_VOUCHER + "?backFlag=true"), page);
            } else if (jumpType.equals("")) {
                AnimationNavigator.startActivityWithReport(webView.getContext(), CommonWebViewActivity.newIntent(webView.getContext(), ApiPaths.URL_CONSUME + "?backFlag=true"), page);
            } else if (jumpType.equals("")) {
                AnimationNavigator.startActivityWithReport(webView.getContext(), CommonWebViewActivity.newIntent(webView.getContext(), ApiPaths.URL_RECORD + "?backFlag=true"), page);
            } else if (jumpType.equals("find")) {//跳转到发现页
                // Opens MainActivity with jump_page set to 1, so that activity can choose which of
                // its pages to show.
                Intent intent = new Intent(webView.getContext(), MainActivity.class);
                intent.putExtra("jump_page", 1);
                AnimationNavigator.startActivityWithReport(webView.getContext(), intent, page);
            } else if (jumpType.equals("task")) {
                AnimationNavigator.startActivityWithReport(webView.getContext(), CommonWebViewActivity.newIntent(webView.getContext(), ApiPaths.URL_TASK), page);
            } else if (jumpType.equals("bindMi")) {
                new LoginMiAccountDialog(webView.getContext()).show();
            } else if (jumpType.equals("follower")) {
                AnimationNavigator.startActivityWithReport(webView.getContext(), CommonWebViewActivity.newIntent(webView.getContext(), ApiPaths.URL_FOLLOWER), page);
            } else if (jumpType.equals("follow")) {
                AnimationNavigator.startActivityWithReport(webView.getContext(), CommonWebViewActivity.newIntent(webView.getContext(), ApiPaths.URL_FOLLOWING), page);
            }
        } else if (method.equals("back_to_native")) {//返回到之前的上帧
            ((Activity) webView.getContext()).finish();
        } else if (method.equals("open_directory")) {//打开目录
            // chapterNum is sent one-based and passed on one lower: chapterNum 5 becomes 4, and a
            // missing value becomes 0 - 1 = -1.
            String chapterId = param.optString("chapterId", "");
            int chapter_num = param.optInt("chapterNum", 0);

            if (webView.getContext() instanceof StateCallback) {
                ((StateCallback) webView.getContext()).onCountUpdated(chapterId, chapter_num - 1);
            }
        } else if (method.equals("dimming_by_screen")) {
            if (webView.getContext() instanceof StateCallback) {
                ((StateCallback) webView.getContext()).onClose();
            }
        } else if ("update_comic_browsing_record".equals(method)) {//更新当前的章节
            // chapterNum has no explicit default here, so optInt gives 0 when the page omits it,
            // and the value is passed unchanged.
            String chapterId = param.optString("chapterId", "");
            int chapterNum = param.optInt("chapter_num");
            String title = param.optString("title", "");
            String name = param.optString("name", "");

            if (webView.getContext() instanceof StateCallback) {
                ((StateCallback) webView.getContext()).onDetailUpdated(chapterId, chapterNum, title, name);
            }

        } else if ("update_comic_picNum_record".equals(method)) {//更新当前图片的位置
            int position = param.optInt("");
            if (webView.getContext() instanceof StateCallback) {
                ((StateCallback) webView.getContext()).onIndexChanged(position);
            }
        }

        // A second, separate if chain that is tested even after a branch above has run. No method
        // name appears in both chains, so one call still reaches at most one handler.
        if ("add_comic_favorite".equals(method)) {//加入收藏
            String comicId = param.optString("comicId");
            int isFavorite = param.optInt("isFavorite");
            if (webView.getContext() instanceof StateCallback) {
                ((StateCallback) webView.getContext()).onItemUpdated(comicId, isFavorite, callbackId);
            }
        } else if ("add_comic_multi_favorite".equals(method)) {//批量添加到收藏夹

            // A missing or non-array comicId ends the call without telling the host.
            JSONArray jsonArray = param.optJSONArray("comicId");
            if (jsonArray == null) {
                return;
            }

            // The set drops duplicate ids: ["7","7","9"] becomes {7, 9}. optLong yields 0 for an
            // entry it cannot read as a number.
            Set<Long> comicIds = new HashSet<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                comicIds.add(jsonArray.optLong(i));
            }
            int isFavorite = param.optInt("isFavorite");
            if (webView.getContext() instanceof StateCallback) {
                ((StateCallback) webView.getContext()).onIdsUpdated(comicIds, isFavorite, callbackId);
            }
        } else if ("battery_by_native".equals(method)) {//获取电池电量

            // Registering a null receiver for the sticky battery broadcast returns the last
            // battery Intent at once and leaves no receiver registered.
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            Intent batteryState = webView.getContext().registerReceiver(null, intentFilter);
            int level = batteryState.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = batteryState.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            Logger.debug("level:" + level + " scale:" + scale);
            // Converts the raw level to a whole percent with integer division. For example, level
            // 45 and scale 50 give 45 * 100 / 50 = 90. If neither extra is present, -1 * 100 / 100
            // gives -1.
            level = level * 100 / scale;

            // Reply envelope: {__msg_type:"callback", __callback_id:callbackId,
            // __params:{battery_pct:level}}. uploadParams is attached before it is filled, and
            // since the same object is referenced, the later put still shows up in the message.
            JSONObject uploadMsg = new JSONObject();
            try {
                uploadMsg.put(JsBridgeImpl.MSG_TYPE, JsBridgeImpl.MSG_TYPE_CALLBACK);
                uploadMsg.put(JsBridgeImpl.CALLBACK_ID, callbackId);
                JSONObject uploadParams = new JSONObject();
                uploadMsg.put(JsBridgeImpl.UPLOAD_PARAMS, uploadParams);

                uploadParams.put("battery_pct", level);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            HtmlHelperUtils.executeJavaScript(webView, uploadMsg.toString());

        } else if ("buy_success".equals(method)) {
            // comicsId defaults to 0 when absent, and a missing chapterIds array ends the call
            // without notifying the host.
            long comicsId = param.optLong("comicsId");
            JSONArray jsonArray = param.optJSONArray("chapterIds");
            if (jsonArray == null) {
                return;
            }
            List<String> chapterIds = new ArrayList<>(jsonArray.length());
            // A JSONException ends the loop early, and the chapter ids collected before it are
            // still passed to the host.
            try {
                for (int i = 0; i < jsonArray.length(); i++) {
                    chapterIds.add(jsonArray.getString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (webView.getContext() instanceof StateCallback) {
                ((StateCallback) webView.getContext()).onBatchLoaded(comicsId, chapterIds.toArray(new String[chapterIds.size()]));
            }


        } else if ("h5_pay".equals(method)) {//H5充值
            if (webView.getContext() instanceof StateCallback) {
                ((StateCallback) webView.getContext()).onNameChanged(callbackId);
            }
        } else if ("token_expired".equals(method)) {
            // The current token comes from the ApiClient common parameters and may be null if none
            // is stored.
            String token = ApiClient.getInstance().getCommonParams().get("token");//取出本地保存的token
            // The activity's disposables are passed only while it is neither finishing nor
            // destroyed; otherwise refreshToken gets null. The same pattern is used in
            // ad_close_token_expired, which differs only in its callback type.
            CompositeDisposable composite = null;
            if (webView.getContext() instanceof BaseActivity) {
                if (!((BaseActivity) webView.getContext()).isFinishing() && !((BaseActivity) webView.getContext()).isDestroyed()) {
                    composite = ((BaseActivity) webView.getContext()).getDisposables();
                }
            }
            TokenManager.getInstance().refreshToken(token, composite, new TokenUpdateCallback(webView, callbackId));
        } else if ("open_share".equals(method)) {
            // Reads the share link, the optional "collection" info, the share id and the source
            // page ("formPage") from param.
            String url = param.optString("link");
            JSONObject info = param.optJSONObject("collection");
            String shareId = param.optString("shareId");
            String from = param.optString("formPage");

            String title = "";
            String sub_title = "";
            String cover_url = "";
            // Without a collection object, the title, subtitle and cover stay empty strings.
            if (info != null) {
                title = info.optString("title");
                sub_title = info.optString("sub_title");
                cover_url = info.optString("cover_image");
            }

            ShareDialog dialog = new ShareDialog(webView.getContext());
            dialog.setWebData(url, title, sub_title, cover_url);
            // Report data is attached only when the host is a BaseActivity; a new empty
            // ReportPosInfo is used as the position.
            if (webView.getContext() instanceof BaseActivity) {
                dialog.setReportInfo(((BaseActivity) webView.getContext()).getPageList()
                        , ((BaseActivity) webView.getContext()).getPosInfoList()
                        , page
                        , shareId, from, new ReportPosInfo());
            }
            dialog.show();
        } else if ("sign_success".equals(method)) {//签到成功
            // Shows the prize dialog first and sets its prize text after show, then broadcasts
            // true on the sign-success bus tag.
            String prize = param.optString("prize");
            SignSuccessDialog dialog = new SignSuccessDialog(webView.getContext());
            dialog.show();
            dialog.setTvPrize(prize);
            RxBus.get().post("rx_tag_sign_success", new Boolean(true));
        } else if ("redpoint_get_dayregist_state".equals(method)) {//检测是否签到
            // RedPointUtils answers the page directly with callbackId, so this branch builds no
            // envelope itself.
            RedPointUtils.callbackRedPointState(webView, callbackId);
        } else if ("redpoint_set_dayregist_state".equals(method)) {//设置签到状态
            // Marks today as registered, then refreshes the "every_day_regist" red point so it
            // updates right away.
            RedPointUtils.markRegistToday();
            RedPointUtils.refreshRedPoint("every_day_regist");
        } else if ("redpoint_set_message_state".equals(method)) {//设置消息状态
            // A missing state counts as false. The message and task branches each store the flag
            // before refreshing their own red point key.
            RedPointUtils.setMessageState(param.optBoolean("state", false));
            RedPointUtils.refreshRedPoint("message_state");
        } else if ("redpoint_set_task_state".equals(method)) {//设置任务已读状态
            RedPointUtils.setTaskState(param.optBoolean("state", false));
            RedPointUtils.refreshRedPoint("task_state");
        } else if ("search_task_with_buy".equals(method)) {//激活付费任务
            EventTracker.track(EventTracker.SEARCH_TASK_BUY, null);
        } else if ("search_task_with_invest".equals(method)) {
            EventTracker.track(EventTracker.SEARCH_TASK_INVEST, null);
        } else if ("send_point_event".equals(method)) {//发送埋点事件
            // Analytics events are recorded only when the host is a BaseActivity; eventType picks
            // the report shape, and any other type is ignored.
            String eventType = param.optString("eventType");
            String position = param.optString("position");
            if (webView.getContext() instanceof BaseActivity) {
                if ("click".equals(eventType)) {
                    ReportPosInfo posInfo = new ReportPosInfo();
                    posInfo.setPos(position);

                    String eventName = param.optString("name");
                    EventBean eventBean = null;
                    // A click carries an EventBean only when the page gives a non-empty name;
                    // otherwise null is reported.
                    if (!TextUtils.isEmpty(eventName)) {
                        eventBean = new EventBean();
                        eventBean.setName(eventName);
                    }

                    ReportData.getInstance().createClickData(((BaseActivity) webView.getContext()).getPageList(), ((BaseActivity) webView.getContext()).getPosInfoList(), page, posInfo, eventBean);
                } else if ("pay_click".equals(eventType)) {
                    ReportPosInfo posInfo = new ReportPosInfo();
                    posInfo.setPos(position);

                    // A pay click reports under "EVENT_COMIC_PAY", reusing position as the event
                    // name and adding the pay type and product code.
                    String payType = param.optString("payType");
                    String productCode = param.optString("productCode");
                    EventBean eventBean = new EventBean();
                    eventBean.setName(position);
                    eventBean.setPayType(payType);
                    eventBean.setProductCode(productCode);
                    ReportData.getInstance().createClickData("EVENT_COMIC_PAY", ((BaseActivity) webView.getContext()).getPageList(), ((BaseActivity) webView.getContext()).getPosInfoList(), page, posInfo, eventBean);
                } else if ("".equals(eventType)) {
                    String picUrl = param.optString("");
                    // A comic-read click reports under "EVENT_COMIC_READ" with the picture,
                    // chapter and comic ids, content type "comic" and no EventBean.
                    String chapterId = param.optString("pic_chapter");
                    String comicsId = param.optString("pic_comics_id");
                    ReportPosInfo posInfo = new ReportPosInfo();
                    posInfo.setPos(position);
                    posInfo.setPicUrl(picUrl);
                    posInfo.setChapterId(chapterId);
                    posInfo.setComicsId(comicsId);
                    posInfo.setContentType("comic");
                    ReportData.getInstance().createClickData("EVENT_COMIC_READ", ((BaseActivity) webView.getContext()).getPageList(), ((BaseActivity) webView.getContext()).getPosInfoList(), page, posInfo, null);
                } else if ("event_exposure".equals(eventType)) {
                    // Exposure is sent through ViewReportHandler with content type "task" and
                    // false as its first argument.
                    ReportPosInfo posInfo = new ReportPosInfo();
                    posInfo.setPos(position);
                    posInfo.setContentType("task");
                    ViewReportHandler.getInstance().sendViewReport(false, ((BaseActivity) webView.getContext()).getPageList(), ((BaseActivity) webView.getContext()).getPosInfoList(), page, posInfo);
                }
            }
        } else if ("follow_status".equals(method)) {
            // Both values default to 0 when absent and are sent as one RxEventFollowStateChange on
            // "rx_tag_followstate".
            long uuid = param.optLong("uuid");
            int relationFlag = param.optInt("relationFlag");
            RxBus.get().post("rx_tag_followstate", new RxEventFollowStateChange(uuid, relationFlag));
        } else if ("change_bar_color".equals(method)) {//改变状态栏颜色
            // An empty or missing color posts nothing, so subscribers only ever receive a
            // non-empty color string.
            String color = param.optString("color");
            if (!TextUtils.isEmpty(color)) {
                RxBus.get().post("rx_tag_change_status_bar_color", new StatusColorEvent(color));
            }
        } else if ("is_show_bottom_bar".equals(method)) { //漫画阅读隐藏bottombar
            HideBottomBarEvent event = new HideBottomBarEvent();
            // getBoolean throws when "flag" is missing or not a boolean, so the event carries
            // null, which lets subscribers tell "not sent" apart from true or false.
            try {
                event.setShow(param.getBoolean("flag"));
            } catch (JSONException e) {
                event.setShow(null);
            }
            String chapterId = param.optString("chapterId");
            if (chapterId != null){
                event.setChapterId(chapterId);
            }
            // chapterNum defaults to -1 when the page omits it.
            event.setChapterNum(param.optInt("chapterNum", -1));
            RxBus.get().post("rx_tag_reader_show_bottom", event);
        } else if ("is_show_dialog_ad".equals(method)) { // 阅读器是否显示弹窗广告
            // The three reader branches below hand the WebView, callbackId and raw param to an
            // RxBus subscriber, which is responsible for replying to the page.
            RxBus.get().post("rx_tag_reader_show_layer_ad",
                    new JSBridgeCallbackEvent(callbackId, webView, param));
        } else if ("is_show_bottom_ad".equals(method)) { //阅读器是否显示BOTTOM广告
            RxBus.get().post("rx_tag_reader_show_banner_ad",
                    new JSBridgeCallbackEvent(callbackId, webView, param));
        } else if ("reader_click".equals(method)) {//H5跟阅读器交互通知消息接口
            RxBus.get().post("rx_tag_reader_progress",
                    new JSBridgeCallbackEvent(callbackId, webView, param));
        } else if ("reader_bottom_ad_layout".equals(method)) {
            // This is the only branch that checks param for null before reading it.
            if (param == null) {
                return;
            }
            // When isShow is missing it counts as true.
            boolean reloadAd = param.optBoolean("isShow", true);
            RxBus.get().post("rx_tag_reader_bootom_ad_layout", new Boolean(reloadAd));
        } else if ("show_login_dialog".equals(method)) {
            RxBus.get().post("rx_tag_readcartoon_login_dialog", new Object());
        } else if ("request_video_ad".equals(method)) {
            // An empty ad id ends the call after a toast, before any ad is requested.
            final String adId = param.optString("");

            if (TextUtils.isEmpty(adId)) {
                ToastUtils.showToast("");
                return;
            }

            // Also stops when the host is not an Activity or is finishing or destroyed, since the
            // reward video loader needs a live Activity.
            if (webView == null || webView.getContext() == null || !(webView.getContext() instanceof Activity)
                    || ((Activity) webView.getContext()).isFinishing()
                    || ((Activity) webView.getContext()).isDestroyed()) {
                ToastUtils.showToast("");
                return;
            }

            final Activity mActivity = (Activity) webView.getContext();
            String contentType = param.optString("contentType");
            String contentId = param.optString("contentId");

            // Statistics are attached only when contentType or contentId is non-empty; otherwise
            // adStatistics stays null and is serialized as-is.
            TogetherAdStatistics adStatistics = null;
            if (!TextUtils.isEmpty(contentType) || !TextUtils.isEmpty(contentId)) {
                adStatistics = new TogetherAdStatistics();
                adStatistics.setContentType(contentType);
                adStatistics.setContentId(contentId);
            }
            // The reply to the page comes later, from RewardVideoCallback, and not from this
            // method.
            ADTool.getADTool().getManager().getRewardVideoWrapper().loadRewardVideoView(
                    mActivity, adId, new JsBridgeImpl.RewardVideoCallback(webView, callbackId),
                    JSON.toJSONString(adStatistics));
        } else if ("get_sign_raw".equals(method)) {
            JSONObject uploadMsg = new JSONObject();
            try {
                uploadMsg.put(JsBridgeImpl.MSG_TYPE, JsBridgeImpl.MSG_TYPE_CALLBACK);
                uploadMsg.put(JsBridgeImpl.CALLBACK_ID, callbackId);
                JSONObject uploadParams = new JSONObject();

                // Builds the signature from the user id followed by the current time in
                // milliseconds. For example, uid 42 and raw 1000 give the value "421000", which is
                // HMAC-SHA1 hashed to hex with the session's extra key and then Base64-encoded.
                String raw = System.currentTimeMillis() + "";
                String key = UserSession.getInstance().getExtraKey();
                String uid = "" + UserSession.getInstance().getUserId() + "";
                String value = uid + raw;
                // Any exception here, such as a null key, is only printed, and the envelope is
                // still sent without __params.
                String s = HmacUtils.hmacSha1Hex(value.getBytes(), key.getBytes());

                uploadParams.put("signature", Base64Util.encode(s.getBytes()));
                uploadParams.put("raw", raw);
                uploadMsg.put(JsBridgeImpl.UPLOAD_PARAMS, uploadParams);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The page gets raw back next to the signature, so it can send both together. The same
            // signing is repeated in RewardVideoCallback.
            HtmlHelperUtils.executeJavaScript(webView, uploadMsg.toString());
        } else if ("ad_close_token_expired".equals(method)) {
            String token = ApiClient.getInstance().getCommonParams().get("token");//取出本地保存的token
            CompositeDisposable composite = null;
            if (webView.getContext() instanceof BaseActivity) {
                if (!((BaseActivity) webView.getContext()).isFinishing() && !((BaseActivity) webView.getContext()).isDestroyed()) {
                    composite = ((BaseActivity) webView.getContext()).getDisposables();
                }
            }
            // The same refresh as token_expired, except that TokenSignCallback receives the result
            // instead of TokenUpdateCallback.
            TokenManager.getInstance().refreshToken(token, composite, new TokenSignCallback(webView, callbackId));
        }

    }

    /**
     * When the H5 history leaves the WebView, the host is told through StateCallback.onReset; any
     * other host is left untouched.
     */
    @JsBridge(name = "history_jumpout_webview")
    public static void history_jumpout_webview(H5CoreWebView webView, String callbackKey, String callbackId, JSONObject params) {
        Logger.error("history_jumpout_webview");
        if (webView.getContext() instanceof StateCallback) {
            ((StateCallback) webView.getContext()).onReset();
        }
    }


    /**
     * The third argument here is named query rather than callbackId. The handler adds one entry to
     * the incoming params and sends the whole object back as the script.
     */
    @JsBridge(name = "get_session_data")
    public static void get_session_data(H5CoreWebView webView, String callbackKey, String query, JSONObject params) {

        try {
            params.put("", 123);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HtmlHelperUtils.executeJavaScript(webView, params.toString());
    }


    /**
     * Listener for a single reward video request. It replies to the page only after both the
     * reward is verified and the ad is closed, in either order, and it replies once with a failure
     * flag on error.
     */
    private static class RewardVideoCallback implements OnShowRewardVideoListener {
        /**
         * A weak reference, so a listener held by the ad SDK does not keep a closed WebView alive;
         * each callback returns early once it has been cleared.
         */
        public WeakReference<H5CoreWebView> webViewRef;
        public String callbackId;
        /**
         * These two flags track the two conditions that must both hold before the signed reward
         * reply is sent; onAdShow and onAdFailed clear them.
         */
        public boolean rewardVerified = false;
        public boolean adClosed = false;

        public RewardVideoCallback(H5CoreWebView webView, String callBack) {
            this.webViewRef = new WeakReference<>(webView);
            this.callbackId = callBack;
        }

        @Override
        public void onAdClick(ADRewardVideoData data) {
            // Besides this null check, clicks and video completion do nothing.
            H5CoreWebView strongWebView = webViewRef != null ? webViewRef.get() : null;
            if (strongWebView == null) {
                return;
            }
        }

        @Override
        public void onVideoComplete(ADRewardVideoData data) {
            H5CoreWebView strongWebView = webViewRef != null ? webViewRef.get() : null;
            if (strongWebView == null) {
                return;
            }
        }

        @Override
        public void onRewardVerify(ADRewardVideoData data) {
            // The flag is set before the WebView check, so a verification that comes in after the
            // WebView is gone is still recorded.
            rewardVerified = true;
            H5CoreWebView strongWebView = webViewRef != null ? webViewRef.get() : null;
            if (strongWebView == null) {
                return;
            }
            // This is true here only if onAdClose already ran; otherwise onAdClose sends the
            // reply. The envelope is signed exactly as in get_sign_raw.
            if (rewardVerified && adClosed) {//给H5发送回调，弹窗已经被关闭，并且是激励完成
                JSONObject uploadMsg = new JSONObject();
                try {
                    uploadMsg.put(JsBridgeImpl.MSG_TYPE, JsBridgeImpl.MSG_TYPE_CALLBACK);
                    uploadMsg.put(JsBridgeImpl.CALLBACK_ID, callbackId);
                    JSONObject uploadParams = new JSONObject();
                    String raw = System.currentTimeMillis() + "";
                    String key = UserSession.getInstance().getExtraKey();
                    String uid = "" + UserSession.getInstance().getUserId() + "";
                    String value = uid + raw;
                    String s = HmacUtils.hmacSha1Hex(value.getBytes(), key.getBytes());

                    uploadParams.put("signature", Base64Util.encode(s.getBytes()));
                    uploadParams.put("raw", raw);
                    uploadMsg.put(JsBridgeImpl.UPLOAD_PARAMS, uploadParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                HtmlHelperUtils.executeJavaScript(webViewRef.get(), uploadMsg.toString());
            }
        }

        @Override
        public void onAdClose(ADRewardVideoData data) {
            // Mirrors onRewardVerify: whichever of the two events comes second sends the signed
            // reply.
            adClosed = true;
            H5CoreWebView strongWebView = webViewRef != null ? webViewRef.get() : null;
            if (strongWebView == null) {
                return;
            }
            // If onRewardVerify never fires, for example when the user closes the ad early, this
            // stays false and the page gets no reply from closing.
            if (rewardVerified && adClosed) {//给H5发送回调，弹窗已经被关闭，并且是激励完成
                JSONObject uploadMsg = new JSONObject();
                try {
                    uploadMsg.put(JsBridgeImpl.MSG_TYPE, JsBridgeImpl.MSG_TYPE_CALLBACK);
                    uploadMsg.put(JsBridgeImpl.CALLBACK_ID, callbackId);
                    JSONObject uploadParams = new JSONObject();
                    String raw = System.currentTimeMillis() + "";
                    String key = UserSession.getInstance().getExtraKey();
                    String uid = "" + UserSession.getInstance().getUserId() + "";
                    String value = uid + raw;
                    String s = HmacUtils.hmacSha1Hex(value.getBytes(), key.getBytes());

                    uploadParams.put("signature", Base64Util.encode(s.getBytes()));
                    uploadParams.put("raw", raw);
                    uploadMsg.put(JsBridgeImpl.UPLOAD_PARAMS, uploadParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                HtmlHelperUtils.executeJavaScript(webViewRef.get(), uploadMsg.toString());
            }
        }

        @Override
        public void onAdFailed(int code, String errorCode, String message, ADRewardVideoData data) {
            //给H5弹窗请求失败回调
            rewardVerified = false;
            // Clearing both flags keeps a later close or verification event from sending a reward
            // reply for this request.
            adClosed = false;
            H5CoreWebView strongWebView = webViewRef != null ? webViewRef.get() : null;
            if (strongWebView == null) {
                return;
            }
            DebugLog.logDebug("AD_REWARD_VIDEO", "" + code + "" + errorCode + "" + message);
            ToastUtils.showToast("");
            JSONObject uploadMsg = new JSONObject();
            try {
                uploadMsg.put(JsBridgeImpl.MSG_TYPE, JsBridgeImpl.MSG_TYPE_CALLBACK);
                uploadMsg.put(JsBridgeImpl.CALLBACK_ID, callbackId);
                JSONObject uploadParams = new JSONObject();
                // Failure reply: __params holds cartoonRead_rewardvideo_show set to false, with no
                // signature.
                uploadParams.put("cartoonRead_rewardvideo_show", false);
                uploadMsg.put(JsBridgeImpl.UPLOAD_PARAMS, uploadParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
            HtmlHelperUtils.executeJavaScript(webViewRef.get(), uploadMsg.toString());
        }


        @Override
        public void onAdShow(ADRewardVideoData data) {
            // A newly shown ad starts with both conditions cleared, so each showing needs its own
            // verification and close.
            rewardVerified = false;
            adClosed = false;
            H5CoreWebView strongWebView = webViewRef != null ? webViewRef.get() : null;
            if (strongWebView == null) {
                return;
            }
        }
    }
}
