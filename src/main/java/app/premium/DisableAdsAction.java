/*
 * Failure callback for the purchase check. It turns the holder's ad flag off, persists that and
 * refreshes the holder.
 */
package app.premium;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.TaskExecutor;

public final class DisableAdsAction extends Lambda implements Function0 {

    public final boolean keepAds;
    public final PlayerHolder state;

    @Override
    public final Object invoke() {
        // Does nothing when keepAds is true, as on every launch() run, or when the flag is already
        // off, so repeated failures write nothing.
        if (!keepAds && state.adsEnabled) {
            TaskExecutor.networkTask.saveTime110(false);
            PlayerHolder playerHolder = state;
            playerHolder.adsEnabled = false;
            playerHolder.refresh();
        }
        return Unit.INSTANCE;
    }

    public DisableAdsAction(boolean keepAds, PlayerHolder playerHolder) {
        super(0);
        this.keepAds = keepAds;
        state = playerHolder;
    }
}
