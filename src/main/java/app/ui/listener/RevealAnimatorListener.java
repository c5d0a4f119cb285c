package app.ui.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.xiaomi.evrifen.view.activity.SearchActivity;

/**
 * The circular reveal of the search panel: the panel becomes visible as the reveal starts.
 */
public class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final SearchActivity activity;

    public RevealAnimatorListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        SearchActivity.getBinding(activity).scrollContainer.setVisibility(View.VISIBLE);
    }
}
