/*
 * Backs the browsing-record list, which shows three row kinds chosen by login state: the user's
 * record rows, a single recommendation row built from cartoons, and a login prompt. While logged
 * in, the rows are records if any exist, otherwise one recommendation row if cartoons exist. While
 * logged out, the login row comes first and a recommendation row follows when cartoons exist.
 * replaceAll, appendRecords and replaceCartoons fill records and cartoons, and each replace
 * empties both lists before filling one. Selection state (selectMode, allSelected, selectedIds)
 * lives here and is changed both by the public setters and by item click listeners through the
 * static accessors.
 */
package app.ui.adapter.click;

import app.account.session.UserSession;
import app.callback.ToggleCallback;
import app.databinding2.BrowsingRecordItemBindingBase;
import app.databinding2.ItemHistoryRecommendBinding;
import app.databinding2.ToLoginHistoryBinding;

import android.content.Context;

import androidx.annotation.NonNull;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 浏览记录列表Adapter
 */
public class BrowsingRecordAdapter extends EvriFenBaseAdapter {
    public static final int TYPE_RECORD = 1;
    public static final int TYPE_RECOMMEND = 2;
    public static final int TYPE_LOGIN_TIP = 3;
    /**
     * Read from UserSession when the adapter is built; after that it changes only through
     * setLoginState.
     */
    public boolean isLogin;
    public boolean selectMode;
    public boolean allSelected;
    /**
     * Comic ids of checked records; because it is a set, selecting the same record twice keeps a
     * single id.
     */
    public Set<Long> selectedIds = new HashSet<>();
    public List<BrowsingRecordList> records = new ArrayList<>();
    public ToggleCallback multiSelectListener;
    public List<CartoonInfo> cartoons = new ArrayList<>();
    public StartActivityListener startActivityListener;

    public BrowsingRecordAdapter(Context context) {
        super(context);
        isLogin = UserSession.getInstance().isLoggedIn();
    }

    // Accessors used by the item click listeners
    public static boolean selectModeOf(BrowsingRecordAdapter adapter) {
        return adapter.selectMode;
    }

    public static StartActivityListener startActivityListenerOf(BrowsingRecordAdapter adapter) {
        return adapter.startActivityListener;
    }

    public static Set<Long> selectedIdsOf(BrowsingRecordAdapter adapter) {
        return adapter.selectedIds;
    }

    public static boolean allSelectedOf(BrowsingRecordAdapter adapter) {
        return adapter.allSelected;
    }

    public static ToggleCallback multiSelectListenerOf(BrowsingRecordAdapter adapter) {
        return adapter.multiSelectListener;
    }

    public static List<CartoonInfo> cartoonsOf(BrowsingRecordAdapter adapter) {
        return adapter.cartoons;
    }

    /**
     * Sets allSelected and returns the same value, so a caller can assign and test in one
     * expression.
     */
    public static boolean assignAllSelected(BrowsingRecordAdapter adapter, boolean allSelected) {
        adapter.allSelected = allSelected;
        return allSelected;
    }

    public void setOnMultiSelectListener(ToggleCallback multiSelectListener) {
        this.multiSelectListener = multiSelectListener;
    }

    public void setOnStartActivityListener(StartActivityListener startActivityListener) {
        this.startActivityListener = startActivityListener;
    }

    @Override
    public int getLayoutResId(int itemType) {
        switch (itemType) {
            case TYPE_RECORD:
                return R.layout.item_collect;
            case TYPE_RECOMMEND:
                return R.layout.item_history_recommend;
            case TYPE_LOGIN_TIP:
                return R.layout.item_to_login_for_history;
            default:
                // Unknown item types fall back to the record layout.
                return R.layout.item_collect;
        }
    }

    @Override
    public int getItemcount() {
        // Worked cases: logged in with 8 records gives 8. Logged in with no records but some
        // cartoons gives 1. Logged in with neither gives 0. Logged out gives 2 when cartoons exist
        // (prompt plus recommendations) and 1 when they don't (prompt only).
        return isLogin ? (records.size() > 0 ? records.size() : cartoons.size() > 0 ? 1 : 0) : (cartoons.size() > 0 ? 2 : 1);
    }

    @Override
    public int getItemViewtype(int position) {
        if (isLogin) {
            // While logged in, every row has the same type, which matches the count: either all
            // rows are records or the single row is recommendations.
            return records.size() > 0 ? TYPE_RECORD : TYPE_RECOMMEND;
        }
        // Logged out: position 0 is the login prompt, and position 1, present only when cartoons
        // exist, holds the recommendations.
        return position == 0 ? TYPE_LOGIN_TIP : TYPE_RECOMMEND;
    }

    @Override
    public boolean hasNoMoreShowFooter() {
        // While logged out the no-more footer never shows; while logged in the base adapter
        // decides.
        return isLogin ? super.hasNoMoreShowFooter() : false;
    }

