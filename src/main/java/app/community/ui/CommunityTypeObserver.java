/*
 * Passes each new list of community detail items to the host fragment's picture-word adapter,
 * which receives the whole list through setList.
 */
package app.community.ui;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.bean.communitydetail.BaseCommunityType;

import java.util.List;

public class CommunityTypeObserver implements Observer<List<BaseCommunityType>> {
    public final CommunityDetailPictureWordFragment host;

    public CommunityTypeObserver(CommunityDetailPictureWordFragment host){
        this.host = host;
    }

    @Override
    public void onChanged(List<BaseCommunityType> data) {
        host.pictureWordAdapter.setList(data);
    }
}
