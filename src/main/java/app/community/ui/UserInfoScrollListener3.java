/*
 * On every scroll change, posts a ShowOrHideUserinfoEvent to "rx_tag_show_hide_user_info": true
 * once the vertical offset passes the bottom of the header layout in the footer binding, false
 * otherwise.
 */
package app.community.ui;

import androidx.core.widget.NestedScrollView;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.bean.rxevent.ShowOrHideUserinfoEvent;

public class UserInfoScrollListener3 implements NestedScrollView.OnScrollChangeListener {
    public final CommunityDetailUrlFragment fragment;

    public UserInfoScrollListener3(CommunityDetailUrlFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The comparison is strict, so at exactly the header's bottom false is posted. An event
        // goes out on every callback, even when the value has not changed.
        if (scrollY > CommunityDetailUrlFragment.getBinding(fragment).footerBinding.headerLayout.getBottom()){
            ShowOrHideUserinfoEvent showOrHideUserinfoEvent = new ShowOrHideUserinfoEvent(true);
            RxBus.get().post("rx_tag_show_hide_user_info",showOrHideUserinfoEvent);
        }else{
            ShowOrHideUserinfoEvent showOrHideUserinfoEvent = new ShowOrHideUserinfoEvent(false);
            RxBus.get().post("rx_tag_show_hide_user_info",showOrHideUserinfoEvent);
        }
    }
}
