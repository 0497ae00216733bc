package com.evrenia.seller.mode.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间转换（"L" 表示以 "-" 分隔）。月份按 1-12。
 */
public class MyTimeUtil {

    private static final String YMD = "yyyy-MM-dd";
    private static final String YM = "yyyy-MM";
    private static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String getYYMMDDL(long time) {
        return format(YMD, time);
    }

    //"yyyy-MM-dd HH:mm:ss" -> "yyyy-MM-dd"
    public static String getYYMMDDL(String time) {
        if (time == null) {
            return "";
        }
        // Keeps the first 10 characters, the length of yyyy-MM-dd. Shorter strings come back
        // unchanged.
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    public static long getYYMMDDLByString(String time) {
        return parse(YMD, time);
    }

    public static long getYYMMLByString(String time) {
        return parse(YM, time);
    }

    public static String getMMDD(long time) {
        return format("MM-dd", time);
    }

    public static int getYear(long time) {
        return getCalendar(time).get(Calendar.YEAR);
    }

    public static int getYear(String time) {
        // parse reads only as far as the pattern needs, so a full yyyy-MM-dd string also works
        // here.
        return getYear(parse(YM, time));
    }

    public static int getMonth(long time) {
        // Calendar months are 0-11, so 1 is added to get 1-12.
        return getCalendar(time).get(Calendar.MONTH) + 1;
    }

    public static int getDayOfMonth(long time) {
        return getCalendar(time).get(Calendar.DAY_OF_MONTH);
    }

    //当天 00:00:00
    public static long getMinTimeByYMD(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() also zeroes milliseconds. Local time zone.
        calendar.clear();
        calendar.set(year, month - 1, day, 0, 0, 0);
        return calendar.getTimeInMillis();
    }

    public static String getCompleteMinTimeStyleByString(String date) {
        return date + " 00:00:00";
    }

    public static String getCompleteMaxTimeStyleByString(String date) {
        return date + " 23:59:59";
    }

    public static String getHHMMByYYMMDDHHMMSSL(String time) {
        long mills = parse(YMDHMS, time);
        // 0 is the failure value of parse, so bad input gives "".
        return mills == 0 ? "" : format("HH:mm", mills);
    }

    public static long getMinuteMills(int minutes) {
        // For example, 5 gives 300000. The long factor comes last, so minutes*60 is still int
        // arithmetic.
        return minutes * 60 * 1000L;
    }

    public static long getMinuteNumber(long mills) {
        // Truncates: 119999 ms gives 1.
        return mills / (60 * 1000L);
    }

    private static Calendar getCalendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    private static String format(String pattern, long time) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe. Locale.US keeps the
        // digits ASCII.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }

    //解析失败或为空返回 0
    static long parse(String pattern, String time) {
        if (time == null || time.isEmpty()) {
            return 0;
        }
        try {
            // parse(String) may stop before the end of the text: "yyyy-MM" reads the first seven
            // characters of a full date.
            return new SimpleDateFormat(pattern, Locale.US).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
