package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A player menu item's enabled check when it sets none: always shown. */
public final class DefaultEnabledCheck extends Lambda implements Function1 {
    public static final DefaultEnabledCheck INSTANCE = new DefaultEnabledCheck();

    public DefaultEnabledCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object session) {
        return Boolean.TRUE;
    }
}
