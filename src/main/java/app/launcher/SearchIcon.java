package app.launcher;

import app.core.HomeFragment;

public final class SearchIcon extends ib.i_2 implements hb.a_2 {

    public static final SearchIcon INSTANCE = new SearchIcon();

    public SearchIcon() {
        super(0);
    }

    /**
     * Reuses the Search section's icon.
     */
    @Override
    public Object invoke() {
        return (net.steamcrafted.materialiconlib.a_2.b_2) HomeFragment.Section.Search.iconProvider.invoke();
    }
}
