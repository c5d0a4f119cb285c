/*
 * Keeps the adapter's edit selection in step with a checkbox: checking adds the item's article id
 * and unchecking removes it.
 */
package app.ui.adapter.click;

import android.widget.CompoundButton;

import com.xiaomi.evrifen.bean.CommunityListItemBean;

public class CommunitySelectListener2 implements CompoundButton.OnCheckedChangeListener {

    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;

    public CommunitySelectListener2(CommunityListAdapter adapter, CommunityListItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The id and the edit bean are read again on each change, so they are whatever the item
        // and the adapter hold at that moment.
        String articleId = item.getArticleId();
        if (isChecked) {
            CommunityListAdapter.getEditBean(adapter).setSelectId(articleId);
        } else {
            CommunityListAdapter.getEditBean(adapter).removeSelectId(articleId);
        }
    }
}
