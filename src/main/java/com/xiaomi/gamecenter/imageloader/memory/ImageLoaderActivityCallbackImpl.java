/*
 * Tracks live activities in creation order. When memory optimization is on, it uses
 * ImageViewMemoryManager to empty the images of an activity two levels below a new one and to
 * restore them once the activity above it is destroyed. On each destroy it also drops that
 * activity's views from the manager, clears the ImageLoader memory cache and requests a garbage
 * collection. Activities are keyed by the string of their hashCode, which matches how the manager
 * groups views.
 */
package com.xiaomi.gamecenter.imageloader.memory;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.xiaomi.gamecenter.imageloader.ImageLoader;
import com.xiaomi.gamecenter.imageloader.ImageLoaderModule;

import java.util.Stack;

public class ImageLoaderActivityCallbackImpl implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "ImageLoaderCallbackImpl";
    /**
     * Distance down the stack, counted from the new activity, at which images get emptied.
     */
    private static final int SIZE_MIN_OPTIMIZEMEMORY = 3;
    private Stack<Activity> mActivities = new Stack<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
        if (ImageLoaderModule.isOptimizeMemory()) {

            if (mActivities.size() < SIZE_MIN_OPTIMIZEMEMORY) {
                return;
            }
            // Example: with stack A,B,C after creating C, size 3 gives index 0, so A is emptied;
            // with A,B,C,D it picks B.
            Activity imageActivity = mActivities.get(mActivities.size() - SIZE_MIN_OPTIMIZEMEMORY);
            if (imageActivity != null) {
                if (ImageLoaderModule.isDebug()) {
                    Log.v(TAG, "onActivityCreated emptyActivityImage=" + imageActivity);
                }
                ImageViewMemoryManager.getInstance().setEmptyImageView("" + imageActivity.hashCode());
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removes by identity from any position, not only the top.
        mActivities.remove(activity);

        if (ImageLoaderModule.isOptimizeMemory()) {
            if (mActivities.size() < SIZE_MIN_OPTIMIZEMEMORY - 1) {
                return;
            }
            // Example: destroying D from A,B,C,D leaves size 3 and index 1, so B, the one emptied
            // when D was created, gets its images back.
            Activity imageActivity = mActivities.get(mActivities.size() - (SIZE_MIN_OPTIMIZEMEMORY - 1));
            if (imageActivity != null) {
                if (ImageLoaderModule.isDebug()) {
                    Log.v(TAG, "onActivityDestroyed resumeActivityImage=" + imageActivity);
                }
                ImageViewMemoryManager.getInstance().resumeImageView("" + imageActivity.hashCode());
            }
        }
        if (activity != null) {
            ImageViewMemoryManager.getInstance().clear("" + activity.hashCode());
        }

        // This runs on every destroy, whether or not memory optimization is on.
        ImageLoader.getInstance().clearMemoryCache();
        System.gc();
    }


}
