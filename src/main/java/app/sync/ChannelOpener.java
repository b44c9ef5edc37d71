package app.sync;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.data.PendingRequests;
import app.data.TaskExecutor;
import app.dialogs.BottomSheetBuilder;
import app.dialogs.ChannelPlayer;
import app.display.PlayerSession;
import app.launcher.Bread;
import app.model.Channel2;
import app.model.ChannelGroup;
import app.model.Program;
import app.scheduler.AppScheduler;
import app.settings.AppSettings;
import app.settings.Category;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import studio.daldefen.ottnavigator.PlayerActivity;

/**
 * Channel and programme navigation: the action bound to a remote key, opening a channel or a
 * programme from any screen, stepping through the channels of the playing group, time shift into
 * the archive, the channel list over the player, the last channel, the prompt of a watch-list
 * reminder and the preferred track languages.
 */
public final class ChannelOpener {
    public static final ChannelOpener INSTANCE = new ChannelOpener();

    private ChannelOpener() {
    }

    /**
     * The action bound to a key: the setting of the key names it (a Category key). Left and right
     * use their archive settings while the session plays the archive. Keys without a setting, and
     * settings left empty, give NONE.
     */
    public final Category actionForKey(int keyCode, PlayerSession session) {
        boolean archive = session != null && session.state == 1;
        AppSettings setting;
        if (KeyCodeSets.confirmKeys.contains(keyCode)) {
            setting = AppSettings.KEY_OK;
        } else if (KeyCodeSets.backKeys.contains(keyCode)) {
            setting = AppSettings.KEY_BACK;
        } else if (131 <= keyCode && keyCode <= 142) {
            // KEYCODE_F1 to KEYCODE_F12 follow each other, as do the settings.
            setting = AppSettings.valueOf("KEY_F" + (keyCode - 130));
        } else {
            switch (keyCode) {
                case 21: setting = archive ? AppSettings.KEY_LEFT_ARCHIVE : AppSettings.KEY_LEFT; break;
                case 22: setting = archive ? AppSettings.KEY_RIGHT_ARCHIVE : AppSettings.KEY_RIGHT; break;
                case 19: setting = AppSettings.KEY_UP; break;
                case 20: setting = AppSettings.KEY_DOWN; break;
                case 183: setting = AppSettings.KEY_RED; break;
                case 184: setting = AppSettings.KEY_GREEN; break;
                case 185: setting = AppSettings.KEY_YELLOW; break;
                case 186: setting = AppSettings.KEY_BLUE; break;
                case 25: setting = AppSettings.KEY_VOLUME_DOWN; break;
                case 24: setting = AppSettings.KEY_VOLUME_UP; break;
                case 84: setting = AppSettings.KEY_SEARCH; break;
                case 67: setting = AppSettings.KEY_BACKSPACE; break;
                case 91:
                case 164: setting = AppSettings.KEY_MUTE; break;
                case 82: setting = AppSettings.KEY_MENU; break;
                case 166: setting = AppSettings.KEY_CHANNEL_UP; break;
                case 167: setting = AppSettings.KEY_CHANNEL_DOWN; break;
                case 92: setting = AppSettings.KEY_PAGE_UP; break;
                case 93: setting = AppSettings.KEY_PAGE_DOWN; break;
                case 85: setting = AppSettings.KEY_PLAY_PAUSE; break;
                case 89: setting = AppSettings.KEY_REWIND; break;
                case 90: setting = AppSettings.KEY_FAST_FORWARD; break;
                default: return Category.NONE;
            }
        }
        return Category.forKey(setting.getString());
    }

    /** Plays the channel live from any screen, with group (or the channel's own) as its path. */
    public final void openChannel(Activity activity, Channel2 channel, ChannelGroup group) {
        Bread bread = Bread.FACTORY.build(channel, group, null);
        PlayerSession.Companion.startPlayback(PlayerSession.companion, activity, 0, channel, null, bread, 0L, null,
                false, false, 0, 0);
    }

    /**
     * Plays a programme: from the archive when it has begun and the channel keeps it, else the
     * channel live.
     */
    public final void openProgram(Activity activity, Channel2 channel, Program program, ChannelGroup group) {
        long now = System.currentTimeMillis() + AppScheduler.timeOffset;
        if (program == null || !channel.hasArchive || program.getStart() >= now
                || program.getEnd() <= channel.getArchiveStart()) {
            openChannel(activity, channel, group);
            return;
        }
        Bread bread = Bread.FACTORY.build(channel, group, program);
        PlayerSession.Companion.startPlayback(PlayerSession.companion, activity, 1, channel, program, bread, 0L, null,
                false, false, 0, 0);
    }

    /** Bit 8 of the mask leaves group at its default, null. */
    public static void openProgram$default(ChannelOpener opener, Activity activity, Channel2 channel, Program program,
            ChannelGroup group, int mask) {
        opener.openProgram(activity, channel, program, (mask & 8) != 0 ? null : group);
    }

    /** Plays the next channel of the playing group, after the last the first. */
    public final void playNext(PlayerSession session, PlayerActivity activity) {
        step(session, activity, 1);
    }

