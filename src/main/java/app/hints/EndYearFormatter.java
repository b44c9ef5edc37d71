/*
 * Produces the replacement for the ${end-year} placeholder: each call builds a new "yyyy"
 * (four-digit year) SimpleDateFormat in the current default locale and returns c_2.d applied to
 * endValue and that format.
 */
package app.hints;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class EndYearFormatter extends Lambda<String> implements Function1<Placeholder.FormatArgs, String> {
    public static final EndYearFormatter INSTANCE = new EndYearFormatter();

    public EndYearFormatter() {
        super(1);
    }

    @Override
    public final String invoke(Placeholder.FormatArgs args) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy", Locale.getDefault());
        return android.support.v4.media.c_2.d(args.endValue, format);
    }
}
