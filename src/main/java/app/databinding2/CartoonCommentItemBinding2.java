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

/**
 * Abstract binding for item_reader_comment_list_item with a single bindable variable, the comment
 * item. The concrete subclass implements setItem.
 */
public abstract class CartoonCommentItemBinding2 extends ViewDataBinding {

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
     * Views must be passed in this parameter order, not field order. i2 is the observed field
     * count. No layouts are included, so there is no setContainedBinding call.
     */
    public CartoonCommentItemBinding2(Object obj, View view, int i2, FoldTextView foldTextView, CircleImageView circleImageView, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        super(obj, view, i2);
        this.contentText = foldTextView;
        this.avatar = circleImageView;
        this.actionLayout = linearLayout;
        this.userLayout = linearLayout2;
        this.headerLayout = relativeLayout;
        this.likeCount = textView;
        this.replyCount = textView2;
    }

    /**
     * Uses the default DataBindingComponent.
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

    public abstract void setItem(@Nullable CartoonCommentItem cartoonCommentItem);

    @Deprecated
    public static CartoonCommentItemBinding2 bind(@NonNull View view, @Nullable Object obj) {
        return (CartoonCommentItemBinding2) ViewDataBinding.bind(obj, view, R.layout.item_reader_comment_list_item);
    }

    @NonNull
    public static CartoonCommentItemBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartoonCommentItemBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflated with no parent and never attached, so the root's layout params from a parent
        // are not applied.
        return (CartoonCommentItemBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_reader_comment_list_item, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static CartoonCommentItemBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true the inflated root is added to viewGroup. When z is false, viewGroup only
        // supplies layout params.
        return (CartoonCommentItemBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_reader_comment_list_item, viewGroup, z, obj);
    }
}
