package android.support.v4.media;

import java.util.List;

import kotlin.Pair;

import org.json.JSONObject;

import app.core.BaseApplication;
import strings.StringDecoder;

/**
 * Helpers that the obfuscator placed in a library package: a JSON field read by hidden name, a
 * key and label pair added to a list of options, and a label ended with a string resource.
 */
public final class b_2 {
    private b_2() {
    }

    /** The string field of the object under the name behind the key, empty when it is missing. */
    public static String e(long key, JSONObject json) {
        return json.optString(StringDecoder.decode(key));
    }

    /** Adds the pair (key, label) to the list. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void j(String key, String label, List list) {
        list.add(new Pair<>(key, label));
    }

    /** The builder's text with the string resource appended, such as "5 " and "seconds". */
    public static String d(int resId, StringBuilder builder) {
        builder.append(BaseApplication.getInstance().getString(resId));
        return builder.toString();
    }
}
