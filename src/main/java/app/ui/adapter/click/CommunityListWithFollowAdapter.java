/*
 * Extends the community list with an extra login-state row at position 0, shown unless the user is
 * logged in and rankStatus is true. While that row is shown, the header count and item count each
 * grow by one, and later positions take their view type from the parent at one position lower.
 * updateFollowState sets both flags and refreshes the whole list, because counts and types shift
 * with them.
 */
package app.ui.adapter.click;

import android.content.Context;

import androidx.annotation.NonNull;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunitySupportItem;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.util.concurrent.CopyOnWriteArrayList;

public class CommunityListWithFollowAdapter extends CommunityListAdapter {

    public boolean isLoggedIn = false;
    public boolean rankStatus = true;

    public CommunityListWithFollowAdapter(Context context, CopyOnWriteArrayList<ReportPage> pageStack, CopyOnWriteArrayList<ReportPosInfo> posStack, ReportPage page, boolean isLoggedIn) {
        super(context,  pageStack,  posStack,  page);
        // View type -30 maps to the follow login-state layout, and getItemViewtype returns it for
        // position 0 while the extra row is shown.
        this.supportItems.put(-30, new CommunitySupportItem(-30, R.layout.item_list_community_follow_loginstate));
        this.isLoggedIn = isLoggedIn;
    }

    public void updateFollowState(boolean isLoggedIn, boolean rankStatus) {
        this.isLoggedIn = isLoggedIn;
        this.rankStatus = rankStatus;
        notifyDataSetChanged();
    }

    @Override
    public int getHeaderCount() {
        int superHeader = super.getHeaderCount();
        if (isLoggedIn && rankStatus) {
            return superHeader;
        } else {
            return 1 + superHeader;
        }
    }

    @Override
    public int getItemViewtype(int position) {
        if (isLoggedIn && rankStatus) {
            return super.getItemViewtype(position);
        } else if (position == 0) {
            return -30;
        }

        // For example, with the extra row shown and a parent count of 10, getItemcount gives 11,
        // and position 3 takes the parent's type for position 2.
        return super.getItemViewtype(position - 1);
    }

    @Override
    public int getItemcount() {
        int superCount = super.getItemcount();
        if (isLoggedIn && rankStatus) {
            return superCount;
        } else {
            return 1 + superCount;
        }
    }

    /**
     * Depends on rankStatus alone, so video can autoplay for a user who is not logged in.
     */
    public boolean autoPlayVideo() {
        return rankStatus;
    }

    @Override
    public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        if (isLoggedIn && rankStatus) {
            super.onBindViewholder(holder, position);
        } else {
            // Position 0 is the login-state row here and gets no binding from this class.
            if (position != 0) {
                super.onBindViewholder(holder, position);
            }
        }
    }
}
