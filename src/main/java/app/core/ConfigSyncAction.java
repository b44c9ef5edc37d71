/*
 * Opens BrightnessOverlay's brightness menu for the activity of the given PlayerMenu when invoked,
 * attached to the top layer of its views.
 */
package app.core;

import app.launcher.BrightnessOverlay;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigSyncAction extends Lambda implements Function0 {
    public final PlayerMenu controller;

    public ConfigSyncAction(PlayerMenu m) {
        super(0);
        this.controller = m;
    }

    @Override
    public Object invoke() {
        BrightnessOverlay.INSTANCE.showBrightnessMenu(controller.activity, controller.state.getViews().topLayer, null);
        return Unit.INSTANCE;
    }
}
