/*
 * Binds a BlockDataType2 to a framed image with title and subtitle text, and routes taps on the
 * image to a TodayAdapter.OnTodayItemClickListener. setListener sets dirty bit 0x1, setData sets
 * 0x2 and invalidateAll sets 0x4. executeBindings copies and clears these bits under the lock,
 * then derives the text color and fills the views whenever the data or invalidate bit is set. It
 * attaches the click callback only on a full invalidate. A tap goes through mCallback2 into
 * _internalCallbackOnClick, which reads the listener and data current at click time.
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public class ItemListMixBindingImpl extends ItemListMixBinding implements com.xiaomi.evrifen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.xiaomi.evrifen.widget.RoundImageView mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemListMixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root frame (0), the image (1), the title (2) and the subtitle
        // (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListMixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (subtitle) comes before slot 2 (title) to match the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.xiaomi.evrifen.widget.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.subTitleTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.xiaomi.evrifen.generated.callback.OnClickListener(this, 1);
        // mCallback2 is assigned before the invalidate, so the 0x4 pass has a non-null click
        // listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the listener and id 3 is the data. Any other id returns false.
        if (4 == variableId) {
            setListener((com.xiaomi.evrifen.view.adapter.TodayAdapter.OnTodayItemClickListener) variable);
        }
        else if (3 == variableId) {
            setData((com.xiaomi.evrifen.bean.block.BlockDataType2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.xiaomi.evrifen.view.adapter.TodayAdapter.OnTodayItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask tested in executeBindings includes 0x1, so changing only the listener
            // redraws nothing. The click handler reads mListener directly, so the new listener
            // still takes effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.xiaomi.evrifen.bean.block.BlockDataType2 Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataSubTitle = null;
        com.xiaomi.evrifen.view.adapter.TodayAdapter.OnTodayItemClickListener listener = mListener;
        int textUtilsIsEmptyDataFontColorSubTitleTvAndroidColorWhiteColorParseColorDataFontColor = 0;
        java.lang.String dataFontColor = null;
        int textUtilsIsEmptyDataFontColorTitleTvAndroidColorWhiteColorParseColorDataFontColor = 0;
        com.xiaomi.evrifen.bean.block.BlockDataType2 data = mData;
        boolean textUtilsIsEmptyDataFontColor = false;
        int colorParseColorDataFontColor = 0;
        java.lang.String dataPic = null;

        // 0x6 is the data bit 0x2 combined with the invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.sub_title
                    dataSubTitle = data.getSub_title();
                    // read data.font_color
                    dataFontColor = data.getFont_color();
                    // read data.pic
                    dataPic = data.getPic();
                }


                // read TextUtils.isEmpty(data.font_color)
                textUtilsIsEmptyDataFontColor = android.text.TextUtils.isEmpty(dataFontColor);
            // These derived bits are local to this pass. An empty or null font_color sets 0x10 and
            // 0x40, meaning white for both text views. Otherwise 0x8 and 0x20 are set, selecting
            // the parsed color and allowing the 0x28 test below to call Color.parseColor.
            if((dirtyFlags & 0x6L) != 0) {
                if(textUtilsIsEmptyDataFontColor) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x28L) != 0) {

                // read Color.parseColor(data.font_color)
                colorParseColorDataFontColor = android.graphics.Color.parseColor(dataFontColor);
        }

        // Example: font_color "#FF0000" parses to 0xFFFF0000 for both text views. A null data
        // object leaves font_color null, so isEmpty is true, nothing is parsed and both views use
        // R.color.white. A non-empty string that Color.parseColor cannot read throws
        // IllegalArgumentException during this pass.
        if ((dirtyFlags & 0x6L) != 0) {

                // read TextUtils.isEmpty(data.font_color) ? R.color.white : Color.parseColor(data.font_color)
                textUtilsIsEmptyDataFontColorSubTitleTvAndroidColorWhiteColorParseColorDataFontColor = textUtilsIsEmptyDataFontColor ? getColorFromResource(subTitleTv, R.color.white) : colorParseColorDataFontColor;
                // read TextUtils.isEmpty(data.font_color) ? R.color.white : Color.parseColor(data.font_color)
                textUtilsIsEmptyDataFontColorTitleTvAndroidColorWhiteColorParseColorDataFontColor = textUtilsIsEmptyDataFontColor ? getColorFromResource(titleTv, R.color.white) : colorParseColorDataFontColor;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener is attached only on a full invalidate. It stays attached across
            // data changes because it looks up the data when the tap happens.
            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The placeholder drawable and the two dimension values are read from resources again
            // on every data pass. All other options are passed as null.
            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.mboundView1, dataPic, getDrawableFromResource(this.mboundView1, R.drawable.icon_image_placeholder), (android.graphics.drawable.Drawable) null, (java.lang.Float) null, this.mboundView1.getResources().getDimension(R.dimen.view_dimen_1100), (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, this.mboundView1.getResources().getDimension(R.dimen.view_dimen_20), (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTv, dataSubTitle);
            this.subTitleTv.setTextColor(textUtilsIsEmptyDataFontColorSubTitleTvAndroidColorWhiteColorParseColorDataFontColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, dataTitle);
            this.titleTv.setTextColor(textUtilsIsEmptyDataFontColorTitleTvAndroidColorWhiteColorParseColorDataFontColor);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * sourceId is not checked because the only callback is the one created with id 1. The listener
     * and data are copied into locals first, so the null checks and the call use the same objects.
     * A tap does nothing unless both are non-null; otherwise it passes the tapped view and the
     * data's actUrl.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.xiaomi.evrifen.view.adapter.TodayAdapter.OnTodayItemClickListener listener = mListener;
        // data
        com.xiaomi.evrifen.bean.block.BlockDataType2 data = mData;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.actUrl
        java.lang.String dataActUrl = null;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // read data.actUrl
                dataActUrl = data.getActUrl();


                listener.clickComicCollection(callbackArg_0, dataActUrl);
            }
        }
    }
}
