/*
 * Holds typed references to fifteen image views, an action layout and two text views from
 * item_list_allcomment_type_1, plus two bindable variables: a position and a CartoonInfo. Static
 * inflate and bind overloads create it. The ones without a component use DataBindingUtil's default
 * component and forward to the deprecated ones, which pass the layout id to ViewDataBinding. The
 * views are fixed by the constructor, whereas both variables change only through abstract setters
 * implemented by a concrete subclass. The getters read the backing fields directly.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;

public abstract class ItemListAllcommentType1Binding extends ViewDataBinding {
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView imageFour;
    @NonNull
    public final ImageView imageFive;
    @NonNull
    public final ImageView imageSix;
    @NonNull
    public final ImageView imageSeven;
    @NonNull
    public final ImageView imageEight;
    @NonNull
    public final ImageView imageNine;
    @NonNull
    public final ImageView imageTen;
    @NonNull
    public final ImageView imageEleven;
    @NonNull
    public final ImageView imageTwelve;
    @NonNull
    public final ImageView imageThirteen;
    @NonNull
    public final ImageView imageFourteen;
    @NonNull
    public final ImageView imageFifteen;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    /**
     * A boxed Integer, so the position can be null before it is set; unboxing it without a null
     * check would throw a NullPointerException.
     */
    @Bindable
    public Integer mPosition;
    /**
     * Stays null until a CartoonInfo is stored, so getCartoonInfo can return null.
     */
    @Bindable
    public CartoonInfo mCartoonInfo;

    /**
     * The image views must arrive in one-through-fifteen order. All share the ImageView type, so
     * passing them in another order would compile and silently bind the fields to the wrong views.
     */
    public ItemListAllcommentType1Binding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
        ImageView imageFour, ImageView imageFive, ImageView imageSix, ImageView imageSeven,
        ImageView imageEight, ImageView imageNine, ImageView imageTen, ImageView imageEleven,
        ImageView imageTwelve, ImageView imageThirteen, ImageView imageFourteen,
        ImageView imageFifteen, LinearLayout actionLayout, TextView textFirst, TextView textSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.imageNine = imageNine;
        this.imageTen = imageTen;
        this.imageEleven = imageEleven;
        this.imageTwelve = imageTwelve;
        this.imageThirteen = imageThirteen;
        this.imageFourteen = imageFourteen;
        this.imageFifteen = imageFifteen;
        this.actionLayout = actionLayout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    /**
     * Abstract so the concrete binding decides how a new position, null included, reaches the
     * views and mPosition.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Like setPosition, this is abstract; the concrete setter decides when the mCartoonInfo field
     * read by getCartoonInfo is updated.
     */
    public abstract void setCartoonInfo(@Nullable CartoonInfo cartoonInfo);

    @Nullable
    public CartoonInfo getCartoonInfo() {
        return mCartoonInfo;
    }

    @NonNull
    public static ItemListAllcommentType1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListAllcommentType1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; when root is null the
        // inflater ignores that flag.
        return ViewDataBinding.<ItemListAllcommentType1Binding>inflateInternal(inflater, R.layout.item_list_allcomment_type_1, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListAllcommentType1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListAllcommentType1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached to any view group.
        return ViewDataBinding.<ItemListAllcommentType1Binding>inflateInternal(inflater, R.layout.item_list_allcomment_type_1, null, false, component);
    }

    public static ItemListAllcommentType1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListAllcommentType1Binding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from item_list_allcomment_type_1, since
        // ViewDataBinding.bind chooses the binding class by layout id.
        return (ItemListAllcommentType1Binding)bind(component, view, R.layout.item_list_allcomment_type_1);
    }
}
