/*
 * Builds a request Uri from a playlist entry's token, or returns null when the entry has no token.
 * The order is: encoded base, two encoded segments, the token as its own segment, then an encoded
 * suffix segment. Unlike the proxy and scheduled providers, the token and the suffix are appended
 * separately.
 */
package app.launch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.net.Uri;

import strings.StringDecoder;



import app.util.RequestBuilder;

public final class TokenUrlProvider extends Lambda implements Function0 {
    public final PlaylistRepository.Entry source;

    @Override
    public Object invoke() {
        String token = source.token;
        Uri uri = null;
        if (token != null) {
            RequestBuilder builder = RequestBuilder.Companion.create$default(RequestBuilder.Companion,
                    StringDecoder.decode(-106719646924967L), true, null, 4);
            RequestBuilder.append(builder, StringDecoder.decode(-106754006663335L), false, 2);
            RequestBuilder.append(builder, StringDecoder.decode(-106766891565223L), false, 2);
            RequestBuilder.append(builder, token, false, 2);
            RequestBuilder.append(builder, StringDecoder.decode(-106779776467111L), false, 2);
            uri = builder.build();
        }
        return uri;
    }

    public TokenUrlProvider(PlaylistRepository.Entry source) {
        super(0);
        this.source = source;
    }
}
