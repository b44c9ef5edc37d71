/*
 * Callback that starts playback of a channel together with a chosen programme. It builds a
 * breadcrumb trail with a level-1 crumb for the group and a level-2 entry for the channel. It then
 * passes the activity, channel, programme and trail to PlayerSession.startPlayback.
 */
package app.launcher;

import android.app.Activity;

import app.core.ChannelItemEncoder;
import app.core.Dialogs;
import app.core.Util;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.model.ChannelGroup;
import app.model.Channel2;
import app.model.Program;

import app.display.PlayerSession;

public final class ActivityItemSheet extends Lambda<Unit> implements Function3<Program, Channel2, ChannelGroup, Unit> {
    public final Activity activity;

    public ActivityItemSheet(Activity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Program program, Channel2 channel2, ChannelGroup channel) {
        Program epgItem = program;
        Channel2 channel2Item = channel2;
        ChannelGroup channelItem = channel;
        Dialogs.decodeStrings(-175374699151527L, -175396173988007L, -175409058889895L);
        PlayerSession.Companion companion = PlayerSession.companion;
        Activity activity = this.activity;
        Bread bread = new Bread();
        Bread crumbTrail = bread;
        // With no group, the level-1 crumb is built from the channel's own id, so the trail still
        // has a first level.
        if (channelItem != null) {
            ChannelItemEncoder.add(1, channelItem, crumbTrail.crumbs);
        } else {
            bread.crumbs.add(new Bread.Crumb(1, channel2Item.id));
        }
        Util.addEntry(2, channel2Item, crumbTrail.crumbs);
        // Passes 1 and the programme here, where ActivitySheetInvoker makes the same call with 0
        // and a null programme.
        PlayerSession.Companion.startPlayback(companion, activity, 1, channel2Item, epgItem, crumbTrail, 0L, null, false, false, 0, 992);
        return Unit.INSTANCE;
    }
}
