/*
 * Runs a small second player in a FrameLayout overlay of PlayerActivity, with the layer's
 * visibility as the only showing flag. startPlayback posts a PipStartRunnable to the main handler.
 * That runnable calls createPlayer, which picks a backend from the codec settings, builds a
 * SurfaceView or VideoView, sizes it through applyLayout and shows the layer, and then records the
 * channel weakly in pipSource. hide reverses this. The placement and size menus save a setting,
 * call applyLayout and reopen themselves; restoreFullscreen swaps the overlay and main channels,
 * and togglePause flips mute on both players.
 */
package app.launcher;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.os.Build;
import android.os.Handler;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.VideoView;

import app.core.BaseApplication;

import app.data.SettingsRefresher;
import app.data.TaskExecutor;

import app.dialogs.BottomSheetBuilder;

import app.display.PlayerSession;

import app.storage.LogWriter;

import app.model.Channel2;

import app.player.ExoPlayerAdapter;
import app.player.MediaPlayerAdapter;
import app.player.PlayerBackend;
import app.player.VideoViewBackend;
import app.player.VlcPlayerAdapter;

import app.settings.AppSettings;

import app.sync.UiUtils;

import app.scheduler.AppScheduler;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import player.unott.R;

import studio.daldefen.ottnavigator.PlayerActivity;

public final class PipController {
    public final PlayerActivity activity;
    public final PlayerSession playerState;
    
    /**
     * Visible (0) means an overlay player exists and gone (8) means none. createPlayer sets
     * pipPlayer and pipSurface before showing it, and hide clears them after hiding it.
     */
    public final FrameLayout pipLayer;
    public PlayerBackend pipPlayer;
    public SurfaceView pipSurface;
    /**
     * Held weakly so the overlay does not keep a channel alive; every read must allow get() to
     * return null. hide leaves it set.
     */
    public WeakReference<Channel2> pipSource;
    
    /**
     * Set per codec in createPlayer; decides whether the view is a VideoView given to
     * backend.videoView or a plain SurfaceView given to backend.surfaceView.
     */
    public boolean usesVideoView;
    /**
     * Set by PipCodecLookup once a URL resolves; its codec hint toast appears only while this is
     * still false.
     */
    public boolean codecResolved;
    public boolean paused;

    public PipController(PlayerActivity playerActivity, PlayerSession playerSession) {
        this.activity = playerActivity;
        this.playerState = playerSession;
        
        FrameLayout frameLayout = (FrameLayout) playerActivity.findViewById(R.id.player_pip_layer);
        // Starts gone, so isShowing is false until the first createPlayer.
        frameLayout.setVisibility(8);
        this.pipLayer = frameLayout;
    }

    /**
     * Does nothing while already showing, so callers that need a fresh backend must hide first.
     * The codec comes from PIP_CODEC, then DEFAULT_PLAYER (the player settings' codec), then a
     * device default.
     */
    public static final void createPlayer(PipController pipController) {
        if (pipController.isShowing()) {
            return;
        }

        AppSettings appSettings = AppSettings.PIP_CODEC;
        int codecIndex = appSettings.getInt();
        
        // Zero means no explicit choice. For example, PIP_CODEC 0 and DEFAULT_PLAYER 3 give 3, the
        // VLC adapter; with both at 0 on a model starting with AFT, the result is 1 (ExoPlayer),
        // while on another TV it stays 0.
        if (codecIndex == 0) {
            codecIndex = AppSettings.DEFAULT_PLAYER.getInt();
            if (codecIndex == 0) {
                UiUtils uiUtils = UiUtils.INSTANCE;
                boolean isFireOsTv = StringsKt.startsWith(Build.MODEL, "AFT", true) || 
                                     StringsKt.equals(Build.MANUFACTURER, "amazon", true);
                // Amazon devices and non-TV devices default to codec 1
                codecIndex = (isFireOsTv || !uiUtils.isTv()) ? 1 : 0;
            }
        }

        PlayerBackend backend = null;
        // 0, 2, 4 and any unlisted value take the default branch, like 5: MediaPlayerAdapter with
        // a VideoView. So backend is never null after the switch.
        switch (codecIndex) {
            case 1:
                pipController.usesVideoView = false;
                backend = new ExoPlayerAdapter(pipController.activity, false);
                break;
            case 2:
            case 4:
            default:
                pipController.usesVideoView = true;
                backend = new MediaPlayerAdapter(pipController.activity);
                break;
            case 3:
                pipController.usesVideoView = false;
                backend = new VlcPlayerAdapter(pipController.activity);
                break;
            case 5:
                pipController.usesVideoView = true;
                backend = new MediaPlayerAdapter(pipController.activity);
                break;
            case 6:
                pipController.usesVideoView = false;
                backend = new VideoViewBackend(pipController.activity);
                break;
        }
        // The backend is prepared before it has a view; the view reaches it only after being added
        // to the layer.
        backend.prepare();

        SurfaceView pipView;
        if (pipController.usesVideoView) {
            pipView = new VideoView(pipController.activity);
        } else {
            pipView = new SurfaceView(pipController.activity);
        }

        // Both fields are stored before applyLayout, which sizes the surface only when pipSurface
        // is non-null; in the other order the new view would not be sized.
        pipController.pipPlayer = backend;
        pipController.pipSurface = pipView;
        
        pipController.applyLayout();
        
        // From here isShowing is true, so a repeated call returns at the top without building a
        // second player.
        pipController.pipLayer.setVisibility(0);
        
        // The overlay view takes no clicks or focus, which leaves input to the main screen, and
        // setZOrderMediaOverlay puts its surface above the main video surface.
        pipView.setClickable(false);
        pipView.setFocusable(false);
        pipView.setEnabled(false);
        pipView.setZOrderMediaOverlay(true);
        
        pipController.pipLayer.addView(pipView);

        // The cast holds because pipView was created as a VideoView whenever usesVideoView is
        // true.
        if (pipController.usesVideoView) {
            backend.videoView = (VideoView) pipView;
        } else {
            backend.surfaceView = pipView;
        }
    }

