/*
 * Supplies the VIDEO_PREVIEW_WP entry text in ListSettingSection. It reads the
 * premium_fea_pre_vid_wp string from the application instance on every call and ignores the
 * argument it is given.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class PremiumWallpaperPreviewSummary
    extends Lambda implements Function1 {
    public static final PremiumWallpaperPreviewSummary INSTANCE;

    @Override
    public Object invoke(Object o) {
        return BaseApplication.getInstance()
            .getString(R.string.premium_fea_pre_vid_wp);
    }

    static {
        INSTANCE = new PremiumWallpaperPreviewSummary();
    }

    public PremiumWallpaperPreviewSummary() {
        super(1);
    }
}
