package app.ui.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.xiaomi.evrifen.view.activity.SearchActivity;

/**
 * Fade-in of the related-word list: the list is made visible as the fade starts.
 */
public class FadeInAnimatorListener extends AnimatorListenerAdapter {
    public final SearchActivity activity;

    public FadeInAnimatorListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        SearchActivity.getBinding(activity).resultList.setVisibility(View.VISIBLE);
    }
}
