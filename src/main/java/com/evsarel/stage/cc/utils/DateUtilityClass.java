package com.evsarel.stage.cc.utils;

/**
 * Formats a time in milliseconds with a SimpleDateFormat pattern (e.g. "HH:mm", "dd-MM-yyyy"),
 * the same way as AppUtils.getTimeAndDate.
 */
public class DateUtilityClass {

    public String getTimeAndDate(Long timeInMillis, String pattern) {
        return AppUtils.getInstance().getTimeAndDate(timeInMillis, pattern);
    }
}