    /** Plays the previous channel of the playing group, before the first the last. */
    public final void playPrevious(PlayerSession session, PlayerActivity activity) {
        step(session, activity, -1);
    }

    private void step(PlayerSession session, PlayerActivity activity, int delta) {
        ChannelGroup group = primaryGroup(session);
        List<Channel2> channels = TaskExecutor.delayer.getChannels(group, true, false, true, false);
        if (channels.isEmpty()) {
            return;
        }
        int index = channels.indexOf(session.channel);
        Channel2 target = channels.get(Math.floorMod(Math.max(index, 0) + delta, channels.size()));
        activity.startPlayback(0, null, target, Bread.FACTORY.build(target, group, null), 0, 0L, false);
    }

    /**
     * Switches the session to the archive: from the start of the programme running now, or
     * offsetMs before now within the programme running then.
     */
    public final void shiftTime(PlayerSession session, boolean fromStart, long offsetMs) {
        Channel2 channel = session.channel;
        long back = fromStart ? 0L : offsetMs;
        Program program = TaskExecutor.delayer.currentProgram(channel, false, back);
        long shift = 0L;
        if (!fromStart) {
            shift = Math.max(0L, System.currentTimeMillis() + AppScheduler.timeOffset - back - program.getStart());
        }
        Bread bread = Bread.FACTORY.build(channel, primaryGroup(session), program);
        session.activity.startPlayback(1, program, channel, bread, 0, shift, false);
    }

    /** The channel list over the player, opened at group with channel highlighted. */
    public final void openChannelList(PlayerSession session, ChannelGroup group, Channel2 channel) {
        new ChannelPlayer(session, 0, null, group, channel, 4).play(session.activity);
    }

    /** Bit 2 of the mask leaves group at its default and bit 4 channel, both null. */
    public static void openChannelList(ChannelOpener opener, PlayerSession session, ChannelGroup group, Channel2 channel,
            int mask) {
        opener.openChannelList(session, (mask & 2) != 0 ? null : group, (mask & 4) != 0 ? null : channel);
    }

    /** Plays again the channel that was playing live before the current one, on its own path. */
    public final void switchProvider(PlayerSession session) {
        Pair<Channel2, Bread> last = session.lastKey;
        if (last == null) {
            return;
        }
        session.activity.startPlayback(0, null, last.getFirst(), last.getSecond(), 0, 0L, false);
    }

    /**
     * A watch-list reminder whose programme begins: a sheet names the programme and the channel,
     * and its item hands the channel to onSwitch.
     */
    public final void open(PlayerActivity activity, Channel2 channel, PendingRequests.PendingItem pending,
            Function1<Object, Object> onSwitch) {
        BottomSheetBuilder sheet = new BottomSheetBuilder(pending.item.title, null, false, 6);
        BottomSheetBuilder.addStatus(sheet, channel.getTitle(), null, 2);
        BottomSheetBuilder.addItem(sheet, null, R.string.switch_instantly, null, 0, null, false, false, null, null, null,
                null, null, false, null, null, null, null, null, new SwitchAction(onSwitch, channel), 262141);
        sheet.show(activity);
    }

    /**
     * The preferred track languages, best first: the track language setting (tags split at commas
     * and spaces), else the device language. For subtitles there are none while the subtitle
     * setting says no (-1).
     */
    public final String[] getLanguages(Channel2 channel, boolean subtitles, boolean audio) {
        if (subtitles && AppSettings.getInt$default(AppSettings.mediaTracksSub, false, 1, null) < 0) {
            return new String[0];
        }
        ArrayList<String> languages = new ArrayList<>();
        String setting = AppSettings.getString$default(AppSettings.trackLanguage, false, 1, null);
        for (String tag : (setting != null ? setting : "").split("[,\\s]+")) {
            if (!tag.isEmpty() && !languages.contains(tag)) {
                languages.add(tag);
            }
        }
        if (languages.isEmpty()) {
            languages.add(Locale.getDefault().getLanguage());
        }
        return languages.toArray(new String[0]);
    }

    /** Bit 2 of the mask leaves subtitles at its default and bit 4 audio, both false. */
    public static String[] getLanguages(ChannelOpener opener, Channel2 channel, boolean subtitles, boolean audio,
            int mask) {
        return opener.getLanguages(channel, (mask & 2) == 0 && subtitles, (mask & 4) == 0 && audio);
    }

    private static ChannelGroup primaryGroup(PlayerSession session) {
        ChannelGroup group = session.breadcrumb != null ? session.breadcrumb.getPrimaryItem() : null;
        return group != null ? group : session.channel.group;
    }

    /** The reminder's item: hands the channel on. */
    public static final class SwitchAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
        public final Function1<Object, Object> onSwitch;
        public final Channel2 channel;

        public SwitchAction(Function1<Object, Object> onSwitch, Channel2 channel) {
            super(0);
            this.onSwitch = onSwitch;
            this.channel = channel;
        }

        @Override
        public Unit invoke() {
            onSwitch.invoke(channel);
            return Unit.INSTANCE;
        }
    }
}
