/*
 * Maps stored external-player keys to labels for the EXTERNAL_PLAYER entry. The keys "auto",
 * "chooser" and "clip" get resource labels, while the five keys between them carry literal player
 * names that are not looked up as resources. mapOf keeps insertion order, with auto and chooser
 * first and clip last.
 */
package app.settings;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class ExternalPlayerListOptions extends Lambda implements Function1 {
    public static final ExternalPlayerListOptions INSTANCE = new ExternalPlayerListOptions();

    public ExternalPlayerListOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return MapsKt.mapOf(new Pair[]{new Pair<>("auto", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_ext_player_auto)), new Pair<>("chooser", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_ext_player_chooser)), new Pair<>("mx_free", "MX Player Free"), new Pair<>("mx_pro", "MX Player Pro"), new Pair<>("vlc", "VideoLAN (VLC)"), new Pair<>("vimu", "Vimu Media Player"), new Pair<>("vpaf", "Video Player All Format"), new Pair<>("clip", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.ext_player_copy_clipboard))});
    }
}
