package files;

import kotlin.text.StringsKt;

import java.io.File;

/**
 * Keys of the guide store's files: a file is named key.day, where the key is the hash of the
 * channel id (CacheFileLayout.keyHash) and the day is three base-36 digits.
 */
public final class FileKeys {
    private FileKeys() {
    }

    /** The key part of the file's name: all before the last '.', or the whole name without one. */
    public static String keyOf(File file) {
        return StringsKt.substringBeforeLast(file.getName(), '.', file.getName());
    }
}
