/*
 * Binds the item_list_daily row to a ComicInfo value and gives callers direct references to its
 * cover image, four text views and content layout. All factories inflate or bind through
 * ViewDataBinding with the item_list_daily layout id, and the constructor stores the resolved
 * views. A concrete subclass implements setComicInfo to store the value, and getComicInfo reads it
 * back.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.ComicInfo;
import com.xiaomi.evrifen.widget.RoundImageView;

public abstract class DailyListItemBinding extends ViewDataBinding {
    @Bindable
    public ComicInfo mComicInfo;
    @NonNull
    public final RoundImageView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView statusText;

    public abstract void setComicInfo(@Nullable ComicInfo comicInfo);

    /**
     * Parameters are assigned by position, not by name: title becomes authorText, labelText
     * becomes tagText, moreLayout becomes contentLayout and moreText becomes statusText, so
     * callers must pass the views in exactly this order.
     */
    public DailyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView coverImage, TextView titleText, TextView title, TextView labelText, RelativeLayout moreLayout, TextView moreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.authorText = title;
        this.tagText = labelText;
        this.contentLayout = moreLayout;
        this.statusText = moreText;
    }

    @Nullable
    public ComicInfo getComicInfo() {
        return this.mComicInfo;
    }

    @NonNull
    public static DailyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; the four-argument form does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DailyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DailyListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_daily, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DailyListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DailyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false leave the row detached, so the caller must add it
        // to a parent itself.
        return (DailyListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_daily, null, false, bindingComponent);
    }

    public static DailyListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DailyListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DailyListItemBinding) bind(bindingComponent, view, R.layout.item_list_daily);
    }
}
