/*
 * Icon provider for the settings tile. It returns the Settings section's icon from its
 * iconProvider, keeping the tile's icon in step with the section.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.HomeFragment;

public final class SettingsItemIcon extends Lambda implements Function0 {

    public static final SettingsItemIcon INSTANCE = new SettingsItemIcon();

    public SettingsItemIcon() {
        super(0);
    }

    @Override
    public Object invoke() {
        return (net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue) HomeFragment.Section.Settings.iconProvider.invoke();
    }
}
