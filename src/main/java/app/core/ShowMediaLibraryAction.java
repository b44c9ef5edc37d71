package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.data.MediaTreeBrowser;
import app.data.TaskExecutor;
import app.dialogs.StatusPopup;
import player.unott.R;

/**
 * Starts loading the media library and shows its progress in a popup.
 */
public final class ShowMediaLibraryAction extends Lambda implements Function0 {
    public final Activity activity;

    public ShowMediaLibraryAction(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // The settings are applied again before the IO task starts. The popup then reads the log of the
        // state that buildItems returns.
        TaskExecutor.networkTask.applySettings(true);

        MediaTreeBrowser.LoadState loadState = TaskExecutor.ioTask.buildItems(true);

        BaseApplication app = BaseApplication.NULL_INSTANCE;
        String title = CountFormat.getString(R.string.settings_media_library, -253500154265767L);

        // The popup pulls queued log lines through this action; a null result means no new lines.
        DrainQueueAction drain = new DrainQueueAction(loadState);

        StatusPopup popup = new StatusPopup(title, null, drain, 2);
        popup.show(activity);

        return Unit.INSTANCE;
    }
}
