/*
 * Shows a feed of mixed blocks, where each block's displayType chooses both its row layout and
 * what gets bound to it. The static supportItemType table maps each supported displayType to a
 * data class and a layout. analyJsData uses this table to turn a fastjson array into typed blocks.
 * getItemViewtype and getLayoutResId use the same table to pick a layout for each row.
 * onBindViewholder then sets the binding variables by type. Lists passed to replaceAll or addAll
 * should come from analyJsData, so that every block has a displayType found in the table.
 */
package com.xiaomi.evrifen.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.DiscoverSupportItem;
import com.xiaomi.evrifen.bean.block.BaseBlockType;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.bean.block.BlockDataType2;
import com.xiaomi.evrifen.bean.block.BlockDay;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TodayAdapter extends EvriFenBaseAdapter {
    /**
     * Static and shared by all instances. Types 1, 2, 3 and 6 parse to BlockCartoon, type 5 to
     * BlockDataType2, and type 1000 to BlockDay.
     */
    private static Map<Integer, DiscoverSupportItem> supportItemType = new HashMap<>();

    static {
        supportItemType.put(6, new DiscoverSupportItem(6, BlockCartoon.class, R.layout.item_list_six));
        supportItemType.put(3, new DiscoverSupportItem(3, BlockCartoon.class, R.layout.item_vertical_list));
        supportItemType.put(1, new DiscoverSupportItem(1, BlockCartoon.class, R.layout.item_list_single));
        supportItemType.put(2, new DiscoverSupportItem(2, BlockCartoon.class, R.layout.item_list_single_2));
        supportItemType.put(5, new DiscoverSupportItem(5, BlockDataType2.class, R.layout.item_list_mix));
        supportItemType.put(1000, new DiscoverSupportItem(1000, BlockDay.class, R.layout.item_list_day));
    }

    private List<BaseBlockType> datas = new ArrayList<>();

    private OnTodayItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(TodayAdapter.OnTodayItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public TodayAdapter(Context c) {
        super(c);
    }

    @Override
    public int getItemViewtype(int position) {
        BaseBlockType baseBlockType = datas.get(position);
        return baseBlockType.getDisplayType();
    }

    @Override
    public int getLayoutResId(int viewType) {
        // A viewType missing from the table gives null here, and the next line then throws a
        // NullPointerException. analyJsData drops such blocks before they can reach this point.
        DiscoverSupportItem discoverSupportItem = supportItemType.get(viewType);
        return discoverSupportItem.getDiscoverItemTypeLayoutId();
    }

    @Override
    public int getItemcount() {
        return datas == null ? 0 : datas.size();
    }

    public List<BaseBlockType> getDatas() {
        return this.datas;
    }

    /**
     * A null newData leaves the adapter empty.
     */
    public void replaceAll(@Nullable List<BaseBlockType> newData) {
        this.datas.clear();
        if(newData != null) {
            this.datas.addAll(newData);
        }
        notifyDataSetChanged();
    }

    /**
     * An empty list changes nothing and sends no notification. Otherwise the old size becomes the
     * start of the inserted range: 4 blocks plus 3 new ones reports a range starting at 4 with a
     * count of 3.
     */
    public void addAll(@NonNull List<BaseBlockType> newData) {
        if(newData.size() > 0){
            int startPosition = getItemcount();
            this.datas.addAll(newData);
            notifyItemRangeInserted(startPosition, newData.size());
        }
    }

    @Override
    public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        BaseBlockType baseBlockType = datas.get(position);
        // Data binding variable ids: 4 = click listener, 3 = item data, 26 = position
        holder.dataBinding.setVariable(4, mOnItemClickListener);
        switch (baseBlockType.getDisplayType()) {
            // Types 1 and 2 show a single cartoon. They bind the first entry of the block's list,
            // or null when the list is null or empty, and also bind the row position.
            case 1:
                holder.dataBinding.setVariable(3, ((BlockCartoon) baseBlockType).getList() != null && ((BlockCartoon) baseBlockType).getList().size() > 0 ? ((BlockCartoon) baseBlockType).getList().get(0) : null);
                holder.dataBinding.setVariable(26, position);
                break;
            case 2:
                holder.dataBinding.setVariable(3, ((BlockCartoon) baseBlockType).getList() != null && ((BlockCartoon) baseBlockType).getList().size() > 0 ? ((BlockCartoon) baseBlockType).getList().get(0) : null);
                holder.dataBinding.setVariable(26, position);
                break;
            // Types 3, 5, 6 and 1000 bind the whole block and no position.
            case 3:
                holder.dataBinding.setVariable(3, baseBlockType);
                break;
            case 5:
                holder.dataBinding.setVariable(3, baseBlockType);
                break;
            case 6:
                holder.dataBinding.setVariable(3, baseBlockType);
                break;
            case 1000:
                holder.dataBinding.setVariable(3, baseBlockType);
                break;
            // Any other type receives only the click listener.
            default:
                break;
        }
    }

    /**
     * Turns a server array into typed blocks and returns an empty list for null or empty input. An
     * element is skipped if it has no displayType or its type is not in the table. An element that
     * fails to parse is logged and skipped, so the result can be shorter than the input.
     */
    public static List<BaseBlockType> analyJsData(JSONArray data) {
        List<BaseBlockType> baseBlockData = new ArrayList<>();
        if (data == null || data.size() == 0) {
            return baseBlockData;
        }

        for (int i = 0; i < data.size(); i++) {
            JSONObject json = data.getJSONObject(i);
            Integer displayType = json.getInteger("displayType");
            if (displayType == null) {
                continue;
            }
            DiscoverSupportItem discoverSupportItem = supportItemType.get(displayType);
            if (discoverSupportItem == null) {
                continue;
            }
            try {
                // Serialises the element again and parses it as its mapped class. The cast to Type
                // picks the parseObject overload that takes a Type, and no extra parser features
                // are enabled.
                baseBlockData.add(JSON.parseObject(json.toJSONString(), (Type) discoverSupportItem.getDataClass(), new Feature[0]));
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }
        }
        return baseBlockData;
    }

    /**
     * Layouts reach these callbacks through binding variable 4, which onBindViewholder sets on
     * every row.
     */
    public interface OnTodayItemClickListener {
        void clickComicCollection(View view, String tag);

        void clickComicPreview(long cartoonId);

        void clickCollect(CartoonInfo cartoonInfo);
    }
}
