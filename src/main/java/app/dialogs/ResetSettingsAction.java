/*
 * Uses only the PlayerSession's activity, for which it builds a SearchDialog with fixed flags; the
 * constructor call does the work alone, and the object is not kept.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.display.PlayerSession;

public final class ResetSettingsAction extends Lambda implements Function1 {
    public static final ResetSettingsAction INSTANCE = new ResetSettingsAction();

    public ResetSettingsAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        PlayerSession playerSession = (PlayerSession) obj;
        new SearchDialog(playerSession.activity, null, false, true, false, null, null, 118);
        return Unit.INSTANCE;
    }
}
