/*
 * Adds an item's article id to the adapter's edit selection when its check box is checked, and
 * removes the id when it is unchecked.
 */
package app.ui.adapter.click;

import android.widget.CompoundButton;

import com.xiaomi.evrifen.bean.CommunityListItemBean;

public class CommunityItemCheckListener2 implements CompoundButton.OnCheckedChangeListener {

    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;

    public CommunityItemCheckListener2(CommunityListAdapter adapter, CommunityListItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The edit bean is fetched on each change through CommunityListAdapter.getEditBean.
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
