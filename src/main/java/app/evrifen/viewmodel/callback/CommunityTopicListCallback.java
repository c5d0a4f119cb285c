/*
 * Turns community topic list responses into page events on CommunityTopicViewModel. A result
 * counts as a refresh when the view model's current request is on page 0, and as a load-more
 * otherwise. Every handler quits early when that request is null. Success replaces null lists with
 * empty ones and posts a success event of the matching kind. Failures and thrown errors post the
 * matching fail event.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.ui.adapter.click.CommunityListAdapter;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseCommunityList;
import com.xiaomi.evrifen.viewmodel.CommunityTopicViewModel;

import java.util.ArrayList;

/**
 * 社区话题圈子拉取回调
 */
public class CommunityTopicListCallback extends NetResponseObserver<ResponseCommunityList> {
    public final CommunityTopicViewModel viewModel;

    public CommunityTopicListCallback(CommunityTopicViewModel topicSquareViewModel) {
        this.viewModel = topicSquareViewModel;
    }

    @Override
    public void success(ResponseCommunityList data) {
        // Without a request the page kind cannot be decided, so nothing is posted.
        if (viewModel.getRequest() == null) {
            return;
        }

        if (data == null) {
            data = new ResponseCommunityList();
        }
        // The request is read when the response arrives, not when it was sent. For example, page 0
        // gives a refresh and page 2 a load-more.
        boolean isRefresh = viewModel.getRequest().getPage() == 0;

        // The three lists are replaced with empty ones so the adapter filter and the event
        // receivers never get null.
        if (data.getArticleList() == null) {
            data.setArticleList(new ArrayList<>());
        }
        if (data.getBannerInfoList() == null) {
            data.setBannerInfoList(new ArrayList<>());
        }
        if (data.getBroadcastInfoList() == null) {
            data.setBroadcastInfoList(new ArrayList<>());
        }

        if (isRefresh) {
            // The receiver expects this argument order: banners, broadcasts, filtered articles,
            // cover info and the has-more flag. Cover info is not defaulted and may still be null.
            viewModel.postEvent("action_data_refresh_success", data.getBannerInfoList(), data.getBroadcastInfoList(), CommunityListAdapter.filterValidItems(data.getArticleList()), data.getCoverInfo(), data.isHasMore());
        } else {
            // Load-more carries only the filtered articles and the flag; banners, broadcasts and
            // cover from later pages are dropped.
            viewModel.postEvent("action_data_loadmore_success", CommunityListAdapter.filterValidItems(data.getArticleList()), data.isHasMore());

        }
    }

    @Override
    public void httpFail(NetResponse<ResponseCommunityList> response) {
        if (viewModel.getRequest() == null) {
            return;
        }

        boolean isRefresh = viewModel.getRequest().getPage() == 0;
        if (isRefresh) {
            viewModel.postEvent("action_data_refresh_fail");
        } else {
            viewModel.postEvent("action_data_loadmore_fail");
        }
    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();
        // onLoadError runs before the null-request check, so it is called even when no fail event
        // is posted.
        CommunityTopicViewModel.onLoadError(viewModel);
        if (viewModel.getRequest() == null) {
            return;
        }

        boolean isRefresh = viewModel.getRequest().getPage() == 0;
        if (isRefresh) {
            viewModel.postEvent("action_data_refresh_fail");
        } else {
            viewModel.postEvent("action_data_loadmore_fail");
        }
    }
}
