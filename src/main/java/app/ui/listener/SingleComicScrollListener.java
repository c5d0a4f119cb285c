/*
 * Slides the single comic header out of view on upward scrolls and back in on downward ones, using
 * a 150 ms decelerating translationY animation. A scroll is ignored if its distance is under 20 or
 * if the activity's page-finished flag is set. Each animation sets that flag as it starts and
 * registers a listener that receives this object.
 */
package app.ui.listener;

import android.animation.ObjectAnimator;
import android.view.animation.DecelerateInterpolator;

import com.xiaomi.evrifen.view.activity.SingleComicActivity;
import com.xiaomi.evrifen.widget.ReboundScrollView;

public class SingleComicScrollListener implements ReboundScrollView.OnScrollChangeListener{
	public final SingleComicActivity activity;
	public SingleComicScrollListener(SingleComicActivity activity){
	this.activity = activity;
	}
	@Override
	public void scrollChange(int dyDistance) {
		// Example: dyDistance 12 does nothing, 35 hides the header, and -35 shows it, provided the
		// flag is false.
		if(!SingleComicActivity.isPageFinished(activity) && Math.abs(dyDistance)>=20){
			if(dyDistance>0){ // 上滑 隐藏
				// Starts no hide when the header already sits at minus its measured height.
				if(SingleComicActivity.getHeaderView(activity).getTranslationY() != -SingleComicActivity.getHeaderView(activity).getMeasuredHeight()){
					ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(SingleComicActivity.getHeaderView(activity), "translationY", 0,-SingleComicActivity.getHeaderView(activity).getMeasuredHeight());
					objectAnimator.setInterpolator(new DecelerateInterpolator());
					objectAnimator.setDuration(150);
					objectAnimator.start();
					// Setting the flag right after start makes the guard above drop scroll events
					// while this animation is running.
					SingleComicActivity.setPageFinished(activity, true);
					objectAnimator.addListener(new SingleComicAnimationListener(this));
				}
			}else { // 下滑 展示
				// Starts no show when the header is already at translation 0.
				if(SingleComicActivity.getHeaderView(activity).getTranslationY() != 0){
					ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(SingleComicActivity.getHeaderView(activity), "translationY", -SingleComicActivity.getHeaderView(activity).getMeasuredHeight(),0);
					objectAnimator.setInterpolator(new DecelerateInterpolator());
					objectAnimator.setDuration(150);
					objectAnimator.start();
					SingleComicActivity.setPageFinished(activity, true);
					objectAnimator.addListener(new SingleComicAnimatorListener(this));
				}
			}
		}
	}
}
