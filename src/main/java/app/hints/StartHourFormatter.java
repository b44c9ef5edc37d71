/*
 * Produces the replacement for the ${start-hour} placeholder: each call builds a new "HH"
 * (24-hour, two-digit) SimpleDateFormat in the current default locale and returns c_2.d applied to
 * startValue and that format.
 */
package app.hints;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class StartHourFormatter extends Lambda<String> implements Function1<Placeholder.FormatArgs, String> {
    public static final StartHourFormatter INSTANCE = new StartHourFormatter();

    public StartHourFormatter() {
        super(1);
    }

    @Override
    public final String invoke(Placeholder.FormatArgs args) {
        SimpleDateFormat format = new SimpleDateFormat("HH", Locale.getDefault());
        return android.support.v4.media.c_2.d(args.startValue, format);
    }
}
