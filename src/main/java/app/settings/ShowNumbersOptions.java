/*
 * Option map for SHOW_CHANNEL_NUMBERS: "-1" do_not_show, "0" choose_auto and "1" always, in that
 * order. SortModeEnabledCheck, SortModeAvailableCheck and BothSectionsEnabledCheck test this
 * setting with >= 0, so a stored -1 fails their tests while 0 and 1 pass.
 */
package app.settings;

import kotlin.collections.MapsKt;
import app.core.BaseApplication;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ShowNumbersOptions extends Lambda implements Function1 {
    public static final ShowNumbersOptions INSTANCE = new ShowNumbersOptions();

    public ShowNumbersOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return MapsKt.mapOf(new Pair[]{new Pair("-1", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.do_not_show)), new Pair("0", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.choose_auto)), new Pair("1", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.always))});
    }
}
