package app.settings;

import app.core.BaseApplication;
import app.util.Durations;
import hb.l_2;
import ib.i_2;
import player.unott.R;

public final class TrackLanguageSummaryDetail extends i_2 implements l_2 {
    public static final TrackLanguageSummaryDetail INSTANCE = new TrackLanguageSummaryDetail();

    public TrackLanguageSummaryDetail() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // The BCP 47 tag is a literal appended to the label, so the hint reads the same in every
        // locale. The current trackLanguage value comes second.
        return ya.l_2.X(ya.e_2.W(new String[]{BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.track_language_list) + " (IETF BCP 47)", Durations.format(AppSettings.currentValue(AppSettings.trackLanguage, false, 1, null))}), "\n", null, null, 0, null, null, 62);
    }
}
