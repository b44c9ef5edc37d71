/*
 * Maps five stored font keys to localized labels, from Small through Normal, Large and Huge to
 * Giant. The keys are fixed English words while the labels follow the app language, and mapOf
 * keeps this order for the choice list. The font style entry uses this map for AppSettings.THEME.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FontSizeOptions extends Lambda implements Function1 {
    public static final FontSizeOptions INSTANCE = new FontSizeOptions();

    public FontSizeOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return MapsKt.mapOf(new Pair<>("Small", BaseApplication.getInstance().getString(player.unott.R.string.font_size_sm)), new Pair<>("Normal", BaseApplication.getInstance().getString(player.unott.R.string.text_normal)), new Pair<>("Large", BaseApplication.getInstance().getString(player.unott.R.string.font_size_lr)), new Pair<>("Huge", BaseApplication.getInstance().getString(player.unott.R.string.font_size_hg)), new Pair<>("Giant", BaseApplication.getInstance().getString(player.unott.R.string.font_size_gi)));
    }
}
