/*
 * Holds typed references to the views of the activity_edit_userinfo layout plus one bindable
 * UserInfo variable, and offers static factories that create it. The inflate and bind overloads
 * that take no component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass R.layout.activity_edit_userinfo to ViewDataBinding's inflateInternal or
 * bind. The views are fixed at construction, while the UserInfo value changes only through an
 * abstract setter that a concrete subclass supplies.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.widget.CircleImageView;

public abstract class ActivityEditUserinfoBinding extends ViewDataBinding {
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText introEdit;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;
    /**
     * Backing field for the bindable variable; it stays null until a value is stored, so
     * getUserInfo can return null.
     */
    @Bindable
    public UserInfo mUserInfo;

    /**
     * Called by a concrete subclass that has already located each view; _localFieldCount is handed
     * to the base class unchanged.
     */
    public ActivityEditUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText nameEdit, EditText introEdit, FrameLayout containerLayout,
        ImageView imageView, CircleImageView avatarView, LinearLayout infoLayout, TextView textFirst,
        TextView textSecond, TextView textThird, TextView textFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.introEdit = introEdit;
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.avatarView = avatarView;
        this.infoLayout = infoLayout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

    /**
     * Abstract so that the concrete binding decides how a new UserInfo, null included, is pushed
     * into the views and this field.
     */
    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    @Nullable
    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    @NonNull
    public static ActivityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, the framework's default binding component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; when root is null the
        // inflater ignores that flag.
        return ViewDataBinding.<ActivityEditUserinfoBinding>inflateInternal(inflater, R.layout.activity_edit_userinfo, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityEditUserinfoBinding>inflateInternal(inflater, R.layout.activity_edit_userinfo, null, false, component);
    }

    public static ActivityEditUserinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_edit_userinfo, because
        // ViewDataBinding.bind chooses the binding class by layout id.
        return (ActivityEditUserinfoBinding)bind(component, view, R.layout.activity_edit_userinfo);
    }
}
