/*
 * Action strings for the app's broadcasts, each under the app package's action prefix, so senders
 * and receivers share one spelling of every action.
 */
package app.common.base.core.action;

/**
 * Broadcast actions the app's receivers handle.
 */
public class BroadcastActions {
    public static final String ACTION_CONFIG_REQUEST = "com.allmaster.clean.action.CONFIG_REQUEST";
    public static final String ACTION_UPDATE_NOTIFICATION = "com.allmaster.clean.action.UPDATE_NOTIFICATION";
    public static final String ACTION_REFRESH_NOTIFICATION = "com.allmaster.clean.action.REFRESH_NOTIFICATION";
    public static final String ACTION_CLEAN_NOTIFY = "com.allmaster.clean.action.CLEAN_NOTIFY";
}
