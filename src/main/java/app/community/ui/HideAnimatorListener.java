/*
 * Tracks ImportantFragment's hide animation: its start cancels the hint animator and clears the
 * anim-enabled flag, and its end clears the flag again.
 */
package app.community.ui;

import android.animation.Animator;

public class HideAnimatorListener implements Animator.AnimatorListener {
    public final ImportantFragment animatorHost;

    public HideAnimatorListener(ImportantFragment fragment) {
        animatorHost = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The hint animator can be null; then only the flag changes.
        if (animatorHost.getHintAnimator() != null) {
            animatorHost.getHintAnimator().cancel();
        }
        ImportantFragment.setAnimEnabled(animatorHost, false);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ImportantFragment.setAnimEnabled(animatorHost, false);
    }

    /**
     * A cancelled hide keeps the flag false, as onAnimationStart left it.
     */
    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
