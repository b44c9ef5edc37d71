/*
 * Builds a request Uri from a playlist entry's token, or returns null when the entry has no token.
 * The order is: encoded base, a fixed encoded segment, a variant segment, then the token joined
 * with an encoded suffix. The variant segment is one of two encoded values, chosen by comparing
 * the urlVariant setting with an encoded value.
 */
package app.launch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.net.Uri;

import app.settings.AppSettings;


import strings.StringDecoder;



import app.util.RequestBuilder;

public final class ScheduledUrlProvider extends Lambda implements Function0 {
    public final PlaylistRepository.Entry source;

    @Override
    public Object invoke() {
        String token = source.token;
        Uri uri = null;
        if (token != null) {
            RequestBuilder builder = RequestBuilder.Companion.create$default(RequestBuilder.Companion,
                    StringDecoder.decode(-107170618491047L), true, null, 4);
            RequestBuilder.append(builder, StringDecoder.decode(-107226453065895L), false, 2);
            // The setting is read on every invoke, so changing it affects the next built Uri
            // without recreating the provider.
            RequestBuilder.append(builder,
                    StringDecoder.decode(Intrinsics.areEqual(AppSettings.getString$default(AppSettings.urlVariant, false, 1, null),
                            StringDecoder.decode(-107265107771559L)) ? -107277992673447L : -107303762477223L),
                    false, 2);
            RequestBuilder.append(builder, token + StringDecoder.decode(-107320942346407L), false, 2);
            uri = builder.build();
        }
        return uri;
    }

    public ScheduledUrlProvider(PlaylistRepository.Entry source) {
        super(0);
        this.source = source;
    }
}
