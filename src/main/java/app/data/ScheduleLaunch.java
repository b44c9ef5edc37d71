/*
 * Defers a playback launch. invoke hands AppScheduler a PostDelayedLaunch with the same owner,
 * item, flags, activity and callback, with a delay argument of 0, and returns right away. The URL
 * lookup and launch happen when the scheduler runs that task.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.media.ChannelItem;
import app.scheduler.AppScheduler;

public final class ScheduleLaunch extends Lambda implements Function0 {

    public final ChannelItem playable;
    public final Activity activity;
    public final boolean useChooser;
    public final Function0<Unit> onDone;
    public final MediaTreeBrowser owner;
    public final boolean skipInternal;

    /**
     * useChooser is passed along until it becomes PlaybackLauncher's fallbackDialog, and
     * skipInternal decides whether the built-in player may be used.
     */
    public ScheduleLaunch(MediaTreeBrowser owner, ChannelItem playable, boolean skipInternal, Activity activity, boolean useChooser, Function0<Unit> onDone) {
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
        AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new PostDelayedLaunch(this.owner, this.playable,
                this.skipInternal, this.activity, this.useChooser, this.onDone), 1);
        return Unit.INSTANCE;
    }
}
