/*
 * Abstract binding base for the item_list_community_type_pictureword_3_2 layout. It keeps final
 * references to the row's views and to four included sub-bindings, plus eight @Bindable variables
 * whose setters are left to a concrete subclass. The static inflate and bind methods go through
 * ViewDataBinding, which builds the binding registered for that layout, and the overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). The getters return the public fields
 * directly, so each is null until something assigns it.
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

import java.util.List;

import app.ui.adapter.click.CommunityListAdapter;

public abstract class CommunityListItemBinding7 extends ViewDataBinding {

    @NonNull
    public final CommunityListCommentListView commentList;
    @NonNull
    public final CommunityListLabelView labelView;
    @NonNull
    public final CommunityTitleView titleView;
    @NonNull
    public final FoldTextView contentText;
    /**
     * Included layouts arrive as their own bindings rather than plain views.
     */
    @NonNull
    public final app.databinding2.CommunityAlbumBinding itemHeader;
    @NonNull
    public final app.databinding2.LayoutIncludeCommunityOperateBinding itemContent;
    @NonNull
    public final app.databinding2.CommunityPictureBinding2 itemFooter;
    @NonNull
    public final app.databinding2.IncludeCommunityUserBinding itemAction;
    @NonNull
    public final ExposeLinearLayout exposeLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final View divider;
    @Nullable
    @Bindable
    public CommunityTagBean tag;
    @Nullable
    @Bindable
    public CommunityListItemBean item;
    @Nullable
    @Bindable
    public HistoryEditBean editHistory;
    @Nullable
    @Bindable
    public Integer position;
    @Nullable
    @Bindable
    public List<String> imageUrls;
    @Nullable
    @Bindable
    public CommunityListAdapter.ItemViewListener listener;
    @Nullable
    @Bindable
    public List<CommunityTagBean> tags;
    @Nullable
    @Bindable
    public CommunityTagBean selectedTag;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the concrete subclass may
     * register.
     */
    public CommunityListItemBinding7(Object _bindingComponent, View _root, int _localFieldCount
    , CommunityListCommentListView commentList
    , CommunityListLabelView labelView
    , CommunityTitleView titleView
    , FoldTextView contentText
    , app.databinding2.CommunityAlbumBinding itemHeader
    , app.databinding2.LayoutIncludeCommunityOperateBinding itemContent
    , app.databinding2.CommunityPictureBinding2 itemFooter
    , app.databinding2.IncludeCommunityUserBinding itemAction
    , ExposeLinearLayout exposeLayout
    , FrameLayout frameContainer
    , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentList = commentList;
        this.labelView = labelView;
        this.titleView = titleView;
        this.contentText = contentText;
        this.itemHeader = itemHeader;
        // Each included binding is registered as contained, so its pending bindings are executed
        // through this binding instead of on their own.
        setContainedBinding(this.itemHeader);
        this.itemContent = itemContent;
        setContainedBinding(this.itemContent);
        this.itemFooter = itemFooter;
        setContainedBinding(this.itemFooter);
        this.itemAction = itemAction;
        setContainedBinding(this.itemAction);
        this.exposeLayout = exposeLayout;
        this.frameContainer = frameContainer;
        this.divider = divider;
    }

    public abstract void setTag(@Nullable CommunityTagBean tag);

    /**
     * Returns the field as stored; null until assigned.
     */
    @Nullable
    public CommunityTagBean getTag() {
        return tag;
    }

    public abstract void setItem(@Nullable CommunityListItemBean item);

    @Nullable
    public CommunityListItemBean getItem() {
        return item;
    }

    public abstract void setEditHistory(@Nullable HistoryEditBean editHistory);

    @Nullable
    public HistoryEditBean getEditHistory() {
        return editHistory;
    }

    public abstract void setPosition(@Nullable Integer position);

    /**
     * A boxed Integer, so a row with no position yields null here rather than 0.
     */
    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setImageUrls(@Nullable List<String> imageUrls);

    @Nullable
    public List<String> getImageUrls() {
        return imageUrls;
    }

    public abstract void setListener(@Nullable CommunityListAdapter.ItemViewListener listener);

    @Nullable
    public CommunityListAdapter.ItemViewListener getListener() {
        return listener;
    }

    public abstract void setTags(@Nullable List<CommunityTagBean> tags);

    @Nullable
    public List<CommunityTagBean> getTags() {
        return tags;
    }

    public abstract void setSelectedTag(@Nullable CommunityTagBean selectedTag);

    @Nullable
    public CommunityTagBean getSelectedTag() {
        return selectedTag;
    }

    @NonNull
    public static CommunityListItemBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; a null root with attachToRoot false is accepted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommunityListItemBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the binding registered for this layout id, hence the cast; a
        // layout mapped to another binding class would fail it with ClassCastException.
        return (CommunityListItemBinding7 )ViewDataBinding.inflateInternal(inflater, com.xiaomi.evrifen.R.layout.item_list_community_type_pictureword_3_2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommunityListItemBinding7 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommunityListItemBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the view is created detached, and LayoutInflater does not apply layout
        // params from a parent.
        return (CommunityListItemBinding7)ViewDataBinding.inflateInternal(inflater, com.xiaomi.evrifen.R.layout.item_list_community_type_pictureword_3_2, null, false, bindingComponent);
    }
    public static CommunityListItemBinding7 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommunityListItemBinding7 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding the library builds for a view already inflated from
        // this layout.
        return (CommunityListItemBinding7)bind(bindingComponent, view, com.xiaomi.evrifen.R.layout.item_list_community_type_pictureword_3_2);
    }
}
