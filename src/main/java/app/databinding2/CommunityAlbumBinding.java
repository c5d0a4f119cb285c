/*
 * Binds the layout_include_community_album layout to a CommunityTagBean and exposes its cover
 * image, name text and root layout views. Every static inflate and bind factory routes to
 * ViewDataBinding with that one layout id. The tag value lives in mCommunityTag, which is set
 * through the abstract setCommunityTag that a concrete subclass implements, while getCommunityTag
 * only reads the field back.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.widget.RectImageView;

public abstract class CommunityAlbumBinding extends ViewDataBinding {
    @Bindable
    public CommunityTagBean mCommunityTag;
    @NonNull
    public final RectImageView coverImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout rootLayout;

    public abstract void setCommunityTag(@Nullable CommunityTagBean communityTagBean);

    /**
     * View references arrive already resolved from the inflated layout; the superclass keeps the
     * binding component, the root view and the count of observed fields.
     */
    public CommunityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, RectImageView coverImage, TextView nameText, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
    }

    @Nullable
    public CommunityTagBean getCommunityTag() {
        return this.mCommunityTag;
    }

    @NonNull
    public static CommunityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers that never registered one need not pass
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CommunityAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_include_community_album, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommunityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the new view is left detached and gets no
        // layout params from a parent.
        return (CommunityAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_include_community_album, null, false, bindingComponent);
    }

    public static CommunityAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityAlbumBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CommunityAlbumBinding) bind(bindingComponent, view, R.layout.layout_include_community_album);
    }
}
