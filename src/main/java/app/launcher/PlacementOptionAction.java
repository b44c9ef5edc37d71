package app.launcher;

import app.settings.AppSettings;

import java.util.Map;

public final class PlacementOptionAction extends ib.i_2 implements hb.a_2 {
    public final Map.Entry<String, Integer> entry;
    public final PipController controller;
    public final hb.a_2<xa.h_2> onDone;

    public PlacementOptionAction(Map.Entry<String, Integer> entry, PipController pipController, hb.a_2<xa.h_2> onDone) {
        super(0);
        this.entry = entry;
        this.controller = pipController;
        this.onDone = onDone;
    }

    /**
     * Saves the placement, applies it at once, then reopens the menu with the same onDone so the
     * sheet reflects the new choice.
     */
    @Override
    public Object invoke() {
        AppSettings.settings.set(AppSettings.PIP_PLACEMENT, this.entry.getKey());
        this.controller.applyLayout();
        this.controller.showPlacementMenu(this.onDone);
        return xa.h_2.a;
    }
}
