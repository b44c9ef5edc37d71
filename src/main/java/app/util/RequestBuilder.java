package app.util;

import android.net.Uri;

/**
 * Builds a URL from a host, path segments and query parameters.
 */
public final class RequestBuilder {

    public static final Companion Companion = new Companion();

    private final Uri.Builder builder;

    private RequestBuilder(Uri.Builder builder) {
        this.builder = builder;
    }

    /**
     * Kotlin default-argument form of append: bit 1 of mask means encoded is not given (false).
     * An encoded segment may hold slashes and escapes; a plain one is escaped as one segment.
     */
    public static final void append(RequestBuilder request, String segment, boolean encoded, int mask) {
        if ((mask & 2) != 0) {
            encoded = false;
        }
        if (encoded) {
            request.builder.appendEncodedPath(segment);
        } else {
            request.builder.appendPath(segment);
        }
    }

    public final void addParam(String name, String value) {
        builder.appendQueryParameter(name, value);
    }

    public final Uri build() {
        return builder.build();
    }

    @Override
    public String toString() {
        return builder.build().toString();
    }

    /** Starts builders. */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Kotlin default-argument form of create: bit 1 of mask means plain is not given
         * (false), bit 2 that scheme is not given (null). host may be a whole URL; a bare host
         * gets scheme, else http when plain, else https.
         */
        public static final RequestBuilder create$default(Companion companion, String host, boolean plain, String scheme,
                int mask) {
            if ((mask & 2) != 0) {
                plain = false;
            }
            if ((mask & 4) != 0) {
                scheme = null;
            }
            if (host.contains("://")) {
                return new RequestBuilder(Uri.parse(host).buildUpon());
            }
            if (scheme == null) {
                scheme = plain ? "http" : "https";
            }
            return new RequestBuilder(new Uri.Builder().scheme(scheme).encodedAuthority(host));
        }
    }
}
