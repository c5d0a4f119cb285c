/*
 * Keeps the adapter's edit bean in step with a checkbox: checking passes the item's article id to
 * setSelectId and unchecking passes it to removeSelectId.
 */
package app.ui.adapter.click;

import android.widget.CompoundButton;

import com.xiaomi.evrifen.bean.CommunityListItemBean;

public class SelectCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;
    
    public SelectCheckedListener(CommunityListAdapter adapter, CommunityListItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The id is read on every change, so checking then unchecking adds and removes the same
        // id.
        String articleId = this.item.getArticleId();
        if (isChecked) {
            CommunityListAdapter.getEditBean(adapter).setSelectId(articleId);
        } else {
            CommunityListAdapter.getEditBean(adapter).removeSelectId(articleId);
        }
    }
}
