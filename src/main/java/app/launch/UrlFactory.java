package app.launch;

import android.net.Uri;

import app.event.CacheRecord;
import app.model.Channel2;
import app.model.Program;
import strings.StringDecoder;

import kotlin.jvm.functions.Function1;

/**
 * Base for stream URL builders: subclasses turn a channel into UrlParams via a resolver and
 * assemble the URL from them.
 */
public abstract class UrlFactory {

    /**
     * Represents URL components for a stream endpoint.
     * Used to construct both archived (timeshift) and live URLs.
     */
    public static final class UrlParams {

        /**
         * Server hostname or IP address.
        */
        public final String host;

        /**
         * Server port number (optional).
         */
        public final String port;

        /**
         * Primary path segment (optional).
         */
        public final String path;

        /**
         * Encoded path segment (optional).
         */
        public final String encodedPath;

        /**
         * Query parameter value (optional).
         */
        public final String query;

        /**
         * Components whose bit is set in {@code mask} are left unset, except the port, which
         * takes its default value when its bit is set.
         */
        public UrlParams(String host, String path, String encodedPath,
                          String query, String port, int mask) {
            // The port argument is stored unless bit 0x10 is set, in which case the decoded
            // default is used.
            String portValue = (mask & 0x10) != 0 ? StringDecoder.decode(-104005227593895L) : port;
            StringDecoder.decode(-103983752757415L);
            // Mask bits used here are 1 for host, 2 for path, 4 for encoded path, 8 for query and
            // 0x10 for port.
            this.host = (mask & 1) != 0 ? null : host;
            this.path = (mask & 2) != 0 ? null : path;
            this.encodedPath = (mask & 4) != 0 ? null : encodedPath;
            this.query = (mask & 8) != 0 ? null : query;
            this.port = portValue;
        }

        /**
         * Mask 31 sets all five low bits, so host, path and query are null and only the port gets
         * its default.
         */
        public UrlParams() {
            this(null, null, null, null, null, 31);
        }
    }

    /**
     * Generates a stream URL for the given program.
     *
     * @param channel  the source channel
     * @param program  the program to stream (from archive)
     * @param position the start position within the program
     * @return the generated URL
     */
    public final String createUrl(Channel2 channel, Program program, int position) {
        StringDecoder.decode(-104018112495783L);
        StringDecoder.decode(-104030997397671L);
        // Only the program's cache record and the unchanged position reach buildUrl; the program
        // object itself is not passed on.
        CacheRecord cache = program.getRecord();
        StringDecoder.decode(-104052472234151L);
        return buildUrl(channel, cache, position);
    }

    /**
     * Position is an offset in seconds that implementations add to the cache start time.
     */
    public abstract String buildUrl(Channel2 channel, CacheRecord cache, int position);

    /**
     * Builds the URL used when no archive position applies.
     */
    public abstract String buildDefaultUrl(Channel2 channel);

    /**
     * Builds stream URLs from a single start timestamp.
     */
    public static final class LiveUrlFactory extends UrlFactory {
        public final Function1<Channel2, UrlParams> paramsResolver;

        /**
         * The resolver runs on every build call and its result is dereferenced at once, so it must
         * never return null.
         */
        public LiveUrlFactory(Function1<? super Channel2, UrlParams> paramsResolver) {
            StringDecoder.decode(-103665925177511L);
            this.paramsResolver = (Function1<Channel2, UrlParams>) paramsResolver;
        }

        @Override
        public String buildUrl(Channel2 channel, CacheRecord cache, int position) {
            StringDecoder.decode(-103811954065575L);
            StringDecoder.decode(-103824838967463L);
            // Params are resolved per call, so changes in the resolver's output take effect on the
            // next URL.
            UrlParams params = paramsResolver.invoke(channel);
            // Calculate the timestamp for the current position in the program
            long timeStamp = ((cache.startTime / 1000L) + position);
            // Build the URL using parsed params
            Uri.Builder builder = Uri.parse(StringDecoder.decode(-103842018836647L) + params.host + ":" + params.port).buildUpon();
            // Encoded path goes before the plain path; appendEncodedPath keeps existing escapes
            // while appendPath escapes its argument, so the two must not be swapped.
            if (params.encodedPath != null) builder.appendEncodedPath(params.encodedPath);
            if (params.path != null) builder.appendPath(params.path);
            // Start time is in milliseconds and truncated to seconds before adding the offset:
            // 1,700,000,000,500 ms with position 90 gives 1,700,000,090.
            builder.appendPath(StringDecoder.decode(-103876378575015L) + timeStamp + StringDecoder.decode(-103940803084455L));
            // The query parameter is added only when the resolved query is non-null.
            if (params.query != null)
                builder.appendQueryParameter(StringDecoder.decode(-103957982953639L), params.query);
            return builder.toString();
        }

