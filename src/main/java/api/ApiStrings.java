package api;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.sync.PremiumState;

/**
 * The hidden parts of an Xtream Codes server's API: the player API path and the actions it is
 * asked for, the EPG and timeshift paths, the fields of a programme listing and the account
 * statuses that block a provider. Each is a hidden string, read through the string decoder on
 * first use; as in PremiumState, the keys of the original are not in the source, and each
 * constant has its own positive key.
 */
public final class ApiStrings {
    public static final Lazy<String> playerApiPath = hidden(25L);
    public static final Lazy<String> actionLiveStreams = hidden(26L);
    public static final Lazy<String> actionVodStreams = hidden(27L);
    public static final Lazy<String> actionSeries = hidden(28L);
    public static final Lazy<String> actionSeriesInfo = hidden(29L);
    public static final Lazy<String> epgPath = hidden(30L);
    public static final Lazy<String> timeshiftPath = hidden(31L);
    /** Fields of one programme in the listings that PlaylistLoader reads. */
    public static final Lazy<String> listingStart = hidden(42L);
    public static final Lazy<String> listingEnd = hidden(43L);
    public static final Lazy<String> listingTitle = hidden(44L);
    public static final Lazy<String> listingDescription = hidden(45L);
    /** Account statuses under which the provider is blocked. */
    public static final Lazy<Object[]> blockedStatuses = LazyKt.lazy(() -> new Object[]{
            new PremiumState.HiddenString(32L).invoke(), new PremiumState.HiddenString(33L).invoke(),
            new PremiumState.HiddenString(34L).invoke()});

    private ApiStrings() {
    }

    private static Lazy<String> hidden(long key) {
        return LazyKt.lazy(new PremiumState.HiddenString(key));
    }
}
