/*
 * Maps a name to the single character after the first case-insensitive occurrence of the query, or
 * to null when only whitespace follows. For the query "ro" and "Red Rose", the match is at 4 and
 * the result is "s". A space inside a name comes back as " ".
 */
package app.dialogs;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;


public final class SuffixMapper extends Lambda<String> implements Function1<Pair<String, Object>, String> {
    public final String query;

    @Override
    public String invoke(Pair<String, Object> pair) {
        Pair<String, Object> it = pair;
        int offset = 0;
        if (!(this.query.length() == 0)) {
            offset = StringsKt.indexOf((CharSequence) it.getFirst(), this.query, 0, true);
        }
        // text after the matched query; its first character is the next letter
        String substring = ((String) it.getFirst()).substring(this.query.length() + offset);
        if (StringsKt.isBlank(substring)) {
            return null;
        }
        return StringsKt.take(substring, 1);
    }

    public SuffixMapper(String query) {
        super(1);
        this.query = query;
    }
}
