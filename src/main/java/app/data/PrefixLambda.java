package app.data;

import app.functions.Function0;
import app.lambdas.Lambda;
import strings.StringDecoder;
import app.text.StringOps;

public final class PrefixLambda extends Lambda implements Function0 {
    public final String url;

    public PrefixLambda(String url) {
        super(0);
        this.url = url;
    }

    @Override
    public Object invoke() {
        // Yields the URL text after the first marker and before the second one, used as the lookup
        // key.
        return StringOps.substringBefore(StringOps.substringAfter(this.url, StringDecoder.decode(-160024486035623L), null, 2), StringDecoder.decode(-160041665904807L), null, 2);
    }
}
