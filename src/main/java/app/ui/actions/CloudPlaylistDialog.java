/*
 * Builds and shows a bottom sheet of ways to import a playlist file, and provides static helpers
 * for the import. The constructor stores its four arguments and adds a hint line and a
 * system-picker item. It also adds a Downloads item from API 29 and a storage-scan item below API
 * 30. Each item runs its work through the main handler or AppScheduler. showFoundFiles lists found
 * files sorted by name order of the comparator. copyToFile writes a stream into the app files
 * directory under fileName. openEditor names, activates and saves the target entry before opening
 * the provider editor.
 */
package app.ui.actions;

import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import app.core.BaseApplication;
import app.core.Dialogs;
import app.core.CountFormat;
import app.core.StringBuilders;
import app.dialogs.BottomSheetBuilder;
import app.dialogs.DelayedProgressDialog;
import app.launch.PlaylistRepository;
import app.launcher.BaseActivity;
import strings.StringDecoder;
import app.sync.TimeFormat;
import app.sync.UiUtils;
import app.scheduler.AppScheduler;
import kotlin.Lazy;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import studio.daldefen.ottnavigator.EditProviderActivity;
import app.coroutines.AppUtils;

public final class CloudPlaylistDialog {

    public final Activity activity;

    /**
     * Supplies the add menu, which is reopened from the sheet callback and when showFoundFiles
     * gets an empty list.
     */
    public final ProvidersScreen loader;

    /**
     * Name of the file that copyToFile creates or overwrites in the app files directory.
     */
    public final String fileName;

    /**
     * Entry that openEditor renames, marks active, saves and then passes to the editor.
     */
    public final PlaylistRepository.Entry target;

