/*
 * Empty-state panel that inflates a layout with an image, a text and a top spacer, and sets each
 * one. The constructor runs init, so the fields are assigned before any setter is called. The
 * drawable and text setters skip the call when their view was not found.
 */
package com.xiaomi.evrifen.widget.emptyview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaomi.evrifen.R;

/**
 * 空页面
 */
public class EmptyView extends LinearLayout {

    public ImageView mImageView = null;
    public TextView mTextView = null;
    public View viewTop;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_empty, this, true);
        initViews();
    }

    public void initViews() {
        mImageView = (ImageView) findViewById(R.id.empty_image);
        mTextView = (TextView) findViewById(R.id.empty_text);
        viewTop = findViewById(R.id.v_top);
    }


    public void setEmptyDrawable(int drawableId) {
        if (null != mImageView) {
            mImageView.setImageResource(drawableId);
        }
    }

    public void setEmptyText(CharSequence text) {
        if (null != mTextView) {
            mTextView.setText(text);
        }
    }

    /**
     * A negative value gives the spacer weight 1 so it takes a share of the free space. Otherwise
     * the weight is 0 and the height is fixed, for example 48 gives a 48px spacer. The cast
     * requires the spacer's parent to be a LinearLayout.
     */
    public void setPaddingTop(int highPx) {
        if (highPx < 0) {
            ((LayoutParams) viewTop.getLayoutParams()).weight = 1;
            requestLayout();
        } else {
            ((LayoutParams) viewTop.getLayoutParams()).weight = 0;
            ((LayoutParams) viewTop.getLayoutParams()).height = highPx;
            requestLayout();
        }
    }
}
