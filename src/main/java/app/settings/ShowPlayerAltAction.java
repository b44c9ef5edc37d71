/*
 * Opens a PaletteSelectDialog over the current activity with only its first flag set and no
 * setting or callback; the palette style entry runs it from its fifteenth slot.
 */
package app.settings;

import app.dialogs.PaletteSelectDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowPlayerAltAction extends Lambda implements Function1 {
    public static final ShowPlayerAltAction INSTANCE = new ShowPlayerAltAction();

    public ShowPlayerAltAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        new PaletteSelectDialog(true, false, false, null, null, 30).show(screenState.activity);
        return Unit.INSTANCE;
    }
}
