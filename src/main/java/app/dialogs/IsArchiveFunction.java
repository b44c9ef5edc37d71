/*
 * Returns TRUE when the PlayerSession's state field equals 1, and FALSE for any other value.
 */
package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.display.PlayerSession;

public final class IsArchiveFunction extends Lambda implements Function1 {
    public static final IsArchiveFunction INSTANCE = new IsArchiveFunction();

    public IsArchiveFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return Boolean.valueOf(((PlayerSession) obj).state == 1);
    }
}
