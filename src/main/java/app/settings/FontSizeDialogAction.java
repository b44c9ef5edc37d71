/*
 * Opens a PaletteSelectDialog bound to AppSettings.fontSize over the current activity, with a
 * RunDismissCallback carrying the same screen state; the fontSize entry runs it from its fifteenth
 * slot.
 */
package app.settings;

import app.dialogs.PaletteSelectDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FontSizeDialogAction extends Lambda implements Function1 {
    public static final FontSizeDialogAction INSTANCE = new FontSizeDialogAction();

    public FontSizeDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        new PaletteSelectDialog(false, false, false, AppSettings.fontSize, new RunDismissCallback(screenState), 7).show(screenState.activity);
        return Unit.INSTANCE;
    }
}
