/*
 * Fills one recharge item from two variables: an Integer amount formatted into one text view, and
 * a Product whose price, divided by 100, is formatted into another and whose selected flag drives
 * the frame layout's selected state. Each setter stores its value, ORs a bit into mDirtyFlags
 * under the lock and requests a rebind. executeBindings later takes and clears the flags in one
 * locked step and rewrites only the views whose bits are set. invalidateAll sets a bit that both
 * view groups test, so the first pass after construction writes everything.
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
 * Binding of layout item_recharge (the class AppDataBinderMapper creates for it): maps its views into
 * the fields of RechargeItemBinding and stores the variables the setters are given.
 */
public class ItemRechargeBinding extends RechargeItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Puts the frame layout at slot 1 of the bindings array; slot 0 is the root and slots 2 and 3
    // are the text views without ids, four slots in all.
    sViewsWithIds.put(R.id.frame_layout, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  /**
   * Bits: 0x1 product, 0x2 amount, 0x4 full refresh; -1 holds until the constructor's
   * invalidateAll narrows it.
   */
  private long mDirtyFlags = -1L;

  public ItemRechargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemRechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.FrameLayout) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    boolean variableSet = true;
    // No variable id is accepted, so values reach this binding only through setProduct and
    // setAmount.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable com.xiaomi.evrifen.bean.Product product) {
    this.mProduct = product;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setAmount(@Nullable java.lang.Integer amount) {
    this.mAmount = amount;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.xiaomi.evrifen.bean.Product product = mProduct;
    java.lang.Integer amount = mAmount;
    // 0x6 covers the amount bit and the full-refresh bit; a null amount clears the text.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, amount == null ? null
          : getRoot().getContext().getString(R.string.recharge_item_amount, amount));
    }
    // 0x5 covers the product bit and the full-refresh bit. A price of 1990 becomes 19.9 in the
    // format, and a null product clears the text and unselects the frame.
    if ((dirtyFlags & 0x5L) != 0) {
      // the price comes in fen
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, product == null ? null
          : getRoot().getContext().getString(R.string.recharge_item_price, product.getPrice() / 100.0));
      this.frameLayout.setSelected(product != null && product.getSelected());
    }
  }
}
