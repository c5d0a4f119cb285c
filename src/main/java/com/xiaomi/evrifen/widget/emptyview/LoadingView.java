/*
 * Loading panel that shows an animated image while isShow is true. show loads the gif through
 * ImageLoader2 and makes the panel visible; hide clears the image and sets GONE. Both are guarded
 * by isShow, so a repeated call does nothing.
 */
package com.xiaomi.evrifen.widget.emptyview;

import app.image.loader.ImageLoader2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.xiaomi.evrifen.R;

/**
 * 加载页面
 */
public class LoadingView extends LinearLayout {

    public ImageView loadingGif;
    /**
     * The guards in show and hide check this flag rather than the visibility. Changing the
     * visibility from outside therefore does not stop a later show or hide from running.
     */
    public boolean isShow; // 加载动画是否显示
    public View viewTop;

    public LoadingView(Context context) {
        super(context);
        init();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void hide() {
        if (isShow) {
            // Clearing the drawable stops the gif from being displayed while the panel is hidden.
            loadingGif.setImageDrawable(null);
            setVisibility(GONE);
            isShow = false;
        }
    }

    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_loading, this, true);
        loadingGif = (ImageView) findViewById(R.id.loading_gif);
        viewTop = findViewById(R.id.v_top);
    }

    /**
     * Same rule as the EmptyView spacer: a negative value gives weight 1, otherwise the spacer
     * gets a fixed pixel height with weight 0.
     */
    public void setPaddingTop(int highPx) {
        if (highPx < 0) {
            ((LinearLayout.LayoutParams) viewTop.getLayoutParams()).weight = 1;
            requestLayout();
        } else {
            ((LinearLayout.LayoutParams) viewTop.getLayoutParams()).weight = 0;
            ((LinearLayout.LayoutParams) viewTop.getLayoutParams()).height = highPx;
            requestLayout();
        }
    }

    public void show() {
        if (!isShow) {
            ImageLoader2.loadGif(loadingGif, R.drawable.gif_loading);
            setVisibility(VISIBLE);
            isShow = true;
        }
    }
}
