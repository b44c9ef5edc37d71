/*
 * Archive event listener for the home fragment. It reacts to four events (resume, channel list
 * changed, playlist entry added, playlist entry removed) by scheduling a refresh through
 * AppScheduler one second later, and its other callbacks do nothing. Each of those four events
 * uses its own nested Function0 class, but every one of them makes the same postMainAction$default
 * call on the owner, so the refresh is identical whichever event fired.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.ArchiveEventDispatcher;
import app.media.ChannelItem;
import app.launch.PlaylistRepository;
import app.launcher.BaseActivity;
import app.model.Channel2;
import app.model.Program;
import app.scheduler.AppScheduler;
import app.time.Durations;

import android.app.Activity;

public final class UpdateListener implements ArchiveEventDispatcher.ArchiveListener {
    public final HomeFragment owner;

    public UpdateListener(HomeFragment owner) {
        this.owner = owner;
    }

    /**
     * Channel, program, progress, reset, unchanged and activity events never cause a home refresh.
     */
    @Override
    public void onClosed(Channel2 channel) {
    }

    @Override
    public void onLoaded(Channel2 channel, Program program) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onProgress(Channel2 channel, Program program, long time) {
    }

    @Override
    public void onChannelItem(ChannelItem item) {
    }

    @Override
    public void onResume() {
        // The refresh is scheduled Durations.seconds(1) ahead instead of running inside the
        // callback.
        AppScheduler.INSTANCE.schedule(Durations.seconds(1), new ResumeRefresh(owner));
    }

    @Override
    public void onChannelsChanged() {
        AppScheduler.INSTANCE.schedule(Durations.seconds(1), new FinishRefresh(owner));
    }

    @Override
    public void onEntryAdded(PlaylistRepository.Entry entry) {
        AppScheduler.INSTANCE.schedule(Durations.seconds(1), new SuccessRefresh(owner));
    }

    @Override
    public void onEntryRemoved(PlaylistRepository.Entry entry) {
        AppScheduler.INSTANCE.schedule(Durations.seconds(1), new CancelRefresh(owner));
    }

    @Override
    public void onChannelsUnchanged() {
    }

    @Override
    public void onActivity(Activity activity) {
    }

    @Override
    public void onActivityChanged(BaseActivity screen) {
    }

    /**
     * Calls the owner's postMainAction$default with true as the first flag, the same call the
     * other three refresh classes make.
     */
    public static final class ResumeRefresh extends Lambda implements Function0 {
        public final HomeFragment owner;

        @Override
        public Object invoke() {
            HomeFragment.postMainAction$default(owner, true, false, 2);
            return Unit.INSTANCE;
        }

        public ResumeRefresh(HomeFragment owner) {
            super(0);
            this.owner = owner;
        }
    }

    public static final class FinishRefresh extends Lambda implements Function0 {
        public final HomeFragment owner;

        @Override
        public Object invoke() {
            HomeFragment.postMainAction$default(owner, true, false, 2);
            return Unit.INSTANCE;
        }

        public FinishRefresh(HomeFragment owner) {
            super(0);
            this.owner = owner;
        }
    }

    public static final class CancelRefresh extends Lambda implements Function0 {
        public final HomeFragment owner;

        @Override
        public Object invoke() {
            HomeFragment.postMainAction$default(owner, true, false, 2);
            return Unit.INSTANCE;
        }

        public CancelRefresh(HomeFragment owner) {
            super(0);
            this.owner = owner;
        }
    }

    public static final class SuccessRefresh extends Lambda implements Function0 {
        public final HomeFragment owner;

        @Override
        public Object invoke() {
            HomeFragment.postMainAction$default(owner, true, false, 2);
            return Unit.INSTANCE;
        }

        public SuccessRefresh(HomeFragment owner) {
            super(0);
            this.owner = owner;
        }
    }
}
