package android.support.v4.media;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.core.BaseApplication;

/**
 * String-building steps that the obfuscator outlined and placed in a library package: a label
 * ended with a string resource and a character, a time field in a date pattern, and the name of a
 * breadcrumb type.
 */
public final class c_2 {
    private c_2() {
    }

    /** The builder's text with the string resource and the character appended, such as "1 (on top)". */
    public static String c(int resId, StringBuilder builder, char end) {
        builder.append(BaseApplication.getInstance().getString(resId));
        builder.append(end);
        return builder.toString();
    }

    /** The time, in seconds since 1970, written in the format's pattern, such as "2024" for "yyyy". */
    public static String d(int seconds, SimpleDateFormat format) {
        return format.format(new Date(seconds * 1000L));
    }

    /**
     * The name of a breadcrumb type of app.launcher.Bread.Crumb: 1 the primary channel, 2 the key
     * item, 3 the program.
     */
    public static String h(int type) {
        switch (type) {
            case 1:
                return "PRIMARY";
            case 2:
                return "KEY";
            case 3:
                return "PROGRAM";
            default:
                return "null";
        }
    }
}
