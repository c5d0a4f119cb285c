/*
 * Binds the item_community_text layout to a MixedContent.CommentContent value and exposes no named
 * views of its own. Every inflate and bind factory resolves to ViewDataBinding with that layout
 * id. The comment is set through the abstract setComment, which a concrete subclass implements,
 * and getComment reads mComment back.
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
import com.xiaomi.evrifen.bean.MixedContent;

public abstract class CommunityTextBinding extends ViewDataBinding {
    @Bindable
    public MixedContent.CommentContent mComment;

    public abstract void setComment(@Nullable MixedContent.CommentContent commentContent);

    /**
     * Takes no view fields, only the component, the root and the observed-field count for the
     * superclass.
     */
    public CommunityTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public MixedContent.CommentContent getComment() {
        return this.mComment;
    }

    @NonNull
    public static CommunityTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the generic result to this type; the layout id is what ties the inflated view to
        // this binding.
        return (CommunityTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_community_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommunityTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CommunityTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_community_text, null, false, bindingComponent);
    }

    public static CommunityTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated instead of creating one, passing
        // item_community_text as the layout it is expected to hold.
        return (CommunityTextBinding) bind(bindingComponent, view, R.layout.item_community_text);
    }
}
