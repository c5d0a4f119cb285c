/*
 * Abstract data binding for the activity_communitydetail screen layout: seventeen views plus one
 * bindable comment detail, with setDetail left to a concrete subclass. Its static bindView and
 * inflate helpers fill in DataBindingUtil's default component when none is given, then call
 * ViewDataBinding.bind or inflateInternal with that layout id and cast the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.widget.CircleImageView;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseFrameLayout;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;

public abstract class CommunityDetailBinding4 extends ViewDataBinding {

    /**
     * The bound detail; getDetail returns it directly, and it is null until assigned.
     */
    @Bindable
    public CartoonCommentDetail mDetail;

    @NonNull
    public final CircleImageView authorAvatar;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final LinearLayout replyIcon;

    @NonNull
    public final ImmerseLinearLayout footerLayout;

    @NonNull
    public final LinearLayout commentBar;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final TextView likeCount;

    @NonNull
    public final EmptyLoadingView loadingView;

    @NonNull
    public final ImmerseFrameLayout toolbarLayout;

    @NonNull
    public final LinearLayout likeIcon;

    @NonNull
    public final RelativeLayout actionBar;

    @NonNull
    public final TextView shareCount;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView replyCount;

    @NonNull
    public final TextView titleView;

  /**
   * titleView and titleText are both TextViews, filled from the fifth and the last view arguments
   * respectively.
   */
  @NonNull
  public final android.widget.TextView titleText;

    /**
     * Views must be passed in this order, which differs from the field order: title comes fifth
     * and actionBar next to last. localFieldCount is forwarded as the observed field count. No
     * layouts are included, so nothing is registered with setContainedBinding.
     */
    public CommunityDetailBinding4(Object bindingComponent, View root, int localFieldCount, ImageView backgroundImage, LinearLayout commentBar, EmptyLoadingView emptyLoadingView, FrameLayout frameLayout, TextView titleView, CircleImageView circleImageView, ImmerseFrameLayout immerseFrameLayout, ImageView backIcon, ImageView moreIcon, LinearLayout replyIcon, LinearLayout likeIcon, ImmerseLinearLayout immerseLinearLayout, TextView likeCount, TextView shareCount, TextView replyCount, RelativeLayout relativeLayout,
      android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundImage = backgroundImage;
        this.commentBar = commentBar;
        this.loadingView = emptyLoadingView;
        this.contentLayout = frameLayout;
        this.titleView = titleView;
        this.authorAvatar = circleImageView;
        this.toolbarLayout = immerseFrameLayout;
        // backIcon and moreIcon are both ImageViews, as is backgroundImage, so swapping any two of
        // their arguments compiles but wires the wrong view.
        this.backIcon = backIcon;
        this.moreIcon = moreIcon;
        this.replyIcon = replyIcon;
        // replyIcon and likeIcon share the LinearLayout type with commentBar, so their positions
        // are likewise unchecked by the compiler.
        this.likeIcon = likeIcon;
        this.footerLayout = immerseLinearLayout;
        this.likeCount = likeCount;
        this.shareCount = shareCount;
        // likeCount, shareCount and replyCount are three consecutive TextViews, told apart only by
        // position.
        this.replyCount = replyCount;
        this.actionBar = relativeLayout;
        this.titleText = titleText;
    }

    /**
     * Named bindView rather than bind; it resolves through the deprecated two-argument overload
     * with the default component.
     */
    public static CommunityDetailBinding4 bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityDetailBinding4 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CartoonCommentDetail getDetail() {
        return this.mDetail;
    }

    /**
     * Abstract: the concrete subclass decides how a new detail is pushed into the views.
     */
    public abstract void setDetail(@Nullable CartoonCommentDetail cartoonCommentDetail);

    @Deprecated
    public static CommunityDetailBinding4 bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view as activity_communitydetail and casts the result to this class.
        return (CommunityDetailBinding4) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_communitydetail);
    }

    @NonNull
    public static CommunityDetailBinding4 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Delegates to the four-argument overload with the default component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityDetailBinding4 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // No parent and attachToParent false: the new root comes back detached, without parent
        // layout params.
        return (CommunityDetailBinding4) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_communitydetail, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CommunityDetailBinding4 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true the inflated root is added to viewGroup. When it is false,
        // viewGroup only supplies layout params.
        return (CommunityDetailBinding4) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_communitydetail, viewGroup, attachToParent, bindingComponent);
    }
}
