/*
 * Supplier for MediaUtils.shortWords$delegate, which pickShortWord indexes by name hash; the lazy
 * delegate runs it once, so the words stay fixed for the life of the process.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Locale;

import app.sync.RandomText;
import strings.StringDecoder;

/**
 * Builds 100 words (i runs from 1 to 100) from RandomText with argument 2. Each word passes
 * through StringsKt.replace, then its first character is upper-cased in the default locale.
 */
public final class ShortWordsLambda extends Lambda implements Function0 {
    public static final ShortWordsLambda INSTANCE = new ShortWordsLambda();

    public ShortWordsLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        RandomText randomText = RandomText.instance;
        String word;
        ArrayList arrayList = new ArrayList(1000);
        for (int i = 1; i < 101; i++) {
            // The replacement is case-sensitive and applies to every occurrence. It happens before
            // capitalization, so a replaced first character is capitalized as well.
            word = StringsKt.replace(randomText.toWord(RandomText.generate(randomText, 2, null, 2)), StringDecoder.decode(-2594521255L), StringDecoder.decode(-11184455847L), false);
            // An empty result skips capitalization but is still added, which keeps the list size
            // that pickShortWord's modulus depends on.
            if (word.length() > 0) {
                StringBuilder sb = new StringBuilder();
                char first = word.charAt(0);
                String firstText;
                // A lowercase first character is titlecased in the default locale, so the result
                // can vary with the device locale.
                if (Character.isLowerCase(first)) {
                    Locale locale = Locale.getDefault();
                    StringDecoder.decode(-15479423143L);
                    firstText = CharsKt.titlecase(first, locale);
                } else {
                    firstText = String.valueOf(first);
                }
                sb.append(firstText);
                String rest = word.substring(1);
                StringDecoder.decode(-71313997991L);
                sb.append(rest);
                word = sb.toString();
            }
            arrayList.add(word);
        }
        return arrayList;
    }
}
