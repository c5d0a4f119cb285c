package app.databinding2;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

/**
 * Base binding for R.layout.fragment_login. It exposes fourteen views and one bindable text value,
 * and every factory below ties its result to that layout.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {

    /**
     * Assigning this field directly does not go through setText, so the assignment itself requests
     * no rebind.
     */
    @Bindable
    public SpannableStringBuilder text;

    @Nullable
    public SpannableStringBuilder getText() {
        return text;
    }

    /**
     * Implementations store the value, mark the binding dirty and schedule the rebind.
     */
    public abstract void setText(@Nullable SpannableStringBuilder spannableStringBuilder);

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final EditText accountInput;

    @NonNull
    public final ImageView eyeIcon;

    @NonNull
    public final TextView sendCodeText;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout accountPanel;

    @NonNull
    public final LinearLayout phonePanel;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final LinearLayout thirdPartyPanel;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final LinearLayout wechatPanel;

    @NonNull
    public final LinearLayout qqPanel;

    @NonNull
    public final LinearLayout weiboPanel;

    /**
     * Binds a new instance of {@link LoginFragmentBinding} for the provided {@link View}
     * and
     * the given {@link DataBindingComponent}.
     *
     * @param view             The view to bind.
     * @param bindingComponent The data binding bindingComponent.
     * @return A binding instance.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static LoginFragmentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of an inflated R.layout.fragment_login, since that layout id
        // is what it is bound against.
        return (LoginFragmentBinding) bind(bindingComponent, view, R.layout.fragment_login);
    }

    /**
     * Binds a new instance of {@link LoginFragmentBinding} for the provided {@link View}
     * and
     * the given
     * {@link DataBindingUtil#getDefaultComponent()  DefaultComponent}.
     *
     * @param view The view to bind.
     * @return A binding instance.
     */
    public static LoginFragmentBinding bind(@NonNull View view) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new instance of {@link LoginFragmentBinding} for the LayoutInflater.
     *
     * @param inflater        The LayoutInflater used to inflate the View.
     * @param root            The view group this view will be added to.
     * @param attachToRoot    Whether to add the inflated view to the
     *                        view group immediately.
     * @param bindingComponent The data binding bindingComponent.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // A non-null root supplies layout params for the inflated view even when attachToRoot is
        // false.
        return (LoginFragmentBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot,
                        bindingComponent);
    }

    /**
     * Inflates a new instance of {@link LoginFragmentBinding} for the views added by
     * the LayoutInflater.
     *
     * @param inflater        The LayoutInflater used to inflate the View.
     * @param root            The view group this view will be added to.
     * @param attachToRoot    Whether to add the inflated view to the
     *                        view group immediately.
     * @return A binding instance.
     */
    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new instance of {@link LoginFragmentBinding} for the LayoutInflater without
     * attached to any ViewGroup.
     * @param inflater        The LayoutInflater used to inflate the View.
     * @param bindingComponent The data binding bindingComponent.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null root, the layout_ attributes on the layout's root view are dropped. The
        // parent it is later added to applies its own defaults.
        return (LoginFragmentBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_login, null, false, bindingComponent);
    }

    /**
     * Inflates a new instance of {@link LoginFragmentBinding} for the LayoutInflater without
     * attached to any ViewGroup.
     * @param inflater        The LayoutInflater used to inflate the View.
     * @return A binding instance.
     */
    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Arguments are positional, and several share a type: three ImageViews, two EditTexts, three
     * TextViews and six LinearLayouts. Swapping two of the same type still compiles but wires the
     * wrong view to the field.
     */
    public LoginFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView backIcon, EditText accountInput, ImageView eyeIcon,
            TextView sendCodeText, ImageView closeIcon, LinearLayout accountPanel, LinearLayout phonePanel,
            TextView agreementText, LinearLayout thirdPartyPanel, EditText phoneInput, TextView submitText,
            LinearLayout wechatPanel, LinearLayout qqPanel, LinearLayout weiboPanel) {
        // The third argument sizes the superclass's table of observed fields.
        super(bindingComponent, root, localFieldCount);

        this.backIcon = backIcon;
        this.accountInput = accountInput;
        this.eyeIcon = eyeIcon;
        this.sendCodeText = sendCodeText;
        this.closeIcon = closeIcon;
        this.accountPanel = accountPanel;
        this.phonePanel = phonePanel;
        this.agreementText = agreementText;
        this.thirdPartyPanel = thirdPartyPanel;
        this.phoneInput = phoneInput;
        this.submitText = submitText;
        this.wechatPanel = wechatPanel;
        this.qqPanel = qqPanel;
        this.weiboPanel = weiboPanel;
    }
}
