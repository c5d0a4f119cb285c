package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.view.activity.CommunityDetailActivity;
import com.xiaomi.evrifen.viewmodel.CommunityDetailViewModel;

/**
 * "More" button of the post detail's title bar: opens the share sheet of the post (it also holds
 * the report entry). Nothing happens before the post has loaded.
 */
public class CommunityDetailCommentsClick implements View.OnClickListener {
    public final CommunityDetailActivity activity;

    public CommunityDetailCommentsClick(CommunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        CommunityDetailViewModel viewModel = CommunityDetailActivity.getViewModel(activity);
        viewModel.shareCartoonComment(activity, viewModel.getDetail().getValue(),
                activity.getPageList(), activity.getPosInfoList(), activity.createReportPage());
    }
}
