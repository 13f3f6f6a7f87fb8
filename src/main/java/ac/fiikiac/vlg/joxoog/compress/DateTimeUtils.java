/*
 * Formats a time for display: a today or yesterday label from the day boundaries TimeUtils gives,
 * and a full date otherwise.
 */
package ac.fiikiac.vlg.joxoog.compress;

import app.base.core.common.application.MainApplication;

import com.allmaster.clean.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {

    /**
     * 今天、昨天的时间前加上备注（今天 12:30、昨天 12:30），更早的显示日期和时间
     */
    public static String formatWithRemark(long timeMillis) {
        Date date = new Date(timeMillis);
        // A new SimpleDateFormat is made on each call, so no instance of that non-thread-safe
        // class is shared.
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        long today = TimeUtils.getDateEarlyTime(System.currentTimeMillis());
        // Only a lower bound is checked, so a time later than now also gets the today label.
        if (timeMillis >= today) {
            return MainApplication.getInstance().getString(R.string.qhb_today, time);
        }
        // today minus one millisecond falls in the day before, so this asks for that day's
        // boundary; a time between the two boundaries gets the yesterday label.
        if (timeMillis >= TimeUtils.getDateEarlyTime(today - 1)) {
            return MainApplication.getInstance().getString(R.string.qhb_yesterday, time);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }
}
