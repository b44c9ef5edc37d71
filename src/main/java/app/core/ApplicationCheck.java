/*
 * Runs as a no-argument callback that checks the runtime class of the given application. When the
 * check fails, it raises bit 8192 (0x2000) in the shared Flags.bits and switches TaskExecutor on.
 * Otherwise it changes nothing.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Application;

import app.data.TaskExecutor;

public final class ApplicationCheck extends Lambda implements Function0 {
    public final BaseApplication app;

    public ApplicationCheck(BaseApplication baseApplication) {
        super(0);
        this.app = baseApplication;
    }

    @Override
    public Object invoke() {
        BaseApplication baseApplication = this.app;
        // The application class is expected to sit two levels below Application.
        if (!Intrinsics.areEqual(baseApplication.getClass().getSuperclass().getSuperclass(), Application.class)) {
            // The OR keeps any bits already set, and other checks in this package test other bits
            // of the same int.
            Flags.bits |= 8192;
            TaskExecutor.INSTANCE.setEnabled(true);
        }
        return Unit.INSTANCE;
    }
}
