/*
 * Base view model that reports UI state to its activity as UiEvent values on one LiveData. Each
 * LoadingStateListener call becomes an event holding an action string and boxed arguments, which
 * BaseActivity.dispatchEvent turns back into calls on the activity. The annotated lifecycle
 * methods forward the owner's events to overridable hooks and tie RxBus registration to ON_CREATE
 * and ON_DESTROY. The two share methods pick a link, title, summary and picture by article type
 * and open a ShareDialog carrying the caller's report trail.
 */
package com.xiaomi.evrifen.base.mvvm;

import app.livedata.MainThreadLiveData;
import app.event.LoadingStateListener;
import app.event.UiEvent;
import app.config.api.ApiPaths;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.bean.MixedContent;
import com.xiaomi.evrifen.widget.dialog.ShareDialog;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import io.reactivex.disposables.CompositeDisposable;

import lib.common.annotation.PageTrack;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseViewModel extends ViewModel implements LifecycleObserver, LoadingStateListener {

    /**
     * Cleared and set to null in onCleared, after which it must not be used.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public MainThreadLiveData<UiEvent> liveData = new MainThreadLiveData<>();

    /**
     * Arguments are packed as an Object array in call order, so a boolean passed here reaches
     * dispatchEvent as a Boolean at index 0. Each call replaces the stored value.
     */
    public void postEvent(String action, Object... args) {
        UiEvent event = new UiEvent(action, args);
        liveData.setValue(event);
    }

    @Override
    public void startLoading2() {
        postEvent("start_loading");
    }

    @Override
    public void stopLoading2(boolean isFromCard) {
        postEvent("stop_loading", isFromCard);
    }

    @Override
    public void onLoadSucceed() {
        UiEvent event = new UiEvent("load_succeed");
        liveData.setValue(event);
    }

    @Override
    public void onNetworkError2(boolean isFromCard) {
        postEvent("load_failed", isFromCard);
    }

    @Override
    public void onRefresh() {
        postEvent("start_loading_view");
    }

    @Override
    public void onCollectChanged(boolean isCollect) {
        postEvent("action_collect", isCollect);
    }

    public void initViewModel() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate(@PageTrack LifecycleOwner owner) {
        onLifecycleCreate(owner);
        RxBus.get().register(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestory() {
        RxBus.get().unregister(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop(@PageTrack LifecycleOwner owner) {
        onLifecycleStop(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause(@PageTrack LifecycleOwner owner) {
        onLifecyclePause(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume(@PageTrack LifecycleOwner owner) {
        onLifecycleResume(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public final void onLifecycleChange(@PageTrack LifecycleOwner owner, @PageTrack Lifecycle.Event event) {
        onLifecycleAny(owner, event);
    }

    public void onLifecycleCreate(@PageTrack LifecycleOwner owner) {
    }

    public void onLifecycleStop(@PageTrack LifecycleOwner owner) {
    }

    public void onLifecyclePause(@PageTrack LifecycleOwner owner) {
    }

    public void onLifecycleResume(@PageTrack LifecycleOwner owner) {
    }

    public void onLifecycleAny(@PageTrack LifecycleOwner owner, @PageTrack Lifecycle.Event event) {
    }

    public MutableLiveData<UiEvent> getLiveData() {
        return liveData;
    }

    @Override
    public void onCleared() {
        super.onCleared();

        if (disposables != null) {
            try {
                disposables.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
            disposables = null;
        }
    }

    /**
     * The link base and page fragment come from the article type: 1 or 3 use URL_UA with
     * "#/shareImg", 4 URL_VA with "#/shareVote", 2 URL_WA with "#/shareVideo". Any other type
     * leaves both empty, so the link is just "?articleId=" plus the id.
     */
    public void shareCartoonComment(BaseActivity activity, CartoonCommentDetail data,
                                    CopyOnWriteArrayList<ReportPage> pageList,
                                    CopyOnWriteArrayList<ReportPosInfo> posInfoList,
                                    ReportPage targetPage) {
        if(data == null) {
            return;
        }
        String shareUrlBase = "";
        String sharePage = "";

        if(data.getArticleType() == 1 || data.getArticleType() == 3) {
            shareUrlBase = ApiPaths.URL_UA;
            sharePage = "#/shareImg";
        } else if(data.getArticleType() == 4) {
            shareUrlBase = ApiPaths.URL_VA;
            sharePage = "#/shareVote";
        } else if(data.getArticleType() == 2) {
            shareUrlBase = ApiPaths.URL_WA;
            sharePage = "#/shareVideo";
        }

        String title = "";
        String summary = "";
        String pic = "";

        if(data.getArticleType() == 4) {
            // Vote posts take title and summary from the vote info, the summary cut to its first
            // 50 characters.
            if (data.getVote() != null
                    && data.getVote().getVoteInfo() != null) {
                if (data.getVote().getVoteInfo().getContent() != null
                        && data.getVote().getVoteInfo().getContent().length() > 50) {
                    summary = data.getVote().getVoteInfo().getContent().substring(0, 50);
                } else {
                    summary = data.getVote().getVoteInfo().getContent();
                }
                title = data.getVote().getVoteInfo().getTitle();

            }
        } else if(data.getArticleType() == 3) {
            // Only the first item of each content row is examined; when several rows start with
            // content type 4, the last one sets the title, cut to 30 characters, and the summary,
            // uncut.
            if (data.getContent() != null && !CommonUtils.isEmpty(data.getContent().getHorizontal())) {
                for (MixedContent.CommentContent commentContent : data.getContent().getHorizontal()) {
                    if (!CommonUtils.isEmpty(commentContent.getVerticalInRow())) {
                        MixedContent.CommentContentType type = commentContent.getVerticalInRow().get(0);
                        if (type != null && type.getContentType() == 4) {
                            if (type.getDesc() != null && type.getDesc().length() > 30) {
                                title = type.getDesc().substring(0, 30);
                            } else {
                                title = type.getDesc();
                            }
                            summary = type.getContent();

                        }
                    }
                }
            }
        } else {
            // Other types keep the article title; over the rows, the last type 1 item gives the
            // summary (50 characters at most), and the last type 3 video cover or type 2 content
            // gives the picture.
            title = data.getTitle();
            if (data.getContent() != null &&
                    !CommonUtils.isEmpty(data.getContent().getHorizontal())) {
                for (MixedContent.CommentContent commentContent : data.getContent().getHorizontal()) {
                    if (!CommonUtils.isEmpty(commentContent.getVerticalInRow())) {
                        MixedContent.CommentContentType type = commentContent.getVerticalInRow().get(0);
                        if (type == null) {
                            continue;
                        }
                        if (type.getContentType() == 1) {
                            if (type.getContent() != null && type.getContent().length() > 50) {
                                summary = type.getContent().substring(0, 50);
                            } else {
                                summary = type.getContent();
                            }
                        } else if(type.getContentType() == 3) {
                            if (type.getVideoInfo() != null) {
                                pic = type.getVideoInfo().getCover();
                            }
                        } else if(type.getContentType() == 2) {
                            pic = type.getContent();
                        }
                    }
                }
            }
        }

        // Example: base U, id 7 and type 2 give U + "?articleId=7#/shareVideo".
        final String url = shareUrlBase + "?articleId=" + data.getArticleId() + sharePage;

        ShareDialog shareDialog = new ShareDialog(activity);
        shareDialog.setWebData(url, title, summary, pic);
        shareDialog.setReportInfo(pageList, posInfoList, targetPage,
                data.getArticleId(), "\u793e\u533a\u8be6\u60c5\u9875\u5e16\u5b50", new ReportPosInfo());
        // Only this share path passes the article id separately to the dialog.
        shareDialog.setShareArticleId(data.getArticleId());
        shareDialog.show();
    }

    /**
     * Same type-to-link mapping as shareCartoonComment, but text and picture come from the list
     * item's summary, and the caller supplies the position info.
     */
    public void shareCommunityArticle(Context context, CommunityListItemBean data,
                                      CopyOnWriteArrayList<ReportPage> pageList,
                                      CopyOnWriteArrayList<ReportPosInfo> posInfoList,
                                      ReportPage targetPage, ReportPosInfo posInfo) {
        if(data == null) {
            return;
        }
        String shareUrlBase = "";
        String sharePage = "";

        if(data.getArticleType() == 1 || data.getArticleType() == 3) {
            shareUrlBase = ApiPaths.URL_UA;
            sharePage = "#/shareImg";
        } else if(data.getArticleType() == 4) {
            shareUrlBase = ApiPaths.URL_VA;
            sharePage = "#/shareVote";
        } else if(data.getArticleType() == 2) {
            shareUrlBase = ApiPaths.URL_WA;
            sharePage = "#/shareVideo";
        }

        String title = "";
        String summary = "";
        String pic = "";

        if(data.getArticleType() == 4) {
            if (data.getVote() != null
                    && data.getVote().getVoteInfo() != null) {
                if (data.getVote().getVoteInfo().getContent() != null
                        && data.getVote().getVoteInfo().getContent().length() > 50) {
                    summary = data.getVote().getVoteInfo().getContent().substring(0, 50);
                } else {
                    summary = data.getVote().getVoteInfo().getContent();
                }
                title = data.getVote().getVoteInfo().getTitle();

            }
        } else if(data.getArticleType() == 3) {
            // Type 3 takes the title from the summary description, cut to 30 characters, and the
            // summary content uncut.
            if (data.getSummary() != null ) {
                if (data.getSummary().getDesc() != null) {
                    if (data.getSummary().getDesc().length() > 30) {
                        title = data.getSummary().getDesc().substring(0, 30);
                    } else {
                        title = data.getSummary().getDesc();
                    }
                }
                summary = data.getSummary().getContent();

            }
        } else {
            title = data.getTitle();
            // Other types keep the article title and cut the summary content to 50 characters.
            if (data.getSummary() != null &&  data.getSummary().getContent() != null) {
                if (data.getSummary().getContent().length() > 50) {
                    summary = data.getSummary().getContent().substring(0, 50);
                } else {
                    summary = data.getSummary().getContent();
                }
            }
        }

        // The first picture of the summary is used for every article type, vote posts included.
        if (data.getSummary() != null && !CommonUtils.isEmpty(data.getSummary().getPicList())) {
            pic = data.getSummary().getPicList().get(0);
        }

        final String url = shareUrlBase + "?articleId=" + data.getArticleId() + sharePage;

        ShareDialog shareDialog = new ShareDialog(context);
        shareDialog.setWebData(url, title, summary, pic);
        shareDialog.setReportInfo(pageList, posInfoList, targetPage,
                data.getArticleId(), "\u793e\u533a\u5217\u8868\u9875\u5e16\u5b50", posInfo);
        shareDialog.show();
    }
}
