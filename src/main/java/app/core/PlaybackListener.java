/*
 * Both active reactions post a shared action to TaskExecutor with 10 as the first argument. Each
 * nested action calls ApiClient.checkStatus with a completion that sets TextUtils2.statusChecked
 * to true. onResume posts only while that flag is true, and its action clears the flag before the
 * call. So once that action has run, later resumes post nothing until the completion sets the flag
 * again.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.data.ArchiveEventDispatcher;
import app.data.TaskExecutor;
import app.media.ChannelItem;
import app.launch.PlaylistRepository;
import app.launcher.BaseActivity;
import app.model.Channel2;
import app.model.Program;
import app.remote.ApiClient;
import strings.StringDecoder;
import app.util.TextUtils2;

/**
 * Reacts only to a change of the channels and to resume; every other event is ignored.
 */
public final class PlaybackListener implements ArchiveEventDispatcher.ArchiveListener {

    /**
     * The flag is cleared first so that onResume stops posting until EnableFlagTwo sets it again.
     */
    public static final class DisableFlagAction extends Lambda implements Function0 {
        public static final DisableFlagAction instance = new DisableFlagAction();

        public DisableFlagAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            TextUtils2.statusChecked = false;
            new ApiClient().checkStatus(StringDecoder.decode(-258881748287655L), EnableFlagTwo.instance);
            return Unit.INSTANCE;
        }
    }

    /**
     * The flag is left as it is, and EnableFlag sets it to true when the check completes.
     */
    public static final class EnableFlagAction extends Lambda implements Function0 {
        public static final EnableFlagAction instance = new EnableFlagAction();

        public EnableFlagAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            new ApiClient().checkStatus(StringDecoder.decode(-258855978483879L), EnableFlag.instance);
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onLoaded(Channel2 channel2, Program program) {
    }

    @Override
    public void onActivityChanged(BaseActivity baseActivity) {
    }

    @Override
    public void onClosed(Channel2 channel2) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onChannelItem(ChannelItem channelItem) {
    }

    @Override
    public void onEntryAdded(PlaylistRepository.Entry entry) {
    }

    @Override
    public void onEntryRemoved(PlaylistRepository.Entry entry) {
    }

    @Override
    public void onActivity(Activity activity) {
    }

    @Override
    public void onChannelsChanged() {
        TaskExecutor.INSTANCE.postDelayedTask(10, EnableFlagAction.instance);
    }

    @Override
    public void onProgress(Channel2 channel2, Program program, long j) {
    }

    @Override
    public void onChannelsUnchanged() {
    }

    @Override
    public void onResume() {
        if (TextUtils2.statusChecked) {
            TaskExecutor.INSTANCE.postDelayedTask(10, DisableFlagAction.instance);
        }
    }
}
