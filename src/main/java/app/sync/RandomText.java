package app.sync;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Random pronounceable text: parts of one to three syllables joined by '-', read as one word
 * (toWord) or as words (asText); the device id is such a text. Also the fixed forms of an id: its
 * nickname for logs, its encoded and shown forms, and an anonymous identity.
 */
public final class RandomText {

    public static final RandomText INSTANCE = new RandomText();

    public static final RandomText instance = INSTANCE;

    /** One hundred random words with a capital first letter, such as profile names. */
    public static final Lazy<List<String>> words = LazyKt.lazy(WordListFactory.INSTANCE);

    private static final String CONSONANTS = "bdfgklmnprstvz";
    private static final String VOWELS = "aeiou";
    private static final int DEFAULT_PARTS = 4;

    private final Random defaultRandom = new SecureRandom();

    private RandomText() {
    }

    /**
     * Kotlin default-argument form of generate: bit 0 of mask means parts is not given (4), bit 1
     * that random is not given (a secure generator).
     */
    public static final String generate(RandomText randomText, int parts, Random random, int mask) {
        if ((mask & 1) != 0) {
            parts = DEFAULT_PARTS;
        }
        if ((mask & 2) != 0) {
            random = null;
        }
        return randomText.generate(parts, random != null ? random : randomText.defaultRandom);
    }

    /** parts random parts of one to three syllables each, joined by '-'. */
    public final String generate(int parts, Random random) {
        StringBuilder text = new StringBuilder();
        for (int part = 0; part < parts; part++) {
            if (part > 0) {
                text.append('-');
            }
            int syllables = 1 + random.nextInt(3);
            for (int syllable = 0; syllable < syllables; syllable++) {
                text.append(CONSONANTS.charAt(random.nextInt(CONSONANTS.length())));
                text.append(VOWELS.charAt(random.nextInt(VOWELS.length())));
            }
        }
        return text.toString();
    }

    /** The same text for the same seed: a nickname of an id that keeps the id itself out of logs. */
    public final String generate(String seed) {
        return generate(DEFAULT_PARTS, new Random(seed.hashCode()));
    }

    /** The generated parts run together as one word. */
    public final String toWord(String generated) {
        return generated.replace("-", "");
    }

    /** The generated parts as words separated by spaces. */
    public final String asText(String generated) {
        return generated.replace('-', ' ');
    }

    /** The text as URL-safe Base64 of its UTF-8 bytes, without padding. */
    public final String encode(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The id as shown to the user: upper case. */
    public final String wrap(String id) {
        return id.toUpperCase(Locale.ROOT);
    }

    /** A stable anonymous identity made from the text: a name-based UUID. */
    public final String fromString(String text) {
        return UUID.nameUUIDFromBytes(text.getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** Makes the word list. */
    public static final class WordListFactory extends Lambda<List<String>> implements Function0<List<String>> {
        public static final WordListFactory INSTANCE = new WordListFactory();

        public WordListFactory() {
            super(0);
        }

        @Override
        public List<String> invoke() {
            List<String> list = new ArrayList<>(100);
            for (int i = 0; i < 100; i++) {
                String word = RandomText.INSTANCE.toWord(RandomText.generate(RandomText.INSTANCE, 2, null, 2));
                list.add(Character.toUpperCase(word.charAt(0)) + word.substring(1));
            }
            return list;
        }
    }
}
