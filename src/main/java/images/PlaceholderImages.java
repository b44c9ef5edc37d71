package images;

import android.net.Uri;

import player.unott.R;

/**
 * Placeholder images shown in demo mode instead of the real ones.
 */
public final class PlaceholderImages {
    public static final PlaceholderImages INSTANCE = new PlaceholderImages();

    private PlaceholderImages() {
    }

    /** The placeholder poster, as an image-pipeline resource URI. */
    public Uri posterUri() {
        return new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.tv_logo)).build();
    }
}
