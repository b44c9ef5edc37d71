/*
 * Icon provider for the archive tile. It returns whatever the Archive section's iconProvider
 * yields, so the tile and the section show one icon.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.HomeFragment;

public final class ArchiveIcon extends Lambda implements Function0 {

    public static final ArchiveIcon INSTANCE = new ArchiveIcon();

    public ArchiveIcon() {
        super(0);
    }

    @Override
    public Object invoke() {
        return (net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue) HomeFragment.Section.Archive.iconProvider.invoke();
    }
}
