/*
 * Queued action that starts playback of a program found by lookup. invoke wraps the CacheRecord in
 * a new Program and calls PlayerActivity.startPlayback with the updater's activity, the session's
 * current channel and breadcrumb, and fixed remaining arguments, then returns Unit.
 */
package app.display;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.event.CacheRecord;
import app.model.Program;

import studio.daldefen.ottnavigator.PlayerActivity;

public final class PlayProgramAction extends Lambda implements Function0 {
    public final PlayerHudUpdater updater;

    public final CacheRecord program;

    public PlayProgramAction(PlayerHudUpdater playerHudUpdater, CacheRecord cacheRecord) {
        super(0);
        this.updater = playerHudUpdater;
        this.program = cacheRecord;
    }

    @Override
    public final Object invoke() {
        PlayerActivity activityPlayer = this.updater.activity;
        PlayerActivity.startPlayback(activityPlayer, 1,
                new Program(this.program),
                this.updater.state.channel,
                this.updater.state.breadcrumb, 1, 0L,
                false, 96);
        return Unit.INSTANCE;
    }
}
