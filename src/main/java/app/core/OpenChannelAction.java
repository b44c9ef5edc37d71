/*
 * Four-argument callback that starts playback of a channel, optionally at a program. It builds a
 * Bread trail of group (type 1), channel (type 2) and, when present, program (type 3) crumbs, then
 * passes it with the channel, program and a long value to PlayerSession.startPlayback in mode 1.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import app.display.PlayerSession;
import app.launcher.Bread;
import app.model.ChannelGroup;
import app.model.Channel2;
import app.model.Program;

import androidx.fragment.app.FragmentActivity;

public final class OpenChannelAction extends Lambda implements Function4 {
    public final LiveFragment fragment;

    @Override
    public Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final ChannelGroup primaryItem = (ChannelGroup)o;
        final Channel2 channel2 = (Channel2)o2;
        final Program program = (Program)o3;
        final long longValue = ((Number)o4).longValue();
        final PlayerSession.Companion companion = PlayerSession.companion;
        final FragmentActivity requireActivity = this.fragment.requireActivity();
        final Bread bread = new Bread();
        // With no group given, the channel's own group goes into a plain type 1 crumb, so the
        // trail always starts with a group; channel2 must be non-null here.
        if (primaryItem != null) {
            ChannelItemEncoder.add(1, primaryItem, bread.crumbs);
        }
        else {
            bread.crumbs.add(new Bread.Crumb(1, channel2.group));
        }
        ChannelItemEncoder.add(2, channel2, bread.crumbs);
        if (program != null) {
            androidx.recyclerview.widget.c_2.f(3, program, bread.crumbs);
        }
        // The long fourth argument is passed on unchanged.
        PlayerSession.Companion.startPlayback(companion, requireActivity, 1, channel2, program, bread, longValue, null, false, false, 0, 960);
        return Unit.INSTANCE;
    }

    public OpenChannelAction(LiveFragment fragment) {
        super(4);
        this.fragment = fragment;
    }
}
