/*
 * Wraps the WeChat open SDK for sending text, image and webpage messages, held as a lazily created
 * singleton whose constructor registers the app. Each share method checks that WeChat is
 * installed, builds a WXMediaMessage and wraps it in a SendMessageToWX.Req. That request gets a
 * timestamped transaction id and a scene chosen from a boolean before it is sent. Webpage shares
 * with a local thumbnail load it through LocalBitmapSource and finish in ShareBitmapCallback.
 * Report data stored by setReportData is later used by reportShareEvent to record a share event.
 */
package app.share;

import app.base.ui.BaseApplication;
import app.rx.RxUtils;
import app.upload.util.ToastUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.EventBean;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import io.reactivex.Observable;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

public class WeixinShare {

    public static final String TAG = "c";

    /**
     * Created in registerToWeixin; every share method and handleIntent go through it.
     */
    public IWXAPI api;

    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile WeixinShare instance;

    /**
     * 缩略图的最大字节数
     */
    public int thumbMaxSize = 32 * 1024;

    public String sourceTag;

    public static WeixinShare getInstance() {
        // The first check avoids locking once the instance exists; the second, inside the lock,
        // stops two threads from each creating one.
        if (instance == null) {
            synchronized (WeixinShare.class) {
                if (instance == null) {
                    instance = new WeixinShare();
                }
            }
        }
        return instance;
    }

    /**
     * Registration runs once per instance, so clearInstance followed by getInstance registers
     * again.
     */
    public WeixinShare() {
        registerToWeixin();
    }


    /**
     * 判断是否已安装微信
     */
    public boolean isWeixinInstalled() {
        return api.isWXAppInstalled();
    }

    /**
     * 注册到微信
     */
    public void registerToWeixin() {
        Logger.warn(WeixinShare.TAG, "registerToWx");
        // The same app id string is used to create the API object and to register it.
        api = WXAPIFactory.createWXAPI(BaseApplication.getAppContext(), "YOUR_WEIXIN_APP_ID", true);
        // 将应用的appId注册到微信
        api.registerApp("YOUR_WEIXIN_APP_ID");
    }

    public void reportShareEvent() {
        // Without an event id from setReportData, nothing is reported.
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        EventBean eventBean = new EventBean();
        eventBean.setName(eventName);
        eventBean.setId(eventId);
        eventBean.setShareStatus("分享成功");
        // Passes the page and position lists and the current page and position last stored by
        // setReportData.
        ReportData.getInstance().createClickData("EVENT_SHARE", reportPages, reportPosInfos, reportPage, reportPosInfo, eventBean);
    }

    /**
     * 处理微信返回的Intent
     */
    public void handleIntent(Intent intent, IWXAPIEventHandler iwxApiEventHandler) {
        Logger.warn(TAG, "handleIntent");
        api.handleIntent(intent, iwxApiEventHandler);
    }

