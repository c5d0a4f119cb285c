/*
 * Tells subscribers whether to show the user info by posting a ShowOrHideUserinfoEvent on RxBus
 * each time the vote detail's scroll position changes. The event's flag depends on how far the
 * view has scrolled relative to the header.
 */
package app.community.ui;

import androidx.core.widget.NestedScrollView;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.bean.rxevent.ShowOrHideUserinfoEvent;

/**
 * UserInfoScrollListener - 社区投票界面用户信息滚动监听器
 *
 * describe: 监听NestedScrollView的滚动事件
 * develop: 当NestedScrollView滚动到一定位置时，显示用户信息，否则隐藏用户信息
 */
public class UserInfoScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final CommunityVoteFragment owner;

    public UserInfoScrollListener(CommunityVoteFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, final int scrollY, int oldScrollX, int oldScrollY) {
        // Shows the user info only after the scroll offset passes the header layout's bottom edge.
        // For example, with the header bottom at 300 px, scrollY 301 posts true and scrollY 300
        // posts false.
        if (scrollY > CommunityVoteFragment.getBinding(owner).topBar.headerLayout.getBottom()) {
            ShowOrHideUserinfoEvent event = new ShowOrHideUserinfoEvent(true);
            // Posts on every scroll change, even when visibility has not changed, under the tag
            // "rx_tag_show_hide_user_info", which subscribers must match exactly.
            RxBus.get().post("rx_tag_show_hide_user_info", event);
        } else {
            ShowOrHideUserinfoEvent event = new ShowOrHideUserinfoEvent(false);
            RxBus.get().post("rx_tag_show_hide_user_info", event);
        }

    }


}
