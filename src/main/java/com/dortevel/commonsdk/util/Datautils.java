/*
 * Converts between date-time strings and epoch milliseconds, formats millisecond timestamps (and
 * in one case second timestamps) with fixed patterns, and compares dates. The String-taking
 * formatters parse through getStringToDate2 or getStringToDate3. An empty or unparseable input
 * therefore comes out as the date of epoch 0 in the default time zone, with no error. Some methods
 * reassign the shared static sdf before use; the others build a local SimpleDateFormat on each
 * call.
 */
package com.dortevel.commonsdk.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Datautils {

    /**
     * Shared formatter; every method that uses it assigns a new instance first, so no pattern
     * carries over from an earlier call.
     */
    private static SimpleDateFormat sdf;

    /**
     * Parses "yyyy-MM-dd HH:mm" into epoch milliseconds. Empty input gives 0; unparseable input
     * also gives 0.
     */
    public static long getStringToDate2(String time) {
        if (StringUtils.isEmpty(time)) {
            return 0L;
        }
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date = new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
        return date.getTime();
    }

    /**
     * Same as getStringToDate2 but for "yyyy-MM-dd", giving local midnight of that day. Empty
     * input gives 0; unparseable input also gives 0.
     */
    public static long getStringToDate3(String time) {
        if (StringUtils.isEmpty(time)) {
          return 0L;
        }
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
        return date.getTime();
    }

    public static boolean isToday(long time) {
        return isThisTime(time, "yyyy-MM-dd");
    }

    /**
     * Formats the given instant and the current time with the same pattern in the default time
     * zone and compares the strings. With "yyyy-MM-dd", equal strings mean the same calendar day
     * whatever the hours.
     */
    private static boolean isThisTime(long time, String pattern) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String param = sdf.format(date);// 参数时间
        String now = sdf.format(new Date());// 当前时间
        if (param.equals(now)) {
            return true;
        }
        return false;
    }

    public static String getHourAndmisSecondStr(String time) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(getStringToDate2(time));
    }

    public static String getHourAndmisSecond(long time) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        // SimpleDateFormat.format(Object) accepts a Number and reads it as epoch milliseconds, so
        // the long needs no Date wrapper.
        return format.format(time);
    }

    public static String getMonthAndDay(long time) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        return format.format(time);
    }

    public static String getMonthAndDay2(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(time);
    }

    public static String getMonthAndDay3(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(time);
    }

    /**
     * 时间戳（秒）转时间
     */
    public static String getMonthAndDay4(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Seconds times 1000 gives milliseconds; e.g. 90 becomes 90000 ms, which formats as one
        // and a half minutes after epoch.
        Date date = new Date(timestamp * 1000);
        return format.format(date);
    }

    public static String getMonthAndDay5(long time) {
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
        return format.format(time);
    }

    public static String formatTime2(String time) {
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Parses with the minute pattern, so a date-only string gives the date of epoch 0.
        time = sdf.format(getStringToDate2(time));
        return time;
    }

    public static String formatTime3(String time) {
        sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        // Reformats a "yyyy-MM-dd HH:mm" string with slashes and no time.
        time = sdf.format(getStringToDate2(time));
        return time;
    }

    public static String formatTime4(String time) {
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        time = sdf.format(getStringToDate2(time));
        return time;
    }

    public static String getMonthAndDay2(String time) {
        sdf = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        time = sdf.format(getStringToDate2(time));
        return time;
    }

    public static String getMonthAndDay3(String time) {
        sdf = new SimpleDateFormat("MM-dd", Locale.CHINA);
        // Parses with the date-only pattern, unlike the other String overloads, so a plain
        // "yyyy-MM-dd" string keeps its month and day.
        time = sdf.format(getStringToDate3(time));
        return time;
    }


    public static String isNight(final String dateStr) {
        // Returns "1" when TimeDateUtils.isEffectiveDate returns true for these two bounds and
        // dateStr, otherwise "0"; the result is a string flag.
        if (TimeDateUtils.isEffectiveDate("08:00:00", "22:00:00", dateStr)) {
            return "1";
        } else {
            return "0";
        }
    }

    public static String getSysYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    public static boolean isEffectiveDate(String startStr, String endStr, String nowDate) {
        try {
            LogUtil.i("nowDate", nowDate + "==");
            SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
            // Compares by day only: each argument is parsed as "yyyy-MM-dd", and parse ignores any
            // trailing time-of-day text.
            Date now = ft.parse(nowDate);
            Date sD = new SimpleDateFormat("yyyy-MM-dd").parse(startStr);
            Date eD = new SimpleDateFormat("yyyy-MM-dd").parse(endStr);

            // Bounds are inclusive. A date equal to either bound returns here, because the
            // after/before test below is strict.
            if (now.getTime() == sD.getTime()
                    || now.getTime() == eD.getTime()) {
                return true;
            }

            Calendar date = Calendar.getInstance();
            date.setTime(now);

            // 设置开始时间
            Calendar begin = Calendar.getInstance();
            begin.setTime(sD);

            // 设置结束时间
            Calendar end = Calendar.getInstance();
            end.setTime(eD);

            // 处于开始时间之后，和结束时间之前的判断
            if (date.after(begin) && date.before(end)) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            // Any unparseable argument gives false rather than an exception.
            e.printStackTrace();
            return false;
        }
    }
}
