/*
 * No-argument function that sends one event through a new ApiClient on each call, with a decoded
 * name and an empty parameter map, and returns Unit. It holds no state, so the single INSTANCE
 * serves every caller.
 */
package app.core;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.remote.ApiClient;
import strings.StringDecoder;

public final class ReportLambda extends Lambda implements Function0 {
    public static final ReportLambda INSTANCE = new ReportLambda();

    public ReportLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        new ApiClient().reportEvent(StringDecoder.decode(-163988740849831L), MapsKt.emptyMap(), null);
        return Unit.INSTANCE;
    }
}
