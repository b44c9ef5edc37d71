/*
 * Two-choice map for the recently-added category entry: key "-1" maps to the localized do-not-show
 * label and "0" maps to enable, with no manual-only choice.
 */
package app.settings;

import kotlin.collections.MapsKt;
import app.core.BaseApplication;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class DoNotShowEnableOptions extends Lambda implements Function1 {
    public static final DoNotShowEnableOptions INSTANCE = new DoNotShowEnableOptions();

    public DoNotShowEnableOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The map is built on each call, so the labels follow the current resources.
        return MapsKt.mapOf(new Pair[]{new Pair<>("-1", BaseApplication.getInstance().getString(R.string.do_not_show)), new Pair<>("0", BaseApplication.getInstance().getString(R.string.enable))});
    }
}
