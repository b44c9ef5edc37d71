/*
 * Video-on-demand description view that inflates show_desc_view_vod; its preview creation and
 * large-preview resizing have empty bodies, so neither does anything.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import player.unott.R;

public final class ShowDescriptionViewVod extends ShowDescriptionView {
    public ShowDescriptionViewVod(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void createPreviewView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.show_desc_view_vod;
    }

    @Override
    public void setLargePreview(final boolean largePreview) {
    }
}
