/*
 * A two-argument Kotlin function that ignores both arguments and returns Unit, shared through
 * INSTANCE.
 */
package app.display;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoOpChannelAction extends Lambda implements Function2 {
    public static final NoOpChannelAction INSTANCE = new NoOpChannelAction();

    @Override
    public Object invoke(Object x, Object y) {
        return Unit.INSTANCE;
    }

    public NoOpChannelAction() {
        // Arity 2 tells the Kotlin Lambda base class how many parameters invoke takes.
        super(2);
    }
}
