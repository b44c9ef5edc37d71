/*
 * Runs as the action of the reload entry in MediaSettingsGroup. It asks the shared
 * TaskExecutor.ioTask to build items, then wraps the returned load state in a DrainQueueList. It
 * shows that list in a StatusPopup titled with the media library string, on the activity held by
 * the screen state, and returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.data.MediaTreeBrowser;
import app.data.TaskExecutor;
import app.dialogs.StatusPopup;
import player.unott.R;

public final class MediaLibraryAction extends Lambda implements Function1 {
    public static final MediaLibraryAction INSTANCE = new MediaLibraryAction();

    public MediaLibraryAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screen = (ScreenState) o;
        MediaTreeBrowser.LoadState state;
        // buildItems(true) must run before the popup is built, because its returned state feeds
        // DrainQueueList.
        state = TaskExecutor.ioTask.buildItems(true);
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        new StatusPopup(BaseApplication.getInstance().getString(R.string.settings_media_library), null, new DrainQueueList(state), 2).show(screen.activity);
        return Unit.INSTANCE;
    }
}
