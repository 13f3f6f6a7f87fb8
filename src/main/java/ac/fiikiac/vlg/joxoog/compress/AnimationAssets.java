/*
 * Holds the names of animation assets as public string constants, mostly in pairs where one field
 * names an animation's JSON and the other its images, plus one field with no partner. Every value
 * is produced by StringCipher.decrypt, called once per field when the class is first initialized
 * and in the order the fields are declared, so callers read the finished strings and never call
 * the decoder themselves. If decrypt throws during that pass, class initialization fails and every
 * later use of AnimationAssets fails with it, so a change to the decoder affects all of these
 * constants at once.
 */
package ac.fiikiac.vlg.joxoog.compress;

public class AnimationAssets {

    /**
     * Because these fields are static final but set by a method call, they are not compile-time
     * constants and are not inlined into callers; each read goes through this class, and the first
     * read triggers the decoding of every field below.
     */
    public static final String MEMORY_BOOSTER_ANIMATION_JSON = StringCipher.decrypt("");
    public static final String MEMORY_BOOSTER_ANIMATION_IMAGES = StringCipher.decrypt("");

    public static final String JUNK_CLEAN_ANIMATION_JSON = StringCipher.decrypt("");
    public static final String JUNK_CLEAN_ANIMATION_IMAGES = StringCipher.decrypt("");

    public static final String CPU_SCAN_ANIMATION_JSON = StringCipher.decrypt("");
    public static final String CPU_SCAN_ANIMATION_IMAGES = StringCipher.decrypt("");

    public static final String CPU_COOLER_ANIMATION_JSON = StringCipher.decrypt("");
    public static final String CPU_COOLER_ANIMATION_IMAGES = StringCipher.decrypt("");

    public static final String BATTERY_SAVER_ANIMATION_JSON = StringCipher.decrypt("");
    public static final String BATTERY_SAVER_ANIMATION_IMAGES = StringCipher.decrypt("");

    public static final String WEATHER_GUIDE_ANIMATION_JSON = StringCipher.decrypt("");
    public static final String WEATHER_GUIDE_ANIMATION_IMAGES = StringCipher.decrypt("");

    public static final String SHORT_VIDEO_ANIMATION_JSON = StringCipher.decrypt("");
    public static final String SHORT_VIDEO_ANIMATION_IMAGES = StringCipher.decrypt("");

    public static final String SPECIAL_CLEAN_ANIMATION_JSON =  StringCipher.decrypt("");
    public static final String SPECIAL_CLEAN_ANIMATION_IMAGES =  StringCipher.decrypt("");

    public static final String MAIN_ICON_VIDEO_JSON =  StringCipher.decrypt("");
    public static final String MAIN_ICON_VIDEO_IMAGES =  StringCipher.decrypt("");

    public static final String MAIN_RESULT_ICON_VIDEO_JSON =  StringCipher.decrypt("");
    public static final String MAIN_RESULT_ICON_VIDEO_IMAGES =  StringCipher.decrypt("");

    public static final String RESULT_ICON_SHORT_VIDEO_JSON =  StringCipher.decrypt("");
    public static final String RESULT_ICON_SHORT_VIDEO_IMAGES =  StringCipher.decrypt("");

    public static final String MAIN_ICON_PERMISSION_JSON =  StringCipher.decrypt("");
    public static final String MAIN_ICON_PERMISSION_IMAGES =  StringCipher.decrypt("");

    public static final String MAIN_ICON_NEWS_JSON =  StringCipher.decrypt("");
    public static final String MAIN_ICON_NEWS_IMAGES =  StringCipher.decrypt("");

    public static final String FILE_MANAGER_ANIMATION_JSON =  StringCipher.decrypt("");
    public static final String FILE_MANAGER_ANIMATION_IMAGES =  StringCipher.decrypt("");

    public static final String NET_FIRST_ANIMATION_JSON =  StringCipher.decrypt("");
    public static final String NET_FIRST_ANIMATION_IMAGES =  StringCipher.decrypt("");

    public static final String NET_SECOND_ANIMATION_JSON =  StringCipher.decrypt("");
    public static final String NET_SECOND_ANIMATION_IMAGES =  StringCipher.decrypt("");

    public static final String NOXIOUS_SCAN_ANIMATION_JSON =  StringCipher.decrypt("");
    public static final String NOXIOUS_SCAN_ANIMATION_IMAGES =  StringCipher.decrypt("");

    public static final String NOXIOUS_SCAN_CHILD_BUG_ANIMATION_JSON =  StringCipher.decrypt("");
    public static final String NOXIOUS_SCAN_CHILD_BUG_ANIMATION_IMAGES =  StringCipher.decrypt("");

    public static final String NOXIOUS_SCAN_CHILD_PRIVACY_ANIMATION_JSON =  StringCipher.decrypt("");
    public static final String NOXIOUS_SCAN_CHILD_PRIVACY_ANIMATION_IMAGES =  StringCipher.decrypt("");

