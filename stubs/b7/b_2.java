// Stand-in for ExoPlayer 2.15's DefaultTrackNameProvider (com.google.android.exoplayer2.ui), R8 name b7.b_2.
package b7;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import b5.r0_2;

/** Names a track from its label, language, size, channels and bitrate, such as "English, 1280 × 720, 2.50 Mbps". */
public final class b_2 {
    public b_2(Resources resources) {
    }

    /** getTrackName */
    public String a(r0_2 format) {
        List<String> parts = new ArrayList<>();
        if (format.f != null && !format.f.isEmpty()) {
            parts.add(format.f);
        }
        if (format.g != null && !format.g.isEmpty() && !format.g.equals("und")) {
            parts.add(Locale.forLanguageTag(format.g).getDisplayName());
        }
        if (format.u > 0 && format.v > 0) {
            parts.add(format.u + " × " + format.v);
        }
        if (format.C == 1) {
            parts.add("Mono");
        } else if (format.C == 2) {
            parts.add("Stereo");
        } else if (format.C > 2) {
            parts.add(format.C + " channels");
        }
        if (format.l > 0) {
            parts.add(String.format(Locale.ROOT, "%.2f Mbps", format.l / 1_000_000F));
        }
        return parts.isEmpty() ? "Unknown" : String.join(", ", parts);
    }
}
