package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Turns a value's name into the key it is stored under in {@link app.storage.SecureStore}, so that
 * the stored keys do not read as the names. Distinct names give distinct keys.
 */
public final class KeyEncoder {

    public static final KeyEncoder INSTANCE = new KeyEncoder();

    private KeyEncoder() {
    }

    /** The URL-safe Base64 form of the name's UTF-8 bytes, without padding. */
    public final String encode(String key) {
        return Base64.encodeToString(key.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
