/*
 * Handles a tap on a palette choice in PaletteSelectDialog by writing the chosen value to one
 * setting. Then it reapplies theme styles, clears the dimension cache and dismisses the dialog.
 * The owner's flags choose the setting: presetMode, then normalMode, then highlightMode, otherwise
 * the owner's customStyle. The first three modes also show a toast saying the change needs a
 * restart.
 */
package app.dialogs;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import java.util.Map;

import app.core.BaseApplication;
import app.launcher.BaseActivity;
import app.settings.AppSettings;
import app.settings.Palette;
import app.sync.UiUtils;
import player.unott.R;
import strings.StringDecoder;

public final class FeatureToggleClickListener implements View.OnClickListener {
    public final PaletteSelectDialog owner;
    public final Object target;
    public final Activity activity;

    public FeatureToggleClickListener(PaletteSelectDialog owner, Object target, Activity activity) {
        this.owner = owner;
        this.target = target;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Palette preset;
        PaletteSelectDialog owner = this.owner;
        Object target = this.target;
        Activity activity = this.activity;

        StringDecoder.decode(-213011497566375L);
        StringDecoder.decode(-213041562337447L);

        // The flags are tested in this fixed order, so if several are set only the first one
        // counts.
        if (owner.presetMode) {
            preset = PaletteSelectDialog.findPreset(owner, target);
            // With no matching preset the click does nothing at all: no setting, no theme refresh,
            // no dismissal.
            if (preset == null) {
                return;
            }
            // Stores the target text itself when CollectionsKt.contains accepts it with the swatch names,
            // otherwise the preset's own name.
            String name = !CollectionsKt.contains(owner.getSwatchNames(), target) ? preset.name : String.valueOf(target);
            AppSettings.Companion.set(AppSettings.PALETTE_PRESET, name);
            UiUtils uiUtils = UiUtils.INSTANCE;
            String message = BaseApplication.getInstance().getString(R.string.feature_requires_restart);
            StringDecoder.decode(-213088806977703L);
            uiUtils.showToast(activity, message, null);
        } else if (owner.normalMode) {
            AppSettings setting = AppSettings.TEXT_PALETTE;

            // Only a key of the textColors map is stored; any other target writes null. For
            // example, a target absent from the map clears TEXT_PALETTE instead of keeping an
            // unknown colour.
            AppSettings.Companion.set(setting, !CollectionsKt.contains(((Map) ((Lazy) Palette.textColors).getValue()).keySet(), target) ? null : target);
            UiUtils uiUtils = UiUtils.INSTANCE;
            String message = BaseApplication.getInstance().getString(R.string.feature_requires_restart);
            StringDecoder.decode(-213247720767655L);
            uiUtils.showToast(activity, message, null);
        } else if (owner.highlightMode) {
            AppSettings setting = AppSettings.HIGHLIGHT_PALETTE;
            AppSettings.Companion.set(setting, !CollectionsKt.contains(((Map) ((Lazy) Palette.textColors).getValue()).keySet(), target) ? null : target);
            UiUtils uiUtils = UiUtils.INSTANCE;
            String message = BaseApplication.getInstance().getString(R.string.feature_requires_restart);
            StringDecoder.decode(-213406634557607L);
            uiUtils.showToast(activity, message, null);
        } else {
            // When customStyle is null, nothing is written, but the theme refresh and dismissal
            // below still happen.
            AppSettings setting = owner.customStyle;
            if (setting != null) {
                AppSettings.Companion.set(setting, !CollectionsKt.contains(((Map) ((Lazy) Palette.textColors).getValue()).keySet(), target) ? null : target);
            }
        }

        // Styles are reapplied to the current activity's theme, so the new palette takes effect
        // here without waiting for the restart.
        Resources.Theme theme = activity.getTheme();
        StringDecoder.decode(-213561253380263L);
        BaseActivity.applyThemeStyles(theme);

        // Cached dimensions are evicted so later lookups are recomputed under the reapplied theme.
        UiUtils.dimenCache.evictAll();
        owner.dismissDialog();
    }
}
