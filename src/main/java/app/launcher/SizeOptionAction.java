/*
 * Runs when a size item is picked: it saves the entry's key as PIP_SIZE, resizes the overlay at
 * once through applyLayout (which reads it back as an integer percentage), and reopens the size
 * menu with the same onDone.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

import java.util.Map;

public final class SizeOptionAction extends Lambda implements Function0 {
    public final Map.Entry<String, String> entry;
    public final PipController controller;
    public final Function0<Unit> onDone;

    public SizeOptionAction(Map.Entry<String, String> entry, PipController pipController, Function0<Unit> onDone) {
        super(0);
        this.entry = entry;
        this.controller = pipController;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        AppSettings.Companion.set(AppSettings.PIP_SIZE, this.entry.getKey());
        this.controller.applyLayout();
        this.controller.showSizeMenu(this.onDone);
        return Unit.INSTANCE;
    }
}
