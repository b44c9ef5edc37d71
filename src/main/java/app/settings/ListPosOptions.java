/*
 * Option map for LIST_POSITION with keys "-1", "0" and "1" labelled pos_on_left, pos_center_center
 * and pos_on_right; mapOf keeps that order, and the labels are looked up again on each call.
 */
package app.settings;

import kotlin.collections.MapsKt;
import app.core.BaseApplication;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ListPosOptions extends Lambda implements Function1 {
    public static final ListPosOptions INSTANCE = new ListPosOptions();

    public ListPosOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return MapsKt.mapOf(new Pair[]{new Pair("-1", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.pos_on_left)), new Pair("0", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.pos_center_center)), new Pair("1", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.pos_on_right))});
    }
}
