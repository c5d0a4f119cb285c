/*
 * Feeds the discover list. analyJsData turns a JSON array into typed blocks using the static
 * supportItemType registry, and replaceAll or addAll load them into datas. For each position, the
 * overridden hooks supply the block's display type as view type, the registered layout, a holder,
 * and a bind step. Types 8 and 9 get holders with a snap helper on their inner horizontal list.
 * onBindViewholder dispatches to the bindType method for the row's type, which sets the block on
 * the binding and wires its taps. Every tap ends in a call on dataClickListener, read at tap time,
 * so nothing is reported until setDataClickListener has supplied one.
 */
package com.xiaomi.evrifen.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.DiscoverSupportItem;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.bean.block.BaseBlockType;
import com.xiaomi.evrifen.bean.block.BlockBanner;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.bean.block.BlockDataType8;
import com.xiaomi.evrifen.bean.block.BlockDataType9;
import com.xiaomi.evrifen.bean.block.BlockDataType9RankList;
import com.xiaomi.evrifen.bean.block.BlockMenu;
import com.xiaomi.evrifen.databinding.ItemListDiscoverTypeBanner11Binding;
import com.xiaomi.evrifen.databinding.ItemListDiscoverTypeCartoon10Binding;
import com.xiaomi.evrifen.databinding.ItemListDiscoverTypeCartoon4Binding;
import com.xiaomi.evrifen.databinding.ItemListDiscoverTypeCartoon6Binding;
import com.xiaomi.evrifen.databinding.ItemListDiscoverTypeCartoon7Binding;
import com.xiaomi.evrifen.databinding.ItemListDiscoverTypeCartoon8Binding;
import com.xiaomi.evrifen.databinding.ItemListDiscoverTypeCartoon9Binding;
import com.xiaomi.evrifen.databinding.ItemListDiscoverTypeMenu12Binding;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscoverAdapter extends EvriFenBaseAdapter {
    /**
     * Registry keyed by display type. Each entry is built with its own key, the block class that
     * JSON for that type is parsed into, and the row layout. It is static, so analyJsData can use
     * it without an adapter instance. getLayoutResId and onBindViewholder assume the key they look
     * up is present.
     */
    private static Map<Integer, DiscoverSupportItem> supportItemType = new HashMap<>();
    /**
     * Rows in display order. setDatas can make this null; getItemcount, replaceAll and addAll all
     * tolerate that.
     */
    private List<BaseBlockType> datas = new ArrayList<>();
    /**
     * Package-private so the DiscoverAdapter$1 and DiscoverAdapter$10 listeners can read it
     * directly. Every tap path reads it when the tap happens and does nothing while it is null.
     */
    OnDataClickListener dataClickListener;

    static {
        // Types 4, 6, 7 and 10 share BlockCartoon and differ only in layout. Values that are not
        // listed, such as 5, have no entry, so analyJsData drops blocks of those types.
        supportItemType.put(4, new DiscoverSupportItem(4, BlockCartoon.class, R.layout.item_list_discover_type_cartoon_4));
        supportItemType.put(6, new DiscoverSupportItem(6, BlockCartoon.class, R.layout.item_list_discover_type_cartoon_6));
        supportItemType.put(7, new DiscoverSupportItem(7, BlockCartoon.class, R.layout.item_list_discover_type_cartoon_7));
        supportItemType.put(8, new DiscoverSupportItem(8, BlockDataType8.class, R.layout.item_list_discover_type_cartoon_8));
        supportItemType.put(9, new DiscoverSupportItem(9, BlockDataType9.class, R.layout.item_list_discover_type_cartoon_9));
        supportItemType.put(10, new DiscoverSupportItem(10, BlockCartoon.class, R.layout.item_list_discover_type_cartoon_10));
        supportItemType.put(11, new DiscoverSupportItem(11, BlockBanner.class, R.layout.item_list_discover_type_banner_11));
        supportItemType.put(12, new DiscoverSupportItem(12, BlockMenu.class, R.layout.item_list_discover_type_menu_12));
    }

    /**
     * Takes effect at once, even for rows already bound, because every tap handler reads this
     * field when it fires.
     */
    public void setDataClickListener(OnDataClickListener dataClickListener) {
        this.dataClickListener = dataClickListener;
    }

    public DiscoverAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemcount() {
        // A null list counts as empty, so after setDatas(null) the adapter reports zero rows.
        return null == datas ? 0 : datas.size();
    }

    @Override
    public int getItemViewtype(int i) {
        // The view type is the block's display type, which is also the key getLayoutResId and
        // onBindViewholder look up in supportItemType.
        return datas.get(i).getDisplayType();
    }

    public void replaceAll(List<BaseBlockType> data) {
        // setDatas may have left the list null, so it is recreated before use.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        // The list is cleared in place rather than replaced, so a list obtained earlier from
        // getDatas stays the adapter's list.
        datas.clear();
        // The caller's elements are copied in, so later changes to the caller's list do not reach
        // the adapter. A null argument just leaves the list empty.
        if (data != null) {
            datas.addAll(data);
        }
        // Full refresh, because any number of rows may have changed.
        notifyDataSetChanged();
    }

    public void addAll(List<BaseBlockType> more) {
        // An empty batch returns without any notify call.
        if (more.size() > 0) {
            // The start index is taken before adding. With 10 rows and 3 new blocks, positions 10
            // to 12 are reported as inserted. getItemcount already treats a null list as 0, so the
            // list is created afterwards without changing that index.
            int startIndex = getItemcount();
            if (datas == null) {
                datas = new ArrayList<>();
            }
            // Only the elements are appended; the caller's list itself is not kept.
            datas.addAll(more);
            notifyItemRangeInserted(startIndex, more.size());
        }
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Every view type reaching here must be a supportItemType key. analyJsData keeps only
        // entries whose displayType is such a key; blocks supplied any other way must also use a
        // registered display type.
        return supportItemType.get(viewType).getDiscoverItemTypeLayoutId();
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType, ViewDataBinding binding) {
        // Types 8 and 9 get holders that attach a snap helper to their inner list. Every other
        // type uses the base holder.
        if (viewType == 8) {
            return new Viewholder8<ItemListDiscoverTypeCartoon8Binding>((ItemListDiscoverTypeCartoon8Binding) binding);
        } else if (viewType == 9) {
            return new Viewholder9<ItemListDiscoverTypeCartoon9Binding>((ItemListDiscoverTypeCartoon9Binding) binding);
        } else {
            return super.getViewHolder(parent, viewType, binding);
        }
    }

    @Override
    public void onBindViewholder(@NonNull BaseViewHolder viewHolder, int i) {
        // Type and block come from datas again at bind time, so the holder's binding must be the
        // class for this row's type, or the casts below throw.
        BaseBlockType baseBlockType = datas.get(i);
        DiscoverSupportItem discoverSupportItem = supportItemType.get(baseBlockType.getDisplayType());
        // Switches on the registry entry's view type. The Viewholder8 and Viewholder9 casts hold
        // because getViewHolder builds those holders for view types 8 and 9. Each block cast
        // matches the data class registered for that type.
        switch (discoverSupportItem.getViewType()) {
            case 4:
                bindType4(viewHolder, (ItemListDiscoverTypeCartoon4Binding) viewHolder.dataBinding, i, (BlockCartoon) baseBlockType);
                break;
            case 6:
                bindType6(viewHolder, (ItemListDiscoverTypeCartoon6Binding) viewHolder.dataBinding, i, (BlockCartoon) baseBlockType);
                break;
            case 7:
                bindType7(viewHolder, (ItemListDiscoverTypeCartoon7Binding) viewHolder.dataBinding, i, (BlockCartoon) baseBlockType);
                break;
            case 8:
                bindType8((Viewholder8) viewHolder, (ItemListDiscoverTypeCartoon8Binding) viewHolder.dataBinding, i, (BlockDataType8) baseBlockType);
                break;
            case 9:
                bindType9((Viewholder9) viewHolder, (ItemListDiscoverTypeCartoon9Binding) viewHolder.dataBinding, i, (BlockDataType9) baseBlockType);
                break;
            case 10:
                bindType10(viewHolder, (ItemListDiscoverTypeCartoon10Binding) viewHolder.dataBinding, i, (BlockCartoon) baseBlockType);
                break;
            case 11:
                bindType11(viewHolder, (ItemListDiscoverTypeBanner11Binding) viewHolder.dataBinding, i, (BlockBanner) baseBlockType);
                break;
            case 12:
                bindType12(viewHolder, (ItemListDiscoverTypeMenu12Binding) viewHolder.dataBinding, i, (BlockMenu) baseBlockType);
                break;
        }
    }

    /**
     * 绑定数据  type 4
     */
    private void bindType4(final BaseViewHolder viewHolder, final ItemListDiscoverTypeCartoon4Binding binding, int i, final BlockCartoon data) {
        // Listeners are set again on every bind, replacing those of a recycled holder, so taps
        // always refer to the block bound last. Slots one to four read list entries 0 to 3 by
        // index, so a type-4 block needs at least four entries. For example, tapping row three
        // opens entry 2, and its collect icon toggles entry 2.
        binding.setData(data);
        binding.llOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(0) != null && dataClickListener != null) {
                    dataClickListener.clickCartoon(data.getList().get(0));
                }
            }
        });
        binding.ivOneCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(0) != null && dataClickListener != null) {
                    // Collect toggle: status 1 sends action 2, and any other status sends action
                    // 1. The status is read at tap time, not at bind time, so it reflects any
                    // change made since binding.
                    int actionType = data.getList().get(0).getCollectStatus().get() == 1 ? 2 : 1;
                    dataClickListener.clickCollect(data.getList().get(0), actionType);
                }
            }
        });
        binding.llTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row handler differs from the first only in the list index it reads.
                if (data.getList().get(1) != null && dataClickListener != null) {
                    dataClickListener.clickCartoon(data.getList().get(1));
                }
            }
        });
        binding.ivTwoCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(1) != null && dataClickListener != null) {
                    int actionType = data.getList().get(1).getCollectStatus().get() == 1 ? 2 : 1;
                    dataClickListener.clickCollect(data.getList().get(1), actionType);
                }
            }
        });
        binding.llThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(2) != null && dataClickListener != null) {
                    dataClickListener.clickCartoon(data.getList().get(2));
                }
            }
        });
        binding.ivThreeCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(2) != null && dataClickListener != null) {
                    int actionType = data.getList().get(2).getCollectStatus().get() == 1 ? 2 : 1;
                    dataClickListener.clickCollect(data.getList().get(2), actionType);
                }
            }
        });
        binding.llFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(3) != null && dataClickListener != null) {
                    dataClickListener.clickCartoon(data.getList().get(3));
                }
            }
        });
        binding.ivFourCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(3) != null && dataClickListener != null) {
                    int actionType = data.getList().get(3).getCollectStatus().get() == 1 ? 2 : 1;
                    dataClickListener.clickCollect(data.getList().get(3), actionType);
                }
            }
        });
    }

    /**
     * 绑定数据  type 6
     */
    private void bindType6(final BaseViewHolder viewHolder, final ItemListDiscoverTypeCartoon6Binding binding, int i, final BlockCartoon data) {
        // Same wiring as bindType4, but for six slots on entries 0 to 5. Each row opens its
        // cartoon, and each collect icon sends the toggled action.
        binding.setData(data);
        binding.llOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(0) != null && dataClickListener != null) {
                    dataClickListener.clickCartoon(data.getList().get(0));
                }
            }
        });
        binding.ivOneCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(0) != null && dataClickListener != null) {
                    int actionType = data.getList().get(0).getCollectStatus().get() == 1 ? 2 : 1;
                    dataClickListener.clickCollect(data.getList().get(0), actionType);
                }
            }
        });
        binding.llTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(1) != null && dataClickListener != null) {
                    dataClickListener.clickCartoon(data.getList().get(1));
                }
            }
        });
        binding.ivTwoCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(1) != null && dataClickListener != null) {
                    int actionType = data.getList().get(1).getCollectStatus().get() == 1 ? 2 : 1;
                    dataClickListener.clickCollect(data.getList().get(1), actionType);
                }
            }
        });

        binding.llThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(2) != null && dataClickListener != null) {
                    dataClickListener.clickCartoon(data.getList().get(2));
                }
            }
        });
        binding.ivThreeCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(2) != null && dataClickListener != null) {
                    int actionType = data.getList().get(2).getCollectStatus().get() == 1 ? 2 : 1;
                    dataClickListener.clickCollect(data.getList().get(2), actionType);
                }
            }
        });
        binding.llFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(3) != null && dataClickListener != null) {
                    dataClickListener.clickCartoon(data.getList().get(3));
                }
            }
        });
        binding.ivFourCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(3) != null && dataClickListener != null) {
                    int actionType = data.getList().get(3).getCollectStatus().get() == 1 ? 2 : 1;
                    dataClickListener.clickCollect(data.getList().get(3), actionType);
                }
            }
        });
        // Slots five and six, entries 4 and 5, appear only in the six-slot layouts of types 6 and
        // 7.
        binding.llFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(4) != null && dataClickListener != null) {
                    dataClickListener.clickCartoon(data.getList().get(4));
                }
            }
        });
        binding.ivFiveCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(4) != null && dataClickListener != null) {
                    int actionType = data.getList().get(4).getCollectStatus().get() == 1 ? 2 : 1;
                    dataClickListener.clickCollect(data.getList().get(4), actionType);
                }
            }
        });
        binding.llSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(5) != null && dataClickListener != null) {
                    dataClickListener.clickCartoon(data.getList().get(5));
                }
            }
        });
        binding.ivSixCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(5) != null && dataClickListener != null) {
                    int actionType = data.getList().get(5).getCollectStatus().get() == 1 ? 2 : 1;
                    dataClickListener.clickCollect(data.getList().get(5), actionType);
                }
            }
        });
    }

    /**
     * 绑定数据 type 7
     */

    private void bindType7(final BaseViewHolder viewHolder, final ItemListDiscoverTypeCartoon7Binding binding, final int i, final BlockCartoon data) {
        // Same as bindType6 apart from the binding class: six slots on entries 0 to 5.
        binding.setData(data);
        binding.llOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(0) != null && dataClickListener != null) {
                    dataClickListener.clickCartoon(data.getList().get(0));
                }
            }
        });

        binding.ivOneCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(0) != null && dataClickListener != null) {
                    int actionType = data.getList().get(0).getCollectStatus().get() == 1 ? 2 : 1;
                    dataClickListener.clickCollect(data.getList().get(0), actionType);
                }
            }
        });
        binding.llTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(1) != null && dataClickListener != null) {
                    dataClickListener.clickCartoon(data.getList().get(1));
                }
            }
        });
        binding.ivTwoCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(1) != null && dataClickListener != null) {
                    int actionType = data.getList().get(1).getCollectStatus().get() == 1 ? 2 : 1;
                    dataClickListener.clickCollect(data.getList().get(1), actionType);
                }
            }
        });
        binding.llThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(2) != null && dataClickListener != null) {
                    dataClickListener.clickCartoon(data.getList().get(2));
                }
            }
        });
        binding.ivThreeCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(2) != null && dataClickListener != null) {
                    int actionType = data.getList().get(2).getCollectStatus().get() == 1 ? 2 : 1;
                    dataClickListener.clickCollect(data.getList().get(2), actionType);
                }
            }
        });
        binding.llFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(3) != null && dataClickListener != null) {
                    dataClickListener.clickCartoon(data.getList().get(3));
                }
            }
        });
        binding.ivFourCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(3) != null && dataClickListener != null) {
                    int actionType = data.getList().get(3).getCollectStatus().get() == 1 ? 2 : 1;
                    dataClickListener.clickCollect(data.getList().get(3), actionType);
                }
            }
        });
        binding.llFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(4) != null && dataClickListener != null) {
                    dataClickListener.clickCartoon(data.getList().get(4));
                }
            }
        });
        binding.ivFiveCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(4) != null && dataClickListener != null) {
                    int actionType = data.getList().get(4).getCollectStatus().get() == 1 ? 2 : 1;
                    dataClickListener.clickCollect(data.getList().get(4), actionType);
                }
            }
        });
        binding.llSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(5) != null && dataClickListener != null) {
                    dataClickListener.clickCartoon(data.getList().get(5));
                }
            }
        });
        binding.ivSixCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(5) != null && dataClickListener != null) {
                    int actionType = data.getList().get(5).getCollectStatus().get() == 1 ? 2 : 1;
                    dataClickListener.clickCollect(data.getList().get(5), actionType);
                }
            }
        });

    }

    /**
     * 绑定数据 type 8
     */
    private void bindType8(Viewholder8 viewHolder, ItemListDiscoverTypeCartoon8Binding binding, int i, final BlockDataType8 data) {
        binding.setData(data);
        // A recycled holder keeps its layout manager. A new horizontal one is set only when there
        // is none, when it is not a LinearLayoutManager, or when it is vertical.
        if (null == binding.rcvList.getLayoutManager() || !(binding.rcvList.getLayoutManager() instanceof LinearLayoutManager) || (((LinearLayoutManager) binding.rcvList.getLayoutManager()).getOrientation() != LinearLayoutManager.HORIZONTAL)) {
            binding.rcvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        DiscoverAmwayAdapter adapter = null;
        // The inner adapter already on the list is reused and only its data is replaced, so a
        // recycled holder keeps its inner adapter.
        if (null != binding.rcvList.getAdapter() && binding.rcvList.getAdapter() instanceof DiscoverAmwayAdapter) {
            adapter = (DiscoverAmwayAdapter) binding.rcvList.getAdapter();
            adapter.replaceAll(data.getList());
        } else {
            // Reached on the first bind of this holder, or when the list carries a different
            // adapter type. The data is filled in before the adapter is attached.
            adapter = new DiscoverAmwayAdapter();
            adapter.replaceAll(data.getList());
            binding.rcvList.setAdapter(adapter);
        }
        // The item listener is reassigned on each bind. Its methods read dataClickListener only
        // when an inner row is tapped.
        adapter.setItemClickListener(new DiscoverAmwayAdapter.OnItemClickListener() {
            @Override
            public void clickItem(CartoonInfo cartoonInfo) {
                // Inner-list taps are dropped while no listener is set.
                if (dataClickListener != null) {
                    dataClickListener.clickCartoon(cartoonInfo);
                }
            }

            @Override
            public void clickPerson(UserInfo userInfo) {
                if (dataClickListener != null) {
                    // Only the user's uuid is forwarded, not the whole UserInfo.
                    dataClickListener.clickPerson(userInfo.getUuid());
                }
            }
        });
    }

    /**
     * 绑定数据 type 9
     */
    private void bindType9(Viewholder9 viewHolder, ItemListDiscoverTypeCartoon9Binding binding, int i, final BlockDataType9 item) {
        binding.setData(item);
        // Same layout-manager rule as bindType8.
        if (null == binding.rcvList.getLayoutManager() || !(binding.rcvList.getLayoutManager() instanceof LinearLayoutManager) || (((LinearLayoutManager) binding.rcvList.getLayoutManager()).getOrientation() != LinearLayoutManager.HORIZONTAL)) {
            binding.rcvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        final DiscoverRankAdapter adapter;
        // Same reuse rule as bindType8. The rank adapter gets the list from getRanks(), the same
        // list clickToRank later passes on.
        if (null != binding.rcvList.getAdapter() && binding.rcvList.getAdapter() instanceof DiscoverRankAdapter) {
            adapter = (DiscoverRankAdapter) binding.rcvList.getAdapter();
            adapter.replaceAll(item.getRanks());
        } else {
            adapter = new DiscoverRankAdapter();
            adapter.replaceAll(item.getRanks());
            binding.rcvList.setAdapter(adapter);
        }
        adapter.setItemClickListener(new DiscoverRankAdapter.OnItemClickListener() {
            @Override
            public void clickItem(CartoonInfo cartoonInfo) {
                if (dataClickListener != null) {
                    dataClickListener.clickCartoon(cartoonInfo);
                }
            }

            @Override
            public void clickTitle(String titleCode, String titleName, String actUrl) {
                if (dataClickListener != null) {
                    // A title tap also passes the whole rank list of the block captured at bind
                    // time.
                    dataClickListener.clickToRank(titleCode, titleName, actUrl, item.getRanks());
                }
            }
        });
    }

    /**
     * 绑定数据 type 10
     */
    private void bindType10(BaseViewHolder viewHolder, final ItemListDiscoverTypeCartoon10Binding binding, final int i, final BlockCartoon data) {
        // Four-slot wiring as in bindType4, on entries 0 to 3, with the same collect toggle.
        binding.setData(data);
        binding.llOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(0) != null && dataClickListener != null) {
                    dataClickListener.clickCartoon(data.getList().get(0));
                }
            }
        });
        binding.ivOneCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(0) != null && dataClickListener != null) {
                    int actionType = data.getList().get(0).getCollectStatus().get() == 1 ? 2 : 1;
                    dataClickListener.clickCollect(data.getList().get(0), actionType);
                }
            }
        });
        binding.llTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(1) != null && dataClickListener != null) {
                    dataClickListener.clickCartoon(data.getList().get(1));
                }
            }
        });
        binding.ivTwoCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(1) != null && dataClickListener != null) {
                    int actionType = data.getList().get(1).getCollectStatus().get() == 1 ? 2 : 1;
                    dataClickListener.clickCollect(data.getList().get(1), actionType);
                }
            }
        });
        binding.llThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(2) != null && dataClickListener != null) {
                    dataClickListener.clickCartoon(data.getList().get(2));
                }
            }
        });
        binding.ivThreeCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(2) != null && dataClickListener != null) {
                    int actionType = data.getList().get(2).getCollectStatus().get() == 1 ? 2 : 1;
                    dataClickListener.clickCollect(data.getList().get(2), actionType);
                }
            }
        });
        binding.llFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(3) != null && dataClickListener != null) {
                    dataClickListener.clickCartoon(data.getList().get(3));
                }
            }
        });
        binding.ivFourCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getList().get(3) != null && dataClickListener != null) {
                    int actionType = data.getList().get(3).getCollectStatus().get() == 1 ? 2 : 1;
                    dataClickListener.clickCollect(data.getList().get(3), actionType);
                }
            }
        });
    }

    /**
     * 绑定数据 type 11
     */
    private void bindType11(BaseViewHolder viewHolder, final ItemListDiscoverTypeBanner11Binding binding, final int i, final BlockBanner data) {
        binding.setData(data);
        binding.rivContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty covers both null and "", so a banner without a URL ignores the
                // tap.
                if (dataClickListener != null && !TextUtils.isEmpty(data.getActUrl())) {
                    dataClickListener.clickActUrl(data.getActUrl());
                }
            }
        });
    }

    /**
     * 绑定数据 type 12
     */
    private void bindType12(@NonNull BaseViewHolder viewHolder, ItemListDiscoverTypeMenu12Binding binding, int i, final BlockMenu data) {
        binding.setData(data);
        binding.llMenuOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.llMenuTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.llMenuThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * Static, and it needs only supportItemType. It always returns a new list, which is empty for
     * null or empty input and never null.
     */
    public static List<BaseBlockType> analyJsData(JSONArray jsData) {
        List<BaseBlockType> data = new ArrayList<>();
        if (null == jsData || jsData.size() == 0) {
            return data;
        }
        for (int i = 0; i < jsData.size(); i++) {
            JSONObject jsObject = jsData.getJSONObject(i);
            // Entries with no displayType, or with one that has no registry entry, are skipped
            // without error.
            Integer displayType = jsObject.getInteger("displayType");
            if (null == displayType) {
                continue;
            }
            DiscoverSupportItem discoverSupportItem = supportItemType.get(displayType);
            if (null == discoverSupportItem) {
                continue;
            }
            try {
                // Each entry is serialised back to a string and parsed into the class registered
                // for its type. For example, an array of an entry with displayType 4, one with
                // displayType 5, and one with no displayType yields a single BlockCartoon.
                BaseBlockType baseBlockType = JSON.parseObject(jsObject.toJSONString(), (Type) discoverSupportItem.getDataClass());
                data.add(baseBlockType);
            } catch (Exception e) {
                // A failed parse is printed, and only that entry is lost; the loop goes on with
                // the next one.
                e.printStackTrace();
            }
        }
        // Output order follows input order minus skipped entries. Types 11, 4 and 9 in that order
        // give a BlockBanner, a BlockCartoon and a BlockDataType9.
        return data;
    }

    static class Viewholder8<ItemListDiscoverTypeCartoon8Binding> extends BaseViewHolder {
        /**
         * Made once per holder, so the snap helper is attached when the holder is created and not
         * on every bind. It makes the horizontal list settle on an item after a fling.
         */
        private LinearSnapHelper linearSnapHelper = new LinearSnapHelper();

        // The type parameter hides the binding class, so the binding is named in full here.
        public Viewholder8(@NonNull com.xiaomi.evrifen.databinding.ItemListDiscoverTypeCartoon8Binding binding) {
            // The binding goes to the base holder first, then its inner list gets the snap helper.
            super((ViewDataBinding) binding);
            linearSnapHelper.attachToRecyclerView(((com.xiaomi.evrifen.databinding.ItemListDiscoverTypeCartoon8Binding) binding).rcvList);
        }
    }

    static class Viewholder9<ItemListDiscoverTypeCartoon8Binding> extends BaseViewHolder {
        private LinearSnapHelper linearSnapHelper = new LinearSnapHelper();

        /**
         * This class's type parameter does not shadow ItemListDiscoverTypeCartoon9Binding, so the
         * imported binding class is used here.
         */
        public Viewholder9(@NonNull ItemListDiscoverTypeCartoon9Binding binding) {
            super((ViewDataBinding) binding);
            linearSnapHelper.attachToRecyclerView(((ItemListDiscoverTypeCartoon9Binding) binding).rcvList);
        }
    }

    public List<BaseBlockType> getDatas() {
        // Returns the live list, not a copy. Changing it needs a matching notify call.
        return datas;
    }

    public void setDatas(List<BaseBlockType> datas) {
        // Replaces the list without any notify call, so the caller must refresh the view. A null
        // value is allowed and reads as no rows.
        this.datas = datas;
    }

    /**
     * Receives the taps forwarded by the bindType handlers, DiscoverAdapter$1 and
     * DiscoverAdapter$10.
     */
    public interface OnDataClickListener {
        void clickCartoon(CartoonInfo cartoonInfo);

        /**
         * action is 2 when the cartoon's collect status was 1 at tap time, and 1 otherwise.
         */
        void clickCollect(CartoonInfo cartoonInfo, int action);

        /**
         * Gets UserInfo.getUuid() from inner rows of type-8 blocks.
         */
        void clickPerson(long personUid);

        /**
         * Called on type-9 title taps with that block's full rank list.
         */
        void clickToRank(String rankId, String rankName, String titleActUrl, List<BlockDataType9RankList> rankList);

        /**
         * Called only with a non-empty URL.
         */
        void clickActUrl(String actUrl);
    }
}
