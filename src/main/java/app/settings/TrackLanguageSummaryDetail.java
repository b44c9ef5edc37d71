/*
 * Produces the detail text of the track language entry, re-read from the setting on each call so
 * it shows the value currently stored.
 */
package app.settings;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.time.Durations;
import player.unott.R;

public final class TrackLanguageSummaryDetail extends Lambda implements Function1 {
    public static final TrackLanguageSummaryDetail INSTANCE = new TrackLanguageSummaryDetail();

    public TrackLanguageSummaryDetail() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // The list label gets " (IETF BCP 47)" appended, and filterNotNull drops the second
        // element when Durations.blankToNull returns null. The two remaining lines are joined with
        // "\n", and the limit of -1 means nothing is cut, so "..." never appears.
        return CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.track_language_list) + " (IETF BCP 47)", Durations.blankToNull(AppSettings.getString$default(AppSettings.trackLanguage, false, 1, null))}), "\n", "", "", -1, "...", null);
    }
}
