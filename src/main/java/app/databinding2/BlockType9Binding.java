/*
 * Binds a BlockDataType9 to a discovery block item: the title text, an icon image, and the
 * visibility of both the root layout and the inherited banner list. Calling setBlockData or
 * invalidateAll sets a dirty bit under the object's lock and then requests a rebind.
 * executeBindings later takes and clears those bits, reads the title, icon and ranks from the
 * data, and writes them to the views. The block is shown only when its rank list is non-null and
 * non-empty, so a null block, null ranks or an empty list all hide it.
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

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.block.BlockDataType9;
import com.xiaomi.evrifen.bean.block.BlockDataType9RankList;
import com.xiaomi.evrifen.widget.HorizontalBannerRecyclerView;
import com.xiaomi.evrifen.widget.RectImageView;

import java.util.List;

public class BlockType9Binding extends ItemDiscoverCartoon9Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
  // ll_more has no binding tag, so mapping its id to slot 4 lets mapBindings place it at
  // bindings[4], which is passed up as the inherited LinearLayout.
  sViewsWithIds.put(R.id.ll_more, 4);
    }

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RectImageView ivIcon;

  @NonNull
  public final TextView titleText;

  public BlockType9Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are used: indices 0 to 2 hold the tagged root, icon and title, index 3 holds the
    // banner list, and index 4 holds the view with id ll_more.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public BlockType9Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      ,(LinearLayout) bindings[4]
      ,(HorizontalBannerRecyclerView) bindings[3]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    // Each view's binding tag is cleared once the view has been found and stored in its field.
    this.rootLayout.setTag(null);
    this.ivIcon = (RectImageView) bindings[1];
    this.ivIcon.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.bannerList.setTag(null);
    setRootTag(root);
    // The first rebind happens only because invalidateAll sets a dirty bit here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means "rebind everything", and it falls inside the 0x3 mask that executeBindings
        // tests, so all views get rewritten.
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
    // Only variable id 6 belongs to this layout; any other id returns false, so the caller knows
    // the value was not taken.
    if (6 == variableId) {
      setBlockData((BlockDataType9) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setBlockData(@Nullable BlockDataType9 blockData) {
    this.blockData = blockData;
    synchronized(this) {
        // Bit 0x1 marks the block data as changed; OR-ing it in keeps any bits already pending
        // from invalidateAll.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to super is 0, so no observable field is registered and no
    // field change can trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    boolean rankArraysNotNull = false;
    boolean ranksNotEmpty = false;
    int ranksVisibility = 0;
    String title = null;
    String blockDataIcon = null;
    List<BlockDataType9RankList> rankArrays = null;

    synchronized(this) {
        // The flags are copied and zeroed under the lock, so a setter that runs during the rebind
        // sets fresh bits for the next pass instead of losing them.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    BlockDataType9 blockData = this.blockData;

    if ((dirtyFlags & 0x3L) != 0) {

        if (blockData != null) {
            // read blockData.title
            title = blockData.getTitle();
            // read blockData.ranks
            rankArrays = blockData.getRanks();
            // read blockData.icon
            blockDataIcon = blockData.getIcon();
        }
        // read blockData.ranks != null
        rankArraysNotNull = (rankArrays) != (null);
        if((dirtyFlags & 0x3L) != 0) {
            // Bits 0x8 and 0x4 record which branch of the null check was taken; only 0x8 lets the
            // size check below run, so size() is never called on a null list.
            if(rankArraysNotNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // read blockData.ranks.size() > 0
        ranksNotEmpty = ((rankArrays != null) ? (rankArrays.size()) : (0)) > 0;
    }

    if ((dirtyFlags & 0x3L) != 0) {

            // value = (blockData.ranks != null) && (blockData.ranks.size() > 0)
            ranksNotEmpty = rankArraysNotNull && ranksNotEmpty;
            if ((dirtyFlags & 0x3L) != 0) {
                if (ranksNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // the block is hidden when it has no ranks
            ranksVisibility = ((ranksNotEmpty) ? ( 0 ) : ( 8 ));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The same visibility is applied to the root and to the banner list, so the two always
        // hide together.
        this.rootLayout.setVisibility(ranksVisibility);
        // The icon path is passed with the icon_discover_more_title drawable in both drawable
        // arguments, and every other argument is null.
        RectImageView.loadImage(this.ivIcon, blockDataIcon, null, ViewDataBinding.getDrawableFromResource(ivIcon, R.drawable.icon_discover_more_title), ViewDataBinding.getDrawableFromResource(this.ivIcon, R.drawable.icon_discover_more_title), null, null, null, null, null, null, null);
        TextViewBindingAdapter.setText(this.titleText, title);
        this.bannerList.setVisibility(ranksVisibility);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
