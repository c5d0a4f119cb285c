/*
 * Declares the view fields and bindable variables for the fragment_communitydetail_url layout,
 * plus static factories that inflate or bind that layout. The constructor stores each view it is
 * handed and registers the header and footer bindings as contained in this one. Each bindable
 * variable has a field read by a concrete getter and an abstract setter, so storing a value and
 * scheduling a rebind is left to a subclass. The factories return that subclass, cast to this
 * type.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.xiaomi.evrifen.R;

public abstract class CommunityDetailBinding2 extends androidx.databinding.ViewDataBinding {
    /**
     * The getters below return these fields as they are; any of them may be null before its setter
     * runs.
     */
    @Bindable
    public String mUrl;
    @Bindable
    public com.xiaomi.evrifen.bean.CommunityTagBean mCommunityTag;
    @Bindable
    public com.xiaomi.evrifen.bean.CartoonCommentDetail mCartoonCommentDetail;
    /**
     * The list is kept as passed, and getCommunityTags returns that same reference.
     */
    @Bindable
    public java.util.List<com.xiaomi.evrifen.bean.CommunityTagBean> mCommunityTags;
    @NonNull
    public final com.xiaomi.evrifen.widget.adwidget.TogetherAdFeedStandardView adFeedView;
    @NonNull
    public final com.xiaomi.evrifen.widget.CommunityCommentsView commentsView;
    @NonNull
    public final com.xiaomi.evrifen.widget.CommunityGodCommentsView godCommentsView;
    @NonNull
    public final com.xiaomi.evrifen.widget.CommunityListLabelView listLabelView;
    @NonNull
    public final com.xiaomi.evrifen.widget.HeadNestedScrollView headNestedScrollView;
    /**
     * Header and footer are bindings of included layouts, not plain views.
     */
    @NonNull
    public final CommunityAlbumBinding headerBinding;
    @NonNull
    public final IncludeCommunityUserBinding footerBinding;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.TextView emptyTextView;
    /**
     * _localFieldCount goes straight to the parent constructor; each view argument is stored in
     * the final field of the same name.
     */
    public CommunityDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.xiaomi.evrifen.widget.adwidget.TogetherAdFeedStandardView adFeedView
        , com.xiaomi.evrifen.widget.CommunityCommentsView commentsView
        , com.xiaomi.evrifen.widget.CommunityGodCommentsView godCommentsView
        , com.xiaomi.evrifen.widget.CommunityListLabelView listLabelView
        , com.xiaomi.evrifen.widget.HeadNestedScrollView headNestedScrollView
        , CommunityAlbumBinding headerBinding
        , IncludeCommunityUserBinding footerBinding
        , android.widget.LinearLayout contentLayout
        , android.widget.LinearLayout bottomLayout
        , android.widget.TextView emptyTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adFeedView = adFeedView;
        this.commentsView = commentsView;
        this.godCommentsView = godCommentsView;
        this.listLabelView = listLabelView;
        this.headNestedScrollView = headNestedScrollView;
        this.headerBinding = headerBinding;
        // Registering the included binding links it to this one, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.headerBinding);
        this.footerBinding = footerBinding;
        setContainedBinding(this.footerBinding);
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.emptyTextView = emptyTextView;
    }
    public abstract void setUrl(@Nullable String Url);
    @Nullable
    public String getUrl() {
        return mUrl;
    }
    public abstract void setCommunityTag(@Nullable com.xiaomi.evrifen.bean.CommunityTagBean CommunityTag);
    @Nullable
    public com.xiaomi.evrifen.bean.CommunityTagBean getCommunityTag() {
        return mCommunityTag;
    }
    public abstract void setCartoonCommentDetail(@Nullable com.xiaomi.evrifen.bean.CartoonCommentDetail CartoonCommentDetail);
    @Nullable
    public com.xiaomi.evrifen.bean.CartoonCommentDetail getCartoonCommentDetail() {
        return mCartoonCommentDetail;
    }
    public abstract void setCommunityTags(@Nullable java.util.List<com.xiaomi.evrifen.bean.CommunityTagBean> CommunityTags);
    @Nullable
    public java.util.List<com.xiaomi.evrifen.bean.CommunityTagBean> getCommunityTags() {
        return mCommunityTags;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static CommunityDetailBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommunityDetailBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding, cast here to this type.
        return (CommunityDetailBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_communitydetail_url, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view comes back detached and without parent layout
     * params.
     */
    @NonNull
    public static CommunityDetailBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommunityDetailBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CommunityDetailBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_communitydetail_url, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view of this layout with the default component.
     */
    public static CommunityDetailBinding2 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommunityDetailBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The binding is looked up for this layout id; the cast assumes the view was inflated from
        // fragment_communitydetail_url.
        return (CommunityDetailBinding2)bind(bindingComponent, view, R.layout.fragment_communitydetail_url);
    }
}
