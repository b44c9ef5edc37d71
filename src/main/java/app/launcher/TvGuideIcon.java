/*
 * Icon provider for the TV guide tile. It returns the TvGuide section's icon from its
 * iconProvider, so the tile and the section show one icon.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.HomeFragment;

public final class TvGuideIcon extends Lambda implements Function0 {

    public static final TvGuideIcon INSTANCE = new TvGuideIcon();

    public TvGuideIcon() {
        super(0);
    }

    @Override
    public Object invoke() {
        return (net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue) HomeFragment.Section.TvGuide.iconProvider.invoke();
    }
}
