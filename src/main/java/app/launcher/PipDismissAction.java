/*
 * Saves eventName as the PIP_CODEC setting and, if the overlay's channel is still alive, restarts
 * the overlay on it so the new codec takes effect. createPlayer returns early while the layer is
 * visible, so hide must run before startPlayback.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.model.Channel2;

import app.settings.AppSettings;

import java.lang.ref.WeakReference;

public final class PipDismissAction extends Lambda implements Function0 {
    public final String eventName;
    public final PipController controller;

    public PipDismissAction(String eventName, PipController pipController) {
        super(0);
        this.eventName = eventName;
        this.controller = pipController;
    }

    @Override
    public Object invoke() {
        AppSettings.Companion.set(AppSettings.PIP_CODEC, this.eventName);
        PipController controller = this.controller;
        WeakReference<Channel2> ref = controller.pipSource;
        if (ref != null) {
            Channel2 channel = ref.get();
            if (channel != null) {
                controller.hide();
                controller.startPlayback(channel);
            }
        }
        return Unit.INSTANCE;
    }
}
