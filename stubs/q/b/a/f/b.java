package q.b.a.f;

import android.content.Context;

/**
 * Plain stand-in for an outside SDK's privacy switch (not identified, machine-made name kept):
 * the home screen calls {@code a(activity, true)} once the user has answered the privacy prompt;
 * it keeps that answer, which {@code a(context)} reads back (the launcher's PrivacyManager).
 */
public class b {
    public static final String NAME = "privacy_switch";
    public static final String KEY_ANSWERED = "answered";

    public static void a(Context context, boolean answered) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_ANSWERED, answered).apply();
    }

    public static boolean a(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(KEY_ANSWERED, false);
    }
}
