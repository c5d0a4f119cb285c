/*
 * Binds a UserInfo and a list of highlight tags onto a search-result row made of an avatar, a
 * nickname, a sex icon and a signature. Tag highlighting is applied to the two text views. setUser
 * sets 0x1, setTags sets 0x2 and invalidateAll sets 0x4, and each schedules a pass.
 * executeBindings copies and clears the flags, rewrites the avatar, texts and icon when any bit of
 * 0x5 is set, and reapplies highlighting when any bit of 0x7 is set. Bits 0x20/0x40 and 0x10/0x8
 * are set only in the local copy, to record which branch of the sex expression was taken.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.widget.CircleImageView;

import java.util.List;

import app.binding.ViewBindingAdapters;

public class UserInfoItemBinding extends ItemSearchPersonTypeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }
    // views
    @NonNull
    public final com.xiaomi.evrifen.widget.CircleImageView avatarView;
    @NonNull
    public final android.widget.TextView nicknameView;
    @NonNull
    public final android.widget.ImageView sexView;
    @NonNull
    public final android.widget.TextView signatureView;

    public UserInfoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and four child views, found by tag because both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public UserInfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.avatarView = (com.xiaomi.evrifen.widget.CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.sexView = (android.widget.ImageView) bindings[3];
        this.sexView.setTag(null);
        this.signatureView = (android.widget.TextView) bindings[4];
        this.signatureView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x7 masks, so the first pass binds the user
                // and the tags.
                mDirtyFlags = 0x4L;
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
        // 6 selects the user and 62 the tags; the cast to List<String> is not checked at runtime,
        // and any other id returns false.
        if (6 == variableId) {
            setUser((UserInfo) variable);
        }
        else if (62 == variableId) {
            setTags((List<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserInfo user) {
        this.user = user;
        synchronized(this) {
            // OR-ing keeps any pending tag or full-rebind bit, so one pass serves every change
            // made so far.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setTags(@Nullable List<String> tags) {
        this.tags = tags;
        synchronized(this) {
            // A tag-only change sets 0x2, which lies outside the 0x5 mask, so only the
            // highlighting block reruns and the texts are not reset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xiaomi.evrifen.bean.UserInfo user = this.user;
        java.util.List<java.lang.String> tags = this.tags;
        // These defaults are used when user is null: sex stays 0, userSexZero becomes true and the
        // icon is cleared.
        boolean userSexMale = true;
        Drawable userSexZeroNullSexViewDrawable = null;
        long sex = 0;
        java.lang.String headImgUrl = null;
        java.lang.String signature = null;
        java.lang.String nickname = null;
        boolean userSexZero = false;
        Drawable sexViewDrawable = null;

        // For example, after setUser alone the flags are 0x1, and 0x1 & 0x5 = 1, so the user
        // fields are read.
        if ((dirtyFlags & 0x5L) != 0) {

                if (user != null) {
                    // read user.headImgUrl
                    headImgUrl = user.getHeadImgUrl();
                    // read user.sex
                    sex = user.getSex();
                    // read user.nickname
                    nickname = user.getNickname();
                    // read user.signature
                    signature = user.getSignature();
                }

                // read user.sex == 0
                userSexZero = (sex) == (0L);
            if((dirtyFlags & 0x5L) != 0) {
                if(userSexZero) {
                        // When sex is 0 the local copy gets 0x40; any other value gets 0x20, which
                        // is the only case where the male/female lookup below runs.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // For sex 1 the male drawable is chosen; any other nonzero value, for example 2, makes
        // userSexMale false and selects the female drawable.
        if ((dirtyFlags & 0x20L) != 0) {

                // read user.sex == 1
                userSexMale = (sex) == (1L);
            if((dirtyFlags & 0x20L) != 0) {
                if(userSexMale) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read user.sex == 1 ? (R.drawable.icon_male_search) : (R.drawable.icon_female_search)
                sexViewDrawable = ((userSexMale) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(sexView, R.drawable.icon_male_search)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(sexView, R.drawable.icon_female_search)));
        }
        // The combined result is null for sex 0 and otherwise the drawable picked above; a null
        // user also ends up null.
        if ((dirtyFlags & 0x5L) != 0) {

                // read user.sex == 0 ? null : sexViewDrawable
                userSexZeroNullSexViewDrawable = ((userSexZero) ? (null) : (sexViewDrawable));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The empty-person drawables act as placeholder and error images while the URL loads
            // or if it fails; a null URL is passed through unchanged.
            CircleImageView.loadImage(this.avatarView, headImgUrl, null, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.avatarView, R.drawable.icon_person_empty), androidx.databinding.ViewDataBinding.getDrawableFromResource(this.avatarView, R.drawable.icon_person_empty_error), 
            null,
            null,
            null, 
            null, 
           null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, nickname);
            // A null drawable clears any icon left over from a user this row showed earlier.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sexView, userSexZeroNullSexViewDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureView, signature);
        }
        // 0x7 covers a changed user (0x1), changed tags (0x2) or a full invalidation (0x4). It runs
        // after the text is set in the same pass, so a user-only change reapplies the highlighting.
        if ((dirtyFlags & 0x7L) != 0) {

            // Both text views get the same tag list, and a null list is passed to the adapter as
            // it is.
            ViewBindingAdapters.bindHighlightKeys(this.nicknameView, tags);
            ViewBindingAdapters.bindHighlightKeys(this.signatureView, tags);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): tags
        flag 2 (0x4L): null
        flag 3 (0x8L): user.sex == 1 ? R.drawable.icon_male_search : R.drawable.icon_female_search
        flag 4 (0x10L): user.sex == 1 ? R.drawable.icon_male_search : R.drawable.icon_female_search
        flag 5 (0x20L): user.sex == 0 ? null : (user.sex == 1 ? R.drawable.icon_male_search : R.drawable.icon_female_search)
        flag 6 (0x40L): user.sex == 0 ? null : (user.sex == 1 ? R.drawable.icon_male_search : R.drawable.icon_female_search)
    flag mapping end*/
}
