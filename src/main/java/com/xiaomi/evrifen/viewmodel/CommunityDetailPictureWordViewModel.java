/*
 * Flattens a comment detail's horizontal content entries into one list of display items and
 * publishes it through the contents holder.
 */
package com.xiaomi.evrifen.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.bean.MixedContent;
import com.xiaomi.evrifen.bean.communitydetail.BaseCommunityType;

import java.util.ArrayList;
import java.util.List;

public class CommunityDetailPictureWordViewModel extends CommunityDetailBaseViewModel {
    public MutableLiveData<List<BaseCommunityType>> contents = new MutableLiveData<>();

    /**
     * A null detail leaves contents untouched. A detail with no content, or with an empty
     * horizontal list, still publishes an empty list, so observers get an update.
     */
    public void loadContent(CartoonCommentDetail detail) {
        if (null == detail) {
            return;
        }
        List<BaseCommunityType> list = new ArrayList<>();
        if (null != detail.getContent()) {
            List<MixedContent.CommentContent> images = detail.getContent().getHorizontal();
            if (!CommonUtils.isEmpty(images)) {
                list.addAll(images);
            }
        }
        contents.setValue(list);
    }

    public MutableLiveData<List<BaseCommunityType>> getContents() {
        return contents;
    }
}
