package app.binding;

import android.text.format.DateUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * 日期相关自定义属性
 */
public class DateBindingAdapters {

    /**
     * 返回包括几月几日的日期字符串，例如 “12月31日”
     *
     * @param view the text view
     * @param seconds the long seconds
     */
    @BindingAdapter("month_day")
    public static void bindMonthDay(TextView view, long seconds) {
        // The bound value is in seconds but DateUtils takes epoch milliseconds, so it is
        // multiplied by 1000: 90 becomes 90000.
        view.setText(DateUtils.formatDateTime(view.getContext(), seconds * 1000, DateUtils.FORMAT_SHOW_DATE));
    }

    /**
     * 返回包括周几的日期字符串，例如 “星期一”、“星期三”
     *
     * @param view the text view
     * @param seconds the long seconds
     */
    @BindingAdapter("week")
    public static void bindWeek(TextView view, long seconds) {
        // Same seconds-to-milliseconds conversion as above; only the weekday is shown.
        view.setText(DateUtils.formatDateTime(view.getContext(), seconds * 1000, DateUtils.FORMAT_SHOW_WEEKDAY));
    }
}
