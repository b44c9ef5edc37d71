/*
 * Runs when a placement item is picked: it saves the entry's key as PIP_PLACEMENT, moves the
 * overlay at once through applyLayout, and reopens the placement menu with the same onDone so
 * further choices can be tried before closing.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

import java.util.Map;

public final class PlacementOptionAction extends Lambda implements Function0 {
    public final Map.Entry<String, Integer> entry;
    public final PipController controller;
    public final Function0<Unit> onDone;

    public PlacementOptionAction(Map.Entry<String, Integer> entry, PipController pipController, Function0<Unit> onDone) {
        super(0);
        this.entry = entry;
        this.controller = pipController;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        AppSettings.Companion.set(AppSettings.PIP_PLACEMENT, this.entry.getKey());
        this.controller.applyLayout();
        this.controller.showPlacementMenu(this.onDone);
        return Unit.INSTANCE;
    }
}
