/*
 * Keeps only pairs whose name is longer than the query: for "ab", "abc" passes and "ab" does not.
 * LetterSearchDialog applies it before SuffixMapper.
 */
package app.dialogs;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class LongerThanPredicate extends Lambda<Boolean> implements Function1<Pair<String, Object>, Boolean> {
    public final String query;

    @Override
    public Boolean invoke(Pair<String, Object> pair) {
        return ((String) pair.getFirst()).length() > this.query.length();
    }

    public LongerThanPredicate(String query) {
        super(1);
        this.query = query;
    }
}
