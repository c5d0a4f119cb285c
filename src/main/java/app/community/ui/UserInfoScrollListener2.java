/*
 * Tells other screens, over RxBus, whether the scroll has passed the user header, so they can show
 * or hide the user info.
 */
package app.community.ui;

import androidx.core.widget.NestedScrollView;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.bean.rxevent.ShowOrHideUserinfoEvent;

public class UserInfoScrollListener2 implements NestedScrollView.OnScrollChangeListener{
    public final CommunityDetailPictureWordFragment fragment;

    public UserInfoScrollListener2(CommunityDetailPictureWordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // A strict comparison: with the header bottom at 300, scrollY 301 posts true and scrollY
        // 300 posts false.
        if (scrollY > CommunityDetailPictureWordFragment.getBinding(fragment).communityUser.headerLayout.getBottom()) {
            ShowOrHideUserinfoEvent event = new ShowOrHideUserinfoEvent(true);
            // An event is posted on every scroll change, not only when the header edge is crossed,
            // so subscribers receive repeated identical values.
            RxBus.get().post("rx_tag_show_hide_user_info", event);
        } else {
            ShowOrHideUserinfoEvent event = new ShowOrHideUserinfoEvent(false);
            RxBus.get().post("rx_tag_show_hide_user_info", event);
        }
    }
}
