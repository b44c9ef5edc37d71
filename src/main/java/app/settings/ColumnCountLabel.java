/*
 * Icon lambda for the LIST_COLUMNS entry: it passes the stored column count minus one to
 * UiUtils.mapIndex, so 3 columns gives index 2 and the auto value 0 gives -1.
 */
package app.settings;

import app.sync.UiUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ColumnCountLabel extends Lambda implements Function1 {
    public static final ColumnCountLabel INSTANCE = new ColumnCountLabel();

    public ColumnCountLabel() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return UiUtils.INSTANCE.mapIndex(AppSettings.getInt$default(AppSettings.LIST_COLUMNS, false, 1, null) - 1);
    }
}
