/*
 * Dims the screen with full-size views inside a FrameLayout, found again by tag. A black overlay
 * tagged MBR darkens the content through its alpha. A night-mode pair, a coloured view tagged MBRN
 * and an image view tagged MBRN2, is shown or hidden together by the static dimmed flag. The level
 * and mode live in static fields, so every activity that calls in shares them. applyDim turns a
 * 0–255 level into overlay alpha and setOverlayAlpha applies it. showBrightnessMenu builds a
 * bottom sheet whose entries call back through SetDimLevelAction and ToggleDimAction.
 */
package app.launcher;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import app.core.BaseApplication;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import player.unott.R;

import studio.daldefen.ottnavigator.PlayerActivity;

import app.sync.PremiumState;

import app.dialogs.BottomSheetBuilder;
import com.facebook.imagepipeline.request.ImageRequest;

public final class BrightnessOverlay {
    public static final BrightnessOverlay INSTANCE = new BrightnessOverlay();
    /** The window brightness the user last set (0 to 1), reapplied to each player window. */
    public static Float cachedAlpha;
    /**
     * Night-mode flag, false until ToggleDimAction sets it. It is read by updateOverlayVisibility,
     * setOverlayAlpha and showBrightnessMenu.
     */
    public static boolean dimmed;
    /**
     * Alpha last computed by applyDim. It is null until the first call, and then
     * showBrightnessMenu reads the MBR view's own alpha instead.
     */
    public static Float overlayAlpha;

    /**
     * Level 255 means full brightness: 255 gives alpha 0, 90 gives 1 - 90/255 ≈ 0.647, and 0 gives
     * 1, fully covered. The value is cached in overlayAlpha before it is applied.
     */
    public static final void applyDim(BrightnessOverlay brightnessOverlay, Activity activity, FrameLayout frameLayout, int value) {
        float newAlpha = 1.0F - ((float)value / 255.0F);
        overlayAlpha = newAlpha;

        brightnessOverlay.setOverlayAlpha(activity, frameLayout, newAlpha);
    }

    /**
     * Creates each night-mode view on first use, then shows or hides both from the dimmed flag. In
     * a PlayerActivity it also sets the current-time overlay to alpha 0.247 when dimmed and 0.7
     * otherwise.
     */
    public final void updateOverlayVisibility(Activity activity, FrameLayout frameLayout) {
        View brightnessOverlay = null;
        int viewCount = frameLayout.getChildCount();
        int viewIndex = 0;
        while (viewIndex < viewCount) {
            int index = viewIndex++;
            View childp = frameLayout.getChildAt(index);
            if (childp == null) {
                throw new IndexOutOfBoundsException();
            }
            if (Intrinsics.areEqual(childp.getTag(), "MBRN")) {
                brightnessOverlay = childp;
                break;
            }

        }
        // The view is tagged so later calls find and reuse it instead of stacking another one; -1
        // (MATCH_PARENT) in both directions covers the whole container.
        if (brightnessOverlay == null) {
            brightnessOverlay = new View(activity);
            ((View) brightnessOverlay).setBackgroundColor(1090501512);
            ((View) brightnessOverlay).setTag("MBRN");
            frameLayout.addView(brightnessOverlay, new FrameLayout.LayoutParams(-1, -1));
        }

        View nightOverlay = null;
        int nViewCount = frameLayout.getChildCount();
        int nViewIndex = 0;
        while (nViewIndex < nViewCount) {
            int index = nViewIndex++;
            View childp = frameLayout.getChildAt(index);
            if (childp == null) {
                throw new IndexOutOfBoundsException();
            }
            if (Intrinsics.areEqual(childp.getTag(), "MBRN2")) {
                nightOverlay = childp;
                break;
            }

        }
        // The image view loads its picture from PremiumState.nightOverlayUri, read only when the
        // view is first created.
        if (nightOverlay == null) {
            nightOverlay = new SimpleDraweeView(activity);
            ((View) nightOverlay).setAlpha(1.0F);
            ((View) nightOverlay).setTag("MBRN2");
            frameLayout.addView(nightOverlay, new FrameLayout.LayoutParams(-1, -1));
            ((SimpleDraweeView) nightOverlay).setImageRequest(ImageRequest.fromUri((Uri) ((Lazy) PremiumState.nightOverlayUri).getValue()));
        }

        // VISIBLE (0) and GONE (8) are applied to both views so they always switch together.
        if (dimmed) {
            brightnessOverlay.setVisibility(0);
            nightOverlay.setVisibility(0);
            if (activity instanceof PlayerActivity) {
                PlayerActivity playerActivity = (PlayerActivity) activity;
                playerActivity.getOverlayLayer().getCurrent_time_overlay().setAlpha(0.24705882F);
            }
        } else {
            brightnessOverlay.setVisibility(8);
            nightOverlay.setVisibility(8);
            if ((activity instanceof PlayerActivity)) {
                PlayerActivity playerActivity = (PlayerActivity) activity;
                playerActivity.getOverlayLayer().getCurrent_time_overlay().setAlpha(0.7F);
            }
        }
    }

