/*
 * Builds the choices for the stream quality display, where "no" maps to the do_not_show string and
 * "hd" and "num" map to fixed sample texts of class names and pixel sizes. mapOf keeps this order.
 */
package app.settings;

import kotlin.collections.MapsKt;
import app.core.BaseApplication;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class QualityChoices extends Lambda implements Function1 {
    public static final QualityChoices INSTANCE = new QualityChoices();

    public QualityChoices() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return MapsKt.mapOf(new Pair[]{
                new Pair("no", BaseApplication.getInstance().getString(R.string.do_not_show)),
                new Pair("hd", "SD / HD / FHD\u2026"),
                new Pair("num", "704\u00d7576 / 1280\u00d7800 / 1080p \u2026")});
    }
}
