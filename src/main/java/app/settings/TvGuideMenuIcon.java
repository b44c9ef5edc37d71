/*
 * Icon function for the parent TV guide entry in GeneralSettingSection. It returns the library's
 * TV_GUIDE icon value, whatever screen state it receives.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class TvGuideMenuIcon extends Lambda implements Function1 {

    public static final TvGuideMenuIcon INSTANCE = new TvGuideMenuIcon();

    public TvGuideMenuIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ScreenState channelQuery = (ScreenState) obj;
        return MaterialDrawableBuilder.IconValue.TV_GUIDE;
    }
}
