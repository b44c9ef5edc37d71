/*
 * Maps the three playerKey values to labels: "internal" with ch_manage_use_internal, "chooser"
 * with cfg_ext_player_chooser, the label ExternalPlayerListOptions also uses, and "external" with
 * settings_external_player. Strings are fetched on every invoke, and mapOf keeps that order.
 */
package app.settings;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class ExternalPlayerOptions extends Lambda implements Function1 {
    public static final ExternalPlayerOptions INSTANCE = new ExternalPlayerOptions();

    public ExternalPlayerOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return MapsKt.mapOf(new Pair[]{new Pair<>("internal", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.ch_manage_use_internal)), new Pair<>("chooser", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_ext_player_chooser)), new Pair<>("external", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_external_player))});
    }
}
