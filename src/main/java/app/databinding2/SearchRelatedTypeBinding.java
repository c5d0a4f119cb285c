/*
 * Abstract binding for the item_list_searchrelated_type layout. It holds the container FrameLayout
 * and two bindable values, relatedWord and words; a concrete subclass implements their setters.
 * The static inflate and bind overloads without a component use the default component and hand off
 * to the overloads that take one, which build the binding through inflateInternal or
 * ViewDataBinding.bind with the same layout id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.RelatedWord;

import java.util.List;

public abstract class SearchRelatedTypeBinding extends ViewDataBinding {

    /**
     * Read by getRelatedWord; written by the subclass setter.
     */
    @Bindable
    public RelatedWord mRelatedWord;
    /**
     * Read by getWords; written by the subclass setter.
     */
    @Bindable
    public List<String> mWords;
    @NonNull
    public final android.widget.FrameLayout container;

    /**
     * localFieldCount is passed straight to ViewDataBinding; container is the FrameLayout view of
     * the layout.
     */
    public SearchRelatedTypeBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
    public abstract void setRelatedWord(@Nullable RelatedWord relatedWord);
    @Nullable
    public RelatedWord getRelatedWord() {
        return this.mRelatedWord;
    }
    public abstract void setWords(@Nullable List<String> words);
    @Nullable
    public List<String> getWords() {
        return this.mWords;
    }

    @NonNull
    public static SearchRelatedTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchRelatedTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view is returned unattached.
        return androidx.databinding.ViewDataBinding.<SearchRelatedTypeBinding>inflateInternal(inflater, R.layout.item_list_searchrelated_type, null, false, bindingComponent);
    }
    @NonNull
    public static SearchRelatedTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchRelatedTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<SearchRelatedTypeBinding>inflateInternal(inflater, R.layout.item_list_searchrelated_type, root, attachToRoot, bindingComponent);
    }
    public static SearchRelatedTypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchRelatedTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to create for the view; the result
        // is cast to this type.
        return (SearchRelatedTypeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_list_searchrelated_type);
    }
}
