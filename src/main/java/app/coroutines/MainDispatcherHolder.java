/*
 * Chooses, once at class initialization, the Delay that timed coroutine operations are scheduled
 * on, driven by the kotlinx.coroutines.main.delay system property with false as the default.
 */
package app.coroutines;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.internal.MainDispatchersKt;
import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * Fixed at class initialization: main is used only when the flag is set and main is a Delay;
 * otherwise DefaultExecutor.INSTANCE is used.
 */
public final class MainDispatcherHolder {
    public static final Delay mainDispatcher;
    public static final boolean useMainDispatcherDelay;

    static {
        boolean delayEnabled = SystemPropsKt.systemProp("kotlinx.coroutines.main.delay", false);
        useMainDispatcherDelay = delayEnabled;
        Delay delay;
        if (!delayEnabled) {
            delay = DefaultExecutor.INSTANCE;
        } else {
            Dispatchers dispatchers = Dispatchers.INSTANCE;
            MainCoroutineDispatcher main = MainDispatcherLoader.dispatcher;
            // isMissing is true for the placeholder used when no main dispatcher is available, so
            // delays then stay on DefaultExecutor instead of failing.
            boolean missing = MainDispatchersKt.isMissing(main);
            delay = (missing || !(main instanceof Delay)) ? DefaultExecutor.INSTANCE : (Delay) main;
        }
        mainDispatcher = delay;
    }
}
