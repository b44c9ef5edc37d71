/*
 * Zero-argument callback that calls markInteraction(false) on the ticker's activity;
 * PlaybackTicker attaches it to the first item of its one-minute turn-off sheet.
 */
package app.display;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveStopAction extends Lambda implements Function0 {
    public final app.display.PlaybackTicker owner;

    @Override
    public Object invoke() {
        owner.activity.markInteraction(false);
        return Unit.INSTANCE;
    }

    public LiveStopAction(PlaybackTicker owner) {
        super(0);
        this.owner = owner;
    }
}
