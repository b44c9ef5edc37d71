package app.display;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reloads a controller after a setting it plays by has changed (ReloadAction,
 * DisableCodecReloadAction), then runs the caller's callback.
 */
public final class ReloadHelper {
    public static final ReloadHelper instance = new ReloadHelper();

    private ReloadHelper() {
    }

    /** What can be reloaded: it starts again with the settings as they are now. */
    public interface Controller {
        void reload();
    }

    /** A null callback is skipped. */
    public static void reload(ReloadHelper helper, Controller controller, Function0<Unit> callback) {
        controller.reload();
        if (callback != null) {
            callback.invoke();
        }
    }
}
