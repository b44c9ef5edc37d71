/*
 * VOD playback activity driven by one VodPlayerController. onCreate builds the controller with its
 * handler, info and views, publishes the info weakly through VodSession.current and starts a
 * progress ticker. onResume creates and wires a player when none exists, onPause pauses the
 * handler and reports watch progress, and onStop releases the player so the next resume builds a
 * fresh one. While the menu is hidden, keys seek by adding steps to pendingSeek, and back hides
 * the menu or HUD before leaving.
 */
package studio.daldefen.ottnavigator;

import kotlin.Lazy;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.FrameLayout;

import b5.u1_2;

import app.core.PauseChecked;
import app.core.PauseTitle;
import app.core.PauseToggle;
import app.core.PlayerEventListener;
import app.core.PlayerListener;
import app.core.PlayerMenu;
import app.core.VodPlayerController;

import app.display.DisplayModeManager;

import java.lang.ref.WeakReference;

import app.launcher.BaseActivity;
import app.launcher.BrightnessOverlay;
import app.launcher.PlayerHandler;

import app.model.SeekRequest;

import app.playback.PlayerFactory;

import player.unott.R;

import app.scheduler.AppScheduler;

import state.VodSession;

import app.sync.KeyCodeSets;
import app.sync.PremiumState;

import app.util.LazyFactory;


public final class VodPlayActivity extends BaseActivity {
    public VodPlayerController controller;

    @Override
    public boolean isPlayerActivity() { return true; }

    @Override
    public String getPageName() { return (String) ((Lazy) PremiumState.vodPlayScreenName).getValue(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vod_play_screen);
        VodPlayerController it = new VodPlayerController(this);
        it.inflater = LayoutInflater.from(this);
        it.handler = new PlayerHandler(this);
        // Inner instances need the controller, and vodInfo and handler must be assigned before
        // getVodInfo and postDelayed use them below.
        it.vodInfo = it.new VodInfo();
        it.views = it.new PlayerViews();
        VodPlayerController.VodInfo vodInfo = it.getVodInfo();
        VodSession.current = new WeakReference<>(vodInfo);
        PlayerHandler handler = it.handler;
        handler.postDelayed(it.new ProgressTicker(), 1000L);
        controller = it;
    }

