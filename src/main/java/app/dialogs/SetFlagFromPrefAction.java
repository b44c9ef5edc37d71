/*
 * Sets a bottom-sheet item's check mark to the current HARDWARE_AUDIO boolean setting. The setting
 * is read again on every invocation.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class SetFlagFromPrefAction extends Lambda implements Function1 {
    public static final SetFlagFromPrefAction INSTANCE = new SetFlagFromPrefAction();

    public SetFlagFromPrefAction() {
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        ((BottomSheetBuilder.Item) item).setCheckIcon(AppSettings.getBoolean$default(AppSettings.HARDWARE_AUDIO, false, 1, null));
        return Unit.INSTANCE;
    }
}
