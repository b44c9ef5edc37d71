/*
 * Supplies a fixed list of two decoded strings. ShortcutUpdater keeps it in a lazy value and
 * checks the url segment that PrefixLambda extracts against this list.
 */
package app.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Arrays;

import strings.StringDecoder;

public final class DefaultPrefixesLambda extends Lambda implements Function0 {
    public static final DefaultPrefixesLambda INSTANCE = new DefaultPrefixesLambda();

    public DefaultPrefixesLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Arrays.asList(new String[]{StringDecoder.decode(-160050255839399L), StringDecoder.decode(-160088910545063L)});
    }
}
