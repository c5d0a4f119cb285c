/*
 * Declares the abstract binding for the item_communitydetail_vote_ongoing_picture layout, exposing
 * an image view and a round image view plus a bindable vote option. The constructor stores the two
 * views it receives, setVoteOption is left to the concrete subclass, and getVoteOption reads the
 * field. Each static inflate and bind overload calls inflateInternal or bind with that layout,
 * using the default component when none is given.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityVoteOptionItem;
import com.xiaomi.evrifen.widget.RoundImageView;

public abstract class VoteOngoingPictureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RoundImageView roundImage;
    @Bindable
    public CommunityVoteOptionItem mVoteOption;

    /**
     * Both views are supplied by the subclass after it maps the layout, so no lookup happens here.
     */
    public VoteOngoingPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView imageView, RoundImageView roundImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.roundImage = roundImage;
    }

    /**
     * getVoteOption returns only what the concrete implementation of this setter stores in
     * mVoteOption.
     */
    public abstract void setVoteOption(@Nullable CommunityVoteOptionItem voteOption);

    @Nullable
    public CommunityVoteOptionItem getVoteOption() {
        return mVoteOption;
    }

    @NonNull
    public static VoteOngoingPictureBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VoteOngoingPictureBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        return (VoteOngoingPictureBinding)inflateInternal(inflater, R.layout.item_communitydetail_vote_ongoing_picture, root, attachToRoot, component);
    }

    @NonNull
    public static VoteOngoingPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VoteOngoingPictureBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Without a parent the layout is inflated detached, with a null root and attachToRoot
        // false.
        return (VoteOngoingPictureBinding)inflateInternal(inflater, R.layout.item_communitydetail_vote_ongoing_picture, null, false, component);
    }

    /**
     * bind wraps a view already inflated from this layout rather than inflating a new one.
     */
    public static VoteOngoingPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoteOngoingPictureBinding bind(@NonNull View view, @Nullable Object component) {
        return (VoteOngoingPictureBinding)bind(component, view, R.layout.item_communitydetail_vote_ongoing_picture);
    }
}
