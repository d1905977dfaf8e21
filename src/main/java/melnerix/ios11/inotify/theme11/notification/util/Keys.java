/*
 * Public string constants that give callers one shared spelling for each key. Every value equals
 * its field name except ENABLE_MELNERIX, ENABLE_ICONTROL and ICONTROL, whose values differ from
 * the name in case and prefix. At run time callers see only the string value, so renaming a field
 * keeps the key the same, while editing a value changes it for every user at once.
 */
package melnerix.ios11.inotify.theme11.notification.util;

public class Keys {
    public static final String ENABLE_MELNERIX = "ENABLE_melneRix";
    public static final String ENABLE_ICONTROL = "ENABLE_iControl";
    public static final String CONTROL_NOW = "CONTROL_NOW";
    public static final String PACKAGE_APP_1 = "PACKAGE_APP_1";
    public static final String PACKAGE_APP_2 = "PACKAGE_APP_2";
    public static final String PACKAGE_APP_3 = "PACKAGE_APP_3";
    public static final String PACKAGE_APP_4 = "PACKAGE_APP_4";
    public static final String PACKAGE_APP_5 = "PACKAGE_APP_5";
    public static final String BATTERY = "BATTERY";
    public static final String SIGNAL = "SIGNAL";
    public static final String MOBINAME = "MOBINAME";
    public static final String ACCESS = "ACCESS";
    public static final String SAVE = "SAVE";
    public static final String CONTROL = "CONTROL";
    public static final String SETSTATUSBAR = "SETSTATUSBAR";
    public static final String FULL_SCREEN_WIDTH = "FULL_SCREEN_WIDTH";
    public static final String FULL_SCREEN_HEIGHT = "FULL_SCREEN_HEIGHT";
    public static final String ICONTROL = "iControl";
    public static final String FORMATTIME = "FORMATTIME";
    // style settings
    public static final String SET_FONT_TEXT_STATUSBAR = "SET_FONT_TEXT_STATUSBAR";
    public static final String SET_COLOR_TEXT_STATUSBAR = "SET_COLOR_TEXT_STATUSBAR";
}
