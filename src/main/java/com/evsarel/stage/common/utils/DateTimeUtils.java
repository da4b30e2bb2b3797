package com.evsarel.stage.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times in the device's default time zone, in milliseconds since the epoch.
 */
public class DateTimeUtils {

    private DateTimeUtils() {
    }

    private static class LazyHolder {
        private static final DateTimeUtils DATE_TIME_UTILS = new DateTimeUtils();
    }

    public static DateTimeUtils getInstance() {
        return LazyHolder.DATE_TIME_UTILS;
    }

    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Today at hourOfDay:00:00.000.
     */
    public long getTodayTimeAtHourOfDay(int hourOfDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The same instant as getTodayTimeAtHourOfDay: local schedule days (Schedule.scheduleDay) are
     * compared with it, so no other zone is applied.
     */
    public long getTodayTimeAtHourOfDayWithoutTimeZone(int hourOfDay) {
        return getTodayTimeAtHourOfDay(hourOfDay);
    }

    /**
     * The next hourOfDay:00 from now: today's if it is still ahead, else tomorrow's.
     */
    public long getTimeAtHourOfDay(int hourOfDay) {
        long time = getTodayTimeAtHourOfDay(hourOfDay);
        if (time <= getCurrentTime()) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            time = calendar.getTimeInMillis();
        }
        return time;
    }

    public String getCurTimeInReadableFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(getCurrentTime()));
    }

    /**
     * Whether both times fall on the same calendar day; false if either is null.
     */
    public static boolean isDatesEqual(Long first, Long second) {
        if (first == null || second == null) {
            return false;
        }
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
