/*
 * Turns app events into calls on Reporter.INSTANCE. Most helpers pass a fixed event name and
 * alternating key and value arguments to logEvent, which builds them into a string map. logFlag,
 * logMedia and logPair build their maps directly instead. logStart, logRetry and logPrompt each
 * record an event and then a state event through logState. logException forwards a throwable to
 * recordException unless isFatalError matches it or its direct cause. No state is kept between
 * calls.
 */
package app.launch;

import android.os.Build;
import android.os.DeadSystemException;

import app.analytics.Reporter;
import strings.StringDecoder;

import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.HashMap;

import javax.net.ssl.SSLException;

/**
 * Class responsible for logging
 */
public class AnalyticsLogger {

    /**
     * Arguments are read as key, value pairs, and an entry is written only at odd indexes. For
     * example, ("a", "b", "c") stores a→b and drops the unpaired "c". Null keys and values are
     * replaced by decoded defaults, and everything else goes through toString, so an int 5 is
     * stored as "5". A repeated key keeps its last value, and no arguments give an empty map.
     */
    public static void logEvent(String event, Object... args) {
        HashMap params = new HashMap();
        for (int i = 0; i < args.length; i++) if (i % 2 == 1)
            params.put(args[i - 1] == null ? StringDecoder.decode(-243707628830887L) : args[i - 1].toString(), args[i] == null ? StringDecoder.decode(-243711923798183L) : args[i].toString());

        Reporter.INSTANCE.recordEvent(event, params);
    }

    public static void logException(Throwable ex) {
        // The throwable must not be null, because getCause is called on it. Only one level of
        // cause is checked, so a matching exception wrapped twice is still reported.
        if (!isFatalError(ex) && !isFatalError(ex.getCause()))
            Reporter.INSTANCE.recordException(ex, Collections.emptyMap());
    }

    /**
     * Checks if the exception is a "fatal" error that shouldn't be reported
     * to analytics, such as a network timeout or a connection failure.
     */
    public static boolean isFatalError(Throwable ex) {
        // instanceof also matches subclasses, so any subtype of these classes is treated the same
        // way. OutOfMemoryError is an Error rather than an Exception and is still matched.
        boolean fatal = ex instanceof SocketTimeoutException
                || ex instanceof SocketException
                || ex instanceof UnknownHostException
                || ex instanceof MalformedURLException
                || ex instanceof SSLException
                || ex instanceof FileNotFoundException
                || ex instanceof OutOfMemoryError;
        // DeadSystemException exists only from API level N, so the check runs only on those
        // devices.
        if (!fatal && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fatal = ex instanceof DeadSystemException;
        }
        return fatal;
    }

    public static void logStart() {
        logEvent(StringDecoder.decode(-240920195055783L));
        logState(StringDecoder.decode(-241006094401703L));
    }

    public static void logStop() {
        logEvent(StringDecoder.decode(-243355441512615L));
    }

    public static void logCount(String key, int value) {
        // value is passed boxed, and logEvent stores its decimal text.
        logEvent(StringDecoder.decode(-242638181974183L), StringDecoder.decode(-242736966221991L), key, StringDecoder.decode(-242758441058471L), value);
    }

    public static void logWarning(String message) {
        logEvent(StringDecoder.decode(-243574484844711L), StringDecoder.decode(-243651794256039L), message);
    }

    public static void logRetry() {
        logEvent(StringDecoder.decode(-240804230938791L));
        logState(StringDecoder.decode(-240877245382823L));
    }

    public static void logFailure(String failure) {
        logEvent(StringDecoder.decode(-241899447599271L), StringDecoder.decode(-241968167076007L), failure);
    }

    public static void logFlag(String flag, boolean is) {
        HashMap data = new HashMap();
        data.put(StringDecoder.decode(-243102038442151L), flag);
        // The boolean picks one of two decoded strings as the stored value.
        data.put(StringDecoder.decode(-243132103213223L), StringDecoder.decode(is ? -243166462951591L : -243175052886183L));
        Reporter.INSTANCE.recordEvent(StringDecoder.decode(-243183642820775L), data);
    }

    public static void logPrompt(String str) {
        logEvent(StringDecoder.decode(-241061928976551L), "prompt", str);
        logState(StringDecoder.decode(-241122058518695L));
    }

    public static void logMedia(String stream, String duration, String urlType) {
        HashMap data = new HashMap();
        data.put(StringDecoder.decode(-242981779357863L), stream);
        data.put(StringDecoder.decode(-243003254194343L), duration);
        data.put(StringDecoder.decode(-243024729030823L), urlType);
        Reporter.INSTANCE.recordEvent(StringDecoder.decode(-243059088769191L), data);
    }

    /** Records that a programme of the archive starts playing. */
    public static void trackArchive() {
        logEvent("playback", "mode", "archive");
    }

    /** Records that a channel starts playing live. */
    public static void trackLive() {
        logEvent("playback", "mode", "live");
    }

    public static void logState(String state) {
        logEvent(StringDecoder.decode(-242530807791783L), StringDecoder.decode(-242603822235815L), state);
    }

    /** Records action under event, as logPair does; a tag, when given, goes in front of the event. */
    public static void log(String tag, String event, String action) {
        // For example, log("ui", "open", "tap") records the key "ui_open" with the value "tap",
        // and a null tag gives the key "open".
        logPair(tag == null ? event : tag + '_' + event, action);
    }

    public static void logPair(String key, String value) {
        // singletonMap holds exactly one read-only entry.
        Reporter.INSTANCE.recordEvent(StringDecoder.decode(-240735511462055L), Collections.singletonMap(key, value));
    }
}
