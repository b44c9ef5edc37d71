package androidx.appcompat.widget;

import kotlin.jvm.functions.Function0;

/**
 * A task that the obfuscator placed in a library package: it runs the app's function, as case 4
 * of a merged group of runnables, the only case the app builds.
 */
public final class i1 implements Runnable {
    @SuppressWarnings("rawtypes")
    private final Function0 action;

    @SuppressWarnings("rawtypes")
    public i1(Function0 action, int kind) {
        this.action = action;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
