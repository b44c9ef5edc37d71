package androidx.recyclerview.widget;

import java.util.List;

import app.launcher.Bread;

/**
 * Helpers of the app that the obfuscator placed in a library package: a time some days later, the
 * n-th element from the end of a list, string-building steps, and a breadcrumb added to a path.
 */
public final class c_2 {
    private c_2() {
    }

    /** The time in milliseconds the given number of whole days after time. */
    public static long a(int days, long time) {
        return time + days * 86400000L;
    }

    /** The element count places from the end: 1 gives the last one. */
    @SuppressWarnings("rawtypes")
    public static Object b(List list, int count) {
        return list.get(list.size() - count);
    }

    /** The two texts joined. */
    public static String d(String first, String second) {
        return first + second;
    }

    /** Adds a crumb of the type holding the object to the end of the crumbs. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void f(int type, Object object, List crumbs) {
        crumbs.add(new Bread.Crumb(type, object));
    }
}
