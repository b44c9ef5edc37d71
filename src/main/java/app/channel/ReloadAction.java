/*
 * Function that runs a new ShortcutUpdater synchronously on each call and returns Unit.
 */
package app.channel;

import app.data.ShortcutUpdater;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function0 {
    /**
     * Shared instance, since the action holds no state.
     */
    public static final ReloadAction INSTANCE = new ReloadAction();

    public ReloadAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        new ShortcutUpdater().run();
        return Unit.INSTANCE;
    }
}
