package app.binding;

import androidx.databinding.BindingAdapter;

import com.xiaomi.evrifen.widget.processbar.MStartHorProgressBar;

/**
 * 进度条属性设置
 */
public class ProgressBarBindingAdapters {

    /**
     * 设置进度条进度
     *
     * @param progressBar  the MStartHorProgressBar
     * @param durProgress  the float duration progress
     * @param maxProgress  the int max progress
     */
    @BindingAdapter(value = {"durprogress", "maxprogress"}, requireAll = false)
    public static void bindProgress(MStartHorProgressBar progressBar, Float durProgress, Integer maxProgress) {
        // A null attribute leaves the current value. The max is applied before the progress.
        if (maxProgress != null) {
            progressBar.setMaxProgress(maxProgress);
        }

        if (durProgress != null) {
            progressBar.setDurProgress(durProgress);
        }
    }
}
