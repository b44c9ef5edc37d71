/*
 * Builds the summary of the saved VOD source list. It reads USER_VOD_SOURCES, splits the text on
 * ';', passes each part through DelimitedValueParser and joins the results with newlines. It
 * returns null when nothing is saved.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SourcesSummaryFunction extends Lambda implements Function1 {
    public static final SourcesSummaryFunction INSTANCE = new SourcesSummaryFunction();

    public SourcesSummaryFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState it = (ScreenState) o;
        String it2 = AppSettings.getString$default(AppSettings.USER_VOD_SOURCES, false, 1, null);
        // A limit of -1 means the join is never truncated, so "..." is never added. For example,
        // "a;b" gives two lines, one for each part.
        return it2 != null ? CollectionsKt.joinToString(StringsKt.split(it2, new char[]{';'}, false, 0), "\n", "", "", -1, "...", DelimitedValueParser.INSTANCE) : null;
    }
}
