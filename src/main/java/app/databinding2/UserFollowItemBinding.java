/*
 * Drives a follow-list row from six setters and one observed select-all flag. Each setter stores
 * its value in an inherited field, ORs its bit under the object lock and requests a rebind. The
 * select-all ObservableBoolean is registered as local field 0 during executeBindings and reports
 * its changes through onFieldChange. executeBindings takes and clears the bits and derives each
 * view value only when a relevant bit is set. It records branch results as extra bits in its local
 * copy, which decide the follow-up checks, then writes only the affected views. Login state and
 * the current user id are read from the UserSession singleton on each pass that needs them.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.account.session.UserSession;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.HistoryEditBean;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.widget.CircleImageView;

/**
 * Binds one user row: avatar and nickname from userInfo, a subtitle, a select checkbox shown in
 * edit mode, and the followView follow button, whose text, colors and visibility depend on follow
 * state and the logged-in user. Dirty bits are 0x1 select-all observable, 0x2 userInfo, 0x4
 * historyEdit, 0x8 itemKey, 0x10 subtitle, 0x20 followStatus, 0x40 mode and 0x80 full refresh.
 */
public class UserFollowItemBinding extends IncludeCommunityUserBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_userinfo and iv_more are found by id into slots 6 and 7.
        sViewsWithIds.put(R.id.ll_userinfo, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final TextView subtitleView;

    public UserFollowItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7. Slots 1 to 3 are the avatar, nickname and subtitle views kept here;
        // the rest go to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public UserFollowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, which updateRegistration(0, ...) uses for the
        // select-all observable.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[6]
            , (CheckBox) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[7]
            );
        this.avatarView = (CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nicknameView = (TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.selectBox.setTag(null);
        this.followView.setTag(null);
        this.headerLayout.setTag(null);
        setRootTag(root);
        // 0x80 matches every mask in executeBindings, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. Unknown ids return
        // false.
        if (1 == variableId) {
            setUserInfo((com.xiaomi.evrifen.bean.UserInfo) variable);
        }
        else if (33 == variableId) {
            setHistoryEdit((com.xiaomi.evrifen.bean.HistoryEditBean) variable);
        }
        else if (69 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setNickName((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setPageCount((java.lang.Integer) variable);
        }
        else if (19 == variableId) {
            setTotalCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.xiaomi.evrifen.bean.UserInfo UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setHistoryEdit(@Nullable com.xiaomi.evrifen.bean.HistoryEditBean HistoryEdit) {
        this.historyEdit = HistoryEdit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        // description is read back as itemKey, the key passed to historyEdit.isChecked.
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setNickName(@Nullable java.lang.String NickName) {
        // nickName is shown as the subtitle text.
        this.nickName = NickName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPageCount(@Nullable java.lang.Integer PageCount) {
        // pageCount is read as followStatus; 0 or null means not followed.
        this.pageCount = PageCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTotalCount(@Nullable java.lang.Integer TotalCount) {
        // totalCount is read as mode; a mode of 1 hides the follow button for other users' rows.
        this.totalCount = TotalCount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the select-all observable registered in executeBindings.
                return onSelectAllChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onSelectAllChanged(androidx.databinding.ObservableBoolean historyEditIsSelectAllObservable0, int fieldId) {
        // Field id 0 is the whole-value change an ObservableBoolean reports. Returning true lets
        // the base class request a rebind with 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so a change arriving mid-pass sets a fresh bit for the
            // next pass. Bits above 0x80 live only in this local copy.
            mDirtyFlags = 0;
        }
        UserInfo userInfo = this.userInfo;
        HistoryEditBean historyEdit = this.historyEdit;
        String itemKey = this.description;
        String subtitle = this.nickName;
        Integer followStatus = this.pageCount;
        Integer mode = this.totalCount;
        String userInfoNickname = null;
        String userInfoHeadImgUrl = null;
        int historyEditEditModeViewVISIBLEViewGONE = 0;
        boolean historyEditIsSelectAllObservableGet = false;
        int nameViewTextColor = 0;
        Drawable nameViewBackground = null;
        String nameViewText = null;
        boolean isCurrentUser = false;
        boolean historyEditIsChecked = false;
        boolean hideForUserOrMode = false;
        boolean hideNameView = false;
        int nameViewVisibility = 0;

        // 0x82 means userInfo or a full refresh changed. A null userInfo leaves the avatar URL and
        // nickname null.
        if ((dirtyFlags & 0x82L) != 0) {
            if(userInfo!= null) {
                // read userInfo.nickname
                userInfoNickname = userInfo.getNickname();
                // read userInfo.headImgUrl
                userInfoHeadImgUrl = userInfo.getHeadImgUrl();
            }
        }
        // 0xe2 covers userInfo, followStatus, mode and full refresh, the inputs of follow-button
        // visibility. 0x2000000 means logged in and gates the user id comparison.
        if ((dirtyFlags & 0xe2L) != 0) {
            // read UserSession.getInstance().isLoggedIn()
            if (UserSession.getInstance().isLoggedIn()) {
                dirtyFlags |= 0x2000000L;
            }
            else {
                dirtyFlags |= 0x1000000L;
            }
        }
        // 0x8d covers select-all, historyEdit, itemKey and full refresh, the inputs of the
        // checkbox.
        if ((dirtyFlags & 0x8dL) != 0) {
            ObservableBoolean historyEditIsSelectAllObservable = null;
            if (historyEdit != null) {
                // read historyEdit.isSelectAllObservable
                historyEditIsSelectAllObservable = historyEdit.isSelectAllObservable();
            }
            // Registers the current observable as local field 0, replacing any earlier one. A null
            // historyEdit passes null and so stops observing.
            updateRegistration(0, historyEditIsSelectAllObservable);

            if (historyEditIsSelectAllObservable != null) {
                // read historyEdit.isSelectAllObservable.get()
                historyEditIsSelectAllObservableGet = historyEditIsSelectAllObservable.get();
            }
            // 0x100000 (not all selected) gates the per-item isChecked lookup below.
            if(historyEditIsSelectAllObservableGet) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
            // Edit mode is read only on a historyEdit change or a full refresh. It is not
            // observed, so toggling it on the same object shows only after setHistoryEdit or
            // invalidateAll.
            if ((dirtyFlags & 0x84L) != 0) {
                boolean historyEditEditMode = false;
                if (historyEdit != null) {
                    // read historyEdit.isEditMode()
                    historyEditEditMode = historyEdit.isEditMode();
                }
                // A null historyEdit counts as not in edit mode, which leaves the checkbox GONE.
                if(historyEditEditMode) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // read historyEdit.isEditMode() ? View.VISIBLE : View.GONE
                historyEditEditModeViewVISIBLEViewGONE = historyEditEditMode ? View.VISIBLE : View.GONE;
            }
        }
        // 0xa0 means followStatus or a full refresh changed. safeUnbox turns null into 0, so a
        // null status shows the not-followed look.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read followStatus == 0
            boolean followStatusZero = ViewDataBinding.safeUnbox(followStatus) == 0;
            if(followStatusZero) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
            }
            // Example: followStatus 0 gives color_A775F4 text on the _10 background with
            // action_follow. Any other value gives white text on the _100 background with
            // action_followed.
            if(followStatusZero) {
                nameViewTextColor = getColorFromResource(followView, R.color.color_A775F4);
                nameViewBackground = getDrawableFromResource(followView, R.drawable.bg_corner_45_solid_a775f4_10);
                nameViewText = followView.getResources().getString(R.string.action_follow);
            }
            else {
                nameViewTextColor = getColorFromResource(followView, R.color.white);
                nameViewBackground = getDrawableFromResource(followView, R.drawable.bg_corner_45_solid_a775f4_100);
                nameViewText = followView.getResources().getString(R.string.action_followed);
            }
        }
        // Runs only when logged in. A null userInfo leaves uuid at 0, and that 0 is compared with
        // the session user id.
        if ((dirtyFlags & 0x2000000L) != 0) {
            // read userInfo.getUuid() == UserSession.getInstance().getUserId()
            long userInfoUuid = 0L;
            if (userInfo != null) {
                userInfoUuid = userInfo.getUuid();
            }
            isCurrentUser = UserSession.getInstance().getUserId() == userInfoUuid;
        }
        // Runs only when select-all is off and historyEdit is present; otherwise the value stays
        // false.
        if ((dirtyFlags & 0x100000L) != 0 && historyEdit != null) {
            // read historyEdit.isChecked(itemKey)
            historyEditIsChecked = historyEdit.isChecked(itemKey);
        }
        // Select-all on forces the box checked. Outside the mask the value is reset, and it is not
        // applied then.
        if ((dirtyFlags & 0x8dL) != 0) {
            if (historyEditIsSelectAllObservableGet) {
                historyEditIsChecked = true;
            }
        }
        else {
            historyEditIsChecked = false;
        }
        // A logged-out session never counts as the current user. 0x1000 (not the current user)
        // gates the mode test.
        if ((dirtyFlags & 0xe2L) != 0) {
            if (!UserSession.getInstance().isLoggedIn()) {
                isCurrentUser = false;
            }
            if(isCurrentUser) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        else {
            isCurrentUser = false;
        }
        // read mode == 1
        if ((dirtyFlags & 0x1000L) != 0 && ViewDataBinding.safeUnbox(mode) == 1) {
            // mode 1 hides the button on rows that are not the current user. safeUnbox maps a null
            // mode to 0, which does not hide it.
            hideForUserOrMode = true;
        }
        // The current user's own row is hidden. 0x400000 (not hidden so far) gates the
        // followStatus test.
        if ((dirtyFlags & 0xe2L) != 0) {
            if (isCurrentUser) {
                hideForUserOrMode = true;
            }
            if(hideForUserOrMode) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        else {
            hideForUserOrMode = false;
        }
        // read followStatus != 0
        if ((dirtyFlags & 0x400000L) != 0 && ViewDataBinding.safeUnbox(followStatus) != 0) {
            // An already followed user, with followStatus other than 0, also hides the button.
            hideNameView = true;
        }
        if ((dirtyFlags & 0xe2L) != 0) {
            if (hideForUserOrMode) {
                hideNameView = true;
            }
            if(hideNameView) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            // Worked case: logged out, mode 0 and followStatus 0 give VISIBLE, and changing
            // followStatus or mode to 1 gives GONE. The button shows only when followStatus is 0
            // or null, mode is not 1 and the row is not the logged-in user.
            nameViewVisibility = hideNameView ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x82L) != 0) {
            // The empty-person drawables serve as the placeholder and error images. A null URL is
            // passed through unchanged.
            CircleImageView.loadImage(this.avatarView, userInfoHeadImgUrl, null, getDrawableFromResource(this.avatarView, R.drawable.icon_person_empty), getDrawableFromResource(this.avatarView, R.drawable.icon_person_empty_error), null, null, null, null, null);
            TextViewBindingAdapter.setText(this.nicknameView, userInfoNickname);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x8dL) != 0) {
            // Applied on select-all, historyEdit, itemKey or full-refresh changes, so a select-all
            // toggle updates the box without another setHistoryEdit call.
            CompoundButtonBindingAdapter.setChecked(this.selectBox, historyEditIsChecked);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.selectBox.setVisibility(historyEditEditModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Text, color and background change only with followStatus or a full refresh,
            // separately from the visibility computed from login state.
            TextViewBindingAdapter.setText(this.followView, nameViewText);
            this.followView.setTextColor(nameViewTextColor);
            ViewBindingAdapter.setBackground(this.followView, nameViewBackground);
        }
        if ((dirtyFlags & 0xe2L) != 0) {
            // Visibility uses the wider 0xe2 mask because it also depends on userInfo and mode.
            this.followView.setVisibility(nameViewVisibility);
        }
    }
}