    /**
     * Null when hidden, when no channel was recorded, or when the weakly held channel was
     * collected.
     */
    public final Channel2 getCurrentItem() {
        if (!isShowing()) {
            return null;
        }
        WeakReference<Channel2> ref = this.pipSource;
        if (ref != null) {
            return ref.get();
        }
        return null;
    }

    public final boolean isShowing() {
        return this.pipLayer.getVisibility() == 0;
    }

    /**
     * Opens a bottom sheet with one icon per placement option. Picking one runs
     * PlacementOptionAction, which saves it, re-applies the layout and opens this menu again;
     * PlacementSelectedAction, the sheet's own callback, only runs onDone.
     */
    public final void showPlacementMenu(Function0<Unit> onDone) {
        String currentPlacement = AppSettings.getString$default(AppSettings.PIP_PLACEMENT, false, 1, null);

        PlacementSelectedAction placementSelectedAction = new PlacementSelectedAction(onDone);
        String title = BaseApplication.getInstance().getString(R.string.change_pip_place);

        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(title, placementSelectedAction, false, 4);
        Objects.requireNonNull(AppSettings.Companion);
        for (Map.Entry<String, Integer> entry : AppSettings.placementOptions.entrySet()) {

            Integer iconResId = entry.getValue();

            PlacementOptionAction optionAction = new PlacementOptionAction(entry, this, onDone);
            // Only the entry whose key equals the saved placement gets true in the two comparison
            // arguments, so at most one item is marked.
            BottomSheetBuilder.addItem(bottomSheetBuilder, null, iconResId, null, 0, null, false, false, null, null, null, null,
                    Intrinsics.areEqual(currentPlacement, entry.getKey()), Intrinsics.areEqual(currentPlacement, entry.getKey()), null, null, null, null, null, optionAction, 255997);
        }

        bottomSheetBuilder.show(this.activity);
    }

    /**
     * Same flow as showPlacementMenu, but each item shows the option's label text instead of an
     * icon, and the choice is saved to PIP_SIZE.
     */
    public final void showSizeMenu(Function0<Unit> onDone) {
        String currentSize = AppSettings.getString$default(AppSettings.PIP_SIZE, false, 1, null);

        SizeSelectedAction sizeSelectedAction = new SizeSelectedAction(onDone);
        String title = BaseApplication.getInstance().getString(R.string.change_pip_size);

        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(title, sizeSelectedAction, false, 4);
        Objects.requireNonNull(AppSettings.Companion);
        for (Map.Entry<String, String> entry : ((LinkedHashMap<String, String>) AppSettings.sizeOptions).entrySet()) {
            SizeOptionAction optionAction = new SizeOptionAction(entry, this, onDone);
            BottomSheetBuilder.addItem(bottomSheetBuilder, entry.getValue(), 0, null, 0, null, false, false, null, null, null, null,
                    Intrinsics.areEqual(currentSize, entry.getKey()), Intrinsics.areEqual(currentSize, entry.getKey()), null, null, null, null, null, optionAction, 255998);
        }

        bottomSheetBuilder.show(this.activity);
    }

    /**
     * Changes the layer's existing layout params in place: gravity from PIP_PLACEMENT, width and
     * height from PIP_SIZE. It also resizes pipSurface when one exists.
     */
    public final void applyLayout() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.pipLayer.getLayoutParams();
        String placement = AppSettings.getString$default(AppSettings.PIP_PLACEMENT, false, 1, null);

        int gravity;

