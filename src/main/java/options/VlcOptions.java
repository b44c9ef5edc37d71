package options;

import android.content.Context;

import app.scheduler.AppScheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The hook VlcLoader calls when LibVLC's native libraries cannot be loaded. This build has no way
 * to fetch them, so the default hook reports the failure and does not retry.
 */
public final class VlcOptions extends Lambda<Unit> implements Function2<Context, Function0<Unit>, Unit> {
    public static final VlcOptions DEFAULT = new VlcOptions();

    public VlcOptions() {
        super(2);
    }

    @Override
    public Unit invoke(Context context, Function0<Unit> retry) {
        AppScheduler.INSTANCE.logError(new UnsatisfiedLinkError("LibVLC native libraries are not available"), null);
        return Unit.INSTANCE;
    }
}
