/*
 * Maps the stored animation codes to localized labels: "-1" to no, "0" to less animations and "1"
 * to yes. Kotlin's mapOf keeps insertion order, so the choices appear in exactly this order.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnimationOptions extends Lambda implements Function1 {
    public static final AnimationOptions INSTANCE = new AnimationOptions();

    public AnimationOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return MapsKt.mapOf(new Pair<>("-1", BaseApplication.getInstance().getString(player.unott.R.string.no)), new Pair<>("0", BaseApplication.getInstance().getString(player.unott.R.string.less_animations)), new Pair<>("1", BaseApplication.getInstance().getString(player.unott.R.string.yes)));
    }
}
