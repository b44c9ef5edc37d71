/*
 * Icon provider for the search tile. It returns whatever the Search section's iconProvider yields
 * when rebuild reads it.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.HomeFragment;

public final class SearchIcon extends Lambda implements Function0 {

    public static final SearchIcon INSTANCE = new SearchIcon();

    public SearchIcon() {
        super(0);
    }

    @Override
    public Object invoke() {
        return (net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue) HomeFragment.Section.Search.iconProvider.invoke();
    }
}
