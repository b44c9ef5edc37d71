/*
 * Icon function for the transparency entry in GeneralSettingSection. It returns the library's
 * TRANSPARENCY icon value, whatever screen state it receives.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class TvGuideIcon extends Lambda implements Function1 {

    public static final TvGuideIcon INSTANCE = new TvGuideIcon();

    public TvGuideIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ScreenState channelQuery = (ScreenState) obj;
        return MaterialDrawableBuilder.IconValue.TRANSPARENCY;
    }
}
