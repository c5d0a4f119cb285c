/*
 * Holds direct references to the views of the activity_label screen: the input box, clear and
 * confirm icons, two LabelFlowLayout areas, a RecyclerView, and title and submit texts. It also
 * carries two bindable label-count limits. Every inflate and bind factory resolves to
 * ViewDataBinding with the activity_label layout id and returns this type. The limits are set
 * through abstract setters that a concrete subclass implements, and the getters read them back.
 */
package app.databinding2;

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
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.LabelFlowLayout;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;

public abstract class LabelActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LabelFlowLayout flFlowChild;
    @NonNull
    public final LabelFlowLayout flRecentLabel;
    @NonNull
    public final EditText inputText;
    /**
     * These are boxed values, so an unset limit is null rather than 0; callers that unbox the
     * getter result must check for null first.
     */
    @Bindable
    public Integer mMaxLabelCount;
    @Bindable
    public Integer mMinLabelCount;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImmerseLinearLayout rootLayout;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView viewIvTypeDone;

    public abstract void setMaxLabelCount(@Nullable Integer maxLabelCount);

    public abstract void setMinLabelCount(@Nullable Integer minLabelCount);

    /**
     * Views are matched by position, not by name: confirmIcon becomes viewIvTypeDone, recentLayout
     * flRecentLabel, selectedLayout flFlowChild, countFlow recyclerView, selectedFlow titleText
     * and rvLabelFlow submitText.
     */
    public LabelActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inputText, ImmerseLinearLayout rootLayout, ImageView clearIcon, ImageView confirmIcon, LabelFlowLayout recentLayout, LabelFlowLayout selectedLayout, LinearLayout container, RecyclerView countFlow, TextView selectedFlow, TextView rvLabelFlow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.rootLayout = rootLayout;
        this.clearIcon = clearIcon;
        this.viewIvTypeDone = confirmIcon;
        this.flRecentLabel = recentLayout;
        this.flFlowChild = selectedLayout;
        this.container = container;
        this.recyclerView = countFlow;
        this.titleText = selectedFlow;
        this.submitText = rvLabelFlow;
    }

    @Nullable
    public Integer getMaxLabelCount() {
        return this.mMaxLabelCount;
    }

    @Nullable
    public Integer getMinLabelCount() {
        return this.mMinLabelCount;
    }

    @NonNull
    public static LabelActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and defers the inflation to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LabelActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the view is added to root at once; with false, root only
        // supplies the layout params.
        return (LabelActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_label, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LabelActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LabelActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the screen's root view takes no layout params from a
        // container.
        return (LabelActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_label, null, false, bindingComponent);
    }

    public static LabelActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LabelActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from activity_label instead of creating a new one.
        return (LabelActivityBinding) bind(bindingComponent, view, R.layout.activity_label);
    }
}
