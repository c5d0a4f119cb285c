/*
 * Declares the shared shape of a vote-type community list item binding: final references to its
 * views and three included sub-bindings, plus @Bindable fields holding the item, tags, edit
 * record, position and option list. Subclasses supply the abstract setters, and the getters return
 * these fields as they stand. The static inflate and bind factories all resolve the
 * item_list_community_type_vote_5 layout through ViewDataBinding and cast the result, so that
 * layout must produce a subclass of this type.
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
import com.xiaomi.evrifen.widget.CommunityListVoteView;
import com.xiaomi.evrifen.widget.CommunityTitleView;
import com.xiaomi.evrifen.widget.FoldTextView;

import java.util.List;

public abstract class CommunityVoteItemBinding extends ViewDataBinding {
    @NonNull
    public final CommunityListCommentListView commentListView;

    @NonNull
    public final CommunityListLabelView labelView;

    @NonNull
    public final CommunityListVoteView voteView;

    @NonNull
    public final CommunityTitleView titleView;

    @NonNull
    public final FoldTextView contentText;

    /**
     * Backing field for a bindable variable. It stays null until a setter writes it, and the
     * matching getter returns it directly.
     */
    @Bindable
    public CommunityTagBean mTag;

    @Bindable
    public CommunityListItemBean mItem;

    @Bindable
    public List<CommunityTagBean> mTagList;

    @Bindable
    public CommunityTagBean mSelectedTag;

    /**
     * Binding of an included layout, assigned once in the constructor and registered there as a
     * contained binding.
     */
    @NonNull
    public final CommunityAlbumBinding headerBinding;

    @NonNull
    public final LayoutIncludeCommunityOperateBinding footerBinding;

    @NonNull
    public final IncludeCommunityUserBinding actionBinding;

    @NonNull
    public final ExposeLinearLayout exposeLayout;

    @Bindable
    public HistoryEditBean mEditBean;

    @Bindable
    public Integer mPosition;

    @Bindable
    public List<String> mOptions;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View divider;

    /**
     * Each view and sub-binding is assigned exactly once here. _localFieldCount tells
     * ViewDataBinding how many observable slots the subclass uses.
     */
    public CommunityVoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommunityListCommentListView commentListView, CommunityListLabelView labelView,
            CommunityListVoteView voteView, CommunityTitleView titleView,
            FoldTextView contentText, CommunityAlbumBinding headerBinding,
            LayoutIncludeCommunityOperateBinding footerBinding, IncludeCommunityUserBinding actionBinding,
            ExposeLinearLayout exposeLayout, FrameLayout container, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentListView = commentListView;
        this.labelView = labelView;
        this.voteView = voteView;
        this.titleView = titleView;
        this.contentText = contentText;
        this.headerBinding = headerBinding;
        // setContainedBinding makes each included binding forward its rebind requests to this one,
        // so the header, footer and action parts are refreshed through this item's pass.
        setContainedBinding(this.headerBinding);
        this.footerBinding = footerBinding;
        setContainedBinding(this.footerBinding);
        this.actionBinding = actionBinding;
        setContainedBinding(this.actionBinding);
        this.exposeLayout = exposeLayout;
        this.container = container;
        this.divider = divider;

    }

    /**
     * Declared here so callers can set each variable through this type without knowing which
     * subclass was inflated.
     */
    public abstract void setItem(@Nullable CommunityListItemBean CommunityListItemBean);

    public abstract void setTag(@Nullable CommunityTagBean CommunityTagBean);
    public abstract void setEditBean(@Nullable HistoryEditBean HistoryEditBean);
    public abstract void setPosition(@Nullable Integer position);
    public abstract void setOptions(@Nullable List<String> options);

    @Nullable
    public CommunityTagBean getTag() {
        return mTag;
    }

    @Nullable
    public CommunityListItemBean getItem() {
        return mItem;
    }
    @Nullable
    public HistoryEditBean getEditBean() {
        return mEditBean;
    }
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    @Nullable
    public List<String> getOptions() {
        return mOptions;
    }

    public abstract void setTagList(@Nullable List<CommunityTagBean> tagList);

    public abstract void setSelectedTag(@Nullable CommunityTagBean selectedTag);

    @Nullable
    public List<CommunityTagBean> getTagList() {
        return mTagList;
    }

    @Nullable
    public CommunityTagBean getSelectedTag() {
        return mSelectedTag;
    }

    /**
     * Uses the default component. attachToRoot decides whether the inflated row is added to root
     * or root only supplies layout parameters.
     */
    @NonNull
    public static CommunityVoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component; inflateInternal inflates the layout and returns its binding,
     * which is then cast to this type.
     */
    @Deprecated
    @NonNull
    public static CommunityVoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((CommunityVoteItemBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_list_community_type_vote_5, root, attachToRoot, component)));
    }

    /**
     * Inflates with no parent, so the root view has no parent layout parameters until it is added
     * somewhere.
     */
    @NonNull
    public static CommunityVoteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityVoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((CommunityVoteItemBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_list_community_type_vote_5, null, false, component)));
    }

    /**
     * Binds an existing view, which must be the root inflated from
     * item_list_community_type_vote_5, using the default component.
     */
    public static CommunityVoteItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityVoteItemBinding bind(@NonNull View view, @Nullable Object component) {
        return ((CommunityVoteItemBinding) (ViewDataBinding.bind(component, view, R.layout.item_list_community_type_vote_5)));
    }
}
