/*
 * Opens a PaletteSelectDialog bound to AppSettings.fontStyleA over the current activity, handing
 * it a RunPendingCallback for the same screen state; the first field font entry runs it.
 */
package app.settings;

import app.dialogs.PaletteSelectDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FontStyleDialogAction extends Lambda implements Function1 {
    public static final FontStyleDialogAction INSTANCE = new FontStyleDialogAction();

    public FontStyleDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        new PaletteSelectDialog(false, false, false, AppSettings.fontStyleA, new RunPendingCallback(screenState), 7).show(screenState.activity);
        return Unit.INSTANCE;
    }
}
