/*
 * Declares the binding contract for the item_list_six layout: two text views plus three bindable
 * values (a cartoon block, a position and a click listener). The setters are abstract and the
 * getters return the stored fields. Static inflate and bind factories create or wrap the view, and
 * overloads without a component use DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.click.TodayAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.block.BlockCartoon;

public abstract class ItemListSixBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * The getters return these fields as they are. This class never assigns them, so they read
     * null until a subclass setter stores a value.
     */
    @Bindable
    public BlockCartoon mCartoon;

    /**
     * Position is boxed, so null is a valid value distinct from 0.
     */
    @Bindable
    public Integer mPosition;

    @Bindable
    public TodayAdapter.OnItemClickListener mListener;

    /**
     * The two text views arrive already located in the inflated layout and are kept as final
     * references.
     */
    public ItemListSixBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText,
                                 TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setCartoon(@Nullable BlockCartoon value);

    @Nullable
    public BlockCartoon getCartoon() {
        return mCartoon;
    }

    public abstract void setPosition(@Nullable Integer value);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setListener(@Nullable TodayAdapter.OnItemClickListener value);

    @Nullable
    public TodayAdapter.OnItemClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemListSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemListSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies only layout parameters and the view stays
        // detached.
        return ViewDataBinding.<ItemListSixBinding>inflateInternal(inflater, R.layout.item_list_six, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemListSixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemListSixBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        // A null parent means the view is inflated with no parent layout parameters and is never
        // attached.
        return ViewDataBinding.<ItemListSixBinding>inflateInternal(inflater, R.layout.item_list_six, null, false,
                component);
    }

    public static ItemListSixBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ItemListSixBinding bind(@NonNull View view,
                                          @Nullable Object component) {
        // The layout id tells the binder which layout the view came from, and the result is cast
        // to this type.
        return (ItemListSixBinding)bind(component, view, R.layout.item_list_six);
    }
}
