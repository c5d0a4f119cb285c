// Stand-in for the Xiaomi Polymer ad SDK (com.xiaomi.polymer.ad, not served): shows an ad's title in a container.
package com.xiaomi.polymer.ad.wiget;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ark.adkit.basics.data.ADMetaData;

public class NativeAdView extends FrameLayout {

    public ADMetaData mAdMetaData;
    public ViewGroup mViewGroup;
    protected final TextView mTitleView;

    public NativeAdView(Context context) {
        super(context);
        mTitleView = new TextView(context);
        addView(mTitleView);
    }

    public void attachViewGroup(ViewGroup viewGroup, ADMetaData adMetaData) {
        mViewGroup = viewGroup;
        mAdMetaData = adMetaData;
        if (viewGroup != null && getParent() == null) {
            viewGroup.removeAllViews();
            viewGroup.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void bindView() {
        if (mAdMetaData == null) {
            return;
        }
        mTitleView.setText(TextUtils.isEmpty(mAdMetaData.getSubTitle()) ? mAdMetaData.getTitle() : mAdMetaData.getSubTitle());
    }

    public void handleView() {
        if (mAdMetaData != null) {
            mAdMetaData.handleView(this);
        }
    }
}
