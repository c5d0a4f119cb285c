/*
 * Gives typed access to the avatar, the name and three row layouts of the
 * item_list_commentdetail_type_2 layout, plus one bindable CommentReply. The static inflate and
 * bind methods get instances through the data binding runtime. A concrete subclass implements
 * setReply, and getReply returns whatever that setter stored in mReply, or null before then.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.widget.CircleImageView;

public abstract class CommentDetailTypeBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final LinearLayout replyLayout;
    @NonNull
    public final LinearLayout likeLayout;
    @NonNull
    public final LinearLayout moreLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView nameView;
    @Bindable
    public CommentReply mReply;

    /**
     * The six views are stored as passed, and _localFieldCount goes to ViewDataBinding unchanged.
     */
    public CommentDetailTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView avatar, LinearLayout replyLayout, LinearLayout likeLayout, LinearLayout moreLayout,
            LinearLayout contentLayout, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.replyLayout = replyLayout;
        this.likeLayout = likeLayout;
        this.moreLayout = moreLayout;
        this.contentLayout = contentLayout;
        this.nameView = nameView;
    }

    /**
     * The subclass implements this and chooses what to store and which views to refresh; the
     * annotation allows a null reply.
     */
    public abstract void setReply(@Nullable CommentReply reply);

    @Nullable
    public CommentReply getReply() {
        return mReply;
    }

    @NonNull
    public static CommentDetailTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the DataBindingUtil default component, so every inflate path shares one
        // layout resource.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentDetailTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated tree to root only when attachToRoot is true; with a null root the
        // caller must attach it.
        return ViewDataBinding.<CommentDetailTypeBinding>inflateInternal(inflater, R.layout.item_list_commentdetail_type_2, root, attachToRoot, component);
    }

    @NonNull
    public static CommentDetailTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentDetailTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false leaves the tree detached, so whoever holds the binding must add
        // binding.getRoot() to a parent.
        return ViewDataBinding.<CommentDetailTypeBinding>inflateInternal(inflater, R.layout.item_list_commentdetail_type_2, null, false, component);
    }

    public static CommentDetailTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentDetailTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Needs a view inflated from item_list_commentdetail_type_2; the runtime's result is cast
        // to this type.
        return (CommentDetailTypeBinding)bind(component, view, R.layout.item_list_commentdetail_type_2);
    }
}
