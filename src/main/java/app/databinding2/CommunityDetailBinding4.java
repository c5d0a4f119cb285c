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

/**
 * Abstract binding for the activity_communitydetail screen. It holds one bindable variable, the
 * comment detail, plus the views below.
 */
public abstract class CommunityDetailBinding4 extends ViewDataBinding {

    @Bindable
    public CartoonCommentDetail mDetail;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final LinearLayout barComment;

    @NonNull
    public final ImmerseLinearLayout bottomBar;

    @NonNull
    public final LinearLayout commentBar;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final TextView likeCount;

    @NonNull
    public final EmptyLoadingView loadingView;

    @NonNull
    public final ImmerseFrameLayout localSkinImage;

    @NonNull
    public final LinearLayout replyLayout;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView shareCount;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final TextView commentCount;

    @NonNull
    public final TextView title;

    /**
     * Views must be passed in this order, which differs from the field order: title comes fifth
     * and root comes last. i2 is forwarded as the observed field count. No layouts are included,
     * so nothing is registered with setContainedBinding.
     */
    public CommunityDetailBinding4(Object obj, View view, int i2, ImageView imageView, LinearLayout linearLayout, EmptyLoadingView emptyLoadingView, FrameLayout frameLayout, TextView textView, CircleImageView circleImageView, ImmerseFrameLayout immerseFrameLayout, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout2, LinearLayout linearLayout3, ImmerseLinearLayout immerseLinearLayout, TextView textView2, TextView textView3, TextView textView4, RelativeLayout relativeLayout) {
        super(obj, view, i2);
        this.backgroundImage = imageView;
        this.commentBar = linearLayout;
        this.loadingView = emptyLoadingView;
        this.contentContainer = frameLayout;
        this.title = textView;
        this.avatar = circleImageView;
        this.localSkinImage = immerseFrameLayout;
        this.startIcon = imageView2;
        this.endIcon = imageView3;
        this.barComment = linearLayout2;
        this.replyLayout = linearLayout3;
        this.bottomBar = immerseLinearLayout;
        this.likeCount = textView2;
        this.shareCount = textView3;
        this.commentCount = textView4;
        this.root = relativeLayout;
    }

    /**
     * Named bindView rather than bind, and uses the default DataBindingComponent.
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

    public abstract void setDetail(@Nullable CartoonCommentDetail cartoonCommentDetail);

    @Deprecated
    public static CommunityDetailBinding4 bindView(@NonNull View view, @Nullable Object obj) {
        // Binds against activity_communitydetail, so the view has to come from that layout.
        return (CommunityDetailBinding4) ViewDataBinding.bind(obj, view, R.layout.activity_communitydetail);
    }

    @NonNull
    public static CommunityDetailBinding4 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityDetailBinding4 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflated with no parent and never attached, so the root's layout params from a parent
        // are not applied.
        return (CommunityDetailBinding4) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_communitydetail, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static CommunityDetailBinding4 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true the inflated root is added to viewGroup. When z is false, viewGroup only
        // supplies layout params.
        return (CommunityDetailBinding4) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_communitydetail, viewGroup, z, obj);
    }
}