    public static final String NOXIOUS_SCAN_CHILD_NOXIOUS_ANIMATION_JSON =  StringCipher.decrypt("");
    public static final String NOXIOUS_SCAN_CHILD_NOXIOUS_ANIMATION_IMAGES =  StringCipher.decrypt("");

    public static final String NOXIOUS_SCAN_CHILD_NOXIOUS_OPTIMIZE_ANIMATION_JSON =  StringCipher.decrypt("");
    public static final String NOXIOUS_SCAN_CHILD_NOXIOUS_OPTIMIZE_ANIMATION_IMAGES =  StringCipher.decrypt("");

    public static final String AUTHORIZATION_ANIMATION_JSON =  StringCipher.decrypt("");
    public static final String AUTHORIZATION_ANIMATION_IMAGES =  StringCipher.decrypt("");

    public static final String AUTHORIZATION_SUCCESS_ANIMATION_JSON =  StringCipher.decrypt("");
    public static final String AUTHORIZATION_SUCCESS_ANIMATION_IMAGES =  StringCipher.decrypt("");

    public static final String WX_GUIDE_READ_ANIMATION_JSON =  StringCipher.decrypt("");
    public static final String WX_GUIDE_READ_ANIMATION_IMAGES =  StringCipher.decrypt("");

    public static final String WX_GUIDE_TO_WX_ANIMATION_JSON =  StringCipher.decrypt("");
    public static final String WX_GUIDE_TO_WX_ANIMATION_IMAGES =  StringCipher.decrypt("");

    /**
     * This field stands alone, with no JSON or IMAGES counterpart, so code that walks the
     * constants in pairs must treat it separately.
     */
    public static final String MEMORY_ICON_ANIM_PRE =  StringCipher.decrypt("");

    /**
     * From here on each pair lists IMAGES before JSON; the declaration order only sets the order
     * in which decrypt runs during initialization, not how the two values of a pair relate.
     */
    public static final String COOLING_SCAN_ANIM_IMAGES =  StringCipher.decrypt("");
    public static final String COOLING_SCAN_ANIM_JSON =  StringCipher.decrypt("");
    public static final String POWER_SAVING_SCAN_ANIM_IMAGES =  StringCipher.decrypt("");
    public static final String POWER_SAVING_SCAN_ANIM_JSON =  StringCipher.decrypt("");
    public static final String SPEEDED_SCAN_ANIM_IMAGES =  StringCipher.decrypt("");
    public static final String SPEEDED_SCAN_ANIM_JSON =  StringCipher.decrypt("");
    public static final String PROCESS_RESULT_IMAGES =  StringCipher.decrypt("");
    public static final String PROCESS_RESULT_JSON =  StringCipher.decrypt("");
    public static final String CONTINUOUS_CLEANING_IMAGES =  StringCipher.decrypt("");
    public static final String CONTINUOUS_CLEANING_JSON =  StringCipher.decrypt("");
    public static final String CLEAN_RESULT_STARS_IMAGES =  StringCipher.decrypt("");
    public static final String CLEAN_RESULT_STARS_JSON =  StringCipher.decrypt("");
    public static final String VIDEO_LODING_IMAGES =  StringCipher.decrypt("");
    public static final String VIDEO_LODING_JSON =  StringCipher.decrypt("");
    public static final String POWERFUL_ACCELERATION_IMAGES =  StringCipher.decrypt("");
    public static final String POWERFUL_ACCELERATION_JSON =  StringCipher.decrypt("");
    public static final String DEEP_CLEAN_IMAGES =  StringCipher.decrypt("");
    public static final String DEEP_CLEAN_JSON =  StringCipher.decrypt("");

    public static final String MAIN_ICON_BX_JSON =  StringCipher.decrypt("");
    public static final String MAIN_ICON_BX_IMAGES =  StringCipher.decrypt("");

    public static final String SCAN_LOADING_JSON =  StringCipher.decrypt("");
    public static final String SCAN_LOADING_IMAGES =  StringCipher.decrypt("");

    public static final String AUTO_SPEED_JSON =  StringCipher.decrypt("");
    public static final String AUTO_SPEED_IMAGES =  StringCipher.decrypt("");

    public static final String AUTO_CLEAN_CLEAN_JSON =  StringCipher.decrypt("");
    public static final String AUTO_CLEAN_CLEAN_IMAGES =  StringCipher.decrypt("");

    public static final String INTELLIGENT_CLEAN_JSON =  StringCipher.decrypt("");
    public static final String INTELLIGENT_CLEAN_IMAGES =  StringCipher.decrypt("");

    public void idleSpin50() {
        int i = 0;
        while (i < 50) {
            i++;
        }
    }

    public void idleSpin48() {
        int i = 0;
        while (i < 48) {
            i++;
        }
    }

    public void idleSpin47() {
        int i = 0;
        while (i < 47) {
            i++;
        }
    }

    public void idleSpin32() {
        int i = 0;
        while (i < 32) {
            i++;
        }
    }

    public void idleSpin45() {
        int i = 0;
        while (i < 45) {
            i++;
        }
    }

    public void idleSpin91() {
        int i = 0;
        while (i < 91) {
            i++;
        }
    }
}
