/*
 * Zero-argument lambda that builds a Uri from the token of the captured playlist entry. A
 * RequestBuilder is started from a decoded base, the token plus a decoded suffix is appended, and
 * the result is built. It returns null when the entry has no token.
 */
package app.launch;

import android.net.Uri;

import app.launch.PlaylistRepository.Entry;
import strings.StringDecoder;
import app.util.RequestBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArtworkUriProvider extends Lambda implements Function0 {
    public final Entry $config;

    public ArtworkUriProvider(final Entry config) {
        super(0);
        this.$config = config;
    }

    public final Object invoke() {
        String token = $config.token;
        Uri uri = null;
        // Without a token no request is built, so callers must handle a null result.
        if (token != null) {
            RequestBuilder builder = RequestBuilder.Companion.create$default(RequestBuilder.Companion, StringDecoder.decode(-105504171180199L), false, null, 6);
            RequestBuilder.append(builder, this.$config.token + StringDecoder.decode(-105560005755047L), false, 2);
            uri = builder.build();
        }
        return uri;
    }
}
