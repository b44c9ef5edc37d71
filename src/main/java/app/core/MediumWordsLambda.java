/*
 * Supplier for MediaUtils.mediumWords$delegate: generates 1000 words from RandomText, each from
 * generate with argument 3, and capitalizes the first character of each non-empty word. The list
 * keeps generation order and is built once by the lazy delegate.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.CharsKt;
import java.util.ArrayList;
import java.util.Locale;

import app.sync.RandomText;
import strings.StringDecoder;

public final class MediumWordsLambda extends Lambda implements Function0 {
    public static final MediumWordsLambda INSTANCE = new MediumWordsLambda();

    public MediumWordsLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        RandomText randomText = RandomText.instance;
        String word;
        ArrayList arrayList = new ArrayList(1000);
        for (int i = 1; i < 1001; i++) {
            word = randomText.toWord(RandomText.generate(randomText, 3, null, 2));
            // An empty word skips capitalization but is still added, so the list always holds
            // exactly 1000 entries.
            if (word.length() > 0) {
                StringBuilder sb = new StringBuilder();
                char first = word.charAt(0);
                String firstText;
                // Only a lowercase first character is titlecased, using the default locale; any
                // other first character is kept as is.
                if (Character.isLowerCase(first)) {
                    Locale locale = Locale.getDefault();
                    StringDecoder.decode(-277472428199L);
                    firstText = CharsKt.titlecase(first, locale);
                } else {
                    firstText = String.valueOf(first);
                }
                sb.append(firstText);
                String rest = word.substring(1);
                StringDecoder.decode(-333307003047L);
                sb.append(rest);
                word = sb.toString();
            }
            arrayList.add(word);
        }
        return arrayList;
    }
}
