/*
 * Answers a pull-to-refresh on the topic list by calling the view model's refresh with false and
 * then stopping the loading view.
 */
package app.community.ui;

import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

public class CommunityTopicRefreshListener implements BaseAdapter.OnRefreshListener {
    public final CommunityTopicFragment fragment;

    public CommunityTopicRefreshListener(CommunityTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void refresh() {
        fragment.getViewModel().refresh(false);
        fragment.getBinding().loadingView.stopLoading(true);
    }
}
