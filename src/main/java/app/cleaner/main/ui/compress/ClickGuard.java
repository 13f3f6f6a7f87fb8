package app.cleaner.main.ui.compress;

import cleaner.app.ui.home.compress.ClickUtils;

/**
 * The compress screen's name for the app's click guard.
 */
public class ClickGuard extends ClickUtils {
}
