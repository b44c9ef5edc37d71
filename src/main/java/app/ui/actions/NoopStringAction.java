/*
 * Shared one-argument function that only casts its argument to String and returns Unit; an
 * argument that is neither a String nor null fails the cast.
 */
package app.ui.actions;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoopStringAction extends Lambda implements Function1 {
    public static final NoopStringAction INSTANCE = new NoopStringAction();

    public NoopStringAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        StringDecoder.decode(-196342729490599L);
        return Unit.INSTANCE;
    }
}
