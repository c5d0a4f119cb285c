/*
 * Binds one UserInfo variable into a top-bar layout whose view fields come from its superclass. A
 * bitmask guarded by synchronized(this) records pending work: 0x1 from setUserInfo and 0x2 from
 * invalidateAll. executeBindings snapshots and clears the mask. When either bit was set, it loads
 * the user's head image URL into rightIcon through CircleImageView.loadImage, along with two
 * placeholder drawables.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.CircleImageView;

public class UserInfoBinding extends TodayTopbarBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 of the bindings array come from this id table; slots 0 and 1, the root and
        // the image view cast in the constructor, are not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_bar, 2);
        sViewsWithIds.put(R.id.categoryTv, 3);
        sViewsWithIds.put(R.id.search_tv, 4);
        sViewsWithIds.put(R.id.fl_head, 5);
    }

    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public UserInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public UserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (com.xiaomi.evrifen.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.xiaomi.evrifen.view.viewpager.TodayViewPagerScrollTabBar) bindings[2]
            , (com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout) bindings[0]
            );
        this.rightIcon.setTag(null);
        this.immerseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; since executeBindings tests the mask 0x3, bit 0x2 alone
                // triggers a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognised; any other id returns false and changes nothing.
        if (1 == variableId) {
            setUserInfo((com.xiaomi.evrifen.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.xiaomi.evrifen.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
 
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter call made during the pass sets a
            // fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xiaomi.evrifen.bean.UserInfo userInfo = mUserInfo;
        java.lang.String userInfoHeadImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



            if (userInfo != null) {
                // read userInfo.headImgUrl
                userInfoHeadImgUrl = userInfo.getHeadImgUrl();
            }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setUserInfo the mask is 0x1, and 0x1 & 0x3 is nonzero, so this runs;
            // with a null UserInfo the URL passed is null.
            CircleImageView.loadImage(this.rightIcon, userInfoHeadImgUrl, null, getDrawableFromResource(this.rightIcon, R.drawable.icon_person_empty), getDrawableFromResource(this.rightIcon, R.drawable.icon_person_empty_error), null, null, null, null, null);
        }
    }
}
