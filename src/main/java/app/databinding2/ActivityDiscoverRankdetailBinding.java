/*
 * Shows a rank's cover image and name at the top of its detail page. setTitle and setSubtitle
 * store their strings and mark bits 0x1 and 0x2, and invalidateAll marks 0x4. executeBindings
 * reloads the cover only when the title or everything is dirty, and resets the name only when the
 * subtitle or everything is dirty. Nothing is observed, so the header changes only through these
 * setters.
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
 * Binding of layout activity_discover_rankdetail (the class AppDataBinderMapper creates for it): maps its views into
 * the fields of DiscoverRankDetailBinding and shows the rank's cover and name.
 */
public class ActivityDiscoverRankdetailBinding extends DiscoverRankDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Every view except the root is found by id into slots 1 to 8; slot 0 is the root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.elv_state, 1);
    sViewsWithIds.put(R.id.frame_layout, 2);
    sViewsWithIds.put(R.id.scroll_view, 3);
    sViewsWithIds.put(R.id.cover_image, 4);
    sViewsWithIds.put(R.id.icon_image, 5);
    sViewsWithIds.put(R.id.immerse_container, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.title_view, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityDiscoverRankdetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots, matching indices 0 to 8 as the constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityDiscoverRankdetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView) bindings[1],
        (android.widget.FrameLayout) bindings[2],
        (com.xiaomi.evrifen.widget.HeadNestedScrollView) bindings[3],
        (com.xiaomi.evrifen.widget.RectImageView) bindings[4],
        (android.widget.ImageView) bindings[5],
        (com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout) bindings[6],
        (androidx.recyclerview.widget.RecyclerView) bindings[7],
        (android.widget.TextView) bindings[8]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass runs both the cover and the name branch even
    // before the setters are called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 on its own is enough because it is in both masks executeBindings tests.
      mDirtyFlags = 0x4L;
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
    // No variable is accepted by id; the setters are the only way in.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable java.lang.String title) {
    this.mTitle = title;
    synchronized (this) {
      // Changing only the title sets 0x1, so the next pass reloads the cover but leaves the name
      // untouched.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setSubtitle(@Nullable java.lang.String subtitle) {
    this.mSubtitle = subtitle;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so field changes are ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The activity hands the rank's cover url as title and its name as subtitle.
    java.lang.String icon = mTitle;
    java.lang.String name = mSubtitle;
    // 0x5 is title or all. For example, after setSubtitle alone the flags are 0x2, this test
    // fails, and the image is not reloaded.
    if ((dirtyFlags & 0x5L) != 0) {
      com.xiaomi.evrifen.widget.RectImageView.loadImage(this.coverImage, icon, null,
          getDrawableFromResource(this.coverImage, R.drawable.icon_image_placeholder),
          getDrawableFromResource(this.coverImage, R.drawable.icon_image_placeholder),
          null, null, null, null, null, "width", "top");
    }
    // 0x6 is subtitle or all, so a title change alone leaves the name as it is.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, name);
    }
  }

}