        if (placement == null) {
            gravity = 8388661;
        } else {
            // Two-letter placement codes map to gravities; anything else is top-end
            switch (placement.hashCode()) {
                // Each case matches the hashCode and then checks equals, because distinct strings
                // can share a hash. For example, "tr" hashes to 3710, has no case and gets the
                // default, as null does.
                case 3137:
                    gravity = placement.equals("bc") ? 81 : 8388661;
                    break;
                case 3152:
                    gravity = placement.equals("br") ? 8388693 : 8388661;
                    break;
                case 3183:
                    gravity = placement.equals("cr") ? 8388629 : 8388661;
                    break;
                case 3695:
                    gravity = placement.equals("tc") ? 49 : 8388661;
                    break;
                case 3704:
                    gravity = placement.equals("tl") ? 8388659 : 8388661;
                    break;
                case 3146:
                    gravity = placement.equals("bl") ? 8388691 : 8388661;
                    break;
                case 3177:
                    gravity = placement.equals("cl") ? 8388627 : 8388661;
                    break;
                default:
                    gravity = 8388661;
                    break;
            }
        }

        layoutParams.gravity = gravity;

        // PIP_SIZE is a screen percentage applied to each side and then truncated: 25 on a
        // 1920x1080 screen gives 0.25 and a 480x270 layer.
        double percent = AppSettings.getInt$default(AppSettings.PIP_SIZE, false, 1, null) * 0.01d;
        UiUtils uiUtils = UiUtils.INSTANCE;
        Pair screenSize = uiUtils.getScreenSize(this.activity);
        int width = ((Number) screenSize.getFirst()).intValue();
        int height = ((Number) screenSize.getSecond()).intValue();
        layoutParams.width = (int) (width * percent);
        layoutParams.height = (int) (height * percent);
        SurfaceView surfaceView = this.pipSurface;
        if (surfaceView != null) {
            // The surface gets the layer's pixel size, so it fills the layer whatever the
            // placement.
            FrameLayout.LayoutParams surfaceParams = new FrameLayout.LayoutParams(layoutParams.width, layoutParams.height);
            surfaceParams.gravity = 49;

            surfaceView.setLayoutParams(surfaceParams);
        }
    }

    /**
     * The runnable runs on the main handler after this call returns, so isShowing and pipPlayer
     * are unchanged until then; a caller that hides first gets a fresh player on that later turn.
     */
    public final void startPlayback(Channel2 channel) {
        AppScheduler appScheduler = AppScheduler.INSTANCE;
        long millis = Integer.valueOf(-1).longValue();
        PipStartRunnable pipStartRunnable = new PipStartRunnable(null, null, null, this, channel);
        if (millis <= 0) {
            Handler handler = (Handler) ((Lazy) AppScheduler.mainHandler).getValue();

            handler.post(pipStartRunnable);
        }
        else {

            Handler handler = (Handler) ((Lazy) AppScheduler.mainHandler).getValue();
            handler.postDelayed(pipStartRunnable, millis);
        }
    }

    /**
     * Stops the backend before removing its surface, then hides the layer and drops the backend
     * and view; pipSource is left as it was.
     */
    public final void hide() {
        if (!isShowing()) {
            return;
        }
        PlayerBackend playerBackend = this.pipPlayer;
        if (playerBackend != null) {
            playerBackend.stopPlayback();
        }
        this.pipLayer.removeView(this.pipSurface);
        PlayerBackend currentBackend = this.pipPlayer;
        if (currentBackend != null) {
            currentBackend.surfaceView = null;
        }
        this.pipLayer.setVisibility(8);
        SettingsRefresher settingsRefresher = TaskExecutor.networkTask;
        // Uses the same log key under which PipStartRunnable writes the channel name, here with an
        // empty value.
        LogWriter.INSTANCE.write("136", "");
        // With these null, applyLayout skips the surface and the next createPlayer builds a new
        // backend and view.
        this.pipPlayer = null;
        this.pipSurface = null;
    }

    /**
     * Swaps channels. When the overlay's channel is alive, playerState.state is 0 and the two
     * channels differ, the overlay restarts with the main channel and the main player starts with
     * the overlay's.
     */
    public final void restoreFullscreen() {
        if (!isShowing()) {
            return;
        }
        WeakReference<Channel2> weakReference = this.pipSource;
        if (weakReference != null) {
            Channel2 channel = weakReference.get();
            if (channel != null) {
                PlayerSession playerState = this.playerState;
                if (playerState.state == 0 && !Intrinsics.areEqual(channel, playerState.channel)) {
                    boolean supported = false;
                    PlayerBackend playerBackend = this.pipPlayer;
                    if (playerBackend != null && playerBackend.isSupported()) {
                        supported = true;
                    }
                    // When the backend reports unsupported, hide is skipped. The posted
                    // createPlayer then finds the layer still showing and keeps the current
                    // player, and PipStartRunnable points it at the new channel.
                    if (supported) {
                        hide();
                    }

                    this.startPlayback(playerState.channel);

                    PlayerActivity.startPlayback(this.activity, 0, null, channel, null, 0, 0L, false, 112);
                }
            }
        }
    }

    /**
     * Both players flip mute together, so if exactly one was muted, the audio moves to the other.
     */
    public final void togglePause() {
        if (!isShowing()) {
            return;
        }
        this.paused = !this.paused;
        this.activity.getPlayer().toggleMute();
        PlayerBackend playerBackend = this.pipPlayer;
        if (playerBackend != null) {
            playerBackend.toggleMute();
        }
    }
}
