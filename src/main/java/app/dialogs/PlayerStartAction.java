/*
 * Starts playback of a channel, optionally at a given program, from a player session by building a
 * breadcrumb trail and passing it to PlayerActivity.startPlayback.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.ChannelItemEncoder;
import app.core.Util;
import kotlin.Unit;
import app.launcher.Bread;
import app.model.ChannelGroup;
import app.model.Channel2;
import app.model.Program;
import app.display.PlayerSession;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class PlayerStartAction extends Lambda implements Function0 {
    public final PlayerSession session;
    public final Program program;
    public final Channel2 channel2;

    @Override
    public Object invoke() {
        PlayerActivity activity = this.session.activity;
        Program program = this.program;
        Channel2 channel = this.channel2;
        ChannelGroup ch = channel.group;
        // Crumbs are added by level: 1 for the group, 2 for the channel, 3 for the program. A
        // channel with no group still gets a level-1 crumb, carrying null.
        Bread bread = new Bread();
        if (ch != null) {
            ChannelItemEncoder.add(1, ch, bread.crumbs);
        } else {
            bread.crumbs.add(new Bread.Crumb(1, channel.group));
        }
        Util.addEntry(2, channel, bread.crumbs);
        // A null program gives a two-level trail and is passed to startPlayback as null.
        if (program != null) {
            androidx.recyclerview.widget.c_2.f(3, program, bread.crumbs);
        }
        PlayerActivity.startPlayback(activity, 1, program, channel, bread, 0, 0L, false, 112);
        return Unit.INSTANCE;
    }

    public PlayerStartAction(PlayerSession session, Program program, Channel2 channel2) {
        super(0);
        this.session = session;
        this.program = program;
        this.channel2 = channel2;
    }
}
