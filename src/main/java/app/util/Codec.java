package app.util;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.scheduler.AppScheduler;
import app.sync.AesCipher;
import kotlin.text.Charsets;

/**
 * The two-way cipher of stored bytes (the saved playlist list goes through two layers of it).
 * Each layer is AES in CBC mode under its own key; as in {@link AesCipher}, the key padded to
 * 16 bytes also serves as the IV.
 */
public final class Codec {

    private Codec() {
    }

    /** One cipher layer: the key its bytes are enciphered under. */
    public abstract static class Layer {
        public final String key;

        protected Layer(String key) {
            this.key = key;
        }
    }

    public static byte[] encrypt(Layer layer, byte[] data) {
        try {
            return cipher(layer, Cipher.ENCRYPT_MODE).doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Null when the bytes were not enciphered under this layer's key. */
    public static byte[] decrypt(Layer layer, byte[] data) {
        try {
            return cipher(layer, Cipher.DECRYPT_MODE).doFinal(data);
        } catch (GeneralSecurityException e) {
            AppScheduler.INSTANCE.logError(e, null);
            return null;
        }
    }

    private static Cipher cipher(Layer layer, int mode) throws GeneralSecurityException {
        byte[] key = AesCipher.INSTANCE.padKey(layer.key, AesCipher.AES_128).getBytes(Charsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        return cipher;
    }
}
