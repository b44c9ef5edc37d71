package app.launcher;

import app.core.HomeFragment;

public final class LiveIcon extends ib.i_2 implements hb.a_2 {

    public static final LiveIcon INSTANCE = new LiveIcon();

    public LiveIcon() {
        super(0);
    }

    /**
     * Reuses the Live section's icon, so the tile and the section look alike.
     */
    @Override
    public Object invoke() {
        return (net.steamcrafted.materialiconlib.a_2.b_2) HomeFragment.Section.Live.iconProvider.invoke();
    }
}
