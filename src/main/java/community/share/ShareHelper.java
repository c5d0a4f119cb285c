/*
 * Builds QQ share requests and hands them to the Tencent SDK through one process-wide helper from
 * getInstance. Callers store report context with setShareInfo and setComicId, then call
 * shareWebContent, which fills a Bundle and posts a ShareRunnable to the activity's UI thread. The
 * runnable calls shareToQQ with shareListener, which reads the stored fields when the outcome
 * arrives. The hosting activity must pass its results to onActivityResult so the SDK can deliver
 * the outcome to that same listener.
 */
package community.share;

import app.base.ui.BaseApplication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.R;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

public class ShareHelper {

    public static final String TAG = "c";

    /**
     * Volatile so the double-checked lock in getInstance cannot hand out a reference to a partly
     * constructed helper.
     */
    public static volatile ShareHelper instance = null;

    public Tencent shareApi;

    public ShareHelper() {
        initShareApi();
    }

    /**
     * Field initializers run before the constructor body, so the listener exists before
     * initShareApi runs; it reads this helper's report fields only when a result arrives.
     */
    public IUiListener shareListener = new ShareListener(this);
    public String contentId;
    public String contentName;
    public CopyOnWriteArrayList<ReportPage> reportPages;
    public CopyOnWriteArrayList<ReportPosInfo> posInfos;
    public ReportPage page;
    public ReportPosInfo posInfo;
    public String comicId;
    /**
     * Static, so the flag bits persist between calls and across helpers; shareWebContent changes
     * only the lowest bit and keeps the others.
     */
    public static int shareFlags;

    public static String getTag() {
        return TAG;
    }

    public static IUiListener getShareListener(ShareHelper helper) {
        return helper.shareListener;
    }

    public static String getContentId(ShareHelper helper) {
        return helper.contentId;
    }

    public static String getContentName(ShareHelper helper) {
        return helper.contentName;
    }

    public static CopyOnWriteArrayList getReportPages(ShareHelper helper) {
        return helper.reportPages;
    }

    public static CopyOnWriteArrayList getPosInfos(ShareHelper helper) {
        return helper.posInfos;
    }

    public static ReportPage getPage(ShareHelper helper) {
        return helper.page;
    }

    public static ReportPosInfo getPosInfo(ShareHelper helper) {
        return helper.posInfo;
    }

    public static Tencent getShareApi(ShareHelper helper) {
        return helper.shareApi;
    }

    public static void reinitShareApi(ShareHelper helper) {
        helper.initShareApi();
    }

    public static String getComicId(ShareHelper helper) {
        return helper.comicId;
    }

    /**
     * The outer check skips the lock once the helper exists; the inner check stops two threads
     * racing on first use from each creating a helper.
     */
    public static ShareHelper getInstance() {
        if (instance == null) {
            synchronized (ShareHelper.class) {
                if (instance == null) {
                    instance = new ShareHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Any Throwable is printed and swallowed, so construction never fails here, but shareApi may
     * stay null.
     */
    private void initShareApi() {
        try {
            shareApi = Tencent.createInstance("YOUR_APP_ID", BaseApplication.getAppContext());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setComicId(String comicId) {
        this.comicId = comicId;
    }

    /**
     * Only references are stored, so later changes to the passed lists show up in the report made
     * when a share completes.
     */
    public void setShareInfo(CopyOnWriteArrayList<ReportPage> reportPages,
                             CopyOnWriteArrayList<ReportPosInfo> posInfos,
                             ReportPage page,
                             String contentId,
                             String contentName,
                             ReportPosInfo posInfo) {
        this.reportPages = reportPages;
        this.posInfos = posInfos;
        this.page = page;
        this.contentId = contentId;
        this.contentName = contentName;
        this.posInfo = posInfo;
    }

    public void shareOnUiThread(Activity activity, Bundle extras){
        if(activity == null){
            return;
        }
        activity.runOnUiThread(new ShareRunnable(this, activity, extras));
    }

    /**
     * Requires a non-null activity, since its resources are read before shareOnUiThread checks for
     * null; the title gets the share_title_front string as a prefix.
     */
    public void shareWebContent(Activity activity, String title, String summary, String imageUrl, String targetUrl, int shareType, boolean isFront) {
        Bundle params = new Bundle();
        params.putInt("req_type", shareType);
        params.putString("title", activity.getResources().getString(R.string.share_title_front) + title);
        params.putString("summary", summary);
        if (!TextUtils.isEmpty(targetUrl)) {
            params.putString("targetUrl", targetUrl);
        }
        // A path naming an existing file is sent as a local image; any other value, such as a web
        // address, goes in as a remote image URL.
        if (!TextUtils.isEmpty(imageUrl)) {
            File f = new File(imageUrl);
            if (f.exists()) {
                params.putString("imageLocalUrl", imageUrl);
            } else {
                params.putString("imageUrl", imageUrl);
            }
        } else {
            params.putInt("imageLocalUrl", R.mipmap.ic_launcher);
        }
        params.putString("appName", BaseApplication.getAppContext().getString(R.string.app_name));
        // Bit 1 of cflag is set only when isFront is false
        if (!isFront) {
            // Example: with shareFlags 0, a non-front share makes it 1; a later front share gives
            // 1 & -2 = 0, since -2 has every bit set except the lowest.
            shareFlags = shareFlags | 1;
        } else {
            shareFlags = shareFlags & -2;
        }
        params.putInt("cflag", shareFlags);
        shareOnUiThread(activity, params);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
        Logger.error(TAG, "requestCode =" + requestCode + "resultCode =" + resultCode);
        // Only these two request codes are forwarded, whatever the result code, together with
        // shareListener; all others are ignored.
        if (requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, shareListener);
        }
    }
}
