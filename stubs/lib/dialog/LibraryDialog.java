package lib.dialog;

/**
 * Plain stand-in for a dialog class of an outside library (not identified):
 * PersonalSettingFragment only declares a field of it ({@code mDialog}) and never uses it.
 */
public class LibraryDialog {
}
