/*
 * Sets a bottom-sheet item's check mark from the integer SUBTITLES setting: checked when the value
 * is above zero, unchecked for 0 or any negative value.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class CanSetFlagAction extends Lambda implements Function1 {
    public static final CanSetFlagAction INSTANCE = new CanSetFlagAction();

    public CanSetFlagAction() {
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        ((BottomSheetBuilder.Item) item).setCheckIcon(AppSettings.getInt$default(AppSettings.SUBTITLES, false, 1, null) > 0);
        return Unit.INSTANCE;
    }
}
