/*
 * When run, builds a one-line channel-count change message and hands it to $listener, logging any
 * exception the listener throws instead of propagating it.
 */
package app.channel;

import app.launch.PlaylistRepository;

import app.scheduler.AppScheduler;

import kotlin.jvm.functions.Function1;

import java.lang.ref.WeakReference;

public final class ChannelCountNotifier implements Runnable {
    public final PlaylistRepository.Entry $channelEntry;
    public final int $count;
    public final int $delta;
    public final Function1 $listener;

    public ChannelCountNotifier(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, Function1 function1, int i, int i2, PlaylistRepository.Entry entry) {
        this.$listener = function1;
        this.$count = i;
        this.$delta = i2;
        this.$channelEntry = entry;
    }

    @Override
    public final void run() {
        try {
            Function1 function1 = this.$listener;
            if (function1 != null) {
                // The sign comes from $delta and the digits from its absolute value, so a count of
                // 10 with a delta of -3 gives "  10-3 channels  " followed by the entry name.
                function1.invoke("  " + this.$count + (this.$delta > 0 ? "+" : "-") + Math.abs(this.$delta) + " channels  " + this.$channelEntry.name);
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
