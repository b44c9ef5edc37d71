// Stand-in for ExoPlayer 2.15's Util (com.google.android.exoplayer2.util), R8 name d7.h0_2.
package d7;

import android.os.Build;

import java.util.Locale;
import java.util.MissingResourceException;

/** Small helpers. */
public final class h0_2 {
    /** SDK_INT */
    public static final int a = Build.VERSION.SDK_INT;

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** constrainValue */
    public static int i(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * normalizeLanguageCode: lower case, hyphens for underscores, and a three-letter language
     * turned into its two-letter code where one exists ("eng-US" gives "en-us").
     */
    public static String J(String language) {
        if (language == null) {
            return null;
        }
        String tag = language.replace('_', '-').toLowerCase(Locale.ROOT);
        if (tag.isEmpty() || tag.equals("und")) {
            return tag;
        }
        int dash = tag.indexOf('-');
        String main = dash < 0 ? tag : tag.substring(0, dash);
        if (main.length() == 3) {
            for (String code : Locale.getISOLanguages()) {
                try {
                    if (new Locale(code).getISO3Language().equals(main)) {
                        return code + (dash < 0 ? "" : tag.substring(dash));
                    }
                } catch (MissingResourceException ignored) {
                    // No three-letter code for this language.
                }
            }
        }
        return tag;
    }
}
