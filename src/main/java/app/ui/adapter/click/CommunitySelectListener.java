/*
 * Keeps the adapter's edit selection in step with a checkbox by adding the item's article id to
 * the edit bean when the box becomes checked and removing it when the box becomes unchecked.
 */
package app.ui.adapter.click;

import android.widget.CompoundButton;

import com.xiaomi.evrifen.bean.CommunityListItemBean;

public class CommunitySelectListener implements CompoundButton.OnCheckedChangeListener {
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;

    public CommunitySelectListener(CommunityListAdapter communityListAdapter, CommunityListItemBean communityListItemBean) {
        this.adapter = communityListAdapter;
        this.item = communityListItemBean;
    }

    /**
     * No click interval applies here; every change of state, including one made by setChecked,
     * updates the selection.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The id is read at each change, so it matches whatever the item holds at that moment.
        String articleId = this.item.getArticleId();
        if (isChecked) {
            CommunityListAdapter.getEditBean(this.adapter).setSelectId(articleId);
        } else {
            CommunityListAdapter.getEditBean(this.adapter).removeSelectId(articleId);
        }
    }
}
