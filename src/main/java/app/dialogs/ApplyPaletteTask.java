/*
 * Moves the palette grid's selection onto whichever entry matches the value currently saved in
 * settings. PaletteSelectDialog.show builds one instance and posts it to the main handler. run
 * then checks the dialog's mode flags in the order preset, normal, highlight, custom style. The
 * first flag that holds decides which setting is read and handed to GridAdapter.select.
 */
package app.dialogs;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;
import app.settings.AppSettings;
import app.settings.Palette;
import app.widget.GridAdapter;

public final class ApplyPaletteTask implements Runnable {
    public final PaletteSelectDialog dialog;
    public final GridAdapter adapter;

    public ApplyPaletteTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, PaletteSelectDialog dialog, GridAdapter adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        try {
            PaletteSelectDialog dialog = this.dialog;
            // Preset mode saves a palette's name, but the grid lists palette keys, so the saved
            // name is first mapped back to its Palette.
            if (dialog.presetMode) {
                GridAdapter gridAdapter = this.adapter;

                Palette key = null;
                Palette palette = Palette.NONE;
                Iterable<Palette> palettes = (Iterable)((Lazy) Palette.palettes).getValue();
                for (Object element : palettes) {
                    if (Intrinsics.areEqual(((Palette) element).name, AppSettings.getString$default(AppSettings.PALETTE_PRESET, false, 1, null))) {
                        key = (Palette) element;
                        break;
                    }
                }

                // When no palette has the saved name, key stays null and null is passed as the
                // selection.
                GridAdapter.select$default(gridAdapter, key != null ? key.key : null, null, 2);
            } else if (dialog.normalMode) {
                GridAdapter gridAdapter2 = this.adapter;
                GridAdapter.select$default(gridAdapter2, AppSettings.getString$default(AppSettings.TEXT_PALETTE, false, 1, null), null, 2);
            } else if (dialog.highlightMode) {
                GridAdapter gridAdapter3 = this.adapter;
                GridAdapter.select$default(gridAdapter3, AppSettings.getString$default(AppSettings.HIGHLIGHT_PALETTE, false, 1, null), null, 2);
            } else if (dialog.customStyle != null) {
                GridAdapter gridAdapter4 = this.adapter;
                GridAdapter.select$default(gridAdapter4, AppSettings.getString$default(dialog.customStyle, false, 1, null), null, 2);
            }
        } catch (Exception error) {
            // Any exception from a lookup or from select is caught and passed to
            // AppScheduler.logError, so a bad saved value does not propagate out of the posted
            // task.
            AppScheduler.INSTANCE.logError(error, null);
        }
    }
}
