/*
 * Switches a RelativeLayout between loading, empty-data, load-failure and hidden states by
 * toggling the LoadingView and EmptyView children inflated from its layout. Every constructor
 * calls initViews first, because all other methods dereference mLoadingView and mEmptyView.
 * Callers start with startLoading and then end with stopLoading or onNetworkError:
 * stopLoading(true) hides the whole view, stopLoading(false) shows the empty message, and
 * onNetworkError(false) shows a failure message whose clicks go to clickListener. XML attributes
 * supply the default empty text, the loading background and a top offset shared by both children.
 */
package com.xiaomi.evrifen.widget.emptyview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import com.xiaomi.evrifen.R;

/**
 * 没有数据或者没网的时候展示的view
 */
public class EmptyLoadingView extends RelativeLayout {
    public EmptyView mEmptyView = null; //空
    public LoadingView mLoadingView = null;
    public View.OnClickListener clickListener;
    public String emptyText;
    public int bgColor;// 加载着时背景色
    public int contentPaddingTop;// 除去Padding的顶部距离，默认在View正中间

    public EmptyLoadingView(Context context) {
        super(context);
        initViews(context, null);
    }

    public EmptyLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public EmptyLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EmptyLoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }

    private void hideView(View view) {
        if (null == view) {
            return;
        }
        // Only a VISIBLE view is changed, so an INVISIBLE view keeps its state.
        if (view.getVisibility() == VISIBLE) {
            view.setVisibility(GONE);
        }
    }

    private void showEmptyView() {
        // The listener is cleared so the empty-data state is not clickable; only onNetworkError
        // attaches one.
        mEmptyView.setOnClickListener(null);
        mEmptyView.setVisibility(VISIBLE);
        mEmptyView.setEmptyText(emptyText);
        // The drawable is reset on every call, which overrides any earlier setEmptyDrawable call.
        mEmptyView.setEmptyDrawable(R.drawable.icon_empty);
    }

    private void showProgressView(boolean isShow) {

        if (isShow) {
            mLoadingView.setVisibility(VISIBLE);
            mLoadingView.show();
        } else {
            mLoadingView.setVisibility(GONE);
            mLoadingView.hide();
        }
    }

    private void showView(View view) {
        if (null == view) {
            return;
        }
        // Only a GONE view is made visible; an INVISIBLE view stays invisible.
        if (view.getVisibility() == GONE) {
            view.setVisibility(VISIBLE);
        }
    }

    public EmptyView getEmptyView() {
        return mEmptyView;
    }

    public void initViews(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_empty_loading, this, true);
        mLoadingView = (LoadingView) findViewById(R.id.loading_view);
        mEmptyView = (EmptyView) findViewById(R.id.empty_display);

        if (attrs != null) {
            // Values are read by raw index, so they depend on the attribute order of the
            // EmptyLoadingView styleable.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmptyLoadingView);
            emptyText = a.getString(1);
            bgColor = a.getColor(0,
                    getResources().getColor(R.color.transparent));
            // The default of -1 makes both children's setPaddingTop give their spacer weight 1
            // instead of a fixed height.
            contentPaddingTop = a.getDimensionPixelOffset(
                    2, -1);
            a.recycle();
            // The fallback text is applied only when attrs are present; without attrs, emptyText
            // stays null.
            if (TextUtils.isEmpty(emptyText)) {
                emptyText = getResources().getString(R.string.load_empty);
            }
            mLoadingView.setBackgroundColor(bgColor);
            mLoadingView.setPaddingTop(contentPaddingTop);
            mEmptyView.setPaddingTop(contentPaddingTop);
        }
    }

    /**
     * @param isEmpty 是否属于真的显示数据为空
     */
    public void onNetworkError(boolean isEmpty) {
        // With isEmpty true, this only hides the view. With false, stopLoading first shows the
        // empty state, and the next lines replace its text, drawable and listener.
        stopLoading(isEmpty);
        if (!isEmpty) {
            showView(this);
            mEmptyView.setVisibility(VISIBLE);
            mEmptyView.setEmptyText(getResources().getString(R.string.load_failed));
            mEmptyView.setEmptyDrawable(R.drawable.bg_something_empty);
            // clickListener is read at call time, so setClickListener must come before this call
            // to take effect.
            mEmptyView.setOnClickListener(clickListener);
        }
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * This writes only to the child and is overwritten by the next showEmptyView or
     * onNetworkError.
     */
    public void setEmptyDrawable(int drawableId) {
        mEmptyView.setEmptyDrawable(drawableId);
    }

    /**
     * The emptyText field is not updated, so the next showEmptyView restores the field's text.
     */
    public void setEmptyText(String emptyText) {
        mEmptyView.setEmptyText(emptyText);
    }

    public void startLoading() {
        // The empty child and its listener are cleared first, so only the progress view shows
        // while loading.
        mEmptyView.setVisibility(GONE);
        mEmptyView.setOnClickListener(null);
        showView(this);
        showProgressView(true);
    }

    public void stopLoading(boolean isEmpty) {
        mEmptyView.setOnClickListener(null);
        showProgressView(false);
        if (isEmpty) {
            hideView(this);
        } else {
            showView(this);
            showEmptyView();
        }
    }

}
