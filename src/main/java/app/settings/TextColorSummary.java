/*
 * Builds the title of the text color submenu entry by passing the text color and accent text color
 * resources, a ", " separator and an ellipsis to CountFormat.join with a new StringBuilder.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextColorSummary extends Lambda implements Function1 {
    public static final TextColorSummary INSTANCE = new TextColorSummary();

    public TextColorSummary() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        StringBuilder builder = new StringBuilder();
        return CountFormat.join(player.unott.R.string.text_color, builder, ", ", player.unott.R.string.accent_text_color,
                '\u2026');
    }
}
