/*
 * Supplies the VIDEO_PREVIEW entry text in ListSettingSection by reading premium_fea_pre_vid on
 * each call. PremiumPreviewSummary reads the same resource, so both texts change together.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class PremiumVideoPreviewSummary
    extends Lambda implements Function1 {
    public static final PremiumVideoPreviewSummary INSTANCE;

    @Override
    public Object invoke(Object o) {
        return BaseApplication.getInstance()
            .getString(R.string.premium_fea_pre_vid);
    }

    static {
        INSTANCE = new PremiumVideoPreviewSummary();
    }

    public PremiumVideoPreviewSummary() {
        super(1);
    }
}
