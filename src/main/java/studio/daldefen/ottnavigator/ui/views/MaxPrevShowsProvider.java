/*
 * Supplies the PREVIEW_DELAY integer setting through one shared no-argument function instance.
 * ShowDescriptionView wraps it in a lazy value, previewDelayMs, and waits that many milliseconds
 * before starting a preview.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.settings.AppSettings;

public final class MaxPrevShowsProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final MaxPrevShowsProvider INSTANCE = new MaxPrevShowsProvider();

    public MaxPrevShowsProvider() {
        super(0);
    }

    @Override
    public Integer invoke() {
        return AppSettings.getInt$default(AppSettings.PREVIEW_DELAY, false, 1, null);
    }
}
