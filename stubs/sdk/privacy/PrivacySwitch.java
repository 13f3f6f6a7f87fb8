package sdk.privacy;

import android.content.Context;

/**
 * Plain stand-in for an outside SDK's privacy switch (not identified):
 * the home screen calls {@code setAnswered(activity, true)} once the user has answered the privacy prompt;
 * it keeps that answer, which {@code isAnswered(context)} reads back (the launcher's PrivacyManager).
 */
public class PrivacySwitch {
    public static final String NAME = "privacy_switch";
    public static final String KEY_ANSWERED = "answered";

    public static void setAnswered(Context context, boolean answered) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_ANSWERED, answered).apply();
    }

    public static boolean isAnswered(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(KEY_ANSWERED, false);
    }
}