        @Override
        public String buildDefaultUrl(Channel2 channel) {
            StringDecoder.decode(-103708874850471L);
            UrlParams params = paramsResolver.invoke(channel);
            // Build the URL using parsed params
            Uri.Builder builder = Uri.parse(StringDecoder.decode(-103721759752359L) + params.host + ":" + params.port).buildUpon();
            if (params.encodedPath != null) builder.appendEncodedPath(params.encodedPath);
            if (params.path != null) builder.appendPath(params.path);
            // The default URL carries a fixed segment with no timestamp.
            builder.appendPath(StringDecoder.decode(-103756119490727L));
            if (params.query != null)
                builder.appendQueryParameter(StringDecoder.decode(-103786184261799L), params.query);
            return builder.toString();
        }
    }

    /**
     * Builds stream URLs for archived (timeshift) content.
     *
     * The archive path carries a start and an end timestamp in seconds:
     * - start is the cache start time plus the requested offset
     * - end is the cache end time
     */
    public static final class TimeshiftUrlFactory extends UrlFactory {
        public final Function1<Channel2, UrlParams> paramsResolver;

        public TimeshiftUrlFactory(Function1<? super Channel2, UrlParams> paramsResolver) {
            StringDecoder.decode(-103348097597607L);
            this.paramsResolver = (Function1<Channel2, UrlParams>) paramsResolver;
        }

        @Override
        public String buildUrl(Channel2 channel, CacheRecord cache, int position) {
            StringDecoder.decode(-103511306354855L);
            StringDecoder.decode(-103524191256743L);
            UrlParams params = paramsResolver.invoke(channel);
            // Calculate start and end timestamps for the archive
            long streamStart = ((cache.startTime / 1000L) + position);
            // The end is not shifted by position: start 1,700,000,000,000 ms, position 600 and end
            // 1,700,003,600,000 ms give "1700000600-1700003600".
            long streamEnd = ((cache.endTime / 1000L));
            // Build the URL using parsed params
            Uri.Builder builder = Uri.parse(StringDecoder.decode(-103541371125927L) + params.host + ":" + params.port).buildUpon();
            if (params.encodedPath != null) builder.appendEncodedPath(params.encodedPath);
            if (params.path != null) builder.appendPath(params.path);
            // Start and end are joined by "-" inside one path segment, so appendPath escapes the
            // whole segment as a unit.
            builder.appendPath(StringDecoder.decode(-103575730864295L) + streamStart + "-" + streamEnd + StringDecoder.decode(-103614385569959L));
            if (params.query != null)
                builder.appendQueryParameter(StringDecoder.decode(-103640155373735L), params.query);
            return builder.toString();
        }

        @Override
        public String buildDefaultUrl(Channel2 channel) {
            StringDecoder.decode(-103391047270567L);
            UrlParams params = paramsResolver.invoke(channel);
            // Build the URL using parsed params
            Uri.Builder builder = Uri.parse(StringDecoder.decode(-103403932172455L) + params.host + ":" + params.port).buildUpon();
            if (params.encodedPath != null) builder.appendEncodedPath(params.encodedPath);
            if (params.path != null) builder.appendPath(params.path);
            // Like the live factory, the default URL ignores any archive range.
            builder.appendPath(StringDecoder.decode(-103438291910823L));
            if (params.query != null)
                builder.appendQueryParameter(StringDecoder.decode(-103485536551079L), params.query);
            return builder.toString();
        }
    }
}
