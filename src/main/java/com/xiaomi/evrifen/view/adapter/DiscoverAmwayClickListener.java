/*
 * Click handler for one adapter row that converts the row's item to a CartoonInfo and passes it to
 * the adapter's current OnItemClickListener.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.xiaomi.evrifen.bean.CartoonInfo;

class DiscoverAmwayClickListener implements View.OnClickListener {
    final DiscoverAmwayAdapter adapter;
    final int position;

    DiscoverAmwayClickListener(DiscoverAmwayAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            // The fastjson round trip copies fields with matching names from the item into a new
            // CartoonInfo.
            adapter.itemClickListener.clickItem(JSON.parseObject(JSON.toJSONString(adapter.cartoonInfos.get(position)), CartoonInfo.class));
        }
    }
}
