/*
 * Turns gestures on the player overlay into actions by first mapping touch coordinates to a zone
 * string through detectZone. Double taps look up the double-tap action configured for that zone
 * and single taps the zone's gesture setting; both run it through the activity's key handler with
 * a gravity derived from the zone. Flings must start and end in the same zone, with same-side
 * corners merged, and must move far enough and fast enough. They are then passed to handleZoneTap
 * along their dominant axis with a direction flag.
 */
package playerui;

import kotlin.jvm.internal.Intrinsics;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.settings.AppSettings;

import java.util.Objects;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;


/**
 * Maps taps, double taps and flings on the overlay zones to the configured player actions.
 */
public final class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Every callback reads the session activity, the edge size and the zone detection from this
     * overlay.
     */
    public final PlayerLayerOverlayView overlay;

    public PlayerGestureListener(PlayerLayerOverlayView playerLayerOverlayView) {
        this.overlay = playerLayerOverlayView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        String resolveZone = PlayerLayerOverlayView.detectZone(this.overlay, e.getX(), e.getY());
        PlayerActivity playerActivity = this.overlay.session.activity;
        // Throws NullPointerException when the session has no activity, before any action runs.
        Objects.requireNonNull(playerActivity);
        // Nine zone codes are matched; any other string from detectZone leaves the double tap
        // unhandled.
        switch (resolveZone) {
            case "bl":
                return playerActivity.getKeyHandler().runAction(AppSettings.DOUBLE_TAP_BOTTOM_LEFT.getAction(), playerActivity.toGravity(resolveZone));
            case "br":
                return playerActivity.getKeyHandler().runAction(AppSettings.DOUBLE_TAP_BOTTOM_RIGHT.getAction(), playerActivity.toGravity(resolveZone));
            case "tl":
                return playerActivity.getKeyHandler().runAction(AppSettings.DOUBLE_TAP_TOP_LEFT.getAction(), playerActivity.toGravity(resolveZone));
            case "tr":
                return playerActivity.getKeyHandler().runAction(AppSettings.DOUBLE_TAP_TOP_RIGHT.getAction(), playerActivity.toGravity(resolveZone));
            case "t":
                return playerActivity.getKeyHandler().runAction(AppSettings.DOUBLE_TAP_TOP_CENTER.getAction(), playerActivity.toGravity(resolveZone));
            case "b":
                return playerActivity.getKeyHandler().runAction(AppSettings.DOUBLE_TAP_BOTTOM_CENTER.getAction(), playerActivity.toGravity(resolveZone));
            case "l":
                return playerActivity.getKeyHandler().runAction(AppSettings.DOUBLE_TAP_CENTER_LEFT.getAction(), playerActivity.toGravity(resolveZone));
            case "r":
                return playerActivity.getKeyHandler().runAction(AppSettings.DOUBLE_TAP_CENTER_RIGHT.getAction(), playerActivity.toGravity(resolveZone));
            case "c":
                return playerActivity.getKeyHandler().runAction(AppSettings.DOUBLE_TAP_CENTER.getAction(), playerActivity.toGravity(resolveZone));
            default:
                return false;
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean positive;
        // The zone is resolved separately for the start point and the end point.
        String resolveZone = PlayerLayerOverlayView.detectZone(this.overlay, e1.getX(), e1.getY());
        String resolveZone2 = PlayerLayerOverlayView.detectZone(this.overlay, e2.getX(), e2.getY());
        // For example, start "tl" and end "bl" are both left, so both become "l" and the fling
        // goes on; start "tl" and end "tr" stay different and the fling is dropped.
        if (!Intrinsics.areEqual(resolveZone, resolveZone2)) {
            // Flings that stay on one side of the screen count as that side's zone
            boolean startLeft = Intrinsics.areEqual(resolveZone, "tl") || Intrinsics.areEqual(resolveZone, "l") || Intrinsics.areEqual(resolveZone, "bl");
            boolean endLeft = Intrinsics.areEqual(resolveZone2, "tl") || Intrinsics.areEqual(resolveZone2, "l") || Intrinsics.areEqual(resolveZone2, "bl");
            if (startLeft && endLeft) {
                resolveZone = "l";
                resolveZone2 = resolveZone;
            }
            boolean startRight = Intrinsics.areEqual(resolveZone, "tr") || Intrinsics.areEqual(resolveZone, "r") || Intrinsics.areEqual(resolveZone, "br");
            boolean endRight = Intrinsics.areEqual(resolveZone2, "tr") || Intrinsics.areEqual(resolveZone2, "r") || Intrinsics.areEqual(resolveZone2, "br");
            if (startRight && endRight) {
                resolveZone = "r";
                resolveZone2 = resolveZone;
            }
        }
        // Mismatches among the top, bottom and center zones, such as "t" to "c", are never merged,
        // so they are rejected here.
        if (!Intrinsics.areEqual(resolveZone, resolveZone2)) {
            return false;
        }
        float distanceX = Math.abs(e1.getX() - e2.getX());
        float distanceY = Math.abs(e1.getY() - e2.getY());
        // Thresholds scale with the larger coordinate, not the view size: with x going from 700 to
        // 800 the threshold is 80, so a 100 px horizontal move passes even if the vertical move is
        // small.
        float thresholdX = Math.max(e1.getX(), e2.getX()) / 10;
        float thresholdY = Math.max(e1.getY(), e2.getY()) / 10;
        if (distanceX < thresholdX && distanceY < thresholdY) {
            return false;
        }
        // Dividing both distances by 10 does not change which is larger; equal distances match
        // neither branch, and the fling does nothing.
        float scaledX = distanceX / 10;
        float scaledY = distanceY / 10;
        if (scaledX > scaledY) {
            // The velocity on the dominant axis must reach 80% of edgeSize; with an edgeSize of
            // 1000 that is at least 800.
            if (Math.abs(velocityX) < this.overlay.edgeSize * 0.8d) {
                return false;
            }
            // true marks the horizontal axis, and the last flag is true for a fling toward larger
            // x, which is rightward.
            PlayerLayerOverlayView.handleZoneTap(this.overlay, resolveZone, true, velocityX > 0.0f);
        } else if (scaledY > scaledX) {
            if (Math.abs(velocityY) < this.overlay.edgeSize * 0.8d) {
                return false;
            }
            PlayerLayerOverlayView playerLayerOverlayView = this.overlay;
            // Positive velocityY means the fling moves toward larger y, down the screen.
            if (velocityY > 0.0f) {
                positive = true;
            } else {
                positive = false;
            }
            PlayerLayerOverlayView.handleZoneTap(playerLayerOverlayView, resolveZone, false, positive);
        }
        // Returns false even when handleZoneTap ran, so the fling is never reported as consumed.
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        AppSettings action;
        String resolveZone = PlayerLayerOverlayView.detectZone(this.overlay, e.getX(), e.getY());
        PlayerActivity playerActivity = this.overlay.session.activity;
        Objects.requireNonNull(playerActivity);
        // Only seven zones are mapped; "l" and "r" have no single-tap setting, fall to default and
        // return false.
        switch (resolveZone) {
            case "bl":
                action = AppSettings.GESTURE_ZONE_BOTTOM_LEFT;
                break;
            case "br":
                action = AppSettings.GESTURE_ZONE_BOTTOM_RIGHT;
                break;
            case "tl":
                action = AppSettings.GESTURE_ZONE_TOP_LEFT;
                break;
            case "tr":
                action = AppSettings.GESTURE_ZONE_TOP_RIGHT;
                break;
            case "t":
                action = AppSettings.GESTURE_ZONE_TOP_CENTER;
                break;
            case "b":
                action = AppSettings.GESTURE_ZONE_BOTTOM_CENTER;
                break;
            case "c":
                action = AppSettings.GESTURE_ZONE_CENTER;
                break;
            default:
                return false;
        }
        // markInteraction(true) runs only when runAction returns false; either way the tap is
        // reported as consumed.
        if (!playerActivity.getKeyHandler().runAction(action.getAction(), playerActivity.toGravity(resolveZone))) {
            playerActivity.markInteraction(true);
            return true;
        }
        return true;
    }
}
