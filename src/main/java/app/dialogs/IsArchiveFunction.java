package app.dialogs;

import app.display.PlayerSession;
import functions.Function1;
import lambdas.Lambda;

public final class IsArchiveFunction extends Lambda implements Function1 {
    public static final IsArchiveFunction INSTANCE = new IsArchiveFunction();

    public IsArchiveFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // True only for state 1, the same state in which PlayArchiveAction acts.
        return Boolean.valueOf(((PlayerSession) obj).state == 1);
    }
}
