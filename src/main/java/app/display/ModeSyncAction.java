/*
 * Switches the controller to another variant of its current channel, then reschedules playback. It
 * reads the channel's group from ChannelVariantCache. In state 1 with a program set, it looks for
 * the first later member whose archive starts before that program; otherwise it takes the second
 * member. A chosen variant clears the channel's parse context, resets the retry count and is
 * promoted, and in every case a ModeUpdateTask for the given channel is posted to the main
 * handler.
 */
package app.display;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;

import app.data.ChannelVariantCache;
import app.data.TaskExecutor;
import app.model.Channel2;
import app.model.Program;
import app.scheduler.AppScheduler;

import java.util.Iterator;
import java.util.List;

public final class ModeSyncAction extends Lambda implements Function0 {
    public final PlaybackErrorHandler controller;
    public final Channel2 mode;

    public ModeSyncAction(PlaybackErrorHandler controller, Channel2 mode) {
        super(0);
        this.controller = controller;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        Channel2 targetChannel = null;
        List channels = ChannelVariantCache.instance.getGroupMembers(ModeSyncAction.this.controller.state.channel);
        if (channels != null) {
            Program showCache = controller.state.show;
            if ((showCache != null) && (controller.state.state == 1)) {
                // prima variante con archivio che copre l'inizio del programma
                Iterator differentChannels = CollectionsKt.takeLast(channels, channels.size() - 1).iterator();
                do {
                    if (!differentChannels.hasNext()) {
                        break;
                    }
                    Object object = differentChannels.next();
                    Channel2 channelElement = (Channel2) object;
                    if (channelElement.hasArchive && channelElement.getArchiveStart() < showCache.getStart()) {
                        targetChannel = (Channel2) object;
                        break;
                    }
                } while (true);
            } else {
                // In any other case the member right after the first is taken; first throws
                // NoSuchElementException if the group has fewer than two members.
                targetChannel = (Channel2) CollectionsKt.first(CollectionsKt.drop(channels, 1));
            }

            if (targetChannel != null) {
                TaskExecutor.delayer.parseContext.clear(controller.state.channel);
                controller.updateRetryCount(0);
                ChannelVariantCache.promote(ChannelVariantCache.instance, targetChannel, true, false, 4);
            }
        }

        // With -1 the update task is posted at once, whether or not a variant was found.
        long delay = Integer.valueOf(-1).longValue();
        ModeUpdateTask task = new ModeUpdateTask(null, null, null, ModeSyncAction.this.mode, ModeSyncAction.this.controller);
        if (delay <= 0L) {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
        } else {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
        }
        return Unit.INSTANCE;
    }
}
