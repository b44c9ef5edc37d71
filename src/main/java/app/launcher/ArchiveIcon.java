package app.launcher;

import app.core.HomeFragment;

public final class ArchiveIcon extends ib.i_2 implements hb.a_2 {

    public static final ArchiveIcon INSTANCE = new ArchiveIcon();

    public ArchiveIcon() {
        super(0);
    }

    /**
     * Reuses the Archive section's icon.
     */
    @Override
    public Object invoke() {
        return (net.steamcrafted.materialiconlib.a_2.b_2) HomeFragment.Section.Archive.iconProvider.invoke();
    }
}
