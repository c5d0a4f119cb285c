/*
 * Forwards checkbox toggles from the history list to the fragment's bottom edit view, so its
 * checked state follows the latest toggle.
 */
package app.community.ui;

import app.callback.ToggleCallback;

/**
 * CheckBoxListener - 历史动画界面CheckBox选中监听器
 *
 * develop: 处理CheckBox选中状态变化，更新底部编辑视图
 */
public class CheckBoxListener implements ToggleCallback {

    public final HistoryAnimFragment owner;

    public CheckBoxListener(HistoryAnimFragment owner) {
        this.owner = owner;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The bottom edit view is looked up on every call and may be null, in which case the
        // toggle is ignored.
        if (HistoryAnimFragment.getBottomEditView(owner) != null)
            HistoryAnimFragment.getBottomEditView(owner).updateCbChecked(enabled);
    }
}
