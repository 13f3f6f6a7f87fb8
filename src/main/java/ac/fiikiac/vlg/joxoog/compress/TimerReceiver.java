/*
 * Turns a timer broadcast into a notification: the string extra is rebuilt into a NotifyItem and
 * passed to NotifyHelper.notifyByAlarmByReceiver with the item's own type and false.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;

public class TimerReceiver extends BroadcastReceiver
{
    /**
     * Computed once when the class loads and compared against every incoming action.
     */
    public static final String ACTION_TIMER = StringCipher.decrypt("");

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Calling equals on the constant means a null or different action simply falls through
        // without work.
        if (ACTION_TIMER.equals(intent.getAction()))
        {
            String stringExtra = intent.getStringExtra(StringCipher.decrypt(""));
            try
            {
                // NotifyItem.from can throw IOException or ClassNotFoundException; either is
                // printed and the broadcast is dropped, as is a null result.
                NotifyItem notifyItem = NotifyItem.from(stringExtra);
                if (notifyItem != null)
                {
                    NotifyHelper.notifyByAlarmByReceiver(context, notifyItem, notifyItem.type, false);
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            catch (ClassNotFoundException e2)
            {
                e2.printStackTrace();
            }
        }
    }


    public void idleSpinT() {
        for (int i = 0; i < 86; i++) {
        }
    }

    public void idleSpinC() {
        for (int i = 0; i < 91; i++) {
        }
    }

    public void idleSpinM() {
        for (int i = 0; i < 35; i++) {
        }
    }

    public void idleSpinNn() {
        for (int i = 0; i < 95; i++) {
        }
    }

    public void idleSpinH() {
        for (int i = 0; i < 94; i++) {
        }
    }

}
