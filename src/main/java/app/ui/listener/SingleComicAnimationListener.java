/*
 * When the animation it listens to ends, sets the single-comic activity's page-finished flag to
 * false. It reaches the activity through the scroll listener passed in.
 */
package app.ui.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.xiaomi.evrifen.view.activity.SingleComicActivity;

public class SingleComicAnimationListener extends AnimatorListenerAdapter {

    public final SingleComicScrollListener holder;

    public SingleComicAnimationListener(SingleComicScrollListener holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SingleComicActivity.setPageFinished(holder.activity, false);
    }
}
