package androidx.activity;

import java.util.UUID;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * App state and helpers that the obfuscator merged with Kotlin helpers into a library package: the
 * main-screen openers and list hooks that the app's initializer installs, the flag of the URL rows
 * in settings, a session token maker and a finite-number check.
 */
public final class i_2 {
    /** Main-screen openers, each taking the Handler and the HomeFragment; null until installed. */
    @SuppressWarnings("rawtypes")
    public static Function2 a;
    @SuppressWarnings("rawtypes")
    public static Function2 b;
    @SuppressWarnings("rawtypes")
    public static Function2 c;
    /** Gives the sort mode of a category, or null to keep the screen's own; null when unset. */
    @SuppressWarnings("rawtypes")
    public static Function1 d;
    /** Compares two items under a reference item first, giving null or 0 for a tie; null when unset. */
    @SuppressWarnings("rawtypes")
    public static Function3 e_4;
    /** Whether the URL backup, URL load and help rows of the settings are offered. */
    public static boolean f = true;

    private i_2() {
    }

    /** A new random session token of 32 hex digits. */
    public static String k() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Whether the value is a number that is neither infinite nor NaN. */
    public static boolean r(double value) {
        return Double.isFinite(value);
    }
}
