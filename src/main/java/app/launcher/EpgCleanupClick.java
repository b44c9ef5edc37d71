/*
 * Handles a click on the EPG cleanup entry. It wraps the clicked screen state in a ShowDialogJob,
 * builds an EpgCleanup around that job and calls runCleanup(true).
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.epg2.EpgCleanup;

import app.settings.ScreenState;

import strings.StringDecoder;

public final class EpgCleanupClick extends Lambda implements Function1 {

    public static final EpgCleanupClick INSTANCE = new EpgCleanupClick();

    public EpgCleanupClick() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        StringDecoder.decode(-177337499205799L);
        new EpgCleanup(new ShowDialogJob(screenState)).runCleanup(true);
        return Unit.INSTANCE;
    }
}
