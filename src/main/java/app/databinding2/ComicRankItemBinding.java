/*
 * Concrete binding for a ranked comic list row, built on ItemListRankBinding. setComicInfo marks
 * bit 1 and setPosition marks bit 2 of dirtyFlags under the object lock, then notify and request a
 * rebind; setRankViewModel only stores its value and touches no flag. executeBindings takes and
 * clears the flags, refreshes cover, title, score, tags and author when mask 9 is hit, and
 * recomputes the rank badge, its margin and the number text when mask 10 is hit. Bit 8, set by
 * invalidateAll, sits in both masks and so forces a full refresh.
 */
package app.databinding2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.ViewBindingAdapters;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.ComicInfo;
import com.xiaomi.evrifen.bean.TagInfo;
import com.xiaomi.evrifen.viewmodel.RankViewModel;
import com.xiaomi.evrifen.widget.GameTagView;
import com.xiaomi.evrifen.widget.RoundImageView;

import java.util.List;

public class ComicRankItemBinding extends ItemListRankBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdMap = null;

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Pending-change bits, guarded by synchronized (this) in the setters and in executeBindings;
     * bits 1, 2 and 8 come from outside executeBindings, while the higher bits are set inside it
     * to record which rank branches apply.
     */
    public long dirtyFlags;

    public ComicRankItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the eight views of the layout into an array that the other
        // constructor casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    @Override
    public void setComicInfo(@Nullable ComicInfo comicInfo) {
        this.comicInfo = comicInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means a setter that runs during binding sets its bit afresh
            // and triggers another pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        ComicInfo comicInfo = this.comicInfo;
        Integer position = this.position;
        List<TagInfo> tags;
        String viewCount;
        String name;
        String intro;
        String cover;
        // A null comicInfo with a dirty bit still passes nulls below, so the row's texts are
        // cleared rather than left stale.
        if ((dirtyFlags & 9) != 0 && comicInfo != null) {
            tags = comicInfo.tag;
            viewCount = comicInfo.getViewCountStr();
            cover = comicInfo.cover_y;
            intro = comicInfo.intro;
            name = comicInfo.name;
        } else {
            intro = null;
            tags = null;
            viewCount = null;
            cover = null;
            name = null;
        }
        long positionDirty = dirtyFlags & 10;
        int rank;
        boolean isFirst;
        // the displayed number (rank + 1) has a single digit and gets a leading zero
        boolean singleDigit;
        float marginStart;
        if (positionDirty != 0) {
            // safeUnbox turns a null position into 0, so a row with no position is drawn as first
            // place.
            rank = ViewDataBinding.safeUnbox(position);
            isFirst = rank == 0;
            singleDigit = rank < 9;
            if (positionDirty != 0) {
                if (isFirst) {
                    // These local bits only steer the branches later in this method; rank 0 sets
                    // 512, 2048 and 524288, any other rank sets 256, 1024 and 262144.
                    dirtyFlags = dirtyFlags | 512L | 2048L | 524288L;
                } else {
                    dirtyFlags = dirtyFlags | 256L | 1024L | 262144L;
                }
            }
            if ((dirtyFlags & 10) != 0) {
                dirtyFlags |= singleDigit ? 8192L : 4096L;
            }
            Resources resources = this.rankIcon.getResources();
            int dimenId;
            if (isFirst) {
                dimenId = R.dimen.view_dimen_78;
            } else {
                dimenId = R.dimen.view_dimen_54;
            }
            // First place gets the view_dimen_78 start margin, every other rank view_dimen_54.
            marginStart = resources.getDimension(dimenId);
        } else {
            marginStart = 0.0f;
            rank = 0;
            singleDigit = false;
            isFirst = false;
        }
        String numberText;
        String rankText;
        boolean isSecond;
        // 275456 is 262144 plus 8192, 4096 and 1024; as one of 8192 or 4096 is set whenever the
        // position is dirty, this block runs on every position change.
        if ((dirtyFlags & 275456L) != 0) {
            rank = ViewDataBinding.safeUnbox(position);
            if ((dirtyFlags & 12288L) != 0) {
                int displayRank = rank + 1;
                numberText = (dirtyFlags & 4096L) != 0 ? String.valueOf(displayRank) : null;
                // Worked example: position 4 gives displayRank 5 and rankText "05"; position 9
                // fails rank < 9, so numberText is "10" and no zero is added.
                rankText = (dirtyFlags & 8192L) != 0 ? "0" + displayRank : null;
            } else {
                rankText = null;
                numberText = null;
            }
            if ((dirtyFlags & 263168L) != 0) {
                isSecond = rank == 1;
                if ((dirtyFlags & 262144L) != 0) {
                    dirtyFlags |= isSecond ? 131072L : 65536L;
                }
            } else {
                isSecond = false;
            }
        } else {
            rankText = null;
            numberText = null;
            isSecond = false;
        }
        boolean firstOrSecond;
        if ((dirtyFlags & 10) != 0) {
            firstOrSecond = isFirst || isSecond;
            if (!singleDigit) {
                rankText = numberText;
            }
            dirtyFlags |= firstOrSecond ? 128L : 64L;
        } else {
            rankText = null;
            firstOrSecond = false;
        }
        boolean isThird;
        Drawable rankBackground;
        // 65600 is 65536 plus 64, both set only for ranks other than 0 and 1, so rank 2 gets
        // icon_rank3 here and other ranks keep a null background.
        if ((dirtyFlags & 65600L) != 0) {
            isThird = rank == 2;
            if ((dirtyFlags & 65536L) != 0) {
                dirtyFlags |= isThird ? 32L : 16L;
            }
            if ((dirtyFlags & 65536L) != 0 && isThird) {
                rankBackground = ViewDataBinding.getDrawableFromResource(this.rankIcon, R.drawable.icon_rank3);
            } else {
                rankBackground = null;
            }
        } else {
            isThird = false;
            rankBackground = null;
        }
        // the number is hidden for the first three places, which show an icon instead
        boolean hideNumber = true;
        int numberVisibility;
        if ((dirtyFlags & 10) != 0) {
            if (!firstOrSecond) {
                hideNumber = isThird;
            }
            dirtyFlags |= hideNumber ? 32768L : 16384L;
            // Example: ranks 0, 1 and 2 hide the number; rank 3 shows "04".
            numberVisibility = hideNumber ? View.GONE : View.VISIBLE;
        } else {
            numberVisibility = View.VISIBLE;
        }
        // The badge choices run third, second, first, and each later step may overwrite the
        // earlier one; rank 1 replaces the null from above with icon_rank2.
        if ((dirtyFlags & 262144L) != 0) {
            if (isSecond) {
                rankBackground = ViewDataBinding.getDrawableFromResource(this.rankIcon, R.drawable.icon_rank2);
            }
        } else {
            // For rank 0 the flag 262144 is absent, so the background is reset here and then set
            // to icon_rank1 just below.
            rankBackground = null;
        }
        boolean rankChanged = (dirtyFlags & 10) != 0;
        if (rankChanged) {
            if (isFirst) {
                rankBackground = ViewDataBinding.getDrawableFromResource(this.rankIcon, R.drawable.icon_rank1);
            }
        } else {
            rankBackground = null;
        }
        if ((dirtyFlags & 9) != 0) {
            RoundImageView.loadImage(this.roundImage, cover, null, ViewDataBinding.getDrawableFromResource(this.roundImage, R.drawable.icon_image_placeholder), ViewDataBinding.getDrawableFromResource(this.roundImage, R.drawable.icon_image_error), null, null, null, null, null, null, null);
            // titleText gets the intro, scoreText the view-count string and authorText the name,
            // all read from comicInfo above.
            TextViewBindingAdapter.setText(this.titleText, intro);
            TextViewBindingAdapter.setText(this.scoreText, viewCount);
            GameTagView.bindTag(this.tagView, tags);
            TextViewBindingAdapter.setText(this.authorText, name);
        }
        if (rankChanged) {
            ViewBindingAdapter.setBackground(this.rankIcon, rankBackground);
            ViewBindingAdapters.bindViewMargins(this.rankIcon, marginStart, 0.0f, 0.0f, 0.0f);
            TextViewBindingAdapter.setText(this.subtitleText, rankText);
            this.subtitleText.setVisibility(numberVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since bit 8 alone already selects every view update.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the constructor passes 0 as the count), so there is
        // nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false; rankViewModel, id 24, is accepted but, unlike the other two,
        // causes no rebind.
        if (6 == variableId) {
            setComicInfo((ComicInfo) variable);
        } else if (45 == variableId) {
            setPosition((Integer) variable);
        } else if (24 != variableId) {
            return false;
        } else {
            setRankViewModel((RankViewModel) variable);
        }
        return true;
    }

    public ComicRankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root RelativeLayout, kept here as rootLayout; the other seven are passed
        // by type to the superclass constructor, whose parameter order decides where each lands.
        super(bindingComponent, root, 0, (RoundImageView) bindings[3], (TextView) bindings[6], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (GameTagView) bindings[7], (TextView) bindings[4]);
        // Starting at -1 marks everything dirty until invalidateAll below narrows it to bit 8.
        this.dirtyFlags = -1L;
        this.roundImage.setTag(null);
        this.titleText.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        this.rankIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.scoreText.setTag(null);
        this.tagView.setTag(null);
        this.authorText.setTag(null);
        // setRootTag stores this binding on the root so it can be found from the view later;
        // invalidateAll then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setRankViewModel(@Nullable RankViewModel rankViewModel) {
        this.rankViewModel = rankViewModel;
    }
}
