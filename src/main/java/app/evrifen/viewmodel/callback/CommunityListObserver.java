/*
 * Feeds community list pages into CommunityLastListViewModel, and each callback posts nothing when
 * requestOf returns null. The request's page decides whether a refresh event (page 0) or a
 * load-more event is posted. success turns null lists into empty ones, stores a creation time on
 * the request, and filters articles through CommunityListAdapter before posting. The failure and
 * error callbacks post the matching fail event.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.ui.adapter.click.CommunityListAdapter;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseCommunityList;
import com.xiaomi.evrifen.viewmodel.CommunityLastListViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

/**
 * 社区列表 观察者
 */
public class CommunityListObserver extends NetResponseObserver<ResponseCommunityList> {

    public final CommunityLastListViewModel viewModel;

    public CommunityListObserver(CommunityLastListViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ResponseCommunityList result) {
        if (null != CommunityLastListViewModel.requestOf(viewModel)) {
            if (null == result) {
                result = new ResponseCommunityList();
            }
            // Example: page 0 posts "action_data_refresh_success" with banners, broadcasts,
            // articles and hasMore; page 2 posts "action_data_loadmore_success" with only articles
            // and hasMore.
            boolean isRefresh = CommunityLastListViewModel.requestOf(viewModel).getPage() == 0;
            if (null == result.getArticleList()) {
                result.setArticleList(new ArrayList<>());
            }
            if (null == result.getBannerInfoList()) {
                result.setBannerInfoList(new ArrayList<>());
            }
            if (null == result.getBroadcastInfoList()) {
                result.setBroadcastInfoList(new ArrayList<>());
            }
            if (null != result.getArticleList() && result.getArticleList().size() > 0) {
                // Scans from the end, so the last article with a positive createTime wins. For
                // example, times [100, 200, 0] set lastCreateTime to 200, and a list with no
                // positive time leaves it unchanged. The scan uses the unfiltered list, so an item
                // that filterValidItems drops can still set it.
                for (int i = result.getArticleList().size() - 1; i >= 0; i--) {
                    if (null != result.getArticleList().get(i)
                            && result.getArticleList().get(i).getCreateTime() > 0) {
                        CommunityLastListViewModel.requestOf(viewModel)
                                .setLastCreateTime(result.getArticleList().get(i).getCreateTime());
                        break;
                    }
                }
            }
            if (isRefresh) {
                viewModel.postEvent("action_data_refresh_success",
                        result.getBannerInfoList(),
                        result.getBroadcastInfoList(),
                        CommunityListAdapter.filterValidItems(result.getArticleList()),
                        result.isHasMore());
            } else {
                viewModel.postEvent("action_data_loadmore_success",
                        CommunityListAdapter.filterValidItems(result.getArticleList()), result.isHasMore());
            }
        }
    }

    @Override
    public void httpFail(NetResponse<ResponseCommunityList> result) {
        if (null != CommunityLastListViewModel.requestOf(viewModel)) {
            boolean isRefresh = CommunityLastListViewModel.requestOf(viewModel).getPage() == 0;
            if (isRefresh) {
                viewModel.postEvent("action_data_refresh_fail");
            } else {
                viewModel.postEvent("action_data_loadmore_fail");
            }
        }
    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();
        // Runs before requestOf is read, so the page check below sees whatever request state this
        // call leaves.
        CommunityLastListViewModel.setupRequestStreamOf(viewModel);
        if (null != CommunityLastListViewModel.requestOf(viewModel)) {
            boolean isRefresh = CommunityLastListViewModel.requestOf(viewModel).getPage() == 0;
            if (isRefresh) {
                viewModel.postEvent("action_data_refresh_fail");
            } else {
                viewModel.postEvent("action_data_loadmore_fail");
            }
        }
    }
}
