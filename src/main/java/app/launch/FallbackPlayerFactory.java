/*
 * Shared one-argument lambda that returns a new VodSource with default arguments, ignoring its
 * argument and accepting any type.
 */
package app.launch;

import app.iptv.provider.VodSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FallbackPlayerFactory extends Lambda implements Function1 {
    public static final FallbackPlayerFactory INSTANCE = new FallbackPlayerFactory();

    public FallbackPlayerFactory() {
        super(1);
    }

    public final Object invoke(Object obj) {
        return new VodSource(null, null, null, null, false, null, 63);
    }
}
