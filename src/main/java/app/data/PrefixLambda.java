/*
 * Extracts the part of url after the first marker and before the next second marker. If the first
 * marker is missing the whole url is used, and if the second is missing the rest is kept, so a url
 * with neither marker comes back whole.
 */
package app.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import strings.StringDecoder;

public final class PrefixLambda extends Lambda implements Function0 {
    public final String url;

    public PrefixLambda(String url) {
        super(0);
        this.url = url;
    }

    @Override
    public Object invoke() {
        String afterMarker = StringsKt.substringAfter(this.url, StringDecoder.decode(-160024486035623L), this.url);
        return StringsKt.substringBefore(afterMarker, StringDecoder.decode(-160041665904807L), afterMarker);
    }
}
