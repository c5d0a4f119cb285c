/*
 * Binds a cartoon card. It copies the desc, cover, recommend icon, end or chapter state and name
 * of a CartoonInfo into five views, passes index, rank, ids and count to the exposure layout, and
 * forwards clicks on that layout to a TodayAdapter.OnItemClickListener. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. The listener and name drive no view
 * and are read only when a click arrives in onItemClick.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ExposeBindingAdapters;
import ui.click.PositionClickListener;
import app.ui.adapter.click.TodayAdapter;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.CartoonRecommend;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout;
import com.xiaomi.evrifen.widget.RectImageView;
import com.xiaomi.evrifen.widget.RoundImageView;

public class CartoonCardBinding extends VerticalListItemBinding2 implements PositionClickListener.OnPositionClickListener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();

  static {
    // read_tv is placed at index 6 of the array mapBindings fills through this table; it is the
    // only one of the seven views this class never writes to.
    SPARSE_VIEW_IDS.put(R.id.read_tv, 6);
  }

  // bit mask of the properties that still need to be bound
  public long mDirtyFlags = -1L;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final RectImageView iconImage;

  /**
   * Built once in the constructor and attached to exposeLayout only on a full rebind (bit 0x80);
   * its clicks arrive at onItemClick.
   */
  @Nullable
  public final View.OnClickListener clickListener;

  public CartoonCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 7, INCLUDES, SPARSE_VIEW_IDS));
  }

  public CartoonCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // An observed-field count of 0 means no observable is ever registered, so onFieldChange never
    // has work.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (ExposeLinearLayout) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
    );
    // Clears the tag of each of the six views this class writes to; the view at index 6 is left as
    // found.
    this.titleView.setTag(null);
    this.exposeLayout.setTag(null);
    this.coverImage = (RoundImageView) bindings[1];
    this.coverImage.setTag(null);
    this.iconImage = (RectImageView) bindings[2];
    this.iconImage.setTag(null);
    this.tagView.setTag(null);
    this.commentCountView.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new PositionClickListener(this, 1);
    // Marks everything dirty so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 128 (0x80) is part of every mask executeBindings tests (0xf3, 0xa0, 0x80), so this bit
      // alone refreshes all views; it replaces any pending bits rather than adding to them.
      mDirtyFlags = 128L;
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
    // Returns false for an id this layout does not use; a value of the wrong type for a known id
    // throws ClassCastException from the cast.
    boolean variableSet = true;
    if (45 == variableId) {
      setCount((Integer) variable);
    }
    else if (13 == variableId) {
      setCartoonId((Long) variable);
    }
    else if (9 == variableId) {
      setListener((TodayAdapter.OnItemClickListener) variable);
    }
    else if (48 == variableId) {
      setName((String) variable);
    }
    else if (7 == variableId) {
      setRank((Integer) variable);
    }
    else if (29 == variableId) {
      setCartoonInfo((CartoonInfo) variable);
    }
    else if (38 == variableId) {
      setIndex((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCount(@Nullable Integer count) {
    this.mCount = count;
    synchronized(this) {
      // Setter bits are count 0x1, cartoonId 0x2, listener 0x4, name 0x8, rank 0x10, cartoonInfo
      // 0x20 and index 0x40; setting them under the lock keeps a concurrent executeBindings from
      // losing one between its read and its reset.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  @Override
  public void setCartoonId(@Nullable Long cartoonId) {
    this.mCartoonId = cartoonId;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable TodayAdapter.OnItemClickListener listener) {
    this.mListener = listener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setName(@Nullable String name) {
    this.mName = name;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  @Override
  public void setRank(@Nullable Integer rank) {
    this.mRank = rank;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setCartoonInfo(@Nullable CartoonInfo cartoonInfo) {
    this.mCartoonInfo = cartoonInfo;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  @Override
  public void setIndex(@Nullable Integer index) {
    this.mIndex = index;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no observable slot exists.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags together under the lock means a setter that runs during this
    // pass sets a fresh bit that the next pass binds.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer count = this.mCount;
    Long cartoonId = this.mCartoonId;
    TodayAdapter.OnItemClickListener listener = this.mListener;
    java.lang.String name = this.mName;
    Integer rank = this.mRank;
    CartoonInfo cartoonInfo = this.mCartoonInfo;
    Integer index = this.mIndex;
    long cartoonInfoComicsId = 0;
    java.lang.String cartoonInfoName = null;
    boolean cartoonInfoIsEnd = false;
    java.lang.String stringValueOfIconY = null;
    java.lang.String cartoonInfoDesc = null;
    java.lang.String cartoonInfoCoverY = null;
    java.lang.String activityEndGetStringTagViewGetResour = null;

    // 0xf3 covers count, cartoonId, rank, cartoonInfo, index and full rebind, the inputs of the
    // exposure binding; listener (0x4) and name (0x8) are left out because no view shows them.
    if ((dirtyFlags & 0xf3L) != 0) {
      if ((dirtyFlags & 0xa0L) != 0) {
        CartoonRecommend cartoonInfoRecommend = null;

        if (cartoonInfo != null) {
          // read cartoonInfo.isEnd()
          cartoonInfoIsEnd = cartoonInfo.isEnd();
          // read cartoonInfo.cover_y
          cartoonInfoCoverY = cartoonInfo.getCover_y();
          // read cartoonInfo.name
          cartoonInfoName = cartoonInfo.getName();
          // read cartoonInfo.recommend
          cartoonInfoRecommend = cartoonInfo.getRecommend();
          // read cartoonInfo.desc
          cartoonInfoDesc = cartoonInfo.getDesc();
        }
        // The end state is recorded in the local copy as 0x200 or 0x100 so the tag text below is
        // built from the right resource; a null cartoonInfo counts as not ended.
        if(cartoonInfoIsEnd) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
        // read cartoonInfo.recommend.icon_y
        stringValueOfIconY = (cartoonInfoRecommend != null) ? cartoonInfoRecommend.getIcon_y() : null;
      }
      if (cartoonInfo != null) {
        // read cartoonInfo.comicsId
        cartoonInfoComicsId = cartoonInfo.getComicsId();
      }
    }
    // Example: a cartoon that has not ended, with chapterCount 12, gets activity_update_to
    // formatted with 12; with a null cartoonInfo the count is 0.
    if ((dirtyFlags & 0x100L) != 0) {
      int cartoonInfoChapterCount = 0;
      if (cartoonInfo != null) {
        // read cartoonInfo.chapterCount
        cartoonInfoChapterCount = cartoonInfo.getChapterCount();
      }
      // read (@string/activity_update_to, cartoonInfo.chapterCount)
      activityEndGetStringTagViewGetResour = tagView.getResources().getString(R.string.activity_update_to, cartoonInfoChapterCount);
    }
    // An ended cartoon overwrites that text with activity_end; when 0xa0 is clear the text is set
    // to null, but the tag view is only written under 0xa0 anyway.
    if ((dirtyFlags & 0xa0L) != 0) {
      // read cartoonInfo.isEnd() ? @string/activity_end : (@string/activity_update_to, cartoonInfo.chapterCount)
      if (cartoonInfoIsEnd) {
        activityEndGetStringTagViewGetResour = tagView.getResources().getString(R.string.activity_end);
      }
    }
    else {
      activityEndGetStringTagViewGetResour = null;
    }

    if ((dirtyFlags & 0xa0L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, cartoonInfoDesc);
      RoundImageView.loadImage(this.coverImage, cartoonInfoCoverY, null,
          getDrawableFromResource(this.coverImage, R.drawable.icon_image_placeholder),
          getDrawableFromResource(this.coverImage, R.drawable.icon_image_error), null, null, null,
          null, null, null, null);
      // The recommend icon gets no placeholder or error drawable, only a size from view_dimen_120;
      // a missing recommend passes a null URL.
      RectImageView.loadImage(this.iconImage, stringValueOfIconY, null, null, null,
          this.iconImage.getResources().getDimension(R.dimen.view_dimen_120),
          null, null, null, null, null, null);
      TextViewBindingAdapter.setText(this.tagView, activityEndGetStringTagViewGetResour);
      TextViewBindingAdapter.setText(this.commentCountView, cartoonInfoName);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      this.exposeLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xf3L) != 0) {
      // Runs on any change to its five inputs; with a null cartoonInfo the comics id passed is 0.
      ExposeBindingAdapters.bindExposeLinear(this.exposeLayout, index, rank, cartoonId, cartoonInfoComicsId, count);
    }
  }
  // Listener Stub Implementations

  @Override
  public final void onItemClick(int position, View view) {
    // localize variables for thread safety
    TodayAdapter.OnItemClickListener listener = this.mListener;
    // cartoonInfo != null
    boolean cartoonInfoJavaLangObjectNull = false;
    // listener != null
    boolean listenerJavaLangObjectNull = false;
    // Values are read at click time, not taken from the last bind, so a listener or name set since
    // then is already used; nothing happens unless both listener and cartoonInfo are non-null, and
    // position is ignored.
    java.lang.String name = this.mName;
    CartoonInfo cartoonInfo = this.mCartoonInfo;

    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {

      cartoonInfoJavaLangObjectNull = (cartoonInfo) != (null);
      if (cartoonInfoJavaLangObjectNull) {

        listener.onItemClick(view, cartoonInfo.getComicsId(), name);
      }
    }
  }
}
