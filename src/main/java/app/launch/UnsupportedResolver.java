/*
 * Shared one-argument lambda that never returns a value. It casts its argument to Entry and then
 * always throws IllegalStateException with a decoded message.
 */
package app.launch;

import app.launch.PlaylistRepository.Entry;
import strings.StringDecoder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnsupportedResolver extends Lambda implements Function1 {
    public static final UnsupportedResolver INSTANCE = new UnsupportedResolver();

    public UnsupportedResolver() {
        super(1);
    }

    public final Object invoke(Object obj) {
        // A non-Entry argument fails with ClassCastException before the IllegalStateException is
        // reached.
        Entry entry = (Entry) obj;
        StringDecoder.decode(-104868516020391L);
        throw new IllegalStateException(StringDecoder.decode(-104881400922279L));
    }
}
