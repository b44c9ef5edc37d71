package app.epg;

import app.sync.UiUtils;

import hb.a_2;

import ib.i_2;

public final class EpgPaddingSupplier extends i_2 implements a_2 {
    public static final EpgPaddingSupplier INSTANCE = new EpgPaddingSupplier();

    public EpgPaddingSupplier() {
        super(0);
    }

    /**
     * Horizontal padding of program cells, computed once per session on first use.
     */
    @Override
    public Object invoke() {
        return UiUtils.INSTANCE.dpToPx(4);
    }
}
