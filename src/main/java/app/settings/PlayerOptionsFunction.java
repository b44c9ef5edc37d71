/*
 * Builds the player choice map with three fixed keys, internal, chooser and external. Each key
 * maps to a localized label read from the application on every call, and the screen state is
 * ignored.
 */
package app.settings;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class PlayerOptionsFunction extends Lambda implements Function1 {
    public static final PlayerOptionsFunction INSTANCE = new PlayerOptionsFunction();

    public PlayerOptionsFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState it = (ScreenState) o;
        Pair[] pairArr = new Pair[3];
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        String string = BaseApplication.getInstance().getString(R.string.ch_manage_use_internal);
        pairArr[0] = new Pair<>("internal", string);
        String string2 = BaseApplication.getInstance().getString(R.string.cfg_ext_player_chooser);
        pairArr[1] = new Pair<>("chooser", string2);
        String string3 = BaseApplication.getInstance().getString(R.string.settings_external_player);
        pairArr[2] = new Pair<>("external", string3);
        // mapOf with several pairs keeps insertion order, so iteration yields internal, chooser
        // and external in that order. The keys are distinct, so all three entries survive.
        return MapsKt.mapOf(pairArr);
    }
}
