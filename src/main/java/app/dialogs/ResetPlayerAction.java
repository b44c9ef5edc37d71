/*
 * No-argument callback that calls showPipMenu(false) on the captured PlayerMenu and returns Unit.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResetPlayerAction extends Lambda implements Function0 {
    public final PlayerMenu menu;

    @Override
    public Object invoke() {
        this.menu.showPipMenu(false);
        return Unit.INSTANCE;
    }

    public ResetPlayerAction(PlayerMenu menu) {
        super(0);
        this.menu = menu;
    }
}
