/*
 * Builds a three-choice map from stored key strings to labels: "-1" gets the no string, "0" gets
 * choose_auto and "1" gets always. mapOf keeps insertion order, so iterating the map yields them
 * in that order; PlayerSettings pairs it with mediaTracksSub.
 */
package app.settings;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class AutoChoiceOptions extends Lambda implements Function1 {
    public static final AutoChoiceOptions INSTANCE = new AutoChoiceOptions();

    public AutoChoiceOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return MapsKt.mapOf(new Pair[]{new Pair<>("-1", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.no)), new Pair<>("0", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.choose_auto)), new Pair<>("1", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.always))});
    }
}
