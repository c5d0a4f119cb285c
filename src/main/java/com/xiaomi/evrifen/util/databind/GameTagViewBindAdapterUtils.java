/*
 * Data binding adapter that shows up to three tag names on a GameTagView and hides the view when
 * the tag list is empty.
 */
package com.xiaomi.evrifen.util.databind;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.bean.TagInfo;
import com.xiaomi.evrifen.widget.GameTagView;

import java.util.ArrayList;
import java.util.List;

public class GameTagViewBindAdapterUtils {

    @BindingAdapter("bindTag")
    public static void bindTag(GameTagView gameTagView, List<TagInfo> data) {
        if (CommonUtils.isEmpty(data)) {
            gameTagView.setVisibility(View.GONE);
        } else {
            gameTagView.setVisibility(View.VISIBLE);
            gameTagView.changeRankStyle();
            // Only the first three tags are shown: a list of five gives the names at indexes 0 to
            // 2, and a list of two gives both.
            int maxTagCount = data.size() <= 3 ? data.size() : 3;
            List<String> tags = new ArrayList<>(maxTagCount);
            for (int i = 0; i < maxTagCount; i++) {
                tags.add(data.get(i).name);
            }
            gameTagView.bindTag(tags);
        }
    }

}
