package app.core;

import app.remote.ApiClient;
import ib.Lambda;
import hb.Function0;
import strings.StringDecoder;
import xa.Unit;
import ya.EmptyMap;

public final class ReportLambda extends Lambda implements Function0 {
    public static final ReportLambda INSTANCE = new ReportLambda();

    public ReportLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Creates a new ApiClient on every call and sends one event with an empty parameter map.
        new ApiClient().reportEvent(StringDecoder.decode(-163988740849831L), EmptyMap.INSTANCE, null);
        return Unit.INSTANCE;
    }
}
