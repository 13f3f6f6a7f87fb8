package h.a.a;

/**
 * Plain stand-in for a class of an outside library (not identified, machine-made name kept):
 * PersonalSettingFragment only declares a field of it and never uses it.
 */
public class g_2 {
}
