/*
 * Forwards a banner item click to the click listener held by the owning AnimationBannerView. It
 * passes the clicked item's data along with any report position info found in the clicked view's
 * click-report tag. Page-change events are received but ignored.
 */
package com.xiaomi.evrifen.widget;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.bean.AnimationData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.widget.banner.listener.OnBannerListener;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

public class AnimationBannerClickListener implements OnBannerListener<AnimationData> {
    private final AnimationBannerView bannerView;

    public AnimationBannerClickListener(AnimationBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @ClickInterval(500)
    @Override
    public void OnBannerClick(View view, AnimationData data, int newPosition) {
        // No listener set or no item data means the click is dropped silently.
        if (bannerView.clickListener == null || data == null) {
            return;
        }
        // The tag is used only if it is a ReportViewClick; otherwise info stays null and the click
        // is still forwarded with a null position.
        Object object = view.getTag(R.id.report_event_click_tag);
        ReportPosInfo info =null;
        if (object instanceof ReportViewClick){
            info=((ReportViewClick)object).getPosBean();
        }
        // The callback interface declares NoSuchMethodException, so it is caught and its stack
        // trace printed here instead of leaving this method.
        try {
            bannerView.clickListener.click(data,info);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBannerChanged(int position) {

    }
}
