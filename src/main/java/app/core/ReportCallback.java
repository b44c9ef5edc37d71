package app.core;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the server's reply to a reported event and tells the action whether the reply held
 * any values.
 */
public final class ReportCallback extends Lambda<Unit> implements Function1<Map<String, String>, Unit> {
    public final Function1<Object, Object> action;

    public ReportCallback(Function1 action) {
        super(1);
        this.action = action;
    }

    @Override
    public Unit invoke(Map<String, String> reply) {
        action.invoke(!reply.isEmpty());
        return Unit.INSTANCE;
    }
}
