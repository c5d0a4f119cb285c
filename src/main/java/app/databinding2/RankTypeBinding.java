/*
 * Declares the abstract binding for the item_list_discover_rank_type layout, exposing two frames,
 * four exposure layouts and three dividers as final view fields, plus a bindable rank list. The
 * constructor only stores the views it is given, setRankList is left to the concrete subclass, and
 * getRankList reads the field. The static inflate and bind overloads all route to inflateInternal
 * or bind with that layout, filling in the default component where none is passed.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.block.BlockDataType9RankList;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout;

public abstract class RankTypeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameOne;
    @NonNull
    public final FrameLayout frameTwo;
    @NonNull
    public final ExposeLinearLayout exposeFirst;
    @NonNull
    public final ExposeLinearLayout exposeSecond;
    @NonNull
    public final ExposeLinearLayout exposeThird;
    @NonNull
    public final ExposeLinearLayout exposeFourth;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @Bindable
    public BlockDataType9RankList mRankList;

    /**
     * The nine views arrive already found by the subclass; this constructor keeps them in the
     * fields in argument order and does no lookup of its own.
     */
    public RankTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              FrameLayout frameOne, FrameLayout frameTwo,
                              ExposeLinearLayout exposeFirst, ExposeLinearLayout exposeSecond,
                              ExposeLinearLayout exposeThird, ExposeLinearLayout exposeFourth,
                              View divider1, View divider2, View divider3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.exposeFirst = exposeFirst;
        this.exposeSecond = exposeSecond;
        this.exposeThird = exposeThird;
        this.exposeFourth = exposeFourth;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }

    /**
     * Implemented by the concrete subclass; getRankList reads only mRankList, so what it returns
     * depends on that implementation storing the value there.
     */
    public abstract void setRankList(@Nullable BlockDataType9RankList rankList);

    @Nullable
    public BlockDataType9RankList getRankList() {
        return mRankList;
    }

    @NonNull
    public static RankTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take the component explicitly, while the others pass
     * DataBindingUtil.getDefaultComponent() into them.
     */
    @Deprecated
    @NonNull
    public static RankTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        return (RankTypeBinding)inflateInternal(inflater, R.layout.item_list_discover_rank_type, root, attachToRoot, component);
    }

    @NonNull
    public static RankTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RankTypeBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object component) {
        // Without a parent the layout is inflated detached, with a null root and attachToRoot
        // false.
        return (RankTypeBinding)inflateInternal(inflater, R.layout.item_list_discover_rank_type, null, false, component);
    }

    public static RankTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RankTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (RankTypeBinding)bind(component, view, R.layout.item_list_discover_rank_type);
    }
}
