/*
 * Fills the user-info edit form. The constructor resolves the layout's views into slots, hands
 * them to the base class and schedules a first pass. setUserInfo, or setVariable with id 1, stores
 * a user and marks it dirty. executeBindings then copies the nickname, signature and avatar URL
 * into the views. A long of dirty bits, guarded by the instance lock, links the setters to the
 * pass: 0x1 means a new user and 0x2 a full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

/**
 * Binding of layout activity_edit_userinfo (the class AppDataBinderMapper creates for it): maps its views into
 * the fields of ActivityEditUserinfoBinding and fills the form from the user info it is given.
 */
public class ActivityEditUserinfoBinding2 extends ActivityEditUserinfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Gives each view id its slot in the bindings array; slots 1 to 10 come from here, and slot 0,
    // the root layout, has no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name_edit, 1);
    sViewsWithIds.put(R.id.intro_edit, 2);
    sViewsWithIds.put(R.id.container_layout, 3);
    sViewsWithIds.put(R.id.image_view, 4);
    sViewsWithIds.put(R.id.avatar_view, 5);
    sViewsWithIds.put(R.id.info_layout, 6);
    sViewsWithIds.put(R.id.text_first, 7);
    sViewsWithIds.put(R.id.text_second, 8);
    sViewsWithIds.put(R.id.text_third, 9);
    sViewsWithIds.put(R.id.text_fourth, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports work until the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityEditUserinfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root at 0 plus the ten id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityEditUserinfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: no observable is registered, matching onFieldChange, which never
    // handles a change.
    super(bindingComponent, root, 0,
        (android.widget.EditText) bindings[1],
        (android.widget.EditText) bindings[2],
        (android.widget.FrameLayout) bindings[3],
        (android.widget.ImageView) bindings[4],
        (com.xiaomi.evrifen.widget.CircleImageView) bindings[5],
        (android.widget.LinearLayout) bindings[6],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[10]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the form is bound even if no user is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs; 0x2 alone triggers the work because executeBindings tests both
      // bits with the mask 0x3.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 1 is the user info; any other id returns false and changes nothing.
    if (1 == variableId) {
      setUserInfo((com.xiaomi.evrifen.bean.UserInfo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserInfo(@Nullable com.xiaomi.evrifen.bean.UserInfo userInfo) {
    this.mUserInfo = userInfo;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and clearing in one locked step means a setter that runs during this pass marks a
      // fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.xiaomi.evrifen.bean.UserInfo userInfo = mUserInfo;
    // The user's nickname, signature and avatar fill the edit form.
    if ((dirtyFlags & 0x3L) != 0) {
      java.lang.String nickname = null;
      java.lang.String signature = null;
      java.lang.String headImgUrl = null;
      // A null user leaves all three values null, so both edit texts are set to null and the
      // loader gets a null URL with the two placeholder drawables.
      if (userInfo != null) {
        nickname = userInfo.getNickname();
        signature = userInfo.getSignature();
        headImgUrl = userInfo.getHeadImgUrl();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, nickname);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introEdit, signature);
      com.xiaomi.evrifen.widget.CircleImageView.loadImage(this.avatarView, headImgUrl, null,
          getDrawableFromResource(this.avatarView, R.drawable.icon_person_empty),
          getDrawableFromResource(this.avatarView, R.drawable.icon_person_empty_error),
          null, null, null, null, null);
    }
  }
}
