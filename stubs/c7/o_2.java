// Stand-in for ExoPlayer 2.15's DefaultBandwidthMeter (com.google.android.exoplayer2.upstream), R8 name c7.o_2.
package c7;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Holds the first bitrate estimate for each network type; nothing is fetched, so nothing is measured. */
public final class o_2 {
    /** The first estimate per network type, in bits per second. */
    public final Map<Integer, Long> initialBitrateEstimates;

    public o_2(Context context, Map<Integer, Long> initialBitrateEstimates, int slidingWindowMaxWeight, Object clock,
            boolean resetOnNetworkTypeChange, Object unused) {
        this.initialBitrateEstimates = new HashMap<>(initialBitrateEstimates);
    }

    /** DefaultBandwidthMeter.Builder. */
    public static final class b_2 {
        static final long DEFAULT_ESTIMATE = 1_000_000L;
        /** The context. */
        public final Context a;
        /** The first estimate per network type (0 unknown, 1 offline, 2 Wi-Fi, 3 2G, 4 3G, 5 4G, 7 Ethernet, 9 5G). */
        public final Map<Integer, Long> b = new HashMap<>();
        /** The sliding window's maximum weight. */
        public int c = 2000;
        /** The clock. */
        public Object d;
        /** Whether a network change resets the estimate. */
        public boolean e = true;

        public b_2(Context context) {
            this.a = context;
            for (int networkType : new int[] {0, 1, 2, 3, 4, 5, 7, 9}) {
                b.put(networkType, DEFAULT_ESTIMATE);
            }
        }
    }
}
