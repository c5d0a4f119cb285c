/*
 * Data binding adapters that pass optional maximum and current progress values to two custom
 * horizontal progress bars, skipping any value left unset.
 */
package com.xiaomi.evrifen.util.databind;

import androidx.databinding.BindingAdapter;

import com.xiaomi.evrifen.widget.processbar.MHorProgressBar;
import com.xiaomi.evrifen.widget.processbar.MStartHorProgressBar;

/**
 * 扩展{@link android.databinding}属性类
 *
 */
public class ProgressBarBindAdapterUtils {

    @BindingAdapter(requireAll = false, value = {"maxprogress", "durprogress"})
    public static void setMHorProgressBarData(MHorProgressBar mHorProgressBar, Float maxProgress, Float durProgress) {
        if (maxProgress != null)
            mHorProgressBar.setMaxProgress(maxProgress);
        if (durProgress != null)
            mHorProgressBar.setDurProgress(durProgress);
    }

    /**
     * The attribute order here lists durprogress first to match the parameters. The maximum is an
     * Integer here but a Float in the adapter above, and in both adapters the maximum is applied
     * before the current value.
     */
    @BindingAdapter(requireAll = false, value = {"durprogress", "maxprogress"})
    public static void setMStartHorProgressBarData(MStartHorProgressBar mStartHorProgressBar, Float durProgress, Integer maxProgress) {
        if (maxProgress != null)
            mStartHorProgressBar.setMaxProgress(maxProgress);
        if (durProgress != null)
            mStartHorProgressBar.setDurProgress(durProgress);
    }
}
