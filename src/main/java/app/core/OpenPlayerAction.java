/*
 * Two-argument callback that starts playback of a channel: it records the group (type 1) and
 * channel (type 2) in a new Bread trail and calls PlayerSession.startPlayback in mode 0, with no
 * program and a long value of 0. It differs from OpenChannelAction only in having no program crumb
 * and in those fixed arguments.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.display.PlayerSession;
import app.launcher.Bread;
import app.model.ChannelGroup;
import app.model.Channel2;

import androidx.fragment.app.FragmentActivity;

public final class OpenPlayerAction extends Lambda implements Function2 {
    public final LiveFragment fragment;

    @Override
    public Object invoke(final Object o, final Object o2) {
        final ChannelGroup primaryItem = (ChannelGroup)o;
        final Channel2 channel2 = (Channel2)o2;
        final PlayerSession.Companion companion = PlayerSession.companion;
        final FragmentActivity requireActivity = this.fragment.requireActivity();
        final Bread bread = new Bread();
        // A null group falls back to the channel's own group, so the group crumb always comes
        // first in the trail.
        if (primaryItem != null) {
            ChannelItemEncoder.add(1, primaryItem, bread.crumbs);
        }
        else {
            bread.crumbs.add(new Bread.Crumb(1, channel2.group));
        }
        ChannelItemEncoder.add(2, channel2, bread.crumbs);
        PlayerSession.Companion.startPlayback(companion, requireActivity, 0, channel2, null, bread, 0L, null, false, false, 0, 992);
        return Unit.INSTANCE;
    }

    public OpenPlayerAction(LiveFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
