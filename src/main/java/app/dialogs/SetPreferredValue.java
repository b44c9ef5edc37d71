/*
 * When invoked, stores the captured Integer into the captured PlayerSession's errorCode field. The
 * value may be null, which sets errorCode to null.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.display.PlayerSession;

public final class SetPreferredValue extends Lambda implements Function0 {

    public final PlayerSession session;

    public final Integer value;

    public SetPreferredValue(PlayerSession playerSession, Integer num) {
        super(0);
        this.session = playerSession;
        this.value = num;
    }

    @Override
    public Object invoke() {
        this.session.errorCode = this.value;
        return Unit.INSTANCE;
    }
}
