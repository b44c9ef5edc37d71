/*
 * Icon provider for the live tile. It returns the Live section's icon by invoking that section's
 * iconProvider on each call.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.HomeFragment;

public final class LiveIcon extends Lambda implements Function0 {

    public static final LiveIcon INSTANCE = new LiveIcon();

    public LiveIcon() {
        super(0);
    }

    @Override
    public Object invoke() {
        return (net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue) HomeFragment.Section.Live.iconProvider.invoke();
    }
}