    public CloudPlaylistDialog(Activity activity, ProvidersScreen providersScreen, String fileName, PlaylistRepository.Entry entry) {
        StringDecoder.decode(-191446466773159L);
        StringDecoder.decode(-191463646642343L);
        StringDecoder.decode(-191493711413415L);
        StringDecoder.decode(-191545251020967L);
        this.activity = activity;
        this.loader = providersScreen;
        this.fileName = fileName;
        this.target = entry;

        BaseApplication baseApplication = BaseApplication.NULL_INSTANCE;
        String string = CountFormat.getString(R.string.provider_playlist_file, -191588200693927L);

        // Handed to the sheet builder as its callback; it reopens the loader's add menu for this
        // activity.
        final class ReopenMenuAction extends Lambda<Unit> implements Function0<Unit> {
            public ReopenMenuAction() {
                super(0);
            }

            @Override
            public final Unit invoke() {
                ProvidersScreen.reopenAddMenu(CloudPlaylistDialog.this.loader, CloudPlaylistDialog.this.activity, null, 2);
                return Unit.INSTANCE;
            }
        }

        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(string, new ReopenMenuAction(), false, 4);
        String string1 = BaseApplication.getInstance().getString(R.string.prefer_cloud_storage);
        StringDecoder.decode(-191747114483879L);
        BottomSheetBuilder.addStatus(bottomSheetBuilder, string1, null, 2);
        String string2 = BaseApplication.getInstance().getString(R.string.use_system_picker);
        StringDecoder.decode(-191906028273831L);

        final class SystemPickerAction extends Lambda<Unit> implements Function0<Unit> {
            public SystemPickerAction() {
                super(0);
            }

            @Override
            public final Unit invoke() {
                UiUtils uiUtils = UiUtils.INSTANCE;
                boolean showFaqHint = false;
                // The FAQ toast shows only on TV devices whose manufacturer does not start with a
                // fixed prefix, compared ignoring case; on non-TV devices and on matching TVs it
                // is skipped.
                if (uiUtils.isTv()) {
                    String manufacturer = Build.MANUFACTURER;
                    StringDecoder.decode(-190209516191911L);
                    if (!StringsKt.startsWith(manufacturer, StringDecoder.decode(-190265350766759L), true)) {
                        showFaqHint = true;
                    }
                }
                if (showFaqHint) {
                    BaseApplication baseApplication = BaseApplication.NULL_INSTANCE;
                    uiUtils.showToast(CloudPlaylistDialog.this.activity, CountFormat.getString(R.string.check_faq, -190299710505127L), 1000);
                }
                Activity activity2 = CloudPlaylistDialog.this.activity;
                BaseActivity baseActivity2 = activity2 instanceof BaseActivity ? (BaseActivity) activity2 : null;
                if (baseActivity2 != null) {
                    // Registers the import handler under request code 1014 before the picker is
                    // launched, so the result can be routed back to it; a host that is not a
                    // BaseActivity gets no handler.
                    baseActivity2.resultCallbacks.put(1014, new ImportFileAction(CloudPlaylistDialog.this));
                }
                AppScheduler appScheduler = AppScheduler.INSTANCE;
                long delay = 250L;
                OpenFilePickerTask openFilePickerTask = new OpenFilePickerTask(null, null, null, CloudPlaylistDialog.this);
                Handler handler = (Handler) ((Lazy<?>) AppScheduler.mainHandler).getValue();
                // With the fixed 250 ms delay the else branch always runs, so the picker opens a
                // quarter second after the tap and after the toast call.
                if (delay <= 0L) {
                    handler.post(openFilePickerTask);
                } else {
                    handler.postDelayed(openFilePickerTask, delay);
                }
                return Unit.INSTANCE;
            }
        }
        BottomSheetBuilder.addItem(bottomSheetBuilder, string2, 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new SystemPickerAction(), 262142);
        // The two version checks overlap. API 29 shows both the Downloads and scan items, API 28
        // and lower show only the scan item, and API 30 and higher show only the Downloads item.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            final class DownloadsAction extends Lambda<Unit> implements Function0<Unit> {
                public DownloadsAction() {
                    super(0);
                }

                @Override
                public final Unit invoke() {
                    // The progress dialog is created here on the calling thread and handed to the
                    // query task, which AppScheduler runs with no delay.
                    DelayedProgressDialog delayedProgressDialog = new DelayedProgressDialog(CloudPlaylistDialog.this.activity, 0L, 2);
                    AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new DownloadsQueryTask(CloudPlaylistDialog.this, delayedProgressDialog), 1);
                    return Unit.INSTANCE;
                }
            }
            BottomSheetBuilder.addItem(bottomSheetBuilder, StringDecoder.decode(-192060647096487L), 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new DownloadsAction(), 262142);
        }

        if (sdkInt < 30) {
            final class ScanAction extends Lambda<Unit> implements Function0<Unit> {
                public ScanAction() {
                    super(0);
                }

                @Override
                public final Unit invoke() {
                    Activity activity1 = CloudPlaylistDialog.this.activity;
                    String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE"};
                    boolean granted = true;
                    // checkSelfPermission returns 0 for a granted permission; the loop stops at
                    // the first permission that is not granted.
                    for (String permission : permissions) {
                        if (activity1.checkSelfPermission(permission) != 0) {
                            granted = false;
                            break;
                        }
                    }
                    // When permission is missing, the user sees a message and the system request
                    // with code 1001 is raised, but no scan starts on this tap; the item has to be
                    // chosen again after granting.
                    if (!granted) {
                        UiUtils uiUtils = UiUtils.INSTANCE;
                        BaseApplication baseApplication2 = BaseApplication.NULL_INSTANCE;
                        Dialogs.showMessage(R.string.error_require_file_permission_grant_and_try_again, uiUtils, activity1, null);
                        activity1.requestPermissions(permissions, 1001);
                    }
                    if (granted) {
                        // Reached only with the permission granted; the scan then runs through
                        // AppScheduler with the progress dialog attached.
                        DelayedProgressDialog delayedProgressDialog = new DelayedProgressDialog(CloudPlaylistDialog.this.activity, 0L, 2);
                        AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new ScanFilesTask(delayedProgressDialog, CloudPlaylistDialog.this), 1);
                    }
                    return Unit.INSTANCE;
                }
            }
            String string5 = CountFormat.getString(R.string.provider_playlist_file, -192107891736743L);
            BottomSheetBuilder.addItem(bottomSheetBuilder, string5, 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new ScanAction(), 262142);
        }
        bottomSheetBuilder.show(activity);
    }

    // Copies the stream into the app's files directory under the dialog's file name.
    public static final void copyToFile(CloudPlaylistDialog dialog, InputStream stream) throws IOException {
        BaseApplication baseApplication = BaseApplication.NULL_INSTANCE;
        File filesDir = BaseApplication.getInstance().getFilesDir();
        File file = new File(filesDir, dialog.fileName);
        // FileOutputStream truncates any existing file of that name, so a second import under the
        // same fileName replaces the first.
        FileOutputStream output = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[16384];
            // Copies in 16 KB chunks until read returns 0 or -1; a zero-length read therefore also
            // ends the copy.
            while (true) {
                int read = stream.read(buffer);
                if (read <= 0) {
                    break;
                }
                output.write(buffer, 0, read);
            }
        } catch (Throwable e) {
            // closeFinally closes the output, and if closing also fails, adds that failure to the
            // original exception as suppressed rather than hiding it. The input stream is not
            // closed here, so the caller keeps ownership of it.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(output, e);
            }
        }
        // On the normal path the output is closed with no cause, so a failure while closing is
        // thrown to the caller.
        CloseableKt.closeFinally(output, null);
    }

    public static final void openEditor(CloudPlaylistDialog dialog, String name) {
        PlaylistRepository.Entry entry = dialog.target;
        String title;
        // A name for which trimOrNull returns non-null is joined to a fixed prefix. Otherwise the
        // title is a prefix plus the current time shifted by AppScheduler.timeOffset, closed with
        // a bracket.
        if (AppUtils.trimOrNull(name) != null) {
            title = StringBuilders.concat(-192580338139303L, new StringBuilder(), name);
        } else {
            String prefix = StringDecoder.decode(-192606107943079L);
            AppScheduler appScheduler = AppScheduler.INSTANCE;
            title = prefix + TimeFormat.formatTime(System.currentTimeMillis() + AppScheduler.timeOffset) + "]";
        }
        entry.name = title;
        PlaylistRepository.Entry entry2 = dialog.target;
        entry2.active = true;
        // The entry is saved as active before the editor starts, so the editor opens an entry that
        // already exists in the repository.
        PlaylistRepository.instance.addOrUpdate(entry2, null);
        EditProviderActivity.launcher.start(dialog.activity, dialog.target.getProvider(), dialog.target, dialog.loader);
    }

    public static final void showFoundFiles(CloudPlaylistDialog dialog, List list) {
        // An empty result shows the place_pl_to_downloads message and returns to the add menu,
        // unless the activity is finishing, so no menu is opened on a closing screen.
        if (list.isEmpty()) {
            UiUtils uiUtils = UiUtils.INSTANCE;
            Activity activity = dialog.activity;
            BaseApplication baseApplication = BaseApplication.NULL_INSTANCE;
            String message = BaseApplication.getInstance().getString(R.string.place_pl_to_downloads);
            StringDecoder.decode(-192266805526695L);
            uiUtils.showToast(activity, message, null);
            if (!dialog.activity.isFinishing()) {
                dialog.loader.showAddMenu(dialog.activity, null);
            }
        } else {
            BaseApplication baseApplication = BaseApplication.NULL_INSTANCE;
            String title = CountFormat.getString(R.string.provider_playlist_file, -192425719316647L);
            BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(title, null, false, 6);
            // Each element must be a Triple of display name, Uri and File in that order. The list
            // is sorted by FoundFileComparator, and each row gets a CopyStreamToScanner holding
            // that file's Uri, File and name.
            for (Iterator iterator = CollectionsKt.sortedWith(list, new FoundFileComparator<>()).iterator(); iterator.hasNext();) {
                Triple triple = (Triple) iterator.next();
                String name = (String) triple.getFirst();
                Uri uri = (Uri) triple.getSecond();
                File file = (File) triple.getThird();
                BottomSheetBuilder.addItem(bottomSheetBuilder, name, 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new CopyStreamToScanner(uri, dialog, file, name), 262142);
            }
            bottomSheetBuilder.show(dialog.activity);
        }
    }
}
