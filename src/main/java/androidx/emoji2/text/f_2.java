package androidx.emoji2.text;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * One task of a parallel load, placed in a library package by the obfuscator: it applies the
 * callback to one item and adds the result to the shared list, as case 1 of a merged group of
 * runnables, the only case the app builds.
 */
public final class f_2 implements Runnable {
    @SuppressWarnings("rawtypes")
    private final Function1 callback;
    private final Object item;
    @SuppressWarnings("rawtypes")
    private final CopyOnWriteArrayList results;

    @SuppressWarnings("rawtypes")
    public f_2(Function1 callback, Object item, CopyOnWriteArrayList results, int kind) {
        this.callback = callback;
        this.item = item;
        this.results = results;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        results.add(callback.invoke(item));
    }
}
