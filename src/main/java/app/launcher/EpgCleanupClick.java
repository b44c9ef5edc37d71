package app.launcher;

import app.epg2.EpgCleanup;

import app.settings.ScreenState;

import strings.StringDecoder;

public final class EpgCleanupClick extends ib.i_2 implements hb.l_2 {

    public static final EpgCleanupClick INSTANCE = new EpgCleanupClick();

    public EpgCleanupClick() {
        super(1);
    }

    /**
     * Runs the cleanup with true, passing a ShowDialogJob bound to this screen state.
     */
    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        StringDecoder.decode(-177337499205799L);
        new EpgCleanup(new ShowDialogJob(screenState)).runCleanup(true);
        return xa.h_2.a;
    }
}
