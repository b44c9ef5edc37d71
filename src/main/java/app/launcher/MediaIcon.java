package app.launcher;

import app.core.HomeFragment;

public final class MediaIcon extends ib.i_2 implements hb.a_2 {

    public static final MediaIcon INSTANCE = new MediaIcon();

    public MediaIcon() {
        super(0);
    }

    /**
     * Uses the VOD section's icon.
     */
    @Override
    public Object invoke() {
        return (net.steamcrafted.materialiconlib.a_2.b_2) HomeFragment.Section.VOD.iconProvider.invoke();
    }
}
