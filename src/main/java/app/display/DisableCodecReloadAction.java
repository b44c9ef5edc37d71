package app.display;

import app.settings.AppSettings;

/**
 * Reload step that first turns the codec setting off.
 */
public final class DisableCodecReloadAction extends ib.i_2 implements hb.a_2 {
    public final ReloadHelper.Controller owner;
    public final hb.a_2<xa.h_2> callback;

    @Override
    public Object invoke() {
        // The setting is written before the reload, so the reload already sees the new value.
        AppSettings.disableCodec.set(AppSettings.DISABLE_CODEC, Boolean.FALSE);
        ReloadHelper.reload(ReloadHelper.instance, this.owner, this.callback);
        return xa.h_2.a;
    }

    public DisableCodecReloadAction(ReloadHelper.Controller controller, hb.a_2<xa.h_2> function0) {
        super(0);
        this.owner = controller;
        this.callback = function0;
    }
}
