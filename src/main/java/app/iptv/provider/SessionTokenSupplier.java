/*
 * Zero-argument function, shared through one instance, whose every call returns the result of a
 * static call on another class.
 */
package app.iptv.provider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class SessionTokenSupplier extends Lambda implements Function0 {

    public static final SessionTokenSupplier INSTANCE = new SessionTokenSupplier();

    public SessionTokenSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return androidx.activity.i_2.k();
    }
}
