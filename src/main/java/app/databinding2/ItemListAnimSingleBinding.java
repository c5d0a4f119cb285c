/*
 * Declares the binding for the single animation list item layout, whose root is an
 * ExposeLinearLayout, and holds the bindable animation value. Subclasses supply setAnimation, and
 * getAnimation returns whatever is stored in the field. The static inflate overloads build the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view.
 * The overloads without a component call their siblings with
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.AnimationData;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout;

public abstract class ItemListAnimSingleBinding extends ViewDataBinding{

    @NonNull
    public final ExposeLinearLayout rootLayout;
    @Bindable
    public AnimationData animation;

    public ItemListAnimSingleBinding(Object component,View view,int localFieldCount,ExposeLinearLayout rootLayout){
        super(component,view,localFieldCount);
        this.rootLayout=rootLayout;
    }

    public abstract void setAnimation(@Nullable AnimationData animation);

    @Nullable
    public AnimationData getAnimation(){
        return this.animation;
    }

    @NonNull
    public static ItemListAnimSingleBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot){
        return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListAnimSingleBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot,@Nullable Object component){
        // The cast is needed because inflateInternal returns the library's base binding type for
        // the layout id.
        return ((ItemListAnimSingleBinding)ViewDataBinding.inflateInternal(inflater,R.layout.item_list_anim_single,root,attachToRoot,component));
    }

    @NonNull
    public static ItemListAnimSingleBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListAnimSingleBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object component){
        // Inflates without a parent, so the root is not attached and has no parent layout
        // parameters.
        return ((ItemListAnimSingleBinding)ViewDataBinding.inflateInternal(inflater,R.layout.item_list_anim_single,null,false,component));
    }

    public static ItemListAnimSingleBinding bind(@NonNull View view){
        return bind(view,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListAnimSingleBinding bind(@NonNull View view,@Nullable Object component){
        return (ItemListAnimSingleBinding)ViewDataBinding.bind(component,view,R.layout.item_list_anim_single);
    }
}
