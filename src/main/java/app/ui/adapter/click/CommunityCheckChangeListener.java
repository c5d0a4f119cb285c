/*
 * Keeps an adapter's edit selection in step with a list item's checkbox, adding the item's article
 * id when it is checked and removing it when it is unchecked.
 */
package app.ui.adapter.click;

import android.widget.CompoundButton;

import com.xiaomi.evrifen.bean.CommunityListItemBean;

public class CommunityCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;

    public CommunityCheckChangeListener(CommunityListAdapter adapter, CommunityListItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The id comes from the item captured when this listener was created, not from the button
        // view.
        String articleID = item.getArticleId();
        if (isChecked) {
            CommunityListAdapter.getEditBean(adapter).setSelectId(articleID);
        } else {
            CommunityListAdapter.getEditBean(adapter).removeSelectId(articleID);
        }
    }
}
