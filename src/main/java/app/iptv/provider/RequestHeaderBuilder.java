/*
 * Sends one PortalApi.query with two fixed, decoded name/value pairs and discards the result.
 * linkedMapOf keeps the pairs in insertion order, so the first pair is always placed before the
 * second.
 */
package app.iptv.provider;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestHeaderBuilder extends Lambda implements Function0 {
    public final PortalApi request;

    @Override
    public Object invoke() {
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<>(strings.StringDecoder.decode(-132540990308519L), strings.StringDecoder.decode(-132562465144999L));
        pairs[1] = new Pair<>(strings.StringDecoder.decode(-132618299719847L), strings.StringDecoder.decode(-132648364490919L));
        // The remaining arguments are passed positionally to query, including a trailing 30, and
        // the return value is ignored.
        PortalApi.query(request, MapsKt.linkedMapOf(pairs), false, false, null, false, 30);
        return Unit.INSTANCE;
    }

    public RequestHeaderBuilder(PortalApi request) {
        super(0);
        this.request = request;
    }
}
