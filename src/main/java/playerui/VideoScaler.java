/*
 * Computes target sizes for a video surface and its container from the available view size, the
 * aspect ratio and a numbered scaling mode, and lets an optional adjuster replace them. Both
 * layout params are then applied on the main handler, and only if the surface is still attached
 * when the posted task runs. A second entry point positions a text overlay by a numeric position
 * code and sizes its font from the theme.
 */
package playerui;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.settings.AppSettings;
import app.sync.UiUtils;
import app.scheduler.AppScheduler;


import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;

import player.unott.R;


/**
 * Scales the video surface and its container according to the selected scaling mode.
 */
public final class VideoScaler {

    /**
     * Shared instance; the class keeps no state of its own.
     */
    public static final VideoScaler instance = new VideoScaler();

    /**
     * Bit 2 in mask means no position was given, so the stored channel time overlay setting is
     * used instead; other bits are ignored.
     */
    public static int applyGravity$default(VideoScaler videoScaler, TextView textView, int position, int mask) {
        if ((mask & 2) != 0) {
            position = AppSettings.channelTimeOverlay.getInt();
        }
        return videoScaler.applyGravity(textView, position);
    }

    public final void scaleVideo(
            int videoWidth,
            int videoHeight,
            int surfaceWidth,
            int surfaceHeight,
            double aspectRatio,
            double textureViewWidth,
            double textureViewHeight,
            int mode,
            Function2<? super Double, ? super Double, Pair<Double, Double>> adjuster,
            View surfaceView,
            FrameLayout viewContainer
    ) {
        // A width or height of 0 or 1 skips all work and leaves both views unchanged.
        if (videoWidth > 1 && videoHeight > 1) {
            // No padding is taken from either side
            double paddingX = textureViewWidth - 0 - 0;
            double paddingY = textureViewHeight - 0 - 0;
            double viewAspect = paddingX / paddingY;
            double targetWidth;
            double targetHeight;
            // Mode 1 fits inside the view: with a 1920x1080 view and aspectRatio 2.0, viewAspect
            // 1.78 is below 2.0, giving 1920x960; with a ratio of 1.5 it gives 1620x1080.
            if (mode == 1) {
                targetWidth = paddingX;
                targetHeight = paddingY;
                double baseHeight;
                if (viewAspect < aspectRatio) {
                    baseHeight = paddingX / aspectRatio;
                    targetWidth = paddingX;
                    targetHeight = baseHeight;
                } else {
                    baseHeight = paddingY * aspectRatio;
                    targetWidth = baseHeight;
                    targetHeight = paddingY;
                }
            } else if (mode == 2) {
                targetWidth = paddingX;
                targetHeight = paddingY;
            } else if (mode == 3) {
                // Mode 3 keeps the full width and derives the height, which can exceed the view
                // height.
                targetHeight = paddingX / aspectRatio;
                targetWidth = paddingX;
            } else if (mode == 4) {
                // Mode 4 is mode 3 enlarged by 20%: a 1920 px wide view at 16:9 gives 2304x1296.
                targetWidth = paddingX * 1.2d;
                targetHeight = (paddingX / aspectRatio) * 1.2d;
            } else if (mode == 5) {
                // Adds 280 px for every 1920 px of width; at 1920 wide with ratio 2.0 this gives
                // 2200x1100.
                double extraWidth = (paddingX / 1920) * 280.0d;
                targetWidth = paddingX + extraWidth;
                targetHeight = paddingX / aspectRatio + extraWidth / aspectRatio;
            } else if (mode == 6) {
                // At 1920x1080 with ratio 2.0, cropAmount is 340, giving about 2146.7x1420.
                double cropAmount = (paddingY / 1080) * 340.0d;
                targetWidth = (cropAmount / 3) * aspectRatio + paddingX;
                targetHeight = cropAmount + paddingY;
            } else if (mode == 7) {
                // A 1920x1080 view grows to 2160x1200.
                targetHeight = paddingY / 1080 * 120 + paddingY;
                targetWidth = paddingX / 1920 * 240 + paddingX;
            } else {
                // Modes outside 1 to 8 throw IllegalArgumentException; mode 8 shrinks both sides
                // to 80%.
                if (mode != 8) {
                    throw new IllegalArgumentException(mode + " is unsupported as scaling mode");
                }
                targetWidth = paddingX * 0.8d;
                targetHeight = 0.8d * paddingY;
            }
            // The adjuster gets the mode's result, and its returned pair replaces both values.
            if (adjuster != null) {
                Pair<Double, Double> adjusted = adjuster.invoke(targetWidth, targetHeight);
                targetWidth = adjusted.getFirst().doubleValue();
                targetHeight = adjusted.getSecond().doubleValue();
            }
            ViewGroup.LayoutParams surfaceParams = surfaceView.getLayoutParams();
            // The surface is scaled by the video-to-surface ratio and rounded up: a video 1920
            // wide on a 1280 surface with target 1920 gets width 2880.
            surfaceParams.width = (int) Math.ceil(videoWidth * targetWidth / surfaceWidth);
            surfaceParams.height = (int) Math.ceil(videoHeight * targetHeight / surfaceHeight);
            FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) viewContainer.getLayoutParams();
            // The container never exceeds the view and is rounded down. Its height also loses the
            // video-to-surface height gap times aspectRatio, and the video cutout row's pixels
            // (cutout).
            containerParams.width = (int) Math.floor(Math.min(paddingX, targetWidth));
            // For example, with paddingY 1080, target 1080, videoHeight 1088, surfaceHeight 1080
            // and ratio 1.78, ceil(14.2) is 15, giving 1065 before the cutout value is subtracted.
            containerParams.height = (int) Math.floor(Math.min(paddingY, targetHeight - Math.ceil(Math.abs(videoHeight - surfaceHeight) * aspectRatio)))
                    - AppSettings.getInt$default(AppSettings.cutout, false, 1, null);
            containerParams.leftMargin = 0;
            containerParams.topMargin = 0;
            containerParams.rightMargin = 0;
            containerParams.bottomMargin = 0;
            // 17 is Gravity.CENTER, and the cleared margins keep the centering from being offset.
            containerParams.gravity = 17;
            // delayMs is always -1, so the runnable is posted without delay.
            long delayMs = Integer.valueOf(-1).longValue();
            // Only the surface is held weakly for the attachment check; the runnable holds the
            // container and both params directly.
            WeakReference host = new WeakReference<>(surfaceView);
            ScaleRunnable runnable = new ScaleRunnable(null, host, null, viewContainer, containerParams, surfaceView, surfaceParams);
            if (delayMs <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(runnable);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(runnable, delayMs);
            }
        }
    }

    @SuppressLint({"RtlHardcoded"})
    public final int applyGravity(TextView textView, int position) {
        int fontAttr = R.attr.font_large;
        // Position 0 hides the view with GONE and leaves its params and text size alone; the
        // position is returned either way.
        if (position == 0) {
            textView.setVisibility(8);
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
            // Android Gravity values: 1 is top-right, 2 bottom-right, 3 bottom-left, 4 top-left, 5
            // top-center and 6 bottom-center; other codes keep the existing gravity.
            switch (position) {
                case 1:
                    layoutParams.gravity = 53;
                    break;
                case 2:
                    layoutParams.gravity = 85;
                    break;
                case 3:
                    layoutParams.gravity = 83;
                    break;
                case 4:
                    layoutParams.gravity = 51;
                    break;
                case 5:
                    layoutParams.gravity = 49;
                    break;
                case 6:
                    layoutParams.gravity = 81;
                    break;
            }
            textView.setLayoutParams(layoutParams);
            // The huge font is used when the time overlay setting is on.
            if (AppSettings.getBoolean$default(AppSettings.showTimeOverlay, false, 1, null)) {
                fontAttr = R.attr.font_huge;
            }
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the theme dimension is applied as raw
            // pixels.
            textView.setTextSize(0, UiUtils.INSTANCE.getThemeDimension(textView.getContext(), fontAttr));
        }
        return position;
    }

    /**
     * Applies precomputed params to the container and the surface; the first and third constructor
     * references are not stored.
     */
    public static final class ScaleRunnable implements Runnable {
        public final WeakReference $textureViewRef$inlined;
        public final FrameLayout $viewContainer;
        public final FrameLayout.LayoutParams $viewContainerParams;
        public final View $videoView;
        public final ViewGroup.LayoutParams $videoViewParams;

        public ScaleRunnable(WeakReference ownerRef, WeakReference viewRef, WeakReference extraRef, FrameLayout frameLayout, FrameLayout.LayoutParams layoutParams, View view, ViewGroup.LayoutParams layoutParams2) {
            this.$textureViewRef$inlined = viewRef;
            this.$viewContainer = frameLayout;
            this.$viewContainerParams = layoutParams;
            this.$videoView = view;
            this.$videoViewParams = layoutParams2;
        }

        @Override
        public final void run() {
            // Any exception while applying params is logged instead of being thrown on the main
            // thread.
            try {
                WeakReference weakReference = this.$textureViewRef$inlined;
                // A null reference skips the attachment check, and the params are applied anyway.
                if (weakReference != null) {
                    View view = (View) weakReference.get();
                    // Skip when the view is gone or no longer attached
                    if (view == null || !ViewCompat.Api19Impl.isAttachedToWindow(view)) {
                        return;
                    }
                }
                this.$viewContainer.setLayoutParams(this.$viewContainerParams);
                this.$videoView.setLayoutParams(this.$videoViewParams);
                this.$videoView.invalidate();
            } catch (Exception e) {
                AppScheduler.INSTANCE.logError(e, null);
            }
        }
    }
}
