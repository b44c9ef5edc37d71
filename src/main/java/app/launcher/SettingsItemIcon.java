package app.launcher;

import app.core.HomeFragment;

public final class SettingsItemIcon extends ib.i_2 implements hb.a_2 {

    public static final SettingsItemIcon INSTANCE = new SettingsItemIcon();

    public SettingsItemIcon() {
        super(0);
    }

    /**
     * Reuses the Settings section's icon.
     */
    @Override
    public Object invoke() {
        return (net.steamcrafted.materialiconlib.a_2.b_2) HomeFragment.Section.Settings.iconProvider.invoke();
    }
}
