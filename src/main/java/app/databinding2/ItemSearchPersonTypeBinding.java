/*
 * Declares the binding for the person entry in search results, with a LinearLayout root and two
 * bindable values: a UserInfo and a list of tag strings. Subclasses supply the setters, and the
 * getters return the stored fields. The static inflate and bind overloads mirror each other, and
 * the ones without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.UserInfo;

import java.util.List;

public abstract class ItemSearchPersonTypeBinding extends ViewDataBinding{

    /**
     * Both fields stay null until set, and the getters return them as stored, so callers must
     * handle null.
     */
    @Bindable public UserInfo user;
    @Bindable public List<String> tags;

    public ItemSearchPersonTypeBinding(Object component,View view,int localFieldCount,LinearLayout rootLayout){
        super(component,view,localFieldCount);
        this.rootLayout=rootLayout;
    }

    /**
     * Declared after the constructor but still assigned there exactly once, as Java requires for a
     * final field.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public abstract void setUser(@Nullable UserInfo user);
    public abstract void setTags(@Nullable List<String> tags);

    @Nullable
    public UserInfo getUser(){
        return this.user;
    }

    @Nullable
    public List<String> getTags(){
        return this.tags;
    }

    @NonNull
    public static ItemSearchPersonTypeBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot){
        return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchPersonTypeBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot,@Nullable Object component){
        // The layout resource here is item_list_searchresult_person_type, and the cast assumes the
        // library maps it to a subclass of this type.
        return ((ItemSearchPersonTypeBinding)inflateInternal(inflater,R.layout.item_list_searchresult_person_type,root,attachToRoot,component));
    }

    @NonNull
    public static ItemSearchPersonTypeBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchPersonTypeBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object component){
        return ((ItemSearchPersonTypeBinding)inflateInternal(inflater,R.layout.item_list_searchresult_person_type,null,false,component));
    }

    public static ItemSearchPersonTypeBinding bind(@NonNull View view){
        return bind(view,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchPersonTypeBinding bind(@NonNull View view,@Nullable Object component){
        return ((ItemSearchPersonTypeBinding)ViewDataBinding.bind(component,view,R.layout.item_list_searchresult_person_type));
    }
}
