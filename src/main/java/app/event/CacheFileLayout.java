/*
 * Maps a title and a bucket string to a file under root: a folder from the title's hashCode, a
 * name from keyHash(title), and a three-character extension from the bucket's first six
 * characters. Nothing is created on disk.
 */
package app.event;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlin.ranges.IntRange;

import java.io.File;

public final class CacheFileLayout {
    public final File root;

    public CacheFileLayout(File file) {
        this.root = file;
    }

    public final File fileFor(String title, String bucket) {
        File file = this.root;
        // The remainder lies in -1295..1295, so after Math.abs the folder name is one or two
        // base-36 characters (1296 is 36 squared).
        int name = Math.abs(title.hashCode() % 1296);
        CharsKt.checkRadix(36);
        String folderName = Integer.toString(name, 36);
        File folder = new File(file, folderName);
        String hash = keyHash(title);
        // Kotlin substring with an IntRange is inclusive, so characters 0-1, 2-3 and 4-5 are read;
        // bucket needs six characters and each pair must parse as an int. Example "231045": 23, 10
        // and 45%36=9 give "na9".
        String a2 = StringsKt.substring(bucket, new IntRange(0, 1));
        int l1 = Integer.parseInt(a2) % 36;
        String a5 = StringsKt.substring(bucket, new IntRange(2, 3));
        int l2 = Integer.parseInt(a5) % 36;
        String a6 = StringsKt.substring(bucket, new IntRange(4, 5));
        int l3 = Integer.parseInt(a6) % 36;
        StringBuilder sb = new StringBuilder();
        CharsKt.checkRadix(36);
        String s = Integer.toString(l1, 36);
        sb.append(s);
        CharsKt.checkRadix(36);
        String s2 = Integer.toString(l2, 36);
        sb.append(s2);
        String s3 = Integer.toString(l3, 36);
        sb.append(s3);
        return new File(folder, hash + "." + sb.toString());
    }

    public final String keyHash(String str) {
        int radix;
        int len = str.length();
        if (len <= 3) {
            radix = 257;
        } else if (len <= 6) {
            radix = 151;
        } else if (len <= 9) {
            radix = 61;
        } else {
            radix = 31;
        }
        int hashSum = 0;
        // Walking backwards gives character i the weight radix^i, wrapping on int overflow; "ab"
        // gives 98*257+97=25283, so the result is "2" (the length) followed by "jib".
        for (int i = len - 1; -1 < i; i--) {
            hashSum = (hashSum * radix) + str.charAt(i);
        }
        int len2 = Math.abs(str.length() % 36);
        CharsKt.checkRadix(36);
        String s = Integer.toString(len2, 36);
        int abs = Math.abs(hashSum);
        CharsKt.checkRadix(36);
        String s2 = Integer.toString(abs, 36);
        return s + s2;
    }
}
