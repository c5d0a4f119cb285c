/*
 * Keeps the adapter's edit-mode selection in step with a check box: checking adds the item's
 * article id to the edit bean's selection, and unchecking removes it.
 */
package app.ui.adapter.click;

import android.widget.CompoundButton;

import com.xiaomi.evrifen.bean.CommunityListItemBean;

/**
 * 编辑状态下选择
 */
public class CommunityListSelectChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final CommunityListAdapter adapter;
    private final CommunityListItemBean item;

    public CommunityListSelectChangeListener(CommunityListAdapter adapter, CommunityListItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both branches key the selection by article id alone, so the item's other fields play no
        // part.
        String articleId = item.getArticleId();
        if (isChecked) {
            CommunityListAdapter.getEditBean(adapter).setSelectId(articleId);
        } else {
            CommunityListAdapter.getEditBean(adapter).removeSelectId(articleId);
        }
    }
}
