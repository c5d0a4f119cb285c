package app.ui.adapter.click;

import android.widget.CompoundButton;

import com.xiaomi.evrifen.bean.CommunityListItemBean;

/**
 * The type Community check listener.
 */
public class CommunityCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean bean;
    
    /**
     * Instantiates a new Community check listener.
     *
     * @param adapter the adapter
     * @param bean    the bean
     */
    public CommunityCheckListener(CommunityListAdapter adapter, CommunityListItemBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }
    
    /**
     * Keeps the adapter's edit selection in step with the checkbox. Checking adds this item's
     * article id and unchecking removes it.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
        String articleId = bean.getArticleId();
        if (isCheck) {
            CommunityListAdapter.getEditBean(adapter).setSelectId(articleId);
        } else {
            CommunityListAdapter.getEditBean(adapter).removeSelectId(articleId);
        }
    }
}
