/*
 * Builds a request Uri from a playlist entry's token and returns null when the entry has no token.
 * A RequestBuilder starts from an encoded base, and then the server, the token and an encoded
 * suffix are appended in that order. The entry is read on each invoke, so later changes to it are
 * picked up.
 */
package app.launch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.net.Uri;

import strings.StringDecoder;



import app.util.RequestBuilder;

public final class AltUrlProvider extends Lambda implements Function0 {
    public final PlaylistRepository.Entry source;

    @Override
    public Object invoke() {
        PlaylistRepository.Entry source = this.source;
        String token = source.token;
        Uri uri = null;
        if (token != null) {
            String server = source.server;
            // A null server falls back to a fixed encoded host, so the built path always has a
            // host segment before the token.
            String host = server == null ? StringDecoder.decode(-106444769018023L) : server;
            RequestBuilder builder = RequestBuilder.Companion.create$default(RequestBuilder.Companion,
                    StringDecoder.decode(-106479128756391L), true, null, 4);
            RequestBuilder.append(builder, host, false, 2);
            RequestBuilder.append(builder, token, false, 2);
            RequestBuilder.append(builder, StringDecoder.decode(-106534963331239L), false, 2);
            uri = builder.build();
        }
        return uri;
    }

    public AltUrlProvider(PlaylistRepository.Entry source) {
        super(0);
        this.source = source;
    }
}
