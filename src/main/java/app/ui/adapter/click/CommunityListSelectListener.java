/*
 * Check box listener for edit mode that mirrors the box state into the adapter's edit bean, adding
 * the item's article id when checked and removing it when unchecked.
 */
package app.ui.adapter.click;

import android.widget.CompoundButton;

import com.xiaomi.evrifen.bean.CommunityListItemBean;

/**
 * 编辑状态下选择
 */
public class CommunityListSelectListener implements CompoundButton.OnCheckedChangeListener {
    private final CommunityListAdapter adapter;
    private final CommunityListItemBean item;

    public CommunityListSelectListener(CommunityListAdapter adapter, CommunityListItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The id is read from the item at each change, not at construction, so the current id of
        // the bound item is the one used.
        String articleId = item.getArticleId();
        if (isChecked) {
            CommunityListAdapter.getEditBean(adapter).setSelectId(articleId);
        } else {
            CommunityListAdapter.getEditBean(adapter).removeSelectId(articleId);
        }
    }
}
