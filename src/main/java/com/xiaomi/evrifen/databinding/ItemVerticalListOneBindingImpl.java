/*
 * Fills one list row from a CartoonInfo and forwards row clicks to a TodayAdapter listener. Each
 * setter stores its value, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock and rewrites only the views that depend on them:
 * intro, cover image, progress text and title for the item, and the row's click listener on a full
 * invalidation. Clicks arrive through mCallback1 in _internalCallbackOnClick, which reads the
 * current listener and item at click time.
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public class ItemVerticalListOneBindingImpl extends ItemVerticalListOneBinding implements com.xiaomi.evrifen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // read_tv has no bound expression, so mapBindings finds it by id and puts it in slot 5 of
        // the six-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.read_tv, 5);
    }
    @NonNull
    private final com.xiaomi.evrifen.widget.RoundImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks a new item, 0x2 a new listener and 0x4 a full invalidation; 0x8 and 0x10 are
     * set only inside executeBindings to record which isEnd branch applies.
     */
    private long mDirtyFlags = -1L;

    public ItemVerticalListOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVerticalListOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find the bound views; readTv is skipped because it
        // was located by id instead.
        this.introTv.setTag(null);
        this.item.setTag(null);
        this.mboundView1 = (com.xiaomi.evrifen.widget.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // A single listener object is created per binding and reused; the 1 passed here comes back
        // as sourceId on each click.
        mCallback1 = new com.xiaomi.evrifen.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 alone is enough, because both the 0x5 and the 0x4
                // checks in executeBindings match it, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 21 and 4, so the caller can tell that the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setBlockitem((com.xiaomi.evrifen.bean.CartoonInfo) variable);
        }
        else if (4 == variableId) {
            setListener((com.xiaomi.evrifen.view.adapter.TodayAdapter.OnTodayItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlockitem(@Nullable com.xiaomi.evrifen.bean.CartoonInfo Blockitem) {
        this.mBlockitem = Blockitem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 21 is announced before the rebind is scheduled; the views change only when
        // executeBindings later runs.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setListener(@Nullable com.xiaomi.evrifen.view.adapter.TodayAdapter.OnTodayItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No view reads the listener inside executeBindings, so this bit updates no view; a
            // new listener takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the same lock the setters use, so a bit set by a setter
        // racing this pass stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean blockitemIsEnd = false;
        java.lang.String blockitemCoverY = null;
        com.xiaomi.evrifen.bean.CartoonInfo blockitem = mBlockitem;
        java.lang.String blockitemIntro = null;
        java.lang.String blockitemIsEndProgressTvAndroidStringActivityEndProgressTvAndroidStringActivityUpdateToBlockitemChapterCount = null;
        java.lang.String blockitemName = null;
        com.xiaomi.evrifen.view.adapter.TodayAdapter.OnTodayItemClickListener listener = mListener;
        java.lang.String AndroidStringActivityUpdateToBlockitemChapterCount = null;
        int blockitemChapterCount = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves isEnd false. The progress text then takes the chapter-count
                // branch with a count of 0, and intro, title and cover receive null.
                if (blockitem != null) {
                    // read blockitem.isEnd()
                    blockitemIsEnd = blockitem.isEnd();
                    // read blockitem.cover_y
                    blockitemCoverY = blockitem.getCover_y();
                    // read blockitem.intro
                    blockitemIntro = blockitem.getIntro();
                    // read blockitem.name
                    blockitemName = blockitem.getName();
                }
            // Records which progress string is needed: 0x8 asks for the formatted chapter count
            // and 0x10 for the end label.
            if((dirtyFlags & 0x5L) != 0) {
                if(blockitemIsEnd) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (blockitem != null) {
                    // read blockitem.chapterCount
                    blockitemChapterCount = blockitem.getChapterCount();
                }


                // read @string/activity_update_to(blockitem.chapterCount)
                AndroidStringActivityUpdateToBlockitemChapterCount = progressTv.getResources().getString(R.string.activity_update_to, blockitemChapterCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read blockitem.isEnd() ? @string/activity_end : @string/activity_update_to(blockitem.chapterCount)
                blockitemIsEndProgressTvAndroidStringActivityEndProgressTvAndroidStringActivityUpdateToBlockitemChapterCount = ((blockitemIsEnd) ? (progressTv.getResources().getString(R.string.activity_end)) : (AndroidStringActivityUpdateToBlockitemChapterCount));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introTv, blockitemIntro);
            // The cover URL goes to the RoundImageView with the placeholder drawable and three
            // dimension resources; every other option argument is null.
            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.mboundView1, blockitemCoverY, getDrawableFromResource(mboundView1, R.drawable.icon_image_placeholder), (android.graphics.drawable.Drawable) null, this.mboundView1.getResources().getDimension(R.dimen.view_dimen_240), this.mboundView1.getResources().getDimension(R.dimen.view_dimen_320), (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, this.mboundView1.getResources().getDimension(R.dimen.view_dimen_10), (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressTv, blockitemIsEndProgressTvAndroidStringActivityEndProgressTvAndroidStringActivityUpdateToBlockitemChapterCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, blockitemName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation; it never needs replacing because it reads
            // mListener and mBlockitem when it fires.
            this.item.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.xiaomi.evrifen.view.adapter.TodayAdapter.OnTodayItemClickListener listener = mListener;
        // blockitem
        com.xiaomi.evrifen.bean.CartoonInfo blockitem = mBlockitem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Nothing happens if either the listener or the item is null at click time; otherwise the
        // item's comics id is passed to clickComicPreview.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            // blockitem != null
            boolean blockitemJavaLangObjectNull = false;

            blockitemJavaLangObjectNull = (blockitem) != (null);
            if (blockitemJavaLangObjectNull) {


                // read listener::clickComicPreview
                long blockitemComicsId = blockitem.getComicsId();
                listener.clickComicPreview(blockitemComicsId);
            }
        }
    }
}
