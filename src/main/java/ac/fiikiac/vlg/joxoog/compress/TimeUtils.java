/*
 * Turns a timestamp into two local times on the same calendar day: its midnight, and the moment
 * the day's weather is shown, WEATHER_HOUR hours after that midnight.
 */
package ac.fiikiac.vlg.joxoog.compress;

import java.util.Calendar;

public class TimeUtils {
    /** hour of the day from which the day's weather is shown */
    public static final int WEATHER_HOUR = 7;

    /**
     * 该时间所在日期的零点
     */
    public static long getDateEarlyTime(long timeMillis) {
        // Uses the default time zone, so the midnight is local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** 当天展示天气的时间 */
    public static long getWeatherTime(long time) {
        // 7 * 60 * 60 * 1000L = 25,200,000 ms. Any time in a day, such as 00:10 or 15:30, gives
        // that day's 07:00.
        return getDateEarlyTime(time) + WEATHER_HOUR * 60 * 60 * 1000L;
    }
}
