/*
 * Horizontal-layout description view that sizes the media holder, video preview and poster in dp:
 * 220 by 120 normally, 352 by 192 when the large preview is on. createPreviewView builds the video
 * preview and sizes the poster at most once each, guarded by the base class's initialized flags,
 * and then hands on to the base implementation. setLargePreview changes the sizes later.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;


import player.unott.R;

import app.sync.UiUtils;

public final class ShowDescriptionViewHor extends ShowDescriptionView {
    public int previewWidth;

    public int previewHeight;

    public ShowDescriptionViewHor(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        this.previewWidth = 220;
        this.previewHeight = 120;
    }

    @Override
    public void createPreviewView() {
        // Requires an allowed preview and getShowVideoPreview() exactly TRUE, so null counts as
        // off. The flag is set first, so later calls skip this block.
        if (getVideoPreviewAllowed() && Intrinsics.areEqual(getShowVideoPreview(), Boolean.TRUE) && !getMediaVideoSizeInitialized()) {
            setMediaVideoSizeInitialized(true);

            final ViewGroup viewGroup = (ViewGroup) this.findViewById(R.id.media_holder);

            final ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
            layoutParams.width = UiUtils.INSTANCE.dpToPx(this.previewWidth);

            SurfaceView view;
            // Codecs 1 and 3 get a plain SurfaceView; any other value gets a VideoView that is not
            // clickable, not focusable and disabled. VideoView extends SurfaceView, so both fit
            // the same variable.
            switch (this.getCodecForPreview()) {
                default:
                    final VideoView videoView = new VideoView(this.getContext());
                    view = videoView;
                    videoView.setClickable(false);
                    videoView.setFocusable(false);
                    videoView.setEnabled(false);
                    break;
                case 1:
                case 3:
                    view = new SurfaceView(this.getContext());
                    break;
            }

            // Puts the surface in the media overlay layer and starts it fully transparent.
            view.setZOrderMediaOverlay(true);
            view.setAlpha(0.0f);
            this.setVideoPreview(view);

            // Fills the holder's width, previewHeight dp tall and centred.
            final FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, UiUtils.INSTANCE.dpToPx(this.previewHeight), Gravity.CENTER);

            viewGroup.addView(view, layoutParams2);
        }
        if (!this.getMediaSizeInitialized()) {
            ImageView poster = this.getPoster();
            if (poster != null) {
                ViewGroup.LayoutParams layoutParams3 = poster.getLayoutParams();
                if (layoutParams3 != null) {
                    layoutParams3.width = UiUtils.INSTANCE.dpToPx(this.previewWidth);
                    layoutParams3.height = UiUtils.INSTANCE.dpToPx(this.previewHeight);
                }
            }
            this.setMediaSizeInitialized(true);
        }
        super.createPreviewView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.show_desc_view_h;
    }

    @Override
    public void setLargePreview(final boolean get_largePreview) {
        this.set_largePreview(get_largePreview);

        // Reads the flag back through the getter after storing it. Then it applies 352 by 192 or
        // 220 by 120 dp to the holder's height and to the poster's width and height.
        previewWidth = get_largePreview() ? 352 : 220;
        previewHeight = get_largePreview() ? 192 : 120;

        final ViewGroup.LayoutParams layoutParams = this.getHolder().getLayoutParams();

        if (layoutParams != null) {
            layoutParams.height = UiUtils.INSTANCE.dpToPx(previewHeight);
        }

        final ImageView poster = this.getPoster();

        if (poster != null) {
            final ViewGroup.LayoutParams layoutParams2 = poster.getLayoutParams();
            if (layoutParams2 != null) {
                layoutParams2.width = UiUtils.INSTANCE.dpToPx(previewWidth);
                layoutParams2.height = UiUtils.INSTANCE.dpToPx(previewHeight);
            }
        }
    }
}
