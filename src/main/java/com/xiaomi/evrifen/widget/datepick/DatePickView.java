/*
 * A year-and-month picker built from two LoopView wheels inflated from a layout. Selections are
 * stored as indexes: yearPos counts from minYear and monthPos from January, and the wheel
 * listeners update them. getSelectDate turns the indexes into a yyyy-MM-01 string, and
 * getSeletctDateMillis turns that string into epoch millis. setSelectedDate and setYearLimit
 * change the indexes or the range, then rebuild both wheel lists.
 */
package com.xiaomi.evrifen.widget.datepick;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.xiaomi.evrifen.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DatePickView extends LinearLayout {
    public LoopView lvYear;
    public LoopView lvMonth;

    public List<String> yearList = new ArrayList<>();
    public List<String> monthList = new ArrayList<>();

    /**
     * The range is half-open: initPickerViews builds maxYear - minYear entries, so with these
     * defaults the years run from 1900 to 2099.
     */
    public int minYear = 1900;
    public int maxYear = 2100;

    /**
     * Zero-based indexes: the shown year is minYear + yearPos, and the month number is monthPos +
     * 1.
     */
    public int yearPos = 0;
    public int monthPos = 0;

    public DatePickView(Context context) {
        super(context);
        init();
    }

    public DatePickView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DatePickView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DatePickView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Pads values below 10 with one zero, so 7 gives 07 and 12 stays 12.
     */
    public static String format2LenStr(int num) {
        return (num < 10) ? "0" + num : String.valueOf(num);
    }

    /**
     * Parses in the default locale and time zone and returns midnight of that day in millis. Any
     * parse failure is printed and yields -1.
     */
    public static long getLongFromyyyyMMdd(String dateText) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        Date date = null;
        try {
            date = format.parse(dateText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (date != null) {
            return date.getTime();
        }
        return -1;
    }

    private void init() {
        // Attaches the inflated children to this layout, so both findViewById calls below can find
        // the wheels.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_datepickview, this, true);
        lvYear = findViewById(R.id.picker_year);
        lvMonth = findViewById(R.id.picker_month);

        lvYear.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                yearPos = item;
                initDayPickerView();
            }
        });

        lvMonth.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                monthPos = item;
                initDayPickerView();
            }
        });

        initPickerViews();
        initDayPickerView();
    }

    private void initDayPickerView() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, minYear + yearPos);
        calendar.set(Calendar.MONTH, monthPos);
    }

    private void initPickerViews() {
        // With minYear 2000 and maxYear 2030, size is 30 and the list runs from 2000 to 2029.
        int size = maxYear - minYear;
        yearList.clear();
        for (int i = 0; i < size; i++) {
            yearList.add(format2LenStr(minYear + i));
        }
        monthList.clear();
        for (int i = 0; i < 12; i++) {
            monthList.add(format2LenStr(i + 1));
        }
        lvYear.setDataList((ArrayList<String>) yearList);
        // The data list must be set before the start position; the list clamps yearPos into it.
        lvYear.setInitPosition(yearPos);
        // Reads the index back so yearPos matches what the wheel actually shows after clamping.
        yearPos = lvYear.getSelectedItem();

        lvMonth.setDataList((ArrayList<String>) monthList);
        lvMonth.setInitPosition(monthPos);
    }

    /**
     * The day is always 01. For example, minYear 1900, yearPos 124 and monthPos 2 give 2024-03-01.
     */
    public String getSelectDate() {
        return String.valueOf(minYear + yearPos) + "-"
                + format2LenStr(monthPos + 1) + "-"
                + "01";
    }

    /**
     * Returns -1 only if the composed string fails to parse.
     */
    public long getSeletctDateMillis() {
        String gmt = getSelectDate();
        return getLongFromyyyyMMdd(gmt);
    }


    public void setSelectedDate(String gmt) {
        // Null or empty text leaves the selection unchanged, as does text that fails to parse.
        if (TextUtils.isEmpty(gmt)) {
            return;
        }
        long time = getLongFromyyyyMMdd(gmt);
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        if (time != -1) {
            calendar.setTimeInMillis(time);
            // For example, 2024-05-20 with minYear 1900 gives yearPos 124 and monthPos 4; the day
            // is dropped.
            yearPos = calendar.get(Calendar.YEAR) - minYear;
            monthPos = calendar.get(Calendar.MONTH);
            // The wheels are rebuilt so the new indexes pass through setInitPosition and the year
            // index is clamped.
            initPickerViews();
            initDayPickerView();
        }
    }

    /**
     * The max comes first. Both must be positive and max must exceed min, or the call does
     * nothing. yearPos is kept as an index, so the shown year becomes the new minYear + old
     * yearPos, capped at the last year of the new range.
     */
    public void setYearLimit(int yearMax, int yearMin) {
        if (yearMax > 0 && yearMin > 0 && yearMax > yearMin) {
            this.maxYear = yearMax;
            this.minYear = yearMin;
            initPickerViews();
            initDayPickerView();
        }
    }
}
