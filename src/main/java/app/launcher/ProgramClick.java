/*
 * Handles a click on a program slot tile. It resolves the slot's selection to a Channel2 with
 * ChannelQuery.findChannel and starts playback with a two-level queue. ChannelItemEncoder adds a
 * group as the level-1 crumb and the program itself as the level-2 crumb. An empty slot or an
 * unknown key finds nothing, and the click then does nothing.
 */
package app.launcher;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.core.ChannelItemEncoder;
import app.core.HomeFragment;

import app.data.ChannelQuery;
import app.data.TaskExecutor;

import app.display.PlayerSession;

import app.model.Channel2;
import app.model.ChannelDefaults;

import app.prefs.ShareTarget;

import strings.StringDecoder;

public final class ProgramClick extends Lambda implements Function2 {
    /**
     * Slot shared with this tile's long click and visibility rule; it is read on each click.
     */
    public final ShareTarget target;

    @Override
    public Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        HomeFragment homeFragment = (HomeFragment) o1;
        StringDecoder.decode(-173081186615463L);
        StringDecoder.decode(-173098366484647L);
        Channel2 program = ChannelQuery.findChannel(TaskExecutor.delayer, this.target.getSelection(), null, 2);
        if (program != null) {
            Object channel;
            // When pageSync.needsDefault(program) is true, the queue's channel comes from
            // ChannelDefaults.favoriteGroup instead of program.channel.
            if (TaskExecutor.pageSync.hasFavoriteInGroup(program)) {
                ChannelDefaults channelDefaults = ChannelDefaults.INSTANCE;
                channel = ((Lazy) ChannelDefaults.favoriteGroup).getValue();
            } else {
                channel = program.group;
            }
            PlayerSession.Companion companion = PlayerSession.companion;
            Bread queue = new Bread();
            // Even with no group chosen, a level-1 crumb holding program.group is added directly,
            // so the level-1 entry always comes before the level-2 program.
            if (channel != null) {
                ChannelItemEncoder.add(1, channel, queue.crumbs);
            } else {
                queue.crumbs.add(new Bread.Crumb(1, program.group));
            }
            ChannelItemEncoder.add(2, program, queue.crumbs);
            PlayerSession.Companion.startPlayback(companion, activity, 0, program, null, queue, 0L, null, false, false, 0, 992);
        }

        return Unit.INSTANCE;
    }

    public ProgramClick(ShareTarget target) {
        super(2);
        this.target = target;
    }
}
