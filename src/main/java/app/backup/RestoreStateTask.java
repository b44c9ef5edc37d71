/*
 * Shows the restore sheet that lets the user choose which part of fetched backup content to apply.
 * run builds a BottomSheetBuilder titled with the restore_state string and adds four items. Each
 * item has a label, a numeric argument and a section object built from the same options and
 * content. run then shows the sheet on options.activity.
 */
package app.backup;

import app.core.BaseApplication;
import app.dialogs.BottomSheetBuilder;
import player.unott.R;
import app.scheduler.AppScheduler;

import java.lang.ref.WeakReference;

public final class RestoreStateTask implements Runnable {
    
    public final BackupOptions options;
    /**
     * Holds the backup text passed in by ExportTask; each of the four sections receives it
     * unchanged.
     */
    public final String path;
    
    public RestoreStateTask(final WeakReference activity,
                     final WeakReference progress,
                     final WeakReference status,
                     final BackupOptions options, final String path) {
        this.options = options;
        this.path = path;
    }
    
    @Override
    public final void run() {
        try {
            BottomSheetBuilder sheetBuilder = new BottomSheetBuilder(BaseApplication.getInstance().getString(R.string.restore_state), null, false, 6);
            
            // Every addItem call repeats the same argument list except the label, the numeric
            // value and the section object. Adding an option means copying one call and changing
            // those three.
            BottomSheetBuilder.addItem(sheetBuilder, BaseApplication.getInstance().getString(R.string.category_by_unsorted), 0, null, 0, null, false, false, Integer.valueOf(53), null, null, null, null, false, null, null, null, null, null, new SortSettingSection(options, path), 262014);
            
            BottomSheetBuilder.addItem(sheetBuilder, BaseApplication.getInstance().getString(R.string.provider_generic_list), 0, null, 0, null, false, false, Integer.valueOf(25), null, null, null, null, false, null, null, null, null, null, new ProviderListSection(options, path), 262014);
            
            BottomSheetBuilder.addItem(sheetBuilder, BaseApplication.getInstance().getString(R.string.menu_settings), 0, null, 0, null, false, false, Integer.valueOf(72), null, null, null, null, false, null, null, null, null, null, new MenuSettingsSection(options, path), 262014);
            
            BottomSheetBuilder.addItem(sheetBuilder, BaseApplication.getInstance().getString(R.string.pla_act_prop_channel), 0, null, 0, null, false, false, Integer.valueOf(73), null, null, null, null, false, null, null, null, null, null, new ChannelSection(options, path), 262014);
            sheetBuilder.show(options.activity);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
