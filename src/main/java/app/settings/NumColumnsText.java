/*
 * Returns the localized list_num_columns string, the title of the LIST_COLUMNS entry, whose picker
 * AutoDetectedNumberMap fills with an auto choice plus 1 to 9.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class NumColumnsText extends Lambda implements Function1 {
    public static final NumColumnsText INSTANCE = new NumColumnsText();

    public NumColumnsText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.list_num_columns);
    }
}
