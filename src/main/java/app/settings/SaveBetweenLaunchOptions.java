/*
 * Three-choice map for the recent category entry: "-1" maps to do not show, "0" to enable, and "1"
 * to the save-between-launches label.
 */
package app.settings;

import kotlin.collections.MapsKt;
import app.core.BaseApplication;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class SaveBetweenLaunchOptions extends Lambda implements Function1 {
    public static final SaveBetweenLaunchOptions INSTANCE = new SaveBetweenLaunchOptions();

    public SaveBetweenLaunchOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The map is built fresh on every call, and mapOf keeps the order -1, 0, 1 for listing.
        return MapsKt.mapOf(new Pair[]{new Pair<>("-1", BaseApplication.getInstance().getString(R.string.do_not_show)), new Pair<>("0", BaseApplication.getInstance().getString(R.string.enable)), new Pair<>("1", BaseApplication.getInstance().getString(R.string.save_between_launch))});
    }
}
