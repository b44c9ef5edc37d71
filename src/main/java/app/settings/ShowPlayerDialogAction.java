/*
 * Opens a PaletteSelectDialog over the current activity with only its third flag set and no
 * setting or callback; the accent text color entry runs it from its fifteenth slot.
 */
package app.settings;

import app.dialogs.PaletteSelectDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowPlayerDialogAction extends Lambda implements Function1 {
    public static final ShowPlayerDialogAction INSTANCE = new ShowPlayerDialogAction();

    public ShowPlayerDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        new PaletteSelectDialog(false, false, true, null, null, 27).show(screenState.activity);
        return Unit.INSTANCE;
    }
}