    @Override
    public void onResume() {
        super.onResume();
        VodPlayerController c;
        if ((c = controller) != null) {
            PlayerHandler handler = c.handler;
            handler.setPaused(false);
            u1_2 player = c.player;
            // A null player means the first resume or a resume after onStop released it, so
            // brightness and overlay are restored before a new player is built.
            if (player == null) {
                Activity activity = c.activity;
                FrameLayout container = c.getViews().holder;
                Number brightness = BrightnessOverlay.cachedAlpha;
                // Cached values are applied only when present; a null skips that adjustment.
                if (brightness != null) {
                    float floatValue = brightness.floatValue();
                    WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                    attributes.screenBrightness = floatValue;
                    activity.getWindow().setAttributes(attributes);
                }
                Number dimLevel = BrightnessOverlay.overlayAlpha;
                if (dimLevel != null) {
                    float floatValue = dimLevel.floatValue();
                    // An overlay value of 1.0 or more is not applied; for example 0.6 sets the
                    // overlay while 1.0 leaves it alone.
                    if (!(floatValue >= 1.0F)) {
                        BrightnessOverlay.INSTANCE.setOverlayAlpha(activity, container, floatValue);
                    }
                }
                PlayerFactory.PlayerHolder ph = PlayerFactory.INSTANCE.createPlayer(c.activity, null, false, false);
                player = ph.player;
                c.player = player;
                c.trackSource = ph.trackSelector;

                // Listeners and the surface are attached only when the factory returned a player,
                // but startPlayback runs in either case.
                if (player != null) player.S(new PlayerListener(c));
                if (c.player != null) c.player.T(new PlayerEventListener(c));
                if (c.player != null) c.player.e0(c.getViews().surfaceView);
                c.startPlayback(true);
            } else {
                player.b(true);
            }
            // The HUD is hidden on every resume while a controller exists.
            c.showHud(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        VodPlayerController c = controller;
        if (c != null) {
            PlayerHandler handler = c.handler;
            handler.setPaused(true);
            u1_2 player = c.player;
            if (player != null) player.b(false);
            VodPlayerController.reportWatchProgress(c, null, 1);
        }
    }

    @Override
    public void onStop() {
        VodPlayerController c = controller;
        if (c != null) {
            u1_2 player;
            if ((player = c.player) != null) player.p(false);
            if ((player = c.player) != null) player.X();
            // Clearing the reference is what makes the next onResume create and wire a new player.
            c.player = null;
        }
        // The preferred display mode is restored even when there is no controller.
        DisplayModeManager.INSTANCE.restorePreferredMode(this);

        super.onStop();
    }

    @Override
    public void onBackPressed() {
        VodPlayerController c = controller;
        boolean inside = false;
        if (c != null) {
            // Visibility 0 is View.VISIBLE and 8 is View.GONE. Each press hides only the menu, or
            // else the HUD, and a press is passed on only when neither is showing.
            if (c.getViews().menuView.getVisibility() == 0) {
                c.getViews().menuView.setVisibility(8);
                inside = true;
            } else if (c.getViews().hudLayer.getVisibility() == 0) {
                c.getViews().hudLayer.setVisibility(8);
                inside = true;
            }
        }
        if (!inside) getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        VodPlayerController c = controller;
        boolean inside = false;
        if (c != null) {
            // Key-ups are handled only while the menu is hidden; otherwise they go to the
            // superclass.
            if (c.getViews().menuView.getVisibility() != 0) {
                if (KeyCodeSets.confirmKeys.contains(keyCode)) {
                    VodPlayerController.showMenu(c, null, 1);
                    inside = true;
                } else if (keyCode == 108 || keyCode == 126 || keyCode == 127 || keyCode == 85) {
                    PlayerMenu menu = c.menuBuilder;
                    new PauseTitle(menu);
                    PauseToggle item = new PauseToggle(menu);
                    new PauseChecked(menu);
                    item.invoke();
                    inside = true;
                } else if (keyCode == 86) {
                    c.activity.finish();
                    inside = true;
                }
            }
        }
        if (!inside) return super.onKeyUp(keyCode, event);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        VodPlayerController c = controller;
        boolean inside = false;
        if (c != null) {
            // While the menu is visible, seek keys are not handled here and pass to the
            // superclass.
            if (c.getViews().menuView.getVisibility() == 0) {
                inside = false;
            } else {
                switch (keyCode) {
                    default:
                        inside = false;
                        break;
                    // seek forward, faster while the key is held
                    case 22:
                    case 90:
                    case 105:
                    case 139:
                    case 274: {
                        // Step size grows with key repeat: repeat counts 0 to 14 add 1 step, 15 to
                        // 39 add 3, and 40 or more add 5.
                        int k = event.getRepeatCount() < 15 ? 1 : event.getRepeatCount() < 40 ? 3 : 5;
                        c.seeking = true;
                        // An existing pending seek keeps its start time and gets the new steps
                        // added to it; without one, the start time is now on the offset clock.
                        SeekRequest e = c.pendingSeek;
                        long b;
                        if (e != null) {
                            b = e.startTime;
                        } else {
                            b = System.currentTimeMillis() + AppScheduler.timeOffset;
                        }
                        int steps = k + (e != null ? e.steps : 0);
                        // A total of zero clears pendingSeek: 2 pending steps plus 3 give a
                        // request of 5, while -1 pending plus 1 gives null.
                        SeekRequest next = steps != 0 ? new SeekRequest(steps, b) : null;
                        c.pendingSeek = next;
                        // The position is the current playback position plus the pending offset,
                        // divided by the duration; the duration is floored at 1 so a zero duration
                        // does not divide by zero.
                        c.getViews().seekBar.setPosition(
                                (float) (c.getCurrentPosition() + LazyFactory.seekOffset(next)) / Math.max(1L, c.getVodInfo().duration)
                        );
                        c.showHud(true);
                        PlayerHandler h = c.handler;
                        // A one-second delayed task is posted on every repeat of the key.
                        h.postDelayed(new androidx.activity.d_2(c, 3), 1000L);

                        inside = true;
                        break;
                    }
                    // seek backward
                    case 21:
                    case 89:
                    case 104:
                    case 137:
                    case 275: {
                        // Backward steps grow more slowly: 1 below 15 repeats and 2 after that,
                        // subtracted from any pending steps.
                        int k = event.getRepeatCount() < 15 ? 1 : 2;
                        c.seeking = true;
                        SeekRequest e = c.pendingSeek;
                        long b;
                        if (e != null) {
                            b = e.startTime;
                        } else {
                            b = System.currentTimeMillis() + AppScheduler.timeOffset;
                        }
                        // For example, 3 pending forward steps followed by a first backward press
                        // give 2.
                        int steps = -k + (e != null ? e.steps : 0);
                        SeekRequest next = steps != 0 ? new SeekRequest(steps, b) : null;
                        c.pendingSeek = next;
                        c.getViews().seekBar.setPosition(
                                (float) (c.getCurrentPosition() + LazyFactory.seekOffset(next)) / Math.max(1L, c.getVodInfo().duration)
                        );
                        c.showHud(true);
                        PlayerHandler h = c.handler;
                        h.postDelayed(new androidx.activity.d_2(c, 3), 1000L);

                        inside = true;
                        break;
                    }
                }
            }
        }
        if (!inside) return super.onKeyDown(keyCode, event);
        return true;
    }
}
