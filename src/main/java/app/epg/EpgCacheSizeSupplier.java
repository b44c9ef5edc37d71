package app.epg;

import app.sync.UiUtils;

import hb.a_2;

import ib.i_2;

public final class EpgCacheSizeSupplier extends i_2 implements a_2 {
    public static final EpgCacheSizeSupplier INSTANCE = new EpgCacheSizeSupplier();

    public EpgCacheSizeSupplier() {
        super(0);
    }

    /**
     * Pixel width of 30 minutes of guide, computed once per session on first use.
     */
    @Override
    public Object invoke() {
        return UiUtils.INSTANCE.dpToPx(150);
    }
}
