/*
 * Declares the typed binding for the rank list item layout: it holds seven view references, three
 * bindable variables with getters and abstract setters left to a subclass, and static inflate and
 * bind factories. The non-deprecated factories supply DataBindingUtil's default component and
 * forward to the deprecated forms, which inflate or bind R.layout.item_list_rank through
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.ComicInfo;
import com.xiaomi.evrifen.viewmodel.RankViewModel;
import com.xiaomi.evrifen.widget.GameTagView;
import com.xiaomi.evrifen.widget.RoundImageView;

public abstract class ItemListRankBinding extends ViewDataBinding {

    /**
     * @return 漫画数据
     */
    @Nullable
    public ComicInfo getComicInfo() {
        return comicInfo;
    }
    /**
     * @return 位置
     */
    @Nullable
    public Integer getPosition() {
        return position;
    }
    /**
     * @return ViewModel
     */
    @Nullable
    public RankViewModel getRankViewModel() {
        return rankViewModel;
    }

    /**
     * Each setter is left to a subclass; the getters above simply return the public fields below
     * as they stand.
     */
    public abstract void setComicInfo(@Nullable ComicInfo comicInfo);

    public abstract void setRankViewModel(@Nullable RankViewModel rankViewModel);

    public abstract void setPosition(@Nullable Integer position);

    @Bindable
    public Integer position;

    @Bindable
    public ComicInfo comicInfo;

    @Bindable
    public RankViewModel rankViewModel;

    @NonNull
    public final RoundImageView roundImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView rankIcon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final GameTagView tagView;

    @NonNull
    public final TextView authorText;

    /**
     * _localFieldCount sizes the base class's observable-field slots; the views are stored exactly
     * as given.
     */
    public ItemListRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView roundImage
        , TextView titleText
        , ImageView rankIcon
        , TextView subtitleText
        , TextView scoreText
        , GameTagView tagView
        , TextView authorText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundImage = roundImage;
        this.titleText = titleText;
        this.rankIcon = rankIcon;
        this.subtitleText = subtitleText;
        this.scoreText = scoreText;
        this.tagView = tagView;
        this.authorText = authorText;
    }

    @NonNull
    public static ItemListRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument form.
        return ItemListRankBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListRankBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemListRankBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListRankBinding>inflateInternal(inflater, R.layout.item_list_rank, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemListRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ItemListRankBinding>inflateInternal(inflater, R.layout.item_list_rank, null, false, component);
    }

    public static ItemListRankBinding bind(@NonNull View view) {
        return ItemListRankBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListRankBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view instead of inflating item_list_rank again.
        return ViewDataBinding.<ItemListRankBinding>bind(component, view, R.layout.item_list_rank);
    }
}
