/*
 * Icon function for the description-position entry in GeneralSettingSection. It returns the
 * library's SECTION_POSITION icon value, whatever screen state it receives.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class TvGuideSectionIcon extends Lambda implements Function1 {

    public static final TvGuideSectionIcon INSTANCE = new TvGuideSectionIcon();

    public TvGuideSectionIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ScreenState channelQuery = (ScreenState) obj;
        return MaterialDrawableBuilder.IconValue.SECTION_POSITION;
    }
}
