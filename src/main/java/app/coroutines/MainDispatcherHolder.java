package app.coroutines;

/**
 * Fixed at class initialization: main is used only when the flag is set and main is a qb.p_2;
 * otherwise qb.n_2.k is used.
 */
public final class MainDispatcherHolder {
    public static final qb.p_2 mainDispatcher;
    public static final boolean useMainDispatcherDelay;

    static {
        boolean delayEnabled = androidx.activity.i_2.E("kotlinx.coroutines.main.delay", false);
        useMainDispatcherDelay = delayEnabled;
        qb.p_2 delay;
        if (!delayEnabled) {
            delay = qb.n_2.k;
        } else {
            qb.i_2 dispatchers = qb.t_2.a;
            qb.h0_2 main = tb.i_2.a;
            main.e0();
            delay = !(main instanceof qb.p_2) ? qb.n_2.k : (qb.p_2) main;
        }
        mainDispatcher = delay;
    }
}
