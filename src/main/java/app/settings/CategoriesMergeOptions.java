/*
 * Builds the choice map for the categories-merge setting: the stored keys "prepend", "mix" and
 * "append" map to their localized labels.
 */
package app.settings;

import kotlin.collections.MapsKt;
import app.core.BaseApplication;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class CategoriesMergeOptions extends Lambda implements Function1 {
    public static final CategoriesMergeOptions INSTANCE = new CategoriesMergeOptions();

    public CategoriesMergeOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // mapOf keeps insertion order, so the choices list as prepend, mix, append, and the map is
        // built anew on every call.
        return MapsKt.mapOf(new Pair[]{new Pair<>("prepend", BaseApplication.getInstance().getString(R.string.cfg_prov_categories_merge_prepend)), new Pair<>("mix", BaseApplication.getInstance().getString(R.string.cfg_prov_categories_merge_mix)), new Pair<>("append", BaseApplication.getInstance().getString(R.string.cfg_prov_categories_merge_append))});
    }
}
