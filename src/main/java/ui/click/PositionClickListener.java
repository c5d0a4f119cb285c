package ui.click;

import android.view.View;

/**
 * 带有位置信息的点击监听器，用于列表中多个Item或者Item中多个子控件的点击。
 */
public final class PositionClickListener implements View.OnClickListener {

    /**
     * 点击回调接口。
     */
    public interface OnPositionClickListener {

        /**
         * 点击回调接口。
         *
         * @param position 当前Item的索引
         * @param v 被点击的View
         */
        void onItemClick(int position, View v);
    }

    /**
     * Fixed at construction, so an item that changes position needs a new listener or its old
     * index is reported.
     */
    public final int position;
    public final OnPositionClickListener callback;

    /**
     * 带参数的构造方法。
     *
     * @param callback 回调接口
     * @param position 当前Item的索引
     */
    public PositionClickListener(OnPositionClickListener callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // callback is not null-checked; it must be set before the view can be clicked.
        callback.onItemClick(position, v);
    }
}
