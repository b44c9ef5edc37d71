/*
 * Keyword test for channels. Names without a space always pass. Other names are rejected when they
 * start with an entry of $includeWords or end with an entry of $excludeWords.
 */
package app.channel;

import kotlin.text.StringsKt;
import app.model.Channel2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import java.util.List;
import java.util.Locale;

public final class ChannelKeywordPredicate extends Lambda implements Function1 {
    public final List<String> $excludeWords;
    public final List<String> $includeWords;

    public ChannelKeywordPredicate(List<String> list, List<String> list1) {
        super(1);
        this.$includeWords = list;
        this.$excludeWords = list1;
    }

    @Override
    public Object invoke(Object o) {
        Channel2 channel = (Channel2) o;
        if (!StringsKt.contains(channel.name, ' ', false)) {
            return Boolean.TRUE;
        }
        String name = channel.name;
        if (name.length() != 0) {
            // The matching below is case-sensitive against this lowered name, so only lowercase
            // words can match. For example, "News HD" becomes "news hd", and an exclude word "hd"
            // rejects it.
            name = name.toLowerCase(Locale.getDefault());
        }
        // A name with a space passes only if it matches no word of either list
        for (String word : this.$includeWords) {
            if (StringsKt.startsWith(name, word, false)) {
                return Boolean.FALSE;
            }
        }
        for (String word : this.$excludeWords) {
            if (StringsKt.endsWith(name, word, false)) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
