package app.sync;

import android.net.Uri;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * The app's hidden constants for branding, presets and screens: provider names and default hosts,
 * the preset playlist, image host and picture paths, help and contact addresses, the playlist API
 * path and key, the preference key of the stored playlists and the screen names. Each is a hidden
 * string, read through the string decoder on first use. The keys of the original are not in the
 * source; each constant has its own positive key, which no hidden string of the app uses.
 */
public final class PremiumState {

    public static final PremiumState INSTANCE = new PremiumState();

    public static final Lazy<String> xcName = hidden(1L);
    public static final Lazy<String> stalkerName = hidden(2L);
    public static final Lazy<String> XC_HOST = hidden(3L);
    public static final Lazy<String> STALKER_HOST = hidden(4L);
    /** The default server attribute of the XC providers. */
    public static final Lazy<String> SERVER_NAME = hidden(24L);
    public static final Lazy<String> playlistFormatsLabel = hidden(5L);
    /** The preset playlist's URL. */
    public static final Lazy<String> playlistName = hidden(6L);
    /** The preset playlist's title. */
    public static final Lazy<String> playlistValue = hidden(7L);
    public static final Lazy<String> PLAYLIST_KEY = hidden(8L);
    public static final Lazy<String> apiPathLazy = hidden(9L);
    public static final Lazy<String> apiKeyLazy = hidden(10L);
    public static final Lazy<String> imageHost = hidden(11L);
    public static final Lazy<String> grainImage = hidden(12L);
    public static final Lazy<String> scratchImage = hidden(13L);
    public static final Lazy<String> snowImage = hidden(14L);
    public static final Lazy<Uri> nightOverlayUri = LazyKt.lazy(new HiddenUri(15L));
    public static final Lazy<String> baseUrl = hidden(16L);
    public static final Lazy<String> helpPath = hidden(17L);
    public static final Lazy<String> contactEmail = hidden(18L);
    public static final Lazy<String> statusLabel = hidden(19L);
    public static final Lazy<String> mainScreenName = hidden(20L);
    public static final Lazy<String> playerScreenName = hidden(21L);
    public static final Lazy<String> vodPlayScreenName = hidden(22L);
    public static final Lazy<String> editProviderScreenName = hidden(23L);

    private PremiumState() {
    }

    private static Lazy<String> hidden(long key) {
        return LazyKt.lazy(new HiddenString(key));
    }

    /** Reads one hidden string. */
    public static final class HiddenString extends Lambda<String> implements Function0<String> {
        public final long key;

        public HiddenString(long key) {
            super(0);
            this.key = key;
        }

        @Override
        public String invoke() {
            return StringDecoder.decode(key);
        }
    }

    /** Reads one hidden address as a Uri. */
    public static final class HiddenUri extends Lambda<Uri> implements Function0<Uri> {
        public final long key;

        public HiddenUri(long key) {
            super(0);
            this.key = key;
        }

        @Override
        public Uri invoke() {
            return Uri.parse(StringDecoder.decode(key));
        }
    }
}
