/*
 * Produces the replacement for the ${end-sec} placeholder: each call builds a new "ss" (two-digit
 * second) SimpleDateFormat in the current default locale and returns c_2.d applied to endValue and
 * that format.
 */
package app.hints;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class EndSecondFormatter extends Lambda<String> implements Function1<Placeholder.FormatArgs, String> {
    public static final EndSecondFormatter INSTANCE = new EndSecondFormatter();

    public EndSecondFormatter() {
        super(1);
    }

    @Override
    public final String invoke(Placeholder.FormatArgs args) {
        SimpleDateFormat format = new SimpleDateFormat("ss", Locale.getDefault());
        return android.support.v4.media.c_2.d(args.endValue, format);
    }
}
