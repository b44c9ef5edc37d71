/*
 * Stateless function that ignores its argument and returns 55, the same value as LogoSecondId. It
 * is passed in slot 5 of the LOGO_PREFER entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class LogoIdFiftyFive
    extends Lambda implements Function1 {
    public static final LogoIdFiftyFive INSTANCE;

    @Override
    public Object invoke(Object o) {
        return 55;
    }

    static {
        INSTANCE = new LogoIdFiftyFive();
    }

    public LogoIdFiftyFive() {
        super(1);
    }
}
