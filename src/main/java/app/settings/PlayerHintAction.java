/*
 * Opens a PaletteSelectDialog over the current activity with only its second flag set and no
 * setting or callback; the text color entry runs it from its fifteenth slot.
 */
package app.settings;

import app.dialogs.PaletteSelectDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlayerHintAction extends Lambda implements Function1 {
    public static final PlayerHintAction INSTANCE = new PlayerHintAction();

    public PlayerHintAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        new PaletteSelectDialog(false, true, false, null, null, 29).show(screenState.activity);
        return Unit.INSTANCE;
    }
}
