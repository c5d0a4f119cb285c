/*
 * Abstract data binding for the item_list_community_type_pictureword_3_4 list row. It exposes
 * eleven views, four of which are bindings of included layouts, along with eight bindable
 * variables; each variable has a getter here and an abstract setter for the concrete subclass.
 * Construction links the four included bindings to this one, and the static bind and inflate
 * helpers route through ViewDataBinding with the default component when none is given.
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

public abstract class CommunityPictureWordItemBinding extends ViewDataBinding {

    @Bindable
    public CommunityListItemBean mItem;

    @Bindable
    public HistoryEditBean mItHistoryEdit;

    /**
     * Returned by getItemClickListener and set through setListener, so neither accessor follows
     * this field's name.
     */
    @Bindable
    public CommunityListAdapter.ItemViewListener mItLsn;

    /**
     * Its accessors are getTItem and setTItem; mTag, though of the same type, is a separate
     * variable read by getTag.
     */
    @Bindable
    public CommunityTagBean mItMainTag;

    @Bindable
    public List<String> mItkeywords;

    /**
     * A boxed Integer that may be null; nothing in this class unboxes it.
     */
    @Bindable
    public Integer mItPosition;

    @Bindable
    public CommunityTagBean mTag;

    @Bindable
    public List<CommunityTagBean> mTags;
    @NonNull
    public final CommunityListCommentListView commentList;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final ExposeLinearLayout exposeLayout;
    /**
     * imageSection holds an IncludeCommunityUserBinding and userInfo a CommunityAlbumBinding; the
     * constructor assigns them by parameter type, not by name.
     */
    @NonNull
    public final IncludeCommunityUserBinding imageSection;
    @NonNull
    public final CommunityListLabelView labelView;
    @NonNull
    public final FoldTextView myContent;
    @NonNull
    public final CommunityTitleView myTitle;
    @NonNull
    public final CommunityPictureIncludeBinding2 pictureSection;
    @NonNull
    public final LayoutIncludeCommunityOperateBinding stats;

    @NonNull
    public final CommunityAlbumBinding userInfo;

    /**
     * Views must be passed in this parameter order, which differs from the field order.
     * localFieldCount is forwarded to ViewDataBinding as the number of observed local fields.
     */
    public CommunityPictureWordItemBinding(Object bindingComponent, View root, int localFieldCount, CommunityListCommentListView communityListCommentListView, CommunityListLabelView communityListLabelView, CommunityTitleView communityTitleView, FoldTextView foldTextView, CommunityAlbumBinding communityAlbumBinding, LayoutIncludeCommunityOperateBinding layoutIncludeCommunityOperateBinding, CommunityPictureIncludeBinding2 communityPictureIncludeBinding2, IncludeCommunityUserBinding includeCommunityUserBinding, ExposeLinearLayout exposeLinearLayout, FrameLayout frameLayout, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.commentList = communityListCommentListView;
        this.labelView = communityListLabelView;
        this.myTitle = communityTitleView;
        this.myContent = foldTextView;
        this.userInfo = communityAlbumBinding;
        // setContainedBinding makes this binding the parent of the included one, so a rebind
        // requested by the included binding is forwarded to this one.
        setContainedBinding(this.userInfo);
        this.stats = layoutIncludeCommunityOperateBinding;
        // Each of the four included bindings is registered straight after its field is set; the
        // plain views need no such step.
        setContainedBinding(this.stats);
        this.pictureSection = communityPictureIncludeBinding2;
        setContainedBinding(this.pictureSection);
        this.imageSection = includeCommunityUserBinding;
        setContainedBinding(this.imageSection);
        this.exposeLayout = exposeLinearLayout;
        this.container = frameLayout;
        // divider is typed as a bare View, so any view type from the layout can fill it.
        this.divider = divider;
    }

    /**
     * Resolves through the deprecated two-argument bind with the default component.
     */
    public static CommunityPictureWordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityPictureWordItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CommunityListItemBean getItem() {
        return this.mItem;
    }

    @Nullable
    public HistoryEditBean getItHistoryEdit() {
        return this.mItHistoryEdit;
    }

    @Nullable
    public Integer getItPosition() {
        return this.mItPosition;
    }

    @Nullable
    public List<String> getItkeywords() {
        return this.mItkeywords;
    }

    @Nullable
    public CommunityListAdapter.ItemViewListener getItemClickListener() {
        return this.mItLsn;
    }

    @Nullable
    public List<CommunityTagBean> getTags() {
        return this.mTags;
    }

    @Nullable
    public CommunityTagBean getTItem() {
        return this.mItMainTag;
    }

    @Nullable
    public CommunityTagBean getTag() {
        return this.mTag;
    }

    public abstract void setItem(@Nullable CommunityListItemBean communityListItemBean);

    public abstract void setItHistoryEdit(@Nullable HistoryEditBean historyEditBean);

    public abstract void setItPosition(@Nullable Integer itPosition);

    public abstract void setItkeywords(@Nullable List<String> itkeywords);

    /**
     * Abstract like every setter here; the concrete subclass decides which views each new value
     * refreshes.
     */
    public abstract void setListener(@Nullable CommunityListAdapter.ItemViewListener itemViewListener);

    public abstract void setTItem(@Nullable CommunityTagBean communityTagBean);

    public abstract void setTag(@Nullable CommunityTagBean communityTagBean);

    public abstract void setTags(@Nullable List<CommunityTagBean> tags);

    @Deprecated
    public static CommunityPictureWordItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding found for this row layout to this class.
        return (CommunityPictureWordItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_list_community_type_pictureword_3_4);
    }

    @NonNull
    public static CommunityPictureWordItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Forwards to the four-argument overload with the default component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityPictureWordItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates detached: no parent and attachToParent false, so no parent layout params are
        // applied.
        return (CommunityPictureWordItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_list_community_type_pictureword_3_4, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CommunityPictureWordItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true the inflated root is added to viewGroup. When it is false,
        // viewGroup only supplies layout params.
        return (CommunityPictureWordItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_list_community_type_pictureword_3_4, viewGroup, attachToParent, bindingComponent);
    }
}
