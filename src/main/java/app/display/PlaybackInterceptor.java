package app.display;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.data.RestrictionManager;
import app.data.TaskExecutor;
import app.launch.PlaylistRepository;
import app.launcher.Bread;
import app.model.Channel2;
import app.model.Program;
import app.settings.AppSettings;
import studio.daldefen.ottnavigator.PlayerActivity;

/**
 * Checks a stream that the player screen is about to start, as PlayerSession.Companion.startPlayback
 * checks a launch from the lists: a locked channel asks for the code first, and a channel that
 * plays in an outside app (player 4, or an "ext" attribute) is handed to that app.
 */
public final class PlaybackInterceptor {

    private PlaybackInterceptor() {
    }

    /**
     * True when the request was taken here, so the player screen starts nothing. After the code
     * is entered, the request is started again from position 0.
     */
    public static boolean intercept(PlayerActivity activity, int mode, Program program, Channel2 channel, Bread breadcrumb,
            int flags, boolean resume) {
        if (channel.isLocked()) {
            RestrictionManager.requestUnlock(RestrictionManager.INSTANCE, activity, false,
                    new StartAgainAction(activity, mode, program, channel, breadcrumb, flags, resume), 2);
            return true;
        }
        if (usesExternalPlayer(channel)) {
            // Mode 0 opens the live URL, any other mode the archive URL of the program.
            PlayerSession.companion.schedulePlayback(activity, mode == 0, channel, program);
            return true;
        }
        return false;
    }

    /**
     * The outside app plays a channel with an "ext" attribute; otherwise the channel's own player
     * type when IGNORE_CHANNEL_PLAYER is off, the player of its "cdc" codec, or the default player
     * decides, type 4 being the outside app.
     */
    private static boolean usesExternalPlayer(Channel2 channel) {
        if (channel.attributes.get("ext") != null) {
            return true;
        }
        if (!AppSettings.getBoolean$default(AppSettings.IGNORE_CHANNEL_PLAYER, false, 1, null)
                && TaskExecutor.networkTask.getAspectId(channel) == 4) {
            return true;
        }
        String codec = null;
        PlaylistRepository.Entry entry = PlaylistRepository.findEntry(PlaylistRepository.instance, channel, false, 2);
        if (entry != null) {
            ConcurrentHashMap<String, String> attributes = entry.attributes;
            if (attributes != null) {
                codec = attributes.get("cdc");
            }
        }
        Map<String, Pair<Integer, Integer>> codecPlayers = AppSettings.codecs;
        Pair<Integer, Integer> codecPlayer = codecPlayers.get(codec);
        int codecType = codecPlayer != null ? ((Number) codecPlayer.getFirst()).intValue() : 0;
        return codecType != 0 ? codecType == 4 : AppSettings.DEFAULT_PLAYER.getInt() == 4;
    }

    /** Starts the intercepted request again once the channel is unlocked. */
    public static final class StartAgainAction extends Lambda implements Function0 {
        public final PlayerActivity activity;
        public final int mode;
        public final Program program;
        public final Channel2 channel;
        public final Bread breadcrumb;
        public final int flags;
        public final boolean resume;

        public StartAgainAction(PlayerActivity activity, int mode, Program program, Channel2 channel, Bread breadcrumb,
                int flags, boolean resume) {
            super(0);
            this.activity = activity;
            this.mode = mode;
            this.program = program;
            this.channel = channel;
            this.breadcrumb = breadcrumb;
            this.flags = flags;
            this.resume = resume;
        }

        @Override
        public Object invoke() {
            activity.startPlayback(mode, program, channel, breadcrumb, flags, 0L, resume);
            return Unit.INSTANCE;
        }
    }
}
