/*
 * Gets the item's playback URL from the owner's getItemPath and, if it is not null, posts a
 * PlaybackLauncher for it to AppScheduler's main Handler. A null URL ends the call with nothing
 * launched, and onDone is not called. useChooser becomes the launcher's fallbackDialog, which
 * decides the external request's second argument.
 */
package app.data;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.os.Handler;
import app.media.ChannelItem;
import app.scheduler.AppScheduler;

public final class PostDelayedLaunch extends Lambda implements Function0 {

    public final ChannelItem playable;
    public final Activity activity;
    public final boolean useChooser;
    public final Function0<Unit> onDone;
    public final MediaTreeBrowser owner;
    public final boolean skipInternal;

    public PostDelayedLaunch(MediaTreeBrowser owner, ChannelItem playable, boolean skipInternal, Activity activity, boolean useChooser, Function0<Unit> onDone) {
        super(0);
        this.owner = owner;
        this.playable = playable;
        this.skipInternal = skipInternal;
        this.activity = activity;
        this.useChooser = useChooser;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        String url = this.owner.getItemPath(this.playable, false);
        if (url != null) {
            // With delay set to -1, the check below takes post, so the launcher runs when the
            // Handler next processes its queue; postDelayed is used only for a positive delay.
            long delay = -1L;
            // The three WeakReference arguments are passed as null.
            PlaybackLauncher launcher = new PlaybackLauncher(null, null, null, this.skipInternal,
                    this.owner, this.playable, this.activity, url, this.useChooser, this.onDone);
            if (delay <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(launcher);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(launcher, delay);
            }
        }
        return Unit.INSTANCE;
    }
}
