/*
 * Shared lambda with no input that builds a Uri from an encoded base plus one encoded segment
 * through RequestBuilder; each invoke produces a new Uri.
 */
package app.launch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;



import app.util.RequestBuilder;

public final class DefaultUrlProvider extends Lambda implements Function0 {
    /**
     * Holds no state, so one instance serves every caller.
     */
    public static final DefaultUrlProvider instance = new DefaultUrlProvider();

    @Override
    public Object invoke() {
        RequestBuilder builder = RequestBuilder.Companion.create$default(RequestBuilder.Companion,
                StringDecoder.decode(-105933667909799L), false, null, 6);
        RequestBuilder.append(builder, StringDecoder.decode(-106023862223015L), false, 2);
        return builder.build();
    }

    public DefaultUrlProvider() {
        super(0);
    }
}
