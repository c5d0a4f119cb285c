/*
 * Bottom-anchored dialog that shares one web page to Weixin friends or Moments or to QQ friends or
 * QQ Zone, copies the page link, or opens a report screen for a post. Callers store the content
 * with setWebData, the analytics context with setReportInfo, and optionally the post id and comic
 * id, all before the dialog is shown. onCreate binds the buttons, and its show listener reports an
 * EVENT_SHARE record built from those report fields. Each click closes the dialog first, then
 * passes the same stored fields to the WeixinShare or ShareHelper singleton.
 */
package com.xiaomi.evrifen.widget.dialog;

import app.account.session.UserSession;
import app.image.loader.ImageLoader2;
import app.share.WeixinShare;
import app.upload.util.AppUtils;
import app.upload.util.ToastUtils;
import community.share.ShareHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.view.activity.ReportCommunityActivity;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.EventBean;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.util.concurrent.CopyOnWriteArrayList;

public class ShareDialog extends Dialog implements View.OnClickListener {

    public String mLink;
    public String mTitle;
    public String mSubTitle;
    /**
     * Holds the URL returned by ImageLoader2.resolveUrl, not the raw value given to setWebData.
     */
    public String mCoverImg;
    /**
     * Sent to whichever share helper runs, as its source tag or comic id.
     */
    public String mComicId;
    public String mArticleId;//分享帖子id, 为空，不显示举报按钮

    public TextView mWXShareTv;//分享给微信好友
    public TextView mWXCircleShareTv;//分享到微信朋友圈
    public TextView mQQShareTv;//分享给QQ好友
    public TextView mQZoneShareTv;//分享到QQ空间
    public TextView mWBShareTv;//分享到微博
    public TextView mCopyLinkTv;//复制链接
    public TextView mReportTv;//举报
    public View mReportLl;//举报布局

    public WeixinShare mWXOAuth;
    public ShareHelper mQQOAuth;

    public CopyOnWriteArrayList<ReportPage> mFromPage; //进入当前页面的上一个页面
    public CopyOnWriteArrayList<ReportPosInfo> mPosChain; //组件链，包含上一级，上n级的组件信息
    public ReportPage mCurrentPage; //当前页面信息
    public ReportPosInfo mReportPosInfo;//分享组件信息
    public String mShareId; //上报事件id
    public String mFormPageName; //上报事件名称


