package app.core;

import app.scheduler.AppScheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The report configuration's callback: each error it is handed goes to the app's error log. */
public final class ErrorReportCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ErrorReportCallback INSTANCE = new ErrorReportCallback();

    public ErrorReportCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable error) {
        AppScheduler.INSTANCE.logError(error, null);
        return Unit.INSTANCE;
    }
}
