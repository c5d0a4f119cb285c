/*
 * Declares the views and bindable variables of the item_discover_rankdetail_type1 layout, with
 * static factories that inflate or bind it. Getters return the stored fields as they are. The
 * abstract setters leave storing and rebinding to a subclass, which the factories return cast to
 * this type.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;

public abstract class RankDetailItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The boxed Integer and Boolean types let each variable be null, a state distinct from 0 or
     * false.
     */
    @Bindable
    public Integer mRankValue;
    @Bindable
    public Boolean mShowTag;
    @Bindable
    public Boolean mShowDivider;
    @Bindable
    public CartoonInfo mCartoonInfo;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView rankText;
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final android.view.View bottomDivider;
    /**
     * Stores the four views as given, after the parent constructor receives the component, the
     * root and the local field count.
     */
    public RankDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView rankText
        , android.view.View topDivider
        , android.view.View bottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.rankText = rankText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
    public abstract void setRankValue(@Nullable Integer RankValue);
    @Nullable
    public Integer getRankValue() {
        return mRankValue;
    }
    public abstract void setShowTag(@Nullable Boolean ShowTag);
    @Nullable
    public Boolean getShowTag() {
        return mShowTag;
    }
    public abstract void setShowDivider(@Nullable Boolean ShowDivider);
    @Nullable
    public Boolean getShowDivider() {
        return mShowDivider;
    }
    public abstract void setCartoonInfo(@Nullable CartoonInfo CartoonInfo);
    @Nullable
    public CartoonInfo getCartoonInfo() {
        return mCartoonInfo;
    }

    /**
     * Uses the default component; the view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static RankDetailItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RankDetailItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates item_discover_rankdetail_type1 and returns its binding, cast to
        // this type.
        return (RankDetailItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_discover_rankdetail_type1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RankDetailItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned root has no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RankDetailItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RankDetailItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_discover_rankdetail_type1, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static RankDetailItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RankDetailItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from item_discover_rankdetail_type1.
        return (RankDetailItemBinding)bind(bindingComponent, view, R.layout.item_discover_rankdetail_type1);
    }
}
