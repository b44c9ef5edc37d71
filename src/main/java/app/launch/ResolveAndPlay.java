/*
 * Runs as a no-argument callback that finds a playable URI for a channel item and posts a
 * CastVideoTask to the main-thread handler to play it on a cast player. A given URL is used as is;
 * otherwise the item's path is looked up through the I/O task helper.
 */
package app.launch;

import android.os.Handler;

import com.google.android.exoplayer2.ext.cast.CastPlayer;

import app.scheduler.AppScheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.media.ChannelItem;
import app.data.TaskExecutor;

public final class ResolveAndPlay extends Lambda implements Function0 {
    public final String $url;
    public final ChannelItem $session;
    public final CastPlayer $cl;

    public ResolveAndPlay(String str, ChannelItem channelItem, CastPlayer player) {
        super(0);
        this.$url = str;
        this.$session = channelItem;
        this.$cl = player;
    }

    @Override // Function0
    public Object invoke() {
        String uri = this.$url;
        if (uri == null) {
            // Only a null URL triggers this lookup, and the lookup itself may return null.
            uri = TaskExecutor.ioTask.getItemPath(this.$session, false);
        }
        // When no URI is found, nothing is posted and the callback just returns Unit.
        if (uri != null) {
            CastPlayer player = this.$cl;
            ChannelItem channelItem = this.$session;
            // millis is always -1 here, so the task is always posted with no delay.
            long millis = Integer.valueOf(-1).longValue();
            CastVideoTask task = new CastVideoTask(null, null, null, player, channelItem, uri);
            if (millis > 0) {
                AppScheduler appScheduler = AppScheduler.INSTANCE;
                ((Handler) AppScheduler.mainHandler.getValue()).postDelayed(task, millis);
            } else {
                AppScheduler appScheduler2 = AppScheduler.INSTANCE;
                ((Handler) AppScheduler.mainHandler.getValue()).post(task);
            }
        }
        return Unit.INSTANCE;
    }
}