    @Override
    public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        switch (getItemViewtype(position)) {
            case TYPE_RECORD:
                BrowsingRecordItemBindingBase dataBinding = (BrowsingRecordItemBindingBase) holder.dataBinding;
                // position indexes records directly. TYPE_RECORD only occurs when logged in with
                // records, where the count equals records.size(), so position stays in range.
                BrowsingRecordList browsingRecord = records.get(position);
                dataBinding.setBrowsingRecordList(browsingRecord);
                dataBinding.setChecked(selectMode);

                // Only sets checked and never clears it. Rows bound after select-all therefore
                // show as checked too, and their ids are selected.
                if (allSelected) {
                    browsingRecord.setChecked(true);
                    selectedIds.add(browsingRecord.getComicsId());
                }
                // A new listener is attached on every bind and carries the record bound at this
                // position.
                dataBinding.itemLayout.setOnClickListener(new BrowsingRecordClickListener(this, browsingRecord));
                break;
            case TYPE_RECOMMEND:
                ItemHistoryRecommendBinding recommendBinding = (ItemHistoryRecommendBinding) holder.dataBinding;
                recommendBinding.setCartoonList(cartoons);
                recommendBinding.setVisible(isLogin);
                recommendBinding.setClickListener(startActivityListener);
                // 设置item的点击事件
                recommendBinding.firstItem.itemLayout.setOnClickListener(new RecommendCartoonClickListener(this, 0));
                recommendBinding.secondItem.itemLayout.setOnClickListener(new RecommendCartoonClickListener(this, 1));
                recommendBinding.thirdItem.itemLayout.setOnClickListener(new CartoonComicsClickListener(this));
                recommendBinding.fourthItem.itemLayout.setOnClickListener(new ComicsClickListener(this));
                recommendBinding.fifthItem.itemLayout.setOnClickListener(new ComicIdClickListener(this));
                recommendBinding.sixthItem.itemLayout.setOnClickListener(new CartoonComicsClickListener2(this));
                break;
            case TYPE_LOGIN_TIP:
                ToLoginHistoryBinding behBinding = (ToLoginHistoryBinding) holder.dataBinding;
                // The login row appears only while logged out, so hidden is false on this path.
                behBinding.setHidden(isLogin);
                // Full width is set when no recommendation row follows the prompt.
                behBinding.setFullWidth(cartoons.isEmpty());
                behBinding.loginButton.setOnClickListener(new ActionHostClickListener(this));
                break;
        }
    }

    public void replaceAll(List<BrowsingRecordList> browsingRecords) {
        // Emptying cartoons here means only record rows remain; a null list is treated as empty.
        records.clear();
        cartoons.clear();
        if (browsingRecords != null) {
            records.addAll(browsingRecords);
        }
        notifyDataSetChanged();
    }

    /**
     * 设置全选
     *
     * @param allSelected
     */
    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
        // Rebuilds selectedIds from scratch: true fills it with every loaded record's comic id and
        // false leaves it empty. No notify is issued here, so the caller decides when rows redraw.
        selectedIds.clear();
        if (!CommonUtils.isEmpty(records)) {
            for (BrowsingRecordList browsingRecord : records) {
                browsingRecord.setChecked(allSelected);
                if (allSelected) {
                    selectedIds.add(browsingRecord.getComicsId());
                }
            }
        }
    }

    public boolean getSelectMode() {
        return selectMode;
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    public void setLoginState(boolean isLogin) {
        this.refreshSuccess(false);
        this.isLogin = isLogin;

        // Both lists are emptied so rows from the old state are not shown under the new one; the
        // full redraw then uses the new isLogin for count and types.
        records.clear();
        cartoons.clear();
        this.notifyDataSetChanged();
    }

    public void setSelectMode(boolean selectMode) {
        // Returns early when the mode is unchanged, so repeated calls keep the current selection.
        if (this.selectMode == selectMode) {
            return;
        }
        this.selectMode = selectMode;
        if (this.selectMode) {
            // Entering select mode starts with no ids; leaving it keeps selectedIds as they are.
            // In both directions allSelected and every record's check are reset.
            selectedIds.clear();
        }
        allSelected = false;
        if (!CommonUtils.isEmpty(records)) {
            for (BrowsingRecordList browsingRecord : records) {
                browsingRecord.setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    public Set<Long> getSelectedIds() {
        // Returns the adapter's own set, so changes made by the caller change the selection.
        return selectedIds;
    }

    public List<BrowsingRecordList> getRecords() {
        return records;
    }

    public void appendRecords(List<BrowsingRecordList> browsingRecords) {
        if (!CommonUtils.isEmpty(browsingRecords)) {
            // start is taken before the add. Logged in with 10 records, appending 5 inserts
            // positions 10 to 14. An empty or null list does nothing.
            int start = getItemcount();
            records.addAll(browsingRecords);
            notifyItemRangeInserted(start, browsingRecords.size());
        }
    }

    public void replaceCartoons(List<CartoonInfo> cartoonList) {
        // Emptying records here means a non-empty cartoon list yields the single recommendation
        // row while logged in.
        records.clear();
        cartoons.clear();
        if (cartoonList != null) {
            cartoons.addAll(cartoonList);
        }
        notifyDataSetChanged();
    }

    /**
     * Callbacks for actions on this list; the one set through setOnStartActivityListener is also
     * given to the recommendation binding.
     */
    public interface StartActivityListener {

        void onCartoonClick(long comicsId);

        void onRecommendLoaded(List<CartoonInfo> cartoonList);

        void onLoginClick();

        void onEmptyClick();
    }
}