    /**
     * 发送文本信息
     */
    public void shareText(String title, String text, String link, boolean scene) {
        // Without WeChat installed, a toast is shown and nothing is sent; each share method opens
        // with this check.
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(R.string.install_weixin);
            return;
        }
        // 初始化一个WXTextObject对象，填写分享的文本内容
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        // 用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.title = title;
        // The text also serves as the message description.
        msg.description = text;

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = makeTransactionId("text");
        req.message = msg;
        // true selects WXSceneTimeline and false WXSceneSession.
        req.scene = scene ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // 调用api接口发送数据到微信
        api.sendReq(req);
    }

    private String makeTransactionId(String type) {
        // A null type yields only the millisecond timestamp; otherwise the type is prefixed,
        // giving values such as img followed by the time digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : (type + System.currentTimeMillis());
    }

    /**
     * 分享图片
     */
    public void shareImage(String title, String description, String filePath, boolean scene) {
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(R.string.install_weixin);
            return;
        }
        // The path must name an existing file before it is handed to the SDK; a missing file shows
        // a toast and stops.
        if (!new File(filePath).exists()) {
            ToastUtils.show(R.string.file_error);
            return;
        }
        // 初始化一个WXImageObject对象，填写一个图片的本地路径
        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(filePath);

        // 用WXImageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.title = title;
        msg.description = description;

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = makeTransactionId("img");
        req.message = msg;
        req.scene = scene ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // 调用api接口发送数据到微信
        api.sendReq(req);
    }


    /**
     * 分享网页信息，将网页缩略图缩放到 thumbMaxSize 以内后调用 shareWebpage()
     *
     * @param url         网页url
     * @param title       网页title
     * @param description 网页description
     * @param filePath    网页缩略图的本地地址
     * @param scene       true 为 {@link SendMessageToWX.Req#WXSceneTimeline}，false 为 {@link SendMessageToWX.Req#WXSceneSession}
     */
    public void shareWebpageByLocalImage(String url, String title, String description, String filePath, boolean scene) {
        Logger.warn(TAG, "shareWebDataByLocalImgToWeixin");

        if (!api.isWXAppInstalled()) {
            ToastUtils.show(R.string.install_weixin);
            return;
        }

        // A non-empty path is decoded by LocalBitmapSource and the share finishes in
        // ShareBitmapCallback. A null or empty path shares at once with the launcher icon.
        if (!TextUtils.isEmpty(filePath)) {
            RxUtils.subscribeIoToMainObserver(Observable.create(new LocalBitmapSource(this, filePath)), new ShareBitmapCallback(this, url, title, description, scene));
        } else {
            // Unlike the callback's success path, this icon is not scaled to thumbMaxSize.
            Bitmap thumb = BitmapFactory.decodeResource(BaseApplication.getAppContext().getResources(), R.mipmap.ic_launcher);
            shareWebpage(url, title, description, thumb, scene);
        }
    }

    /**
     * Static entry point that ShareBitmapCallback uses to reach the private shareWebpage.
     */
    public static void shareWebpageWithBitmap(WeixinShare share, String url, String title, String description, Bitmap thumb, boolean scene) {
        share.shareWebpage(url, title, description, thumb, scene);
    }

    /**
     * @param url         网页url
     * @param title       分享的标题
     * @param description 分享的描述
     * @param thumb       缩略图
     * @param scene       true=分享朋友圈，false=分享好友
     */
    private void shareWebpage(String url, String title, String description, Bitmap thumb, boolean scene) {
        // 初始化一个WXWebpageObject对象
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // The share_title_front string resource is prepended to the given title.
        msg.title = BaseApplication.getAppContext().getResources().getString(R.string.share_title_front)+ title;
        msg.description = description;

        // No scaling happens here; only the ShareBitmapCallback success path limits the bitmap to
        // thumbMaxSize first.
        msg.setThumbImage(thumb);

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = makeTransactionId("webpage");
        req.message = msg;
        req.scene = scene ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // 调用api接口发送数据到微信
        api.sendReq(req);
    }

    /**
     * Drops the singleton reference so the next getInstance builds and registers a new instance;
     * objects already holding the old one keep using it.
     */
    public void clearInstance() {
        WeixinShare.instance = null;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public CopyOnWriteArrayList<ReportPage> reportPages;
    public CopyOnWriteArrayList<ReportPosInfo> reportPosInfos;
    public ReportPage reportPage;
    public ReportPosInfo reportPosInfo;
    public String eventId;
    public String eventName;

    /**
     * Stores the reporting context for later reportShareEvent calls, kept until overwritten. The
     * position info comes last in the argument list, after the event id and name.
     */
    public void setReportData(CopyOnWriteArrayList<ReportPage> reportPages, CopyOnWriteArrayList<ReportPosInfo> reportPosInfos, ReportPage reportPage, String eventId, String eventName, ReportPosInfo reportPosInfo) {
        this.reportPages = reportPages;
        this.reportPosInfos = reportPosInfos;
        this.reportPage = reportPage;
        this.eventId = eventId;
        this.eventName = eventName;
        this.reportPosInfo = reportPosInfo;
    }
}
