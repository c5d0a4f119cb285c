/*
 * Tracks ImportantFragment's show animation: its start sets the anim-enabled flag, and its end
 * starts the hint animator and sets the flag again.
 */
package app.community.ui;

import android.animation.Animator;

public class ShowAnimatorListener implements Animator.AnimatorListener {
    public final ImportantFragment animatorHost;

    public ShowAnimatorListener(ImportantFragment fragment) {
        animatorHost = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        ImportantFragment.setAnimEnabled(animatorHost, true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The hint animator starts only after the show animation ends, and only if one exists.
        if (animatorHost.getHintAnimator() != null) {
            animatorHost.getHintAnimator().start();
        }
        ImportantFragment.setAnimEnabled(animatorHost, true);
    }

    /**
     * A cancelled show keeps the flag true from onAnimationStart and never starts the hint
     * animator.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
