package app.iptv.provider;

import hb.a_2;
import ib.i_2;

/**
 * Zero-argument function that calls androidx.activity.i_2.k() on every invoke. Nothing is cached
 * here.
 */
public final class SessionTokenSupplier extends i_2 implements a_2 {

    public static final SessionTokenSupplier INSTANCE = new SessionTokenSupplier();

    public SessionTokenSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return androidx.activity.i_2.k();
    }
}
