/*
 * Typed holder for the item_list_community_type_pictureword_3_3 row: custom views for comments,
 * labels, title and folding text, an exposure-tracking layout, a frame, a divider and four
 * bindings of included layouts. Eight bindable values (item, tag, history, count, labels,
 * listener, tag list, selected tag) live in fields that the getters return, while the setters are
 * left abstract for a subclass. Factory methods inflate or wrap this layout through
 * ViewDataBinding, using either the default or a given binding component.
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

import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.bean.HistoryEditBean;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout;
import com.xiaomi.evrifen.widget.CommunityListCommentListView;
import com.xiaomi.evrifen.widget.CommunityListLabelView;
import com.xiaomi.evrifen.widget.CommunityTitleView;
import com.xiaomi.evrifen.widget.FoldTextView;
import app.ui.adapter.click.CommunityListAdapter;

import java.util.List;

public abstract class ItemCommunityPictureWordBinding extends ViewDataBinding {


    @NonNull
    public final CommunityListCommentListView commentList;
    @NonNull
    public final CommunityListLabelView labelView;
    @NonNull
    public final CommunityTitleView titleView;
    @NonNull
    public final FoldTextView foldText;
    /**
     * Binding objects of included layouts rather than plain views; the constructor registers each
     * one as contained.
     */
    @NonNull
    public final CommunityAlbumBinding authorBinding;
    @NonNull
    public final LayoutIncludeCommunityOperateBinding actionsBinding;
    @NonNull
    public final CommunityPictureIncludeBinding statsBinding;
    @NonNull
    public final IncludeCommunityUserBinding footerBinding;
    @NonNull
    public final ExposeLinearLayout exposeLayout;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final View divider;
    /**
     * Bindable state is kept in plain fields; each getter below returns its field unchanged, which
     * is null until assigned.
     */
    @Bindable
    public CommunityTagBean mTag;
    @Bindable
    public CommunityListItemBean mItem;
    @Bindable
    public HistoryEditBean mHistory;
    /**
     * Boxed, so an unset count is null rather than 0.
     */
    @Bindable
    public Integer mCount;
    /**
     * getLabels hands out this same list object, not a copy, so changes made through it affect
     * what the binding holds.
     */
    @Bindable
    public List<String> mLabels;
    @Bindable
    public CommunityListAdapter.ItemViewListener mListener;
    @Bindable
    public List<CommunityTagBean> mTags;
    @Bindable
    public CommunityTagBean mSelectedTag;

    public ItemCommunityPictureWordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommunityListCommentListView commentList
        , CommunityListLabelView labelView
        , CommunityTitleView titleView
        , FoldTextView foldText
        , CommunityAlbumBinding authorBinding
        , LayoutIncludeCommunityOperateBinding actionsBinding
        , CommunityPictureIncludeBinding statsBinding
        , IncludeCommunityUserBinding footerBinding
        , ExposeLinearLayout exposeLayout
        , FrameLayout frame
        , View divider
        ) {
        // Each included binding goes to setContainedBinding right after it is stored, making this
        // binding its parent so the library runs and checks the included layout's pending bindings
        // along with this one's.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentList = commentList;
        this.labelView = labelView;
        this.titleView = titleView;
        this.foldText = foldText;
        this.authorBinding = authorBinding;
        setContainedBinding(this.authorBinding);
        this.actionsBinding = actionsBinding;
        setContainedBinding(this.actionsBinding);
        this.statsBinding = statsBinding;
        setContainedBinding(this.statsBinding);
        this.footerBinding = footerBinding;
        setContainedBinding(this.footerBinding);
        this.exposeLayout = exposeLayout;
        this.frame = frame;
        this.divider = divider;
    }

    public abstract void setItem(@Nullable CommunityListItemBean item);
    @Nullable
    public CommunityListItemBean getItem() {
        return mItem;
    }

    public abstract void setTag(@Nullable CommunityTagBean tag);
    @Nullable
    public CommunityTagBean getTag() {
        return mTag;
    }

    public abstract void setHistory(@Nullable HistoryEditBean history);
    @Nullable
    public HistoryEditBean getHistory() {
        return mHistory;
    }

    public abstract void setCount(@Nullable Integer count);
    @Nullable
    public Integer getCount() {
        return mCount;
    }

    public abstract void setLabels(@Nullable List<String> labels);
    @Nullable
    public List<String> getLabels() {
        return mLabels;
    }

    /**
     * The selected tag and the tag list are separate fields; nothing here ties mSelectedTag to an
     * element of mTags.
     */
    public abstract void setSelectedTag(@Nullable CommunityTagBean selectedTag);
    @Nullable
    public CommunityTagBean getSelectedTag() {
        return mSelectedTag;
    }

    public abstract void setTags(@Nullable List<CommunityTagBean> tags);
    @Nullable
    public List<CommunityTagBean> getTags() {
        return mTags;
    }

    public abstract void setListener(@Nullable CommunityListAdapter.ItemViewListener listener);
    @Nullable
    public CommunityListAdapter.ItemViewListener getListener() {
        return mListener;
    }


    @NonNull
    public static ItemCommunityPictureWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component path; when root is null there is no parent, so attachToRoot cannot
        // attach the view anywhere.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCommunityPictureWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCommunityPictureWordBinding)ViewDataBinding.inflateInternal(inflater, com.xiaomi.evrifen.R.layout.item_list_community_type_pictureword_3_3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommunityPictureWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCommunityPictureWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false inflates a detached row that callers must attach themselves.
        return (ItemCommunityPictureWordBinding)ViewDataBinding.inflateInternal(inflater, com.xiaomi.evrifen.R.layout.item_list_community_type_pictureword_3_3, null, false, bindingComponent);
    }
    public static ItemCommunityPictureWordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommunityPictureWordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_list_community_type_pictureword_3_3.
        return (ItemCommunityPictureWordBinding)ViewDataBinding.bind(bindingComponent, view, com.xiaomi.evrifen.R.layout.item_list_community_type_pictureword_3_3);
    }

}
