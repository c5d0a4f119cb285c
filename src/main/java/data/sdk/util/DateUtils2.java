/*
 * Turns the current time, or a given time, into digit-only date strings and numbers using
 * SimpleDateFormat in the default time zone.
 */
package data.sdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils2 {

    public static String getDateString(){
        Date now =new Date();
        //定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        //格式化
        return "" + Long.parseLong(sdf.format(now));
    }

    /**
     * The result is the local time written as 17 digits, not epoch milliseconds.
     */
    public static long getTimestamp(){
        Date now =new Date();
        //定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA);
        //格式化
        return Long.parseLong(sdf.format(now));
    }

    /**
     * Converts epoch milliseconds into the same 17-digit form that getTimestamp returns.
     */
    public static long formatTimestamp(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA);
        return Long.parseLong(sdf.format(timestamp));
    }

}
