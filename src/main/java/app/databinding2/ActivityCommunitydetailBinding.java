package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

/**
 * Binding of layout activity_communitydetail (the class AppDataBinderMapper creates for it): maps its views into
 * the fields of CommunityDetailBinding4 and stores the variables the setters are given.
 */
public class ActivityCommunitydetailBinding extends CommunityDetailBinding4 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background_image, 1);
    sViewsWithIds.put(R.id.comment_bar, 2);
    sViewsWithIds.put(R.id.elv_state, 3);
    sViewsWithIds.put(R.id.content_layout, 4);
    sViewsWithIds.put(R.id.title_view, 5);
    sViewsWithIds.put(R.id.author_avatar, 6);
    sViewsWithIds.put(R.id.toolbar_layout, 7);
    sViewsWithIds.put(R.id.back_icon, 8);
    sViewsWithIds.put(R.id.more_icon, 9);
    sViewsWithIds.put(R.id.reply_icon, 10);
    sViewsWithIds.put(R.id.like_icon, 11);
    sViewsWithIds.put(R.id.footer_layout, 12);
    sViewsWithIds.put(R.id.like_count, 13);
    sViewsWithIds.put(R.id.share_count, 14);
    sViewsWithIds.put(R.id.reply_count, 15);
    sViewsWithIds.put(R.id.action_bar, 16);
    sViewsWithIds.put(R.id.title_text, 17);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityCommunitydetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityCommunitydetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[1],
        (android.widget.LinearLayout) bindings[2],
        (com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView) bindings[3],
        (android.widget.FrameLayout) bindings[4],
        (android.widget.TextView) bindings[5],
        (com.xiaomi.evrifen.widget.CircleImageView) bindings[6],
        (com.xiaomi.evrifen.widget.immerselayout.ImmerseFrameLayout) bindings[7],
        (android.widget.ImageView) bindings[8],
        (android.widget.ImageView) bindings[9],
        (android.widget.LinearLayout) bindings[10],
        (android.widget.LinearLayout) bindings[11],
        (com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout) bindings[12],
        (android.widget.TextView) bindings[13],
        (android.widget.TextView) bindings[14],
        (android.widget.TextView) bindings[15],
        (android.widget.RelativeLayout) bindings[16],
        (android.widget.TextView) bindings[17]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setDetail(@Nullable com.xiaomi.evrifen.bean.CartoonCommentDetail detail) {
    this.mDetail = detail;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The layout binds no expressions of its own; the variables are kept for the callers'
    // getters.
  }
}
