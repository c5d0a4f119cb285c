package community.share;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.tauth.UiError;

/**
 * Posted through Activity.runOnUiThread, so the share call runs on the UI thread.
 */
public class ShareRunnable implements Runnable {

    public final ShareHelper owner;

    public final Activity activity;
    public final Bundle extras;

    public ShareRunnable(ShareHelper owner, Activity activity, Bundle extras) {
        this.owner = owner;
        this.activity = activity;
        this.extras = extras;
    }

    @Override
    public void run() {
        // initShareApi swallows errors and can leave the API null, so creation is retried once
        // here; if it is still null the share is reported to the listener as failed.
        if (ShareHelper.getShareApi(owner) == null) {
            ShareHelper.reinitShareApi(owner);
            if (ShareHelper.getShareApi(owner) == null) {
                ShareHelper.getShareListener(owner).onError(new UiError(-1, "share api unavailable", null));
                return;
            }
        }
        ShareHelper.getShareApi(owner).shareToQQ(activity, this.extras, ShareHelper.getShareListener(owner));
    }
}
