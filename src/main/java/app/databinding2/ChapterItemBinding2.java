/*
 * Binds one CartoonChapter to a chapter row by showing or hiding stateIcon and choosing its lock
 * drawable. setChapter, which setVariable also reaches with id 6, stores the chapter, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the lock. When either bit is set, it reads is_pay and hasPaid and writes the
 * drawable and visibility of stateIcon. The superclass receives the container, the ImageView from
 * slot 3 and the TextView from slot 2.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonChapter;

/**
 * 章节item布局
 */
public class ChapterItemBinding2 extends CatalogItemBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  @NonNull
  public final ImageView stateIcon;

  static {
    // View ids fill slots 2 and 3; slots 0 (container) and 1 (stateIcon) are not listed here.
    sViewsWithIds.put(R.id.tv_chapter, 2);
    sViewsWithIds.put(R.id.iv_chapter_state, 3);
  }

  public ChapterItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size, covering slots 0 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ChapterItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[2]);
    this.itemContainer.setTag(null);
    this.stateIcon = (android.widget.ImageView) bindings[1];
    this.stateIcon.setTag(null);
    setRootTag(root);
    // Starting with bit 0x2 makes the first executeBindings set stateIcon even before setChapter;
    // with no chapter, is_pay stays 0 and the icon becomes GONE.
    invalidateAll();
  }

  @Override
  public void setChapter(@Nullable CartoonChapter chapter) {
    this.mChapter = chapter;
    // The bit is ORed under the same lock that executeBindings uses to take and clear the flags.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // 6 is the property id that setVariable also maps to this setter.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int chapterIsPay = 0;
    int iconLockIsPayInt0 = 0;
    boolean chapterHasPaid = false;
    android.graphics.drawable.Drawable iconLockChapterHasPaid = null;
    CartoonChapter chapter = this.mChapter;

    // 0x3 matches either a new chapter (0x1) or a full invalidation (0x2).
    if ((dirtyFlags & 0x3L) != 0) {


      if (chapter != null) {
        // read chapter.isPay
        chapterIsPay = chapter.getIs_pay();
      }
      // Only is_pay equal to 1 marks a pay chapter; 0, or any other value, hides the icon.
      boolean iconLockIsPay = (chapterIsPay == 1);
      if ((dirtyFlags & 0x3L) != 0) {
        if (iconLockIsPay) {
          // These bits, and 0x40/0x80 below, change only the local copy; of them only 0x20 is
          // tested, to decide whether hasPaid is read.
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x10L;
        }
      }


      // read chapter.isPay == 1 ? View.VISIBLE : View.GONE
      iconLockIsPayInt0 = ((iconLockIsPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


      // hasPaid is read only for pay chapters; for other chapters chapterHasPaid stays false.
      if ((dirtyFlags & 0x20L) != 0) {

        if (chapter != null) {
          // read chapter.hasPaid
          chapterHasPaid = chapter.isHasPaid();
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        // Examples: is_pay 1 with hasPaid true gives a VISIBLE icon_unlock; is_pay 1 with hasPaid
        // false gives icon_lock; is_pay 0 gives GONE, with icon_lock set but not shown.
        chapterHasPaid = iconLockIsPay ? chapterHasPaid : false;
        if ((dirtyFlags & 0x3L) != 0) {
          if (chapterHasPaid) {
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x40L;
          }
        }
        // read chapter.hasPaid ? @drawable/icon_unlock : @drawable/icon_lock
        iconLockChapterHasPaid = chapterHasPaid ?
            getDrawableFromResource(this.stateIcon, R.drawable.icon_unlock)
            : getDrawableFromResource(this.stateIcon, R.drawable.icon_lock);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // Both writes happen only when a matching bit was set, so a rebind with no pending change
      // leaves stateIcon untouched.
      ImageViewBindingAdapter.setImageDrawable(this.stateIcon, iconLockChapterHasPaid);
      this.stateIcon.setVisibility(iconLockIsPayInt0);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false and changes nothing.
    if (6 == variableId) {
      setChapter((CartoonChapter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

}
