/*
 * Binds a layout with title and description inputs, a video cover, an album cover, a label text
 * and an included album-item layout, turning six nullable variables into view updates. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings then takes and clears those bits in one locked step and refreshes only the views
 * whose source bits are set; 0x80 forces every view. The included album-item binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed along with this
 * one.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;

public class ActivityPostBinding extends ActivityPublishVideoBinding  {

    /**
     * Describes the single include: the view in binding slot 5 holds an item_album layout whose
     * binding is stored in slot 8 of the 20-slot bindings array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, 9 through 19, in the array mapBindings fills; slots 0 to 8
     * come from the layout's tagged views and the include.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(5, 
            new String[] {"item_album"},
            new int[] {8},
            new int[] {R.layout.item_album});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ill_title, 9);
        sViewsWithIds.put(R.id.iv_return, 10);
        sViewsWithIds.put(R.id.tv_title_name, 11);
        sViewsWithIds.put(R.id.tv_send, 12);
        sViewsWithIds.put(R.id.fl_video, 13);
        sViewsWithIds.put(R.id.fl_video_cover, 14);
        sViewsWithIds.put(R.id.tv_title_length, 15);
        sViewsWithIds.put(R.id.tv_content_length, 16);
        sViewsWithIds.put(R.id.customLabelView, 17);
        sViewsWithIds.put(R.id.ll_label, 18);
        sViewsWithIds.put(R.id.tsv_topic, 19);
    }
    /**
     * Slot 0 of the bindings array.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llHeader;
    /**
     * Slot 5, the view that contains the included album-item layout.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llFooter;

    /**
     * Builds the 20-slot array from the root view using both static tables, then hands it to the
     * constructor below.
     */
    public ActivityPostBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes one observable slot to the parent, local field 0, which onFieldChange treats as the
     * included binding; each slot is cast to its widget type, so a slot holding another type
     * throws ClassCastException here.
     */
    public ActivityPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.xiaomi.evrifen.widget.CustomLabelView) bindings[17]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.xiaomi.evrifen.widget.RectImageView) bindings[1]
            , (com.xiaomi.evrifen.widget.RectImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (AlbumItemBinding) bindings[8]
            , (com.xiaomi.evrifen.widget.TopicSelectView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.titleInput.setTag(null);
        this.descInput.setTag(null);
        this.coverContainer.setTag(null);
        this.videoCover.setTag(null);
        this.albumCover.setTag(null);
        this.llHeader = (android.widget.LinearLayout) bindings[0];
        this.llHeader.setTag(null);
        this.llFooter = (android.widget.LinearLayout) bindings[5];
        this.llFooter.setTag(null);
        this.descCount.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must run last: it sets 0x80, which every mask in executeBindings includes, so the first
        // pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x80 alone already covers every view.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Marks the included binding too, so a full refresh also reaches its views.
        settingsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding also counts, since executeBindings runs it at
        // the end.
        if (settingsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Each known id routes to its setter, which notifies with that same id; any other id
        // returns false so the caller knows the variable is not part of this layout. A value of
        // the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (17 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else if (23 == variableId) {
            setStatus((java.lang.Integer) variable);
        }
        else if (59 == variableId) {
            setVideoType((java.lang.Integer) variable);
        }
        else if (66 == variableId) {
            setVideo((com.xiaomi.evrifen.bean.LocalVideo) variable);
        }
        else if (67 == variableId) {
            setAlbum((com.xiaomi.evrifen.bean.AlbumBean) variable);
        }
        else if (54 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the value, set its own bit under the lock, notify
     * the property id, then schedule a rebind. Bit 0x2 here drives only the description input's
     * maximum length.
     */
    @Override
    public void setProgress(@androidx.annotation.Nullable java.lang.Integer Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives only the title input's maximum length.
     */
    @Override
    public void setStatus(@androidx.annotation.Nullable java.lang.Integer Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the descCount text through the exposure-label choice.
     */
    @Override
    public void setVideoType(@androidx.annotation.Nullable java.lang.Integer VideoType) {
        this.mVideoType = VideoType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives only the video cover image.
     */
    @Override
    public void setVideo(@androidx.annotation.Nullable com.xiaomi.evrifen.bean.LocalVideo Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives the cover container's visibility and the album passed to the included
     * binding.
     */
    @Override
    public void setAlbum(@androidx.annotation.Nullable com.xiaomi.evrifen.bean.AlbumBean Album) {
        this.mAlbum = Album;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives the album cover image, which is loaded from this string.
     */
    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Forwards the owner so this binding and the included one share the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        settingsBinding.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Local field 0 is the included-binding slot; any other id returns false, meaning no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AlbumItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the data binding framework that the change matters and a rebind should
     * be scheduled.
     */
    private boolean onChangeViewModel(AlbumItemBinding ViewModel, int fieldId) {
        // field id 0 stands for any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // bits for the next pass instead of having them lost; the variables are then read once
        // into locals.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Progress = mProgress;
        java.lang.Integer Status = mStatus;
        java.lang.Integer VideoType = mVideoType;
        com.xiaomi.evrifen.bean.LocalVideo Video = mVideo;
        com.xiaomi.evrifen.bean.AlbumBean Album = mAlbum;
        java.lang.String Title = mTitle;

        int dollerVisibility = 0;
        int descMaxLength = 0;
        int titleMaxLength = 0;
        boolean videoTypeNull = false;
        boolean videoTypeZero = false;
        boolean exposureLabel = false;
        java.lang.String actStatus = null;
        java.lang.String videoVideoPath = null;

        // Each mask pairs a variable's bit with 0x80, so a value is recomputed when that variable
        // changed or after invalidateAll. safeUnbox turns a null Integer into 0, so a null
        // Progress gives a maximum length of 0.
        if ((dirtyFlags & 0x82L) != 0) {
            descMaxLength = ViewDataBinding.safeUnbox(Progress);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            titleMaxLength = ViewDataBinding.safeUnbox(Status);
        }
        // The null test picks a branch bit that lives only in the local copy: 0x800 for a null
        // type, 0x400 otherwise. The 0x400 bit decides below whether the type is unboxed.
        if ((dirtyFlags & 0x88L) != 0) {
            videoTypeNull = (VideoType) == (null);
            if ((dirtyFlags & 0x88L) != 0) {
                if (videoTypeNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        // Stays null when no video is set.
        if ((dirtyFlags & 0x90L) != 0) {
            //read video.path
            videoVideoPath = ((Video == null) ? (null) : Video.getPath());
        }
        // A null album makes the cover container VISIBLE; any album makes it GONE.
        if ((dirtyFlags & 0xa0L) != 0) {
            boolean albumNull = (Album) == (null);
            if ((dirtyFlags & 0xa0L) != 0) {
                if (albumNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            dollerVisibility = ((albumNull) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs only on the 0x400 branch, a non-null type, which is why it comes after the null
        // test. Type 0 sets videoTypeZero true; type 3 leaves it false.
        if ((dirtyFlags & 0x400L) != 0) {
            videoTypeZero = ViewDataBinding.safeUnbox(VideoType) == 0;
        }
        // Examples: a null type gives exposureLabel true and the select_label_exposure string;
        // type 0 also gives true; type 2 gives false and the choice_label string. Both strings are
        // resolved through descCount's resources.
        if ((dirtyFlags & 0x88L) != 0) {
            // the exposure label is shown while no video type or type 0 is set
            exposureLabel = videoTypeNull || videoTypeZero;
            if ((dirtyFlags & 0x88L) != 0) {
                if (exposureLabel) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            actStatus = ((exposureLabel) ? (descCount.getResources().getString(R.string.select_label_exposure)) : (descCount.getResources().getString(R.string.choice_label)));
        }
        // View writes come only after every value is computed, and they use the same masks, so a
        // view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setMaxLength(titleInput, titleMaxLength);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setMaxLength(descInput, descMaxLength);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            coverContainer.setVisibility(dollerVisibility);
            // The album is pushed into the included binding before executeBindingsOn at the end,
            // so its views pick it up in this same pass.
            this.settingsBinding.setAlbum(Album);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Loads from the video's path with the placeholder and error drawables; the remaining
            // arguments are null.
            com.xiaomi.evrifen.widget.RectImageView.loadImage(videoCover, videoVideoPath, null, androidx.databinding.ViewDataBinding.getDrawableFromResource(videoCover, R.drawable.icon_image_placeholder), androidx.databinding.ViewDataBinding.getDrawableFromResource(videoCover, R.drawable.icon_image_error), null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The album cover's source is the Title string, so setTitle, not setAlbum, refreshes
            // this image.
            com.xiaomi.evrifen.widget.RectImageView.loadImage(albumCover, Title, null, androidx.databinding.ViewDataBinding.getDrawableFromResource(albumCover, R.drawable.icon_image_placeholder), androidx.databinding.ViewDataBinding.getDrawableFromResource(albumCover, R.drawable.icon_image_error), null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(descCount, actStatus);
        }
        // Runs the included binding's pending updates after this binding's own, so it sees the
        // album set above.
        executeBindingsOn(settingsBinding);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 before
     * any pass. Every access in this class, apart from executeBindings' local copy, happens under
     * the object's lock.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
