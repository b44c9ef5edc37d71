package app.launcher;

import app.settings.AppSettings;

import java.util.Map;

public final class SizeOptionAction extends ib.i_2 implements hb.a_2 {
    public final Map.Entry<String, String> entry;
    public final PipController controller;
    public final hb.a_2<xa.h_2> onDone;

    public SizeOptionAction(Map.Entry<String, String> entry, PipController pipController, hb.a_2<xa.h_2> onDone) {
        super(0);
        this.entry = entry;
        this.controller = pipController;
        this.onDone = onDone;
    }

    /**
     * Saves the size, applies it at once, then reopens the menu with the same onDone so the sheet
     * reflects the new choice.
     */
    @Override
    public Object invoke() {
        AppSettings.settings.set(AppSettings.PIP_SIZE, this.entry.getKey());
        this.controller.applyLayout();
        this.controller.showSizeMenu(this.onDone);
        return xa.h_2.a;
    }
}
