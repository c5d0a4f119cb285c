/*
 * Keeps the adapter's edit selection in step with an item's check box: checking adds the item's
 * article id and unchecking removes it.
 */
package app.ui.adapter.click;

import android.widget.CompoundButton;

import com.xiaomi.evrifen.bean.CommunityListItemBean;

public class CommunityItemCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;

    public CommunityItemCheckListener(CommunityListAdapter adapter, CommunityListItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The id is read on each change, so it reflects the item's current article id.
        String articleId = item.getArticleId();
        if (isChecked) {
            //选中
            CommunityListAdapter.getEditBean(adapter).setSelectId(articleId);
        } else {
            //取消
            CommunityListAdapter.getEditBean(adapter).removeSelectId(articleId);
        }
    }
}
