/*
 * Supplies ListSettingSection's own text from the premium_fea_pre_vid string, the same resource
 * PremiumVideoPreviewSummary reads for the VIDEO_PREVIEW child. The argument is ignored and
 * nothing is cached.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class PremiumPreviewSummary
    extends Lambda implements Function1 {
    public static final PremiumPreviewSummary INSTANCE;

    @Override
    public Object invoke(Object o) {
        return BaseApplication.getInstance()
            .getString(R.string.premium_fea_pre_vid);
    }

    static {
        INSTANCE = new PremiumPreviewSummary();
    }

    public PremiumPreviewSummary() {
        super(1);
    }
}
