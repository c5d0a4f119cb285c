/*
 * Declares three text views and four bindable values (position, vote count, finished flag and
 * option item) for the item_communitylist_vote_finish_word layout. It also provides static
 * factories that inflate that layout or bind an existing view of it. The getters return the stored
 * fields directly. The setters are abstract, so a concrete subclass stores each value and updates
 * the views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityVoteOptionItem;

public abstract class CommunityVoteFinishBinding2 extends ViewDataBinding {

    /**
     * Each field stays null until its setter runs, so every getter can return null.
     */
    @Bindable public Integer mPosition;
    @Bindable public Integer mVoteCount;
    @Bindable public Boolean mFinished;
    @Bindable public CommunityVoteOptionItem mOptionItem;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView countView;

    /**
     * Views arrive in the order title, count, status, which differs from the field order; callers
     * must pass them in this order.
     */
    public CommunityVoteFinishBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView countView, TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.countView = countView;
        this.statusView = statusView;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    public abstract void setVoteCount(@Nullable Integer voteCount);

    public abstract void setFinished(@Nullable Boolean finished);

    @Nullable
    public Boolean getFinished() {
        return mFinished;
    }
    public abstract void setOptionItem(@Nullable CommunityVoteOptionItem optionItem);

    @Nullable
    public CommunityVoteOptionItem getOptionItem() {
        return mOptionItem;
    }

    @Nullable
    public Integer getVoteCount() {
        return mVoteCount;
    }

    @NonNull
    public static CommunityVoteFinishBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The view is added to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommunityVoteFinishBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommunityVoteFinishBinding2>inflateInternal(inflater, R.layout.item_communitylist_vote_finish_word, root, attachToRoot, component);
    }

    @NonNull
    public static CommunityVoteFinishBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommunityVoteFinishBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is returned unattached and the root element's
        // layout params are not applied.
        return ViewDataBinding.<CommunityVoteFinishBinding2>inflateInternal(inflater, R.layout.item_communitylist_vote_finish_word, null, false, component);
    }

    public static CommunityVoteFinishBinding2 bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityVoteFinishBinding2 bindView(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists. The cast holds only for a view inflated from this
        // layout.
        return (CommunityVoteFinishBinding2) bind(component, view, R.layout.item_communitylist_vote_finish_word);
    }
}
