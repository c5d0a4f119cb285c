package app.ui.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.xiaomi.evrifen.view.activity.SearchActivity;

/**
 * Fade-out of the related-word list: the list is hidden once the fade has ended, and its alpha is
 * restored for the next fade-in.
 */
public class FadeOutAnimatorListener extends AnimatorListenerAdapter {
    public final SearchActivity activity;

    public FadeOutAnimatorListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SearchActivity.getBinding(activity).resultList.setVisibility(View.INVISIBLE);
        SearchActivity.getBinding(activity).resultList.setAlpha(1f);
    }
}
