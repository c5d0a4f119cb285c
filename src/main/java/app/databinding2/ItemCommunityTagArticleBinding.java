/*
 * Fills one article row from three variables: index, position and a CommunityTagArticleBean. Each
 * setter stores its value, sets its own dirty bit (index 0x1, position 0x2, article 0x4), notifies
 * its property id and requests a rebind. setVariable routes ids 45, 2 and 6 to these setters.
 * invalidateAll sets 0x8, and every mask in executeBindings includes that bit, so a full pass
 * refreshes all four views. executeBindings takes and clears the flags under the lock, computes a
 * value only when its mask matches, and then writes only those views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.bean.CommunityTagArticleBean;

public class ItemCommunityTagArticleBinding extends AlbumArticleBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;
  /**
   * Null here, so mapBindings gets no id-to-slot table for this layout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout container3;
  @NonNull
  public final TextView countText;
  @NonNull
  public final TextView indexText;
  @NonNull
  public final TextView titleText;

  public ItemCommunityTagArticleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: slot 0 is the container and slots 1 to 4 fill the fields below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemCommunityTagArticleBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0]);
    // container is the superclass field bound from slot 0.
    this.container.setTag(null);
    this.container3 = (android.widget.LinearLayout) bindings[1];
    this.container3.setTag(null);
    this.countText = (android.widget.TextView) bindings[2];
    this.countText.setTag(null);
    this.indexText = (android.widget.TextView) bindings[3];
    this.indexText.setTag(null);
    this.titleText = (android.widget.TextView) bindings[4];
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setArticle(@Nullable CommunityTagArticleBean article) {
    this.article = article;
    synchronized (this) {
      // 0x4 combines with 0x8 in mask 0xc, which controls the title.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setIndex(@Nullable Integer index) {
    this.index = index;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer position) {
    this.position = position;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer index = this.index;
    java.lang.Integer position = this.position;
    CommunityTagArticleBean article = this.article;
    int indexGoneVISIBLEGone = 0;
    java.lang.String articleTitle = null;
    java.lang.String stringValueOfIndex;

    // 0x9 is the index bit 0x1 or the full-invalidation bit 0x8.
    if ((dirtyFlags & 0x9L) != 0) {
      // read safeUnbox(index)
      int indexUnboxed = ViewDataBinding.safeUnbox(index);
      // read String.valueOf(index)
      stringValueOfIndex = java.lang.String.valueOf(indexUnboxed);
      // Example: index 1 gives "1" with container3 VISIBLE; index 3 gives "3" with container3
      // GONE.
      boolean indexEqualsOne = (indexUnboxed == 1);
      if ((dirtyFlags & 0x9L) != 0) {
        if (indexEqualsOne) {
          // 0x10 and 0x20 change only the local copy and are not tested afterwards.
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      // read index == 1 ? View.VISIBLE : View.GONE
      indexGoneVISIBLEGone = ((indexEqualsOne) ? (View.VISIBLE) : (View.GONE));
    } else {
      stringValueOfIndex = null;
    }
    java.lang.String stringValueOfPositionBoxeduseVarargs0;
    // 0xa is 0x2 or 0x8; position 7 gives "(7)", and a null position gives "(0)" through
    // safeUnbox.
    if ((dirtyFlags & 0xaL) != 0) {
      // read "(" + position + ")"
      java.lang.String positionPrefix = "(" + java.lang.String.valueOf(ViewDataBinding.safeUnbox(position));
      stringValueOfPositionBoxeduseVarargs0 = positionPrefix + ")";
    } else {
      stringValueOfPositionBoxeduseVarargs0 = null;
    }
    // 0xc is 0x4 or 0x8; a null article leaves articleTitle null, and that null is passed to the
    // title view.
    if ((dirtyFlags & 0xcL) != 0) {

      if (article != null) {
        // read article.articleTitle
        articleTitle = article.getArticleTitle();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x9L) != 0) {
      // container3 visibility and indexText always change together, because both come from the
      // same index pass.
      this.container3.setVisibility(indexGoneVISIBLEGone);
      TextViewBindingAdapter.setText(this.indexText, stringValueOfIndex);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.countText, stringValueOfPositionBoxeduseVarargs0);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, articleTitle);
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
      // Sets only 0x8, the bit shared by all three masks, so the next pass rewrites every view.
      mDirtyFlags = 0x8L;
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
    if (45 == variableId) {
      setIndex((java.lang.Integer) variable);
    } else if (2 == variableId) {
      setPosition((java.lang.Integer) variable);
    } else if (6 == variableId) {
      setArticle((com.xiaomi.evrifen.bean.CommunityTagArticleBean) variable);
    } else {
      // An unknown id returns false and changes nothing.
      variableSet = false;
    }
    return variableSet;
  }

}
