package app.sdk.ad.listener;

import android.view.View;

import com.xiaomi.polymer.ad.wiget.a_2;

/**
  * Description: Ad close listener.
  */
public class AdCloseListener implements View.OnClickListener {

    public final a_2 adView;

    /**
     * Instantiates a new Ad close listener.
     *
     * @param owner the ad view
     */
    public AdCloseListener(final a_2 owner) {
        adView = owner;
    }

    @Override
    public void onClick(final View view) {
        // GONE also frees layout space; nothing changes while a_2.g(adView) returns null.
        if (a_2.g(adView) != null) {
            a_2.g(adView).setVisibility(View.GONE);
        }
    }
}
