/*
 * Creates a new, empty CopyOnWriteArrayList on each call. BaseApplication uses it as the lazy
 * initializer for its trim callbacks.
 */
package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RunnableListFactory extends Lambda implements Function0 {
    public static final RunnableListFactory INSTANCE = new RunnableListFactory();
    public RunnableListFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new CopyOnWriteArrayList<>();
    }
}
