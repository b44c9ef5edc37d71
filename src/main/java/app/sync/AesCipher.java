/*
 * Decrypts a byte array with a cipher keyed by a string that padKey stretches or cuts to 16, 24 or
 * 32 characters, picked by a size code. decrypt builds both the key spec and the IV from that one
 * padded string and runs the cipher in decrypt mode. If the size code is unknown, the input array
 * is returned unchanged. If anything fails, the error is logged and null is returned. A single
 * shared instance is created in the static initializer.
 */
package app.sync;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.scheduler.AppScheduler;
import strings.StringDecoder;

public final class AesCipher {

    public static final AesCipher INSTANCE;
    /**
     * Size codes 1, 2 and 3 map in padKey to key lengths of 16, 24 and 32 characters.
     */
    public static final int AES_128 = 1;
    public static final int AES_192 = 2;
    public static final int AES_256 = 3;

    public final byte[] decrypt(byte[] encryptedData, String key, int keySize) {
        StringDecoder.decode(-218105328779431L);
        StringDecoder.decode(-218126803615911L);
        byte[] result = encryptedData;
        // Any keySize other than the three codes skips decryption, so the caller gets back the
        // same array it passed in.
        if (Ints.areEqual(keySize, AES_128) || Ints.areEqual(keySize, AES_192) || Ints.areEqual(keySize, AES_256)) {
            try {
                String paddedKey = padKey(key, keySize);
                Charset charset = Charsets.UTF_8;
                // The key bytes are the UTF-8 encoding of the padded string, so non-ASCII
                // characters make the byte count larger than the padded character count.
                byte[] keyBytes = paddedKey.getBytes(charset);
                StringDecoder.decode(-218633609756839L);
                SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, StringDecoder.decode(-218822588317863L));
                // The padded key also serves as the IV.
                byte[] ivBytes = paddedKey.getBytes(charset);
                StringDecoder.decode(-218839768187047L);
                IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
                Cipher cipher = Cipher.getInstance(StringDecoder.decode(-219028746748071L));
                // Mode 2 is Cipher.DECRYPT_MODE.
                cipher.init(2, secretKeySpec, ivParameterSpec);
                result = cipher.doFinal(encryptedData);
            } catch (Exception e) {
                // Any exception here, such as a rejected key or bad input, is logged and turns the
                // result into null, so callers must handle a null return.
                AppScheduler.INSTANCE.logError(e, null);
                result = null;
            }
        }
        return result;
    }

    /**
     * Example: key "abc" with AES_128 is repeated to "abcabc..." and cut to 16 characters, giving
     * "abcabcabcabcabca"; a 40-character key with AES_256 is cut to its first 32. Any size code
     * other than 1 or 2 falls through to 32.
     */
    public final String padKey(String key, int keySize) {
        int length;
        if (Ints.areEqual(keySize, AES_128)) {
            length = 16;
        } else if (Ints.areEqual(keySize, AES_192)) {
            length = 24;
        } else {
            length = 32;
        }
        if (key.length() != length) {
            if (key.length() > length) {
                key = StringsKt.take(key, length);
            } else {
                // Repeating a non-empty key length times yields at least length characters, so
                // take always returns exactly length.
                key = StringsKt.take(StringsKt.repeat(key, length), length);
            }
        }
        return key;
    }

    public static final class Ints {
        public static final boolean areEqual(int first, int second) {
            return first == second;
        }
    }

    static {
        StringDecoder.decode(-219118941061287L);
        INSTANCE = new AesCipher();
    }
}
