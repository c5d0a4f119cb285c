/*
 * Handles the refresh click on the comments screen; it loads nothing itself and relies on
 * observers of the view model's comment object id to reload.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.view.activity.AllCommentsActivity;

public class AllCommentsRefreshClickListener implements View.OnClickListener {
    public final AllCommentsActivity activity;
    public AllCommentsRefreshClickListener(AllCommentsActivity activity) {
        this.activity = activity;
    }

    /**
     * LiveData setValue notifies active observers even when the value is unchanged, and click
     * callbacks already run on the main thread it requires.
     */
    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        // 重新设置当前值，触发观察者刷新
        AllCommentsActivity.getViewModel(activity).getCommentObjId()
                .setValue(AllCommentsActivity.getViewModel(activity).getCommentObjId().getValue());
    }
}