    public ShareDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Pins the window to the screen bottom at full width, with a transparent, padding-free decor
     * view so the layout's own background reaches the edges. It runs from onCreate after
     * setContentView.
     */
    private void dialogSetting() {
        Window window = this.getWindow();
        window.setDimAmount(0.8f);
        window.getDecorView().setBackgroundResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.windowAnimations = R.style.DialogBottomInOut;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    /**
     * The helpers are fetched only here, so the share branches in onClick depend on onCreate
     * having run. That holds, because the buttons get their listeners in onCreate too.
     */
    private void init() {
        mWXOAuth = WeixinShare.getInstance();
        mQQOAuth = ShareHelper.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        init();

        mWXShareTv = findViewById(R.id.share_wx);
        mWXCircleShareTv = findViewById(R.id.share_wx_circle);
        mQQShareTv = findViewById(R.id.share_qq);
        mQZoneShareTv = findViewById(R.id.share_qzone);
        mWBShareTv = findViewById(R.id.share_wb);
        mCopyLinkTv = findViewById(R.id.copy_link);
        mReportTv = findViewById(R.id.reportTv);
        mReportLl = findViewById(R.id.reportLl);
        // This check runs once, in onCreate, so setShareArticleId has to be called before the
        // first show. Otherwise the report row keeps the visibility set by the layout.
        if (!TextUtils.isEmpty(mArticleId)) {
            mReportLl.setVisibility(View.VISIBLE);
        }

        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        mWXShareTv.setOnClickListener(this);
        mWXCircleShareTv.setOnClickListener(this);
        mQQShareTv.setOnClickListener(this);
        mQZoneShareTv.setOnClickListener(this);
        mWBShareTv.setOnClickListener(this);
        mCopyLinkTv.setOnClickListener(this);
        mReportTv.setOnClickListener(this);
        dialogSetting();

        // The report fields are read when the dialog is shown, not when the listener is set.
        // setReportInfo can therefore come any time before show(); unset fields go through as
        // null.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                EventBean eventBean = new EventBean();
                // 曝光时，需要赋值
                eventBean.setName(mFormPageName);
                eventBean.setId(mShareId);
                eventBean.setShareStatus("分享");
                ReportData.getInstance().createClickData("EVENT_SHARE", mFromPage, mPosChain, mCurrentPage, mReportPosInfo, eventBean);
            }
        });
    }

    public void setShareArticleId(String articleId) {
        mArticleId = articleId;
    }

    /**
     * Before onCreate, mReportLl is null and this call changes nothing on screen. In that case
     * only a non-empty mArticleId makes onCreate show the row.
     */
    public void setComicId(String comicId) {
        mComicId = comicId;
        if (null != mReportLl) {
            mReportLl.setVisibility(View.VISIBLE);
        }
    }

    public void setWebData(String link, String title, String subTitle, String coverImg) {
        mLink = link;
        mTitle = title;
        mSubTitle = subTitle;
        mCoverImg = ImageLoader2.resolveUrl(coverImg, 0);
    }

    public void setReportInfo(CopyOnWriteArrayList<ReportPage> fromPage, CopyOnWriteArrayList<ReportPosInfo> posChain, ReportPage currentPage, String id, String formPageName, ReportPosInfo posInfo) {
        mFromPage = fromPage;
        mPosChain = posChain;
        mCurrentPage = currentPage;
        mShareId = id;
        mFormPageName = formPageName;
        mReportPosInfo = posInfo;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View view) {
        int id = view.getId();
        // The dialog closes before the switch, so it closes whichever button was pressed, cancel
        // included.
        dismiss();

        switch (id) {
            case R.id.share_wx:
                // The last argument is the only difference between the two Weixin cases: false
                // here and true for the Moments button.
                mWXOAuth.shareWebpageByLocalImage(mLink, mTitle, mSubTitle, mCoverImg, false);
                mWXOAuth.setSourceTag(mComicId);
                mWXOAuth.setReportData(mFromPage, mPosChain, mCurrentPage, mShareId, mFormPageName, mReportPosInfo);
                break;
            case R.id.share_wx_circle:
                mWXOAuth.shareWebpageByLocalImage(mLink, mTitle, mSubTitle, mCoverImg, true);
                mWXOAuth.setSourceTag(mComicId);
                mWXOAuth.setReportData(mFromPage, mPosChain, mCurrentPage, mShareId, mFormPageName, mReportPosInfo);
                break;
            case R.id.share_qq:
                // QQ sharing needs an Activity, found from the dialog's context. The final flag is
                // true for QQ friends and false for QQ Zone.
                mQQOAuth.shareWebContent(AppUtils.findActivity(getContext()), mTitle, mSubTitle, mCoverImg, mLink, 1, true);
                mQQOAuth.setComicId(mComicId);
                mQQOAuth.setShareInfo(mFromPage, mPosChain, mCurrentPage, mShareId, mFormPageName, mReportPosInfo);
                break;
            case R.id.share_qzone:
                mQQOAuth.shareWebContent(AppUtils.findActivity(getContext()), mTitle, mSubTitle, mCoverImg, mLink, 1, false);
                mQQOAuth.setComicId(mComicId);
                mQQOAuth.setShareInfo(mFromPage, mPosChain, mCurrentPage, mShareId, mFormPageName, mReportPosInfo);
                break;
            case R.id.share_wb:
                break;
            case R.id.copy_link:
                ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(mLink);
                ToastUtils.show(R.string.copy_link_success);
                break;
            case R.id.reportTv:
                // A logged-in user with a post id goes to ReportCommunityActivity, and an empty id
                // shows a toast instead. A logged-out user gets the login dialog only when the
                // host activity is a BaseActivity; any other host gets no response.
                if (UserSession.getInstance().isLoggedIn()) {
                    if (!TextUtils.isEmpty(mArticleId)) {
                        getContext().startActivity(ReportCommunityActivity.createIntent(getContext(), mArticleId));
                    } else {
                        ToastUtils.show("未获取到帖子标题");
                    }
                } else {
                    Activity activity = AppUtils.findActivity(getContext());
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).showLoginDialog();
                    }
                }
                break;
            case R.id.tv_cancel:
            default:
                break;
        }
    }

}
