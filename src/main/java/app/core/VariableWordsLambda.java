/*
 * Supplier for MediaUtils.longWords$delegate, which pickLongWord reads. It builds 1000 words from
 * RandomText, drawing the first generate argument anew for each word, and capitalizes the first
 * character of each non-empty word in the default locale.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import java.util.ArrayList;
import java.util.Locale;

import app.sync.RandomText;
import strings.StringDecoder;

public final class VariableWordsLambda extends Lambda implements Function0 {
    public static final VariableWordsLambda INSTANCE = new VariableWordsLambda();

    public VariableWordsLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        RandomText randomText = RandomText.instance;
        String word;
        ArrayList arrayList = new ArrayList(1000);
        for (int i = 1; i < 1001; i++) {
            // IntRange(2, 5) is inclusive, so Random.Default picks 2, 3, 4 or 5 independently for
            // each of the 1000 words.
            word = randomText.toWord(RandomText.generate(randomText, RangesKt.random(new IntRange(2, 5), Random.Default), null, 2));
            // An empty word bypasses capitalization but is still appended, keeping the list at
            // 1000 entries for pickLongWord's modulus.
            if (word.length() > 0) {
                StringBuilder sb = new StringBuilder();
                char first = word.charAt(0);
                String firstText;
                if (Character.isLowerCase(first)) {
                    Locale locale = Locale.getDefault();
                    StringDecoder.decode(-612479877287L);
                    firstText = CharsKt.titlecase(first, locale);
                } else {
                    firstText = String.valueOf(first);
                }
                sb.append(firstText);
                String rest = word.substring(1);
                StringDecoder.decode(-668314452135L);
                sb.append(rest);
                word = sb.toString();
            }
            arrayList.add(word);
        }
        return arrayList;
    }
}
