/*
 * Returns the PREVIEW_CONTROL_DISABLED boolean setting through one shared no-argument function
 * instance. ShowDescriptionView reads it lazily, once per view, as showDescriptionDisabled, which
 * decides whether bindShowData handles the preview and whether refreshView hides it.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.settings.AppSettings;

public final class VideoPreviewSettingProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final VideoPreviewSettingProvider INSTANCE = new VideoPreviewSettingProvider();

    public VideoPreviewSettingProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return AppSettings.getBoolean$default(AppSettings.PREVIEW_CONTROL_DISABLED, false, 1, null);
    }
}
