/*
 * Begin-tracking callback of the playback seek bar. It sets seeking, which stops ProgressTicker
 * from moving the bar under the finger until SeekStopListener clears it.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SeekStartListener extends Lambda implements Function0 {
    public final VodPlayerController controller;

    public SeekStartListener(VodPlayerController contentSession) {
        super(0);
        this.controller = contentSession;
    }

    @Override
    public Object invoke() {
        controller.seeking = true;
        return Unit.INSTANCE;
    }
}
