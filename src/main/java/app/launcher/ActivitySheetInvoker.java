/*
 * Callback that starts playback of a channel without a programme. It builds a two-level breadcrumb
 * trail, with the group, or the channel id when there is no group, at level 1 and the channel at
 * level 2. It then calls PlayerSession.startPlayback with 0 and a null epg item.
 */
package app.launcher;

import android.app.Activity;

import app.core.ChannelItemEncoder;
import app.core.Util;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.model.ChannelGroup;
import app.model.Channel2;

import app.display.PlayerSession;

import strings.StringDecoder;

public final class ActivitySheetInvoker extends Lambda<Unit> implements Function2<Channel2, ChannelGroup, Unit> {
    public final Activity activity;

    public ActivitySheetInvoker(Activity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Channel2 channel2, ChannelGroup channel) {
        Channel2 channel2Item = channel2;
        ChannelGroup channelItem = channel;
        StringDecoder.decode(-175323159543975L);
        StringDecoder.decode(-175336044445863L);
        PlayerSession.Companion companion = PlayerSession.companion;
        Activity activity = this.activity;
        Bread bread = new Bread();
        Bread crumbTrail = bread;
        // A null group falls back to a level-1 crumb holding only the channel id.
        if (channelItem != null) {
            ChannelItemEncoder.add(1, channelItem, crumbTrail.crumbs);
        } else {
            bread.crumbs.add(new Bread.Crumb(1, channel2Item.id));
        }
        Util.addEntry(2, channel2Item, crumbTrail.crumbs);
        PlayerSession.Companion.startPlayback(companion, activity, 0, channel2Item, null, crumbTrail, 0L, null, false, false, 0, 992);
        return Unit.INSTANCE;
    }
}
