/*
 * Runs the Runnable it is given and returns Unit; loadItems hands the shared INSTANCE to its
 * thread pool together with each task.
 */
package app.iptv.provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class RunnableRunner extends Lambda implements Function1 {

    public static final RunnableRunner INSTANCE = new RunnableRunner();

    public RunnableRunner() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Runnable runnable = (Runnable) o;
        StringDecoder.decode(-144042912727207L);
        runnable.run();
        return Unit.INSTANCE;
    }
}
