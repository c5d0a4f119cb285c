package app.ui.listener;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.view.activity.LabelActivity;

public class LabelTextObserver implements Observer<String> {
    public final LabelActivity activity;

    public LabelTextObserver(LabelActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes every emitted string, null included, to the activity's tag adapter as its keyword.
     */
    @Override
    public void onChanged(String keyword) {
        LabelActivity.getTagAdapter(this.activity).setKeyword(keyword);
    }
}
