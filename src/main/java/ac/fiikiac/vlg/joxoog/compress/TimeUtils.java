package ac.fiikiac.vlg.joxoog.compress;

import java.util.Calendar;

public class TimeUtils {

    /**
     * 该时间所在日期的零点
     */
    public static long getDateEarlyTime(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
