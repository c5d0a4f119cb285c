/*
 * When an animation ends, clears the page-finished flag on the single comic activity, reached
 * through the owning scroll listener.
 */
package app.ui.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.xiaomi.evrifen.view.activity.SingleComicActivity;

public class SingleComicAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Only the host's activity field is read.
     */
    public final SingleComicScrollListener host;
    public SingleComicAnimatorListener(SingleComicScrollListener host) {
        this.host = host;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        SingleComicActivity.setPageFinished(host.activity, false);
    }

}
