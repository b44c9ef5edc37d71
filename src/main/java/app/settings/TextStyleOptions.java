/*
 * Maps four stored width codes to localized labels: "-1" narrow, "0" normal, "1" bold and "2" the
 * huge font size text. mapOf keeps this order, and the text width entry offers it for
 * AppSettings.textWidth.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextStyleOptions extends Lambda implements Function1 {
    public static final TextStyleOptions INSTANCE = new TextStyleOptions();

    public TextStyleOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return MapsKt.mapOf(new Pair<>("-1", BaseApplication.getInstance().getString(player.unott.R.string.text_narrow)), new Pair<>("0", BaseApplication.getInstance().getString(player.unott.R.string.text_normal)), new Pair<>("1", BaseApplication.getInstance().getString(player.unott.R.string.text_bold)), new Pair<>("2", BaseApplication.getInstance().getString(player.unott.R.string.font_size_hg)));
    }
}
