/*
 * Produces the replacement for the ${end-mon} placeholder: each call builds a new "MM" (two-digit
 * month) SimpleDateFormat in the current default locale and returns c_2.d applied to endValue and
 * that format.
 */
package app.hints;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class EndMonthFormatter extends Lambda<String> implements Function1<Placeholder.FormatArgs, String> {
    public static final EndMonthFormatter INSTANCE = new EndMonthFormatter();

    public EndMonthFormatter() {
        super(1);
    }

    @Override
    public final String invoke(Placeholder.FormatArgs args) {
        SimpleDateFormat format = new SimpleDateFormat("MM", Locale.getDefault());
        return android.support.v4.media.c_2.d(args.endValue, format);
    }
}
