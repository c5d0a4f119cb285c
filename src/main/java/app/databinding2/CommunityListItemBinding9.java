/*
 * Declares the views, included sub-bindings and bindable state of a community list item inflated
 * from item_list_community_type_pictureword_3_6, with static factories that inflate or bind it.
 * Eight @Bindable fields hold the item, tags, history-edit state, position, strings and listener;
 * each has a getter here that only returns the field and an abstract setter left to a subclass.
 * The four included-layout bindings are registered with setContainedBinding, so their rebind
 * requests are routed through this binding.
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

import app.ui.adapter.click.CommunityListAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.bean.HistoryEditBean;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout;
import com.xiaomi.evrifen.widget.CommunityListCommentListView;
import com.xiaomi.evrifen.widget.CommunityListLabelView;
import com.xiaomi.evrifen.widget.CommunityTitleView;
import com.xiaomi.evrifen.widget.FoldTextView;

import java.util.List;

public abstract class CommunityListItemBinding9 extends ViewDataBinding {
    @Bindable
    public CommunityListItemBean mItem;

    @Bindable
    public CommunityTagBean mTag;

    @Bindable
    public HistoryEditBean mHistoryEdit;

    /**
     * Boxed and nullable, so an unset position reads as null rather than 0.
     */
    @Bindable
    public Integer mPosition;

    @Bindable
    public List<String> mStrings;

    @Bindable
    public CommunityListAdapter.ItemViewListener mListener;

    @Bindable
    public List<CommunityTagBean> mTagList;

    @Bindable
    public CommunityTagBean mSelectedTag;

    @NonNull
    public final CommunityListCommentListView commentList;

    @NonNull
    public final CommunityListLabelView labelView;

    @NonNull
    public final CommunityTitleView titleView;

    @NonNull
    public final FoldTextView foldText;

    @NonNull
    public final CommunityAlbumBinding headerBinding;

    @NonNull
    public final LayoutIncludeCommunityOperateBinding footerBinding;

    @NonNull
    public final IncludeCommunityPictureBinding statsBinding;

    @NonNull
    public final IncludeCommunityUserBinding actionBinding;

    @NonNull
    public final ExposeLinearLayout exposeLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final View divider;

    /**
     * A subclass passes every view already mapped, in this order, plus _localFieldCount, the
     * number of observables it watches.
     */
    public CommunityListItemBinding9(Object _bindingComponent, View _root, int _localFieldCount,
                                        CommunityListCommentListView commentList, CommunityListLabelView labelView,
                                        CommunityTitleView titleView, FoldTextView foldText, CommunityAlbumBinding headerBinding,
                                        LayoutIncludeCommunityOperateBinding footerBinding,
                                        IncludeCommunityPictureBinding statsBinding, IncludeCommunityUserBinding actionBinding,
                                        ExposeLinearLayout exposeLayout, FrameLayout contentFrame, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentList = commentList;
        this.labelView = labelView;
        this.titleView = titleView;
        this.foldText = foldText;
        this.headerBinding = headerBinding;
        // Each included binding is attached right after assignment so its rebind requests are
        // forwarded to this binding instead of scheduling their own.
        setContainedBinding(this.headerBinding);
        this.footerBinding = footerBinding;
        setContainedBinding(this.footerBinding);
        this.statsBinding = statsBinding;
        setContainedBinding(this.statsBinding);
        this.actionBinding = actionBinding;
        setContainedBinding(this.actionBinding);
        this.exposeLayout = exposeLayout;
        this.contentFrame = contentFrame;
        this.divider = divider;
    }

    public abstract void setItem(@Nullable CommunityListItemBean item);

    @Nullable
    public CommunityTagBean getTag() {
        return mTag;
    }

    public abstract void setTag(@Nullable CommunityTagBean tag);

    @Nullable
    public CommunityListItemBean getItem() {
        return mItem;
    }

    @Nullable
    public HistoryEditBean getHistoryEdit() {
        return mHistoryEdit;
    }

    public abstract void setHistoryEdit(@Nullable HistoryEditBean histroyEdit);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public List<String> getStrings() {
        return mStrings;
    }

    public abstract void setStrings(@Nullable List<String> strings);

    @Nullable
    public CommunityListAdapter.ItemViewListener getListener() {
        return mListener;
    }

    public abstract void setListener(@Nullable CommunityListAdapter.ItemViewListener listener);

    @Nullable
    public List<CommunityTagBean> getTagList() {
        return mTagList;
    }

    public abstract void setTagList(@Nullable List<CommunityTagBean> tagList);

    @Nullable
    public CommunityTagBean getSelectedTag() {
        return mSelectedTag;
    }

    public abstract void setSelectedTag(@Nullable CommunityTagBean selectTag);

    @NonNull
    public static CommunityListItemBinding9 inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated row to root; with false root only supplies layout
        // params and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommunityListItemBinding9 inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, cast to this abstract type.
        return ViewDataBinding.<CommunityListItemBinding9>inflateInternal(inflater, R.layout.item_list_community_type_pictureword_3_6, root, attachToRoot, component);
    }

    @NonNull
    public static CommunityListItemBinding9 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommunityListItemBinding9 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the row comes back detached and without layout params from a
        // parent.
        return ViewDataBinding.<CommunityListItemBinding9>inflateInternal(inflater, R.layout.item_list_community_type_pictureword_3_6, null, false, component);
    }

    public static CommunityListItemBinding9 bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityListItemBinding9 bind(@NonNull View view, @Nullable Object component) {
        return (CommunityListItemBinding9)bind(component, view, R.layout.item_list_community_type_pictureword_3_6);
    }
}
