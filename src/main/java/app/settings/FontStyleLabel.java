/*
 * Builds its label by passing the settings_font_style and font_size_hg resource ids, a fresh
 * StringBuilder, the text " (" and the char ')' to StringBuilders.buildResourceString; the
 * argument is ignored.
 */
package app.settings;

import app.core.StringBuilders;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class FontStyleLabel extends Lambda implements Function1 {
    public static final FontStyleLabel INSTANCE = new FontStyleLabel();

    public FontStyleLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return StringBuilders.buildResourceString(R.string.settings_font_style, new StringBuilder(), " (", R.string.font_size_hg, ')');
    }
}
