/*
 * Option map for FOLD_BY with keys "name", "name_cat" and "tvg". The "name" label comes from
 * StringBuilders.buildResourceString given provider_field_name, category_all_channels, " (" and
 * ')', "name_cat" shows provider_field_name alone, and "tvg" the settings_epg string.
 */
package app.settings;

import kotlin.collections.MapsKt;
import app.core.BaseApplication;
import app.core.StringBuilders;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ProvFieldOptions extends Lambda implements Function1 {
    public static final ProvFieldOptions INSTANCE = new ProvFieldOptions();

    public ProvFieldOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return MapsKt.mapOf(new Pair[]{new Pair("name", StringBuilders.buildResourceString(R.string.provider_field_name, new StringBuilder(), " (", R.string.category_all_channels, ')')), new Pair("name_cat", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.provider_field_name)), new Pair("tvg", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_epg))});
    }
}
