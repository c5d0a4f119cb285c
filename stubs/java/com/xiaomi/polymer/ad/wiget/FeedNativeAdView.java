// Stand-in for the Xiaomi Polymer ad SDK (com.xiaomi.polymer.ad, not served): a feed-style ad view that can itself be the container.
package com.xiaomi.polymer.ad.wiget;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.ark.adkit.basics.data.ADMetaData;

public class FeedNativeAdView extends NativeAdView {

    public float mDownX;
    public float mDownY;
    public float mUpX;
    public float mUpY;
    public ImageView mImageView;

    public FeedNativeAdView(Context context) {
        super(context);
    }

    public void attachViewGroup(ADMetaData adMetaData) {
        mAdMetaData = adMetaData;
        mViewGroup = this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            mUpX = ev.getX();
            mUpY = ev.getY();
            if (mAdMetaData != null) {
                mAdMetaData.handleClick(this);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
