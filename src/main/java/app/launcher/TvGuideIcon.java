package app.launcher;

import app.core.HomeFragment;

public final class TvGuideIcon extends ib.i_2 implements hb.a_2 {

    public static final TvGuideIcon INSTANCE = new TvGuideIcon();

    public TvGuideIcon() {
        super(0);
    }

    /**
     * Reuses the TvGuide section's icon.
     */
    @Override
    public Object invoke() {
        return (net.steamcrafted.materialiconlib.a_2.b_2) HomeFragment.Section.TvGuide.iconProvider.invoke();
    }
}
