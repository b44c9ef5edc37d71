/*
 * A no-argument action that stores false for the DISABLE_CODEC setting and then asks the shared
 * ReloadHelper to reload the given controller with the given callback.
 */
package app.display;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class DisableCodecReloadAction extends Lambda implements Function0 {
    public final ReloadHelper.Controller owner;
    public final Function0<Unit> callback;

    @Override
    public Object invoke() {
        // The setting is written before the reload starts.
        AppSettings.Companion.set(AppSettings.DISABLE_CODEC, Boolean.FALSE);
        ReloadHelper.reload(ReloadHelper.instance, this.owner, this.callback);
        return Unit.INSTANCE;
    }

    public DisableCodecReloadAction(ReloadHelper.Controller controller, Function0<Unit> function0) {
        super(0);
        this.owner = controller;
        this.callback = function0;
    }
}
