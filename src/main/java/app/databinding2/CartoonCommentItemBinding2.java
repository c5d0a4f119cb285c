/*
 * Abstract data binding for the item_reader_comment_list_item layout: it holds seven views from
 * that layout plus one bindable comment item, and leaves setItem to a concrete subclass. Every
 * static bind and inflate helper funnels into ViewDataBinding.bind or inflateInternal with that
 * layout id, substituting DataBindingUtil's default component when the caller gives none, and
 * casts the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonCommentItem;
import com.xiaomi.evrifen.widget.CircleImageView;
import com.xiaomi.evrifen.widget.FoldTextView;

public abstract class CartoonCommentItemBinding2 extends ViewDataBinding {

    /**
     * The bound comment; getItem returns it as is, and it stays null until something assigns it,
     * since setItem here is abstract.
     */
    @Bindable
    public CartoonCommentItem mItem;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final FoldTextView contentText;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView likeCount;

    @NonNull
    public final TextView replyCount;

    @NonNull
    public final LinearLayout userLayout;

    /**
     * Views must be passed in this parameter order, not field order. localFieldCount is the
     * observed field count. No layouts are included, so there is no setContainedBinding call.
     */
    public CartoonCommentItemBinding2(Object bindingComponent, View root, int localFieldCount, FoldTextView foldTextView, CircleImageView circleImageView, LinearLayout actionLayout, LinearLayout userLayout, RelativeLayout relativeLayout, TextView likeCount, TextView replyCount) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = foldTextView;
        this.avatar = circleImageView;
        this.actionLayout = actionLayout;
        this.userLayout = userLayout;
        this.headerLayout = relativeLayout;
        this.likeCount = likeCount;
        this.replyCount = replyCount;
    }

    /**
     * Uses the default component and resolves through the deprecated two-argument overload.
     */
    public static CartoonCommentItemBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartoonCommentItemBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CartoonCommentItem getItem() {
        return this.mItem;
    }

    /**
     * Abstract: how an assigned item reaches the views is decided by the concrete subclass.
     */
    public abstract void setItem(@Nullable CartoonCommentItem cartoonCommentItem);

    @Deprecated
    public static CartoonCommentItemBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already-inflated view; the cast assumes the binding created for this layout is
        // this class or a subclass.
        return (CartoonCommentItemBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.item_reader_comment_list_item);
    }

    @NonNull
    public static CartoonCommentItemBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Forwards to the four-argument overload with the default component, so all inflate paths
        // share one implementation.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartoonCommentItemBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToParent false, so the new root is detached and gets no
        // layout params from a parent.
        return (CartoonCommentItemBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_reader_comment_list_item, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CartoonCommentItemBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true the inflated root is added to viewGroup. When it is false,
        // viewGroup only supplies layout params.
        return (CartoonCommentItemBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_reader_comment_list_item, viewGroup, attachToParent, bindingComponent);
    }
}
