/*
 * Shared zero-argument lambda that builds a base Uri each time it is invoked. It starts a
 * RequestBuilder from one decoded string and appends another. DefaultProviderFactory passes this
 * instance into every GenericProvider it creates.
 */
package app.launch;

import strings.StringDecoder;
import app.util.RequestBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultBaseUrlProvider extends Lambda implements Function0 {
    public static final DefaultBaseUrlProvider INSTANCE = new DefaultBaseUrlProvider();


    public DefaultBaseUrlProvider() {
        super(0);
    }

    public final Object invoke() {
        RequestBuilder builder = RequestBuilder.Companion.create$default(RequestBuilder.Companion, StringDecoder.decode(-105087559352487L), true, null, 4);
        RequestBuilder.append(builder, StringDecoder.decode(-105117624123559L), false, 2);
        return builder.build();
    }
}
