/*
 * Binds a login form layout whose only data-driven view is the submit text, fed by a
 * SpannableStringBuilder set through setText or variable id 52. mapBindings fills 15 slots: 0 is
 * the root layout, 1 the submit text, and 2 to 14 views found by id, which the constructor passes
 * to the superclass in its own parameter order. setText sets dirty bit 0x1 and invalidateAll sets
 * 0x2; executeBindings applies the text whenever either is set. With no observed fields,
 * onFieldChange always returns false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public class LoginFormBinding extends LoginFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.close, 2);
    viewIds.put(R.id.input_container, 3);
    viewIds.put(R.id.bg, 4);
    viewIds.put(R.id.input_phone, 5);
    viewIds.put(R.id.phone_num, 6);
    viewIds.put(R.id.ic_catpad, 7);
    viewIds.put(R.id.captcha, 8);
    viewIds.put(R.id.get_captcha, 9);
    viewIds.put(R.id.login, 10);
    viewIds.put(R.id.others, 11);
    viewIds.put(R.id.wechat_login, 12);
    viewIds.put(R.id.qq_login, 13);
    viewIds.put(R.id.weibo_login, 14);
  }
  @NonNull
  public final LinearLayout rootLayout;

  public LoginFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIds));
  }
  public LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing is observed, so field changes never mark this binding dirty.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[14]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // submitText is the superclass field filled from slot 1; its tag is cleared once mapBindings
    // has located it.
    this.submitText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (52 == variableId) {
      // Variable id 52 is the id setText reports through notifyPropertyChanged; other ids return
      // false.
      setText((android.text.SpannableStringBuilder) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setText(@Nullable android.text.SpannableStringBuilder Text) {
    this.text = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(52);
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
    android.text.SpannableStringBuilder Text = text;
    // Mask 0x3 covers both setText and invalidateAll, so the first bind after construction writes
    // the text even when it is still null.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitText, Text);
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
