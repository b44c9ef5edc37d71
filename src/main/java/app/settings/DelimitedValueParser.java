/*
 * Reduces a comma-separated string to one value. It prefers the text before the first comma if
 * trimOrNull returns it. Otherwise it uses the host AppUtils.extractHost finds in the text after
 * the last comma, and otherwise that text itself.
 */
package app.settings;

import kotlin.text.StringsKt;
import app.coroutines.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DelimitedValueParser extends Lambda<String> implements Function1<String, String> {

    public static final DelimitedValueParser INSTANCE = new DelimitedValueParser();

    public DelimitedValueParser() {
        super(1);
    }

    public String invoke(String urlSubstring) {
        // With no comma, substringAfterLast returns the whole input, so "x,y" gives "y" here and a
        // plain "y" also gives "y".
        final String defaultResult = StringsKt.substringAfterLast(urlSubstring, ',', urlSubstring);

        // Resolve the part before the first comma, then fall back to the host lookup, then to the raw part.
        int commaIndex = StringsKt.indexOf(urlSubstring, ',', 0, false);
        // With no comma, an empty string goes to trimOrNull rather than the whole input, so this
        // branch can only ever yield a leading part.
        String extractedUrl = AppUtils.trimOrNull(commaIndex == -1 ? "" : urlSubstring.substring(0, commaIndex));
        if (extractedUrl == null) {
            extractedUrl = AppUtils.INSTANCE.extractHost(defaultResult);
            if (extractedUrl == null) {
                return defaultResult;
            }
        }
        return extractedUrl;
    }
}
