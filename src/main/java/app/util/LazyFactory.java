package app.util;

import java.util.List;

import app.model.Program;
import app.model.SeekRequest;
import app.settings.AppSettings;

/**
 * Text and number helpers of the app that the obfuscator grouped with Kotlin's lazy factories:
 * digit checks and the splitters that EpisodeTitleParser reads a listing title with (each fills a
 * list the caller reuses, so it clears the list first), and the offset of a pending seek.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    /** Whether the character is one of the digits 0 to 9. */
    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    /** Whether the text is not empty and holds only the digits 0 to 9, as in a PIN, a year or a count. */
    public static boolean isNumber(String text) {
        if (text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Whether the character ends a word: anything but a letter or a digit. */
    public static boolean isDelimiter(char c) {
        return !Character.isLetterOrDigit(c);
    }

    /** How many times the character occurs in the text. */
    public static int countChar(char c, String text) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == c) {
                count++;
            }
        }
        return count;
    }

    /**
     * Splits a title into segments: the first is the text outside round and square brackets, with
     * runs of spaces made one (it is always there, possibly empty); then the text inside each
     * outermost pair of brackets, trimmed, when not blank. "Шоу (2019) [s01e02]" gives "Шоу",
     * "2019", "s01e02". An unclosed bracket runs to the end of the text.
     */
    public static void splitSegments(String text, List<String> segments) {
        segments.clear();
        StringBuilder outside = new StringBuilder(text.length());
        StringBuilder inside = new StringBuilder();
        int depth = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '(' || c == '[') {
                if (depth++ > 0) {
                    inside.append(c);
                } else {
                    outside.append(' ');
                }
            } else if ((c == ')' || c == ']') && depth > 0) {
                if (--depth > 0) {
                    inside.append(c);
                } else {
                    addTrimmed(inside.toString(), segments);
                    inside.setLength(0);
                }
            } else if (depth > 0) {
                inside.append(c);
            } else {
                outside.append(c);
            }
        }
        addTrimmed(inside.toString(), segments);
        segments.add(0, outside.toString().trim().replaceAll(" {2,}", " "));
    }

    /** Fills the list with the trimmed, non-blank parts of the text between dots. */
    public static void splitByDot(String text, List<String> parts) {
        parts.clear();
        for (String part : text.split("\\.")) {
            addTrimmed(part, parts);
        }
    }

    /**
     * Fills the list with the words of the text, each a run of letters and digits, so "1-я серия"
     * gives "1", "я", "серия". When done is true the list already holds the words of this text and
     * is left as it is.
     */
    public static void splitWords(String text, List<String> words, boolean done) {
        if (done) {
            return;
        }
        words.clear();
        int start = -1;
        for (int i = 0; i <= text.length(); i++) {
            boolean inWord = i < text.length() && !isDelimiter(text.charAt(i));
            if (inWord && start < 0) {
                start = i;
            } else if (!inWord && start >= 0) {
                words.add(text.substring(start, i));
                start = -1;
            }
        }
    }

    /** Fills the list with every part of the text between separators, untrimmed, empty ones included. */
    public static void split(String text, char separator, List<String> parts) {
        parts.clear();
        int start = 0;
        for (int end = text.indexOf(separator); end != -1; end = text.indexOf(separator, start)) {
            parts.add(text.substring(start, end));
            start = end + 1;
        }
        parts.add(text.substring(start));
    }

    /**
     * Tidies a programme's titles after parsing: both are trimmed, and an alternative title that is
     * blank or the same as the title is dropped.
     */
    public static void normalizeProgram(Program program) {
        program.title = program.title.trim();
        String altTitle = program.altTitle != null ? program.altTitle.trim() : null;
        program.altTitle = altTitle == null || altTitle.isEmpty() || altTitle.equals(program.title) ? null : altTitle;
    }

    /** The offset of a pending seek in ms: its steps times the seek step setting; 0 for none. */
    public static long seekOffset(SeekRequest request) {
        if (request == null) {
            return 0L;
        }
        return request.steps * AppSettings.getInt$default(AppSettings.rewindSpeed, false, 1, null) * 1000L;
    }

    private static void addTrimmed(String text, List<String> list) {
        String trimmed = text.trim();
        if (!trimmed.isEmpty()) {
            list.add(trimmed);
        }
    }
}
