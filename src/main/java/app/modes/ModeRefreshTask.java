package app.modes;

import app.settings.SettingsItems;

/**
 * Reads the stored mode again and keeps it as the selection only while it is a registered mode,
 * as the application does at start.
 */
public final class ModeRefreshTask implements Runnable {
    @Override
    public void run() {
        Integer mode = SettingsItems.modePref.get();
        ModeRegistry.selected = ModeRegistry.modes.getValue().values().contains(mode) ? mode : null;
    }
}
