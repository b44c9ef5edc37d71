/*
 * Icon provider for the media library tile. It returns the VOD section's icon from that section's
 * iconProvider.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.HomeFragment;

public final class MediaIcon extends Lambda implements Function0 {

    public static final MediaIcon INSTANCE = new MediaIcon();

    public MediaIcon() {
        super(0);
    }

    @Override
    public Object invoke() {
        return (net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue) HomeFragment.Section.VOD.iconProvider.invoke();
    }
}
