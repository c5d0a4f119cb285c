package app.ui.adapter.click;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;

import app.databinding2.ItemSearchPersonTypeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Users found by a search. Each row shows one user with the search words highlighted.
 */
public class SearchResultPersonAdapter extends EvriFenBaseAdapter {
    public List<UserInfo> userInfos = new ArrayList<>();
    public List<String> pwords;
    public OnUserInfoClickListener clickItemListener;

    public SearchResultPersonAdapter(Context context) {
        super(context);
    }

    public static OnUserInfoClickListener getClickListener(SearchResultPersonAdapter adapter) {
        return adapter.clickItemListener;
    }

    public static List<UserInfo> getData(SearchResultPersonAdapter adapter) {
        return adapter.userInfos;
    }

    public void setClickItemListener(OnUserInfoClickListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }

    /**
     * The words the search matched; rows bound from now on highlight them.
     */
    public void setPwords(List<String> pwords) {
        this.pwords = pwords;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_list_searchresult_person_type;
    }

    @Override
    public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        ItemSearchPersonTypeBinding binding = (ItemSearchPersonTypeBinding) holder.dataBinding;
        binding.setUser(userInfos.get(position));
        binding.setTags(pwords);
        // The listener keeps this row's position and looks the user up again when clicked.
        binding.rootLayout.setOnClickListener(new SearchResultPersonClickListener(this, position));
    }

    @Override
    public int getItemcount() {
        return userInfos.size();
    }

    @Override
    public int getItemViewtype(int position) {
        return 0;
    }

    /**
     * A null list just clears the adapter; either way the whole list is redrawn.
     */
    public void replaceAll(@Nullable List<UserInfo> newData) {
        userInfos.clear();
        if (newData != null) {
            userInfos.addAll(newData);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a page of users; a null list is ignored.
     */
    public void addUserList(List<UserInfo> newData) {
        if (newData != null) {
            int startPosition = getItemcount();
            userInfos.addAll(newData);
            notifyItemRangeInserted(startPosition, newData.size());
        }
    }

    public interface OnUserInfoClickListener {
        void onUserInfoClick(UserInfo userInfo);
    }
}
