/*
 * Pages browsing-history records into a list that shows an extra login prompt row at position 0,
 * ahead of the records, while the user is logged out. The item count, getItem and getItemViewType
 * all shift by that row, so adapter positions and record indexes differ by one until
 * setLoggedIn(true). A multi-select mode keeps the ids of checked records in selectedIds. Its
 * select-all flag checks the current list at once and also checks rows as they are bound. Per-row
 * click listeners are created at bind time and given this adapter. The two callbacks a caller sets
 * are stored here and exposed through static accessors.
 */
package app.ui.adapter.click;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account.session.UserSession;
import app.base.ui.BasePagedListAdapter;
import app.base.ui.BindingViewHolder;
import app.databinding2.BrowsingHistoryItemBinding;
import app.databinding2.ToLoginHistoryBinding;
import app.callback.ToggleCallback;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.viewmodel.HistoryComicViewModel;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class HistoryComicAdapter extends BasePagedListAdapter<BrowsingRecordList, HistoryComicViewModel> {

    /**
     * Select-all flag. While it is true, onBindBinding checks each row it binds and adds that
     * row's id. Any change of multi-select mode clears it.
     */
    public boolean allSelected;
    /**
     * Read from the session once at construction. Later login changes reach the adapter only
     * through setLoggedIn.
     */
    public boolean loggedIn = UserSession.getInstance().isLoggedIn();
    public boolean multiSelectMode;
    public OnStartActivityListener startActivityListener;
    /**
     * Ids of checked records. As a set it keeps one entry per comic id, however often that id is
     * added.
     */
    public Set<Long> selectedIds = new HashSet();
    /**
     * Both view types are negative. getLayoutResId treats any value other than VIEW_TYPE_LOGIN as
     * a record row.
     */
    public static final int VIEW_TYPE_LOGIN = -99;
    public static final int VIEW_TYPE_ITEM = -100;
    public ToggleCallback multiSelectListener;
    public Context context;

    public interface OnStartActivityListener {
        void onComicOpened(long comicId);

        void onLoginRequired();

        void onStartActivity(Intent intent);
    }

    public HistoryComicAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public static OnStartActivityListener getStartActivityListener(HistoryComicAdapter adapter) {
        return adapter.startActivityListener;
    }

    public static boolean isMultiSelectMode(HistoryComicAdapter adapter) {
        return adapter.multiSelectMode;
    }

    public static Set getSelectedIds(HistoryComicAdapter adapter) {
        return adapter.selectedIds;
    }

    public static boolean isAllSelectedFor(HistoryComicAdapter adapter) {
        return adapter.allSelected;
    }

    public static ToggleCallback getMultiSelectListener(HistoryComicAdapter adapter) {
        return adapter.multiSelectListener;
    }

    public static Context getAdapterContext(HistoryComicAdapter adapter) {
        return adapter.context;
    }

    /**
     * Stores the flag on the given adapter and returns the same value it was passed.
     */
    public static boolean setAllSelected(HistoryComicAdapter adapter, boolean allSelected) {
        adapter.allSelected = allSelected;
        return allSelected;
    }

    // A login prompt row is added at the top while logged out
    @Override
    public int getItemCount() {
        // With 3 records while logged out this reports 4 rows, the login row plus the records.
        return this.loggedIn ? super.getItemCount() : super.getItemCount() + 1;
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver adapterDataObserver) {
        super.registerAdapterDataObserver(new ObserverWrapper(adapterDataObserver, this));
    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver adapterDataObserver) {
        // The registered object is a wrapper; an equal wrapper finds it.
        super.unregisterAdapterDataObserver(new ObserverWrapper(adapterDataObserver, this));
    }

    public void setOnMultiSelectListener(ToggleCallback toggleCallback) {
        this.multiSelectListener = toggleCallback;
    }

    public void setOnStartActivityListener(OnStartActivityListener onStartActivityListener) {
        this.startActivityListener = onStartActivityListener;
    }

    public int getRealItemCount() {
        return super.getItemCount();
    }

    /**
     * The login row exists only while logged out, so a change adds or removes it and shifts every
     * record row: the whole list is rebound.
     */
    public void setLoggedIn(boolean loggedIn) {
        if (this.loggedIn == loggedIn) {
            return;
        }
        this.loggedIn = loggedIn;
        notifyDataSetChanged();
    }

    public void setMultiSelectMode(boolean multiSelectMode) {
        if (this.multiSelectMode == multiSelectMode) {
            return;
        }
        // Entering the mode empties selectedIds; leaving it keeps them. Either way select-all is
        // cleared and every record is unchecked before all rows are rebound.
        this.multiSelectMode = multiSelectMode;
        if (multiSelectMode) {
            this.selectedIds.clear();
        }
        this.allSelected = false;
        List<BrowsingRecordList> currentList = getCurrentList();
        if (currentList != null) {
            Iterator<BrowsingRecordList> it = currentList.iterator();
            while (it.hasNext()) {
                it.next().setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    public boolean isMultiSelectModeEnabled() {
        return this.multiSelectMode;
    }

    @Override
    @Nullable
    public BrowsingRecordList getItem(int position) {
        // While logged out, adapter positions run one ahead of record indexes: position 2 returns
        // record 1.
        return this.loggedIn ? super.getItem(position) : super.getItem(position - 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (this.loggedIn) {
            return VIEW_TYPE_ITEM;
        }
        // Only position 0 is the login row, and only while logged out.
        return position == 0 ? VIEW_TYPE_LOGIN : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder bindingViewHolder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_LOGIN) {
            ToLoginHistoryBinding toLoginHistoryBinding = (ToLoginHistoryBinding) bindingViewHolder.getBinding();
            // A login row is produced only while loggedIn is false, so this call always passes
            // false.
            toLoginHistoryBinding.setHidden(this.loggedIn);
            // True when there are no records, for example a logged-out user with an empty history.
            toLoginHistoryBinding.setFullWidth(getRealItemCount() <= 0);
            toLoginHistoryBinding.loginButton.setOnClickListener(new HistoryClickListener(this));
        } else {
            super.onBindViewHolder(bindingViewHolder, position);
        }
    }

    @Override
    public int getLayoutResId(int viewType) {
        if (viewType != VIEW_TYPE_LOGIN) {
            return R.layout.item_history;
        }
        return R.layout.item_to_login_for_history;
    }

    @Override
    public <T extends ViewDataBinding> void onBindBinding(T binding, int position) {
        // Position and the mode flag go into the row's binding variables, identified by numeric
        // ids.
        binding.setVariable(45, position);
        binding.setVariable(25, this.multiSelectMode);
        BrowsingRecordList item = getItem(position);
        // While allSelected is set, each row checks its record and selects its id as it is bound.
        // Rows bound later therefore follow select-all too.
        if (this.allSelected) {
            item.setChecked(true);
            this.selectedIds.add(item.getComicsId());
        }
        // A new SelectItemListener and a new title listener are created on every bind. The title
        // listener captures this row's record.
        setOnItemClickListener(new SelectItemListener(this));
        if (binding instanceof BrowsingHistoryItemBinding) {
            ((BrowsingHistoryItemBinding) binding).titleView.setOnClickListener(new HistoryItemClickListener(this, item));
        }
    }

    public void selectAll(boolean selected) {
        this.allSelected = selected;
        // Clearing first means deselecting leaves the set empty, and selecting fills it with every
        // current record's id. When CommonUtils.isEmpty reports the list empty, only the flag
        // changes. Nothing here notifies observers.
        this.selectedIds.clear();
        List<BrowsingRecordList> currentList = getCurrentList();
        if (CommonUtils.isEmpty(currentList)) {
            return;
        }
        for (BrowsingRecordList browsingRecordList : currentList) {
            browsingRecordList.setChecked(selected);
            if (selected) {
                this.selectedIds.add(browsingRecordList.getComicsId());
            }
        }
    }

    public Set<Long> getSelectedIdSet() {
        // Returns the adapter's own set, so a caller sees later selections and changes it
        // directly.
        return this.selectedIds;
    }

    public boolean isAllSelected() {
        return this.allSelected;
    }
}