    /**
     * The level lives in the MBR view's alpha, so the overlay keeps it until the next call. When
     * night mode is on, the night views are refreshed too.
     */
    public final void setOverlayAlpha(Activity activity, FrameLayout contentContainer, float alpha) {
        // Find or create brightness dimming overlay
        View brightnessOverlay = null;
        Iterator<View> iterator = new k0.d0_2(contentContainer);
        while (iterator.hasNext()) {
            View child = iterator.next();
            if (Intrinsics.areEqual(child.getTag(), "MBR")) {
                brightnessOverlay = child;
                break;
            }
        }

        // The background is opaque black, so the view's alpha alone decides how dark the content
        // becomes.
        if (brightnessOverlay == null) {
            brightnessOverlay = new View(activity);
            brightnessOverlay.setBackgroundColor(-16777216);
            brightnessOverlay.setTag("MBR");
            contentContainer.addView(brightnessOverlay, new FrameLayout.LayoutParams(-1, -1));
        }
        brightnessOverlay.setAlpha(alpha);
        // Outside night mode, a level change leaves the night views untouched.
        if (dimmed) {
            updateOverlayVisibility(activity, contentContainer);
        }
    }

    /**
     * Opens a sheet titled with the brightness label: a night-mode toggle, then level entries from
     * 255 down to 30. The entry equal to the current level is marked. function0 goes both to the
     * sheet and to each level action, which reopens this menu after applying its level.
     */
    public final void showBrightnessMenu(Activity activity, FrameLayout frameLayout, Function0<Unit> function0) {
        String string = BaseApplication.getInstance().getString(R.string.hud_short_bright);


        // With no MBR view yet, the start level is 255. Otherwise it is (1 - alpha) × 255, using
        // cached overlayAlpha before the view's alpha. For example, alpha 0.5 gives 127, which
        // becomes 120, one of the listed levels.
        Object brightnessOverlay1 = null;
        int viewCount = frameLayout.getChildCount();
        int viewIndex = 0;
        while (viewIndex < viewCount) {
            int index = viewIndex++;
            View childp = frameLayout.getChildAt(index);
            if (childp == null) {
                throw new IndexOutOfBoundsException();
            }
            if (Intrinsics.areEqual(childp.getTag(), "MBR")) {
                brightnessOverlay1 = childp;
                break;
            }

        }

        // Current level rounded down to the 15-step grid used by the menu
        int startAlpha = brightnessOverlay1 != null ? (int) ((1.0f - (overlayAlpha != null ? overlayAlpha.floatValue() : ((View) brightnessOverlay1).getAlpha())) * 255) / 15 * 15 : 255;

        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(string, function0, false, 4);


        // The toggle gets the dimmed flag where the level entries get i == startAlpha, and
        // choosing it runs ToggleDimAction on the same activity and container.
        BottomSheetBuilder.addItem(bottomSheetBuilder, BaseApplication.getInstance().getString(R.string.night_mode), 0, null, 0, null, false, true, null, null, null, null, dimmed, dimmed, null, null, null, null, null, new ToggleDimAction(activity, frameLayout), 255934);


        // Yields 255, 240, … 30, sixteen values, all multiples of 15; the downTo bound of 20 is
        // never reached by the step.
        Iterator iterator = RangesKt.step(RangesKt.downTo(255, 20), 15).iterator();
        while (iterator.hasNext()) {
            int i = ((IntIterator) iterator).nextInt();

            // Integer percent of full brightness: 90 gives 9000 / 255 = 35, and 255 gives 100.
            int percentage = i * 100 / 255;
            BottomSheetBuilder.addItem(bottomSheetBuilder, percentage + "%", 0, null, 0, null, false, false, null, null, null, null, i == startAlpha, i == startAlpha, null, null, null, null, null, new SetDimLevelAction(activity, frameLayout, i, function0), 255998);

        }

        bottomSheetBuilder.show(activity);
    }

}
