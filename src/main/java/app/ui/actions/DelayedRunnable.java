/*
 * Function0 that asks the entry's playback whether it supports the held text. If it does, a
 * PlaylistLoadTask for the entry and target is queued on the main Handler, and the task carries
 * the ProvidersScreen callback. If it does not, the error_occurred message is shown on the
 * activity.
 */
package app.ui.actions;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.os.Handler;

import app.core.Dialogs;
import app.launch.NamedItem;
import app.launch.PlaylistRepository;
import app.scheduler.AppScheduler;
import app.sync.UiUtils;
import player.unott.R;

public final class DelayedRunnable extends Lambda implements Function0 {
    public final PlaylistRepository.Entry entry;
    public final String text;
    public final Activity activity;
    public final NamedItem target;
    public final ProvidersScreen callback;

    public DelayedRunnable(PlaylistRepository.Entry entry, String text, Activity activity, NamedItem target, ProvidersScreen callback) {
        super(0);
        this.entry = entry;
        this.text = text;
        this.activity = activity;
        this.target = target;
        this.callback = callback;
    }


    @Override
    public Object invoke() {
        if (this.entry.getPlayback().isSupportedScheme(text)) {
            PlaylistRepository.Entry entry = this.entry;

            NamedItem target = this.target;
            Activity activity = this.activity;
            ProvidersScreen callback = this.callback;
            // The delay is fixed at -1, so the check below takes the immediate post branch.
            // postDelayed is used only for a positive delay.
            long delay = Integer.valueOf(-1).longValue();

            // The task runs later on the main thread, not inside invoke, so invoke returns before
            // the playlist is loaded.
            PlaylistLoadTask task = new PlaylistLoadTask(null, null, null, entry, target, activity, callback);

            if (delay <= 0) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
            }

        } else {
            UiUtils uiUtils = UiUtils.INSTANCE;
            Activity activity2 = this.activity;
            Dialogs.showMessage(R.string.error_occurred, uiUtils, activity2, null);
        }

        return Unit.INSTANCE;
    }
}
