package b3;

import java.util.List;

/**
 * Text helpers of the app that the obfuscator merged into a Kotlin facade: a digits check and two
 * word splitters that fill a caller's list.
 */
public final class x_2 {
    private x_2() {
    }

    /** Whether the text is not empty and holds only the digits 0 to 9, as in a PIN or a year. */
    public static final boolean r(String text) {
        if (text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }

    /** Adds each non-blank part of the text between dots, trimmed, to the list. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final void G(String text, List list) {
        for (String part : text.split("\\.")) {
            String trimmed = part.trim();
            if (!trimmed.isEmpty()) {
                list.add(trimmed);
            }
        }
    }

    /** Adds each run of letters and digits in the text to the list, so "(2019)" gives "2019". */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final void H(String text, List list) {
        int start = -1;
        for (int i = 0; i <= text.length(); i++) {
            boolean inWord = i < text.length() && Character.isLetterOrDigit(text.charAt(i));
            if (inWord && start < 0) {
                start = i;
            } else if (!inWord && start >= 0) {
                list.add(text.substring(start, i));
                start = -1;
            }
        }
    }
}
