/*
 * Builds a request Uri from a playlist entry's token, or returns null when the entry has no token.
 * An encoded base is followed by two encoded segments and then the token joined with an encoded
 * suffix. The token is read on each invoke, so a token set later is picked up.
 */
package app.launch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.net.Uri;

import strings.StringDecoder;



import app.util.RequestBuilder;

public final class ProxyUrlProvider extends Lambda implements Function0 {
    public final PlaylistRepository.Entry source;

    @Override
    public Object invoke() {
        String token = source.token;
        Uri uri = null;
        if (token != null) {
            RequestBuilder builder = RequestBuilder.Companion.create$default(RequestBuilder.Companion,
                    StringDecoder.decode(-106294445162663L), true, null, 4);
            RequestBuilder.append(builder, StringDecoder.decode(-106350279737511L), false, 2);
            RequestBuilder.append(builder, StringDecoder.decode(-106388934443175L), false, 2);
            // Token and suffix go in as one appended piece, not two separate segments.
            RequestBuilder.append(builder, token + StringDecoder.decode(-106414704246951L), false, 2);
            uri = builder.build();
        }
        return uri;
    }

    public ProxyUrlProvider(PlaylistRepository.Entry source) {
        super(0);
        this.source = source;
    }
}
