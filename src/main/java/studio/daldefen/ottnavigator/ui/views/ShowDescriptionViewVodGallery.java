/*
 * Gallery description view that inflates show_desc_view_vod_gallery, always allows the poster and
 * turns off manual description scrolling. Its preview creation and large-preview resizing have
 * empty bodies, so neither does anything.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import player.unott.R;

public final class ShowDescriptionViewVodGallery extends ShowDescriptionView {
    public ShowDescriptionViewVodGallery(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        this.setPosterAllowedAlways(true);
        this.setDescriptionManualScrollAllowed(false);
    }

    @Override
    public void createPreviewView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.show_desc_view_vod_gallery;
    }

    @Override
    public void setLargePreview(final boolean largePreview) {
    }
}
