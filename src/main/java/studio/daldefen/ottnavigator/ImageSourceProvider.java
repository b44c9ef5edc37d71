package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.facebook.datasource.RetainingDataSourceSupplier;

/**
 * Makes the player's animated overlay source: a supplier whose data sources keep the last image
 * while PlayerHudUpdater hands them each new random wallpaper.
 */
public final class ImageSourceProvider extends Lambda implements Function0 {
    public static final ImageSourceProvider INSTANCE = new ImageSourceProvider();

    public ImageSourceProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new RetainingDataSourceSupplier<i3.b_2>();
    }
}
