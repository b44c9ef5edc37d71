/*
 * Option map for CHANNEL_SORT_MODE with keys "freq", "prov", "name" and "numb", each labelled by
 * its settings_channel_sort_mode string and kept in that order by mapOf. The picked key ends up in
 * the setting that SaveFlagB copies into SettingFlags.sortMode, and the labels are fetched again
 * on each call.
 */
package app.settings;

import kotlin.collections.MapsKt;
import app.core.BaseApplication;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class SortModeOptions extends Lambda implements Function1 {
    public static final SortModeOptions INSTANCE = new SortModeOptions();

    public SortModeOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return MapsKt.mapOf(new Pair[]{new Pair("freq", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_channel_sort_mode_freq)), new Pair("prov", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_channel_sort_mode_prov)), new Pair("name", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_channel_sort_mode_name)), new Pair("numb", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_channel_sort_mode_numb))});
    }
}
