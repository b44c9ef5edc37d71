/*
 * Turns key events in the player into playback actions. onKeyDown records the key and its time in
 * lastKeyDown, runs a few keys at once (rewind and fast-forward steps, next and previous) and
 * consumes the keys meant to act later, calling startTracking on some of them. onKeyUp treats a
 * release as a press only when it matches that record, then runs the action mapped to the key or
 * opens a key-specific menu. dispatchKeyShortcut runs the action stored in the *_LONG settings for
 * six keys. Every mapped action goes through runAction, which applies the premium and screen-lock
 * gates, dispatches the action and marks the interaction.
 */
package app.display;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import app.ui.actions.ChannelMenuAction;
import app.ui.actions.DialogHost;
import app.data.RunIfUnlockedLambda;

import app.core.BaseApplication;
import app.core.AppGlobals;

import app.data.ChannelQuery;
import app.data.RestrictionManager;
import app.data.SetDefaultName;
import app.data.TaskExecutor;

import app.dialogs.ApplyProviderWidget;
import app.dialogs.BottomSheetBuilder;
import app.dialogs.ChannelBrowseDialog;
import app.dialogs.ChannelNumberSwitch;
import app.dialogs.ChannelPlayer;
import app.dialogs.EpgInfoPanel;
import app.dialogs.ListBrowserDialog;
import app.dialogs.MainMenu;
import app.dialogs.ManualSeekDialog;
import app.dialogs.OneHandControlDialog;
import app.dialogs.PlayerMenu;
import app.dialogs.ProviderMenu;
import app.dialogs.SearchDialog;
import app.dialogs.ShowSheetBuilder;

import app.launch.BasePlayer;
import launch.ChannelSources;
import app.launch.PlaylistRepository;

import app.model.Channel2;
import app.model.ChannelDefaults;
import app.model.ChannelGroup;
import app.model.Program;
import app.model.SeekRequest;

import app.launcher.Bread;
import app.launcher.BrightnessOverlay;

import player.unott.R;

import app.settings.AppSettings;
import app.settings.Category;

import app.streams.RecentChannelsCategory;
import app.streams.StreamsRowPresenter;

import app.sync.AppState;
import app.sync.ChannelOpener;
import app.sync.KeyCodeSets;
import app.sync.UiUtils;

import app.scheduler.AppScheduler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.StudioActivity;
import studio.daldefen.ottnavigator.ui.views.ChannelInfoQuickSwitchView;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView.HudType;

import app.time.Durations;
import app.io.AppUtil;
/**
 * Each handler serves one PlayerActivity and its PlayerSession, and runAction reads and writes
 * state on both, such as activity.seekRequest and playback.muted.
 */
public final class PlayerKeyHandler {
    public final PlayerActivity activity;
    public final PlayerSession playback;
    /**
     * Holds the key code and time of the latest onKeyDown that was not cancelled, in ms on the
     * clock System.currentTimeMillis() plus AppScheduler.timeOffset; onKeyUp compares each release
     * against it.
     */
    public Pair<Integer, Long> lastKeyDown;

    public PlayerKeyHandler(PlayerActivity activity, PlayerSession playback) {
        this.activity = activity;
        this.playback = playback;
        // Starting at key 0 and time 0 puts the 2 s window in the past, so a release before any
        // press is never treated as a press.
        lastKeyDown = new Pair<>(0, 0L);
    }

    /**
     * The value and mask arguments are ignored and runAction always gets a null value, so the
     * one-hand control action falls back to its default of 17.
     */
    public static boolean runActionDefault(PlayerKeyHandler handler, Category action, Integer value, int mask) {
        return handler.runAction(action, null);
    }

    /**
     * Returns true when the key is consumed. Most keys are only consumed here and act on release;
     * the ones that act on press are mapped actions whose pressCheck passes, the backward and
     * forward seek keys, and media next and previous.
     */
    @SuppressLint("InlinedApi")
    public final boolean onKeyDown(int n, KeyEvent e) {
        // Cancelled events return false before lastKeyDown is touched, so they cannot make a later
        // release count.
        if (e.isCanceled()) return false;
        lastKeyDown = new Pair<>(n, System.currentTimeMillis() + AppScheduler.timeOffset);
        // While the quick-switch view is open the confirm key is swallowed here, and onKeyUp runs
        // its pending switch on release.
        if (KeyCodeSets.confirmKeys.contains(n) && activity.getQuickSwitchView().isOpen()) {
            return true;
        }
        // A mapped action whose pressCheck returns true fires on press; on release onKeyUp sees
        // the same check pass and only consumes the key, so the action runs once.
        Category action = ChannelOpener.INSTANCE.actionForKey(n, playback);
        if (action != Category.NONE && action.pressCheck != null && action.pressCheck.invoke()) {
            runAction(action, null);
            return true;
        }
        // Confirm, DPAD up, DPAD down and menu are tracked so the framework can report a long
        // press, and their short-press action is left to onKeyUp.
        if (KeyCodeSets.confirmKeys.contains(n) || n == 19 || n == 20 || n == 82) {
            e.startTracking();
            return true;
        }
        // Left and right are tracked too, except in state 1 with no mapped action; only that case
        // falls through to the stepped seeking below.
        if ((n == 21 || n == 22) && (playback.state != 1 || action != Category.NONE)) {
            e.startTracking();
            return true;
        }
        // Other mapped keys are consumed now and run from onKeyUp.
        if (action != Category.NONE) {
            return true;
        }
        // While muted is set, every remaining key is consumed so nothing below reacts.
        if (playback.muted) return true;
        // Backward keys, including DPAD left and media rewind. In state 1 each event subtracts
        // steps from the pending seekRequest: 1 for the first 15 repeats, then 2. For example,
        // steps 3 with repeat count 20 gives 3 - 2 = 1, and a total of 0 clears the request. The
        // timestamp is renewed on every event.
        if (n == 21 || n == 89 || n == 137 || n == 275 || n == 104) {
            if (activity.isQueueEmpty()) {
                if (playback.state == 1) {
                    var inc = (e.getRepeatCount() < 15) ? 1 : 2;
                    var steps = -inc + ((activity.seekRequest != null) ? activity.seekRequest.steps : 0);
                    activity.seekRequest = (steps != 0)
                            ? new SeekRequest(steps, System.currentTimeMillis() + AppScheduler.timeOffset)
                            : null;
                    activity.getOverlayLayer().setHudType(HudType.Seeking);
                } else if (playback.state == 0 && playback.channel.hasArchive) {
                    ChannelOpener.INSTANCE.shiftTime(playback, false, 60000);
                }
            }
            // The interaction is marked even when the queue was not empty and no seek happened.
            PlayerActivity.markInteractionDefault(activity, false, 1);
            return true;
        }
        // Forward keys speed up further: 1 step below 15 repeats, 3 below 40, then 5. For example,
        // with no pending request and repeat count 45 the request becomes 5 steps. Unlike the
        // backward keys, there is no archive jump outside state 1.
        if (n == 22 || n == 90 || n == 139 || n == 274 || n == 105) {
            if (activity.isQueueEmpty() && playback.state == 1) {
                var inc = (e.getRepeatCount() < 15) ? 1 : (e.getRepeatCount() < 40 ? 3 : 5);
                var steps = inc + ((activity.seekRequest != null) ? activity.seekRequest.steps : 0);
                activity.seekRequest = (steps != 0)
                        ? new SeekRequest(steps, System.currentTimeMillis() + AppScheduler.timeOffset)
                        : null;
                activity.getOverlayLayer().setHudType(HudType.Seeking);
            }
            PlayerActivity.markInteractionDefault(activity, false, 1);
            return true;
        }
        // Digit keys 0 to 9 (codes 7 to 16) are consumed on press only when digits are not ignored
        // and isThrottled() is true; the number dialog itself opens in onKeyUp.
        if (7 <= n && n < 17) {
            if (!AppSettings.getBoolean$default(AppSettings.ignoreDigitKeys, false, 1, null) && BaseApplication.getInstance().isThrottled()) {
                return true;
            }
        } else {
            // Media next and previous switch channels on press.
            if (n == 87) {
                ChannelOpener.INSTANCE.playNext(playback, activity);
                return true;
            }
            if (n == 88) {
                ChannelOpener.INSTANCE.playPrevious(playback, activity);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when the release is consumed. A release that matches lastKeyDown can run the
     * pending quick switch, the key's mapped action, a menu for a few fixed keys, or the channel
     * number dialog for digits.
     */
    @SuppressLint("InlinedApi")
    public final boolean onKeyUp(int n, KeyEvent e) {
        if (e.isCanceled()) return false;
        // a release counts as a press only for the last key pressed, and only within 2 s of pressing it
        if (((Number) lastKeyDown.getFirst()).intValue() == n
                && ((Number) lastKeyDown.getSecond()).longValue() + 2000 >= System.currentTimeMillis() + AppScheduler.timeOffset) {
            // On confirm with the quick-switch view open, its pendingSwitch task runs if one is
            // set, and the key is consumed either way.
            if (KeyCodeSets.confirmKeys.contains(n) && activity.getQuickSwitchView().isOpen()) {
                ChannelInfoQuickSwitchView view = activity.getQuickSwitchView();
                var handled = view.isOpen();
                if (handled) {
                    ChannelInfoQuickSwitchView.SwitchTask task = view.pendingSwitch;
                    if (task != null) {
                        task.run();
                    }
                    return true;
                }
            }
            Category action = ChannelOpener.INSTANCE.actionForKey(n, playback);
            if (action != Category.NONE) {
                // A passing pressCheck means onKeyDown already ran this action, so it is not run
                // again; otherwise runAction's result decides whether the key is consumed.
                if (action.pressCheck != null && action.pressCheck.invoke()) return true;
                return runAction(action, null);
            }
            // Slash opens the player properties when Shift is held and the zoom menu when it is
            // not.
            if (n == 76) {
                if (e.hasModifiers(KeyEvent.META_SHIFT_ON)) {
                    new PlayerMenu(playback).showPlayerProperties();
                } else {
                    new PlayerMenu(playback).showZoomMenu(null);
                }
                return true;
            } else if (n == 222) {
                new PlayerMenu(playback).showTracksMenu(null);
            } else if (n == 175) {
                new PlayerMenu(playback).showTracksMenu(null);
            } else if (n == 241) {
                new PlayerMenu(playback).showCodecMenu(null);
            } else if (7 <= n && n < 17 && !AppSettings.getBoolean$default(AppSettings.ignoreDigitKeys, false, 1, null)) {
                if (BaseApplication.getInstance().isThrottled()) {
                    class PlayChannelAction extends Lambda implements Function1 {
                        PlayChannelAction() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object x) {
                            var c = (Channel2) x;
                            // The chosen channel starts with a breadcrumb built from the current
                            // breadcrumb and that channel.
                            PlayerActivity.startPlayback(playback.activity, 0, null, c,
                                    Bread.FACTORY.buildFor(playback.breadcrumb, c), 0, 0L, false, 112);
                            return Unit.INSTANCE;
                        }
                    }
                    var onChannel = new PlayChannelAction();
                    // The dialog gets the breadcrumb's primary item, or the current channel's
                    // group when there is no breadcrumb or no primary item.
                    var c = (playback.breadcrumb != null)
                            ? playback.breadcrumb.getPrimaryItem()
                            : null;
                    if (c == null) {
                        c = playback.channel.group;
                    }
                    // n - 7 is the digit typed: KEYCODE_5 is 12, so the dialog starts with 5.
                    new ChannelNumberSwitch(onChannel, c).show(playback.activity, n - 7);
                } else {
                    UiUtils.INSTANCE.showToast(activity, BaseApplication.getInstance().getString(R.string.feature_requires_premium), null);
                }
                return true;
            }
            // Any other key released inside the window is left unhandled.
            return false;
        }
        // A release of a different key, or one more than 2000 ms after its press, is consumed only
        // when it is Back.
        return n == KeyEvent.KEYCODE_BACK;
    }

    /**
     * Looks up the action stored in the matching *_LONG setting for confirm, the four DPAD keys
     * and menu, and returns false for every other key. Each of these six keys returns true even if
     * runAction declines, for example when the setting holds NONE.
     */
    public final boolean dispatchKeyShortcut(int n, KeyEvent e) {
        Category action = null;
        if (KeyCodeSets.confirmKeys.contains(n)) {
            action = AppSettings.KEY_OK_LONG.getAction();
        } else if (n == KeyEvent.KEYCODE_DPAD_LEFT) {
            action = AppSettings.KEY_LEFT_LONG.getAction();
        } else if (n == KeyEvent.KEYCODE_DPAD_RIGHT) {
            action = AppSettings.KEY_RIGHT_LONG.getAction();
        } else if (n == KeyEvent.KEYCODE_DPAD_UP) {
            action = AppSettings.KEY_UP_LONG.getAction();
        } else if (n == KeyEvent.KEYCODE_DPAD_DOWN) {
            action = AppSettings.KEY_DOWN_LONG.getAction();
        } else if (n == KeyEvent.KEYCODE_MENU) {
            action = AppSettings.KEY_MENU_LONG.getAction();
        }
        if (action == null) return false;
        runAction(action, null);
        return true;
    }

    /**
     * Runs one Category action for this session. Returns false for NONE, for an unknown ordinal,
     * or when a volume action could not be applied. Gated actions return true after their toast.
     * Value is used only by the one-hand control action.
     */
    public final boolean runAction(Category action, Integer value) {
        if (action == Category.NONE) return false;
        // Premium actions stop here when isThrottled() is false. The toast is suppressed while
        // TaskExecutor.delayed is set, but the key is still reported as handled.
        if (action.requiresPremium && !BaseApplication.getInstance().isThrottled()) {
            if (!TaskExecutor.delayed) {
                UiUtils.INSTANCE.showToast(playback.activity, BaseApplication.getInstance().getString(R.string.feature_requires_premium), null);
            }
            return true;
        }
        // While muted is set, every action except LOCK_SCREEN is refused, so a key can always undo
        // the lock.
        if (playback.muted && action != Category.LOCK_SCREEN) {
            UiUtils.INSTANCE.showToast(activity, BaseApplication.getInstance().getString(R.string.screen_is_locked), null);
            return true;
        }
        // actions are dispatched by their position in Category
        switch (action.ordinal()) {
            // Case labels are Category ordinals, so inserting or reordering Category constants
            // remaps every action below.
            case 1:
                // Channel2-switching actions do nothing while the activity's queue is not empty.
                if (activity.isQueueEmpty()) {
                    // openListOnChannelSwitch chooses between opening the channel list and
                    // switching directly through ChannelPlayer; the two cases after this one and
                    // the one at 26 follow the same rule.
                    if (AppSettings.getBoolean$default(AppSettings.openListOnChannelSwitch, false, 1, null)) {
                        ChannelOpener.openChannelList(ChannelOpener.INSTANCE, playback, null, null, 6);
                    } else {
                        new ChannelPlayer(playback, 0, null, null, null, 30).play(activity);
                    }
                }
                break;
            case 2:
                if (activity.isQueueEmpty()) {
                    // The lazily built favourites group is passed to the list or to ChannelPlayer;
                    // the next case does the same with the all-channels group.
                    var group = (ChannelGroup) ((Lazy) ChannelDefaults.favoriteGroup).getValue();
                    if (AppSettings.getBoolean$default(AppSettings.openListOnChannelSwitch, false, 1, null)) {
                        ChannelOpener.openChannelList(ChannelOpener.INSTANCE, playback, group, null, 4);
                    } else {
                        new ChannelPlayer(playback, 1, null, group, null, 20).play(activity);
                    }
                }
                break;
            case 3:
                if (activity.isQueueEmpty()) {
                    var group = (ChannelGroup) ((Lazy) ChannelDefaults.allGroup).getValue();
                    if (AppSettings.getBoolean$default(AppSettings.openListOnChannelSwitch, false, 1, null)) {
                        ChannelOpener.openChannelList(ChannelOpener.INSTANCE, playback, group, null, 4);
                    } else {
                        new ChannelPlayer(playback, 1, null, group, null, 20).play(activity);
                    }
                }
                break;
            case 4:
                if (activity.isQueueEmpty()) {
                    new ChannelPlayer(playback, 1, null, null, null, 24).play(activity);
                }
                break;
            // Unlike the switching cases, the list opens without checking the queue.
            case 5:
                ChannelOpener.openChannelList(ChannelOpener.INSTANCE, playback, null, null, 6);
                break;
            case 6: {
                // cycle the scale mode through 1..8
                var z = playback.activity.getPlayer().scaleMode + 1;
                // For example, scale mode 8 gives 9, which is outside 1..8 and wraps to 1, while 3
                // becomes 4.
                if (!(1 <= z && z <= new IntRange(1, 8).getLast())) {
                    z = 1;
                }
                // The new mode is saved in the channel's stored configuration before the player
                // applies it and updates its layout.
                TaskExecutor.pageSync.getOrCreateChannel(playback.channel).configure(new SetDefaultName(z));
                var player = playback.activity.getPlayer();
                player.scaleMode = z;
                player.updateLayout();
                break;
            }
            case 7:
                // Picture-in-picture needs API level 26, so older devices get an error toast.
                if (Build.VERSION.SDK_INT >= 26) {
                    playback.activity.enterPip();
                } else {
                    UiUtils.INSTANCE.showToast(playback.activity, BaseApplication.getInstance().getString(R.string.err_need_newer_android), null);
                }
                break;
            case 8: {
                // The second channel comes from the global weak reference, or else from
                // playback.lastKey, and is dropped if it equals the channel already playing.
                WeakReference<Channel2> ref = AppGlobals.currentChannelRef;
                Channel2 m = (ref != null) ? ref.get() : null;
                if (m == null) {
                    m = (playback.lastKey != null) ? (Channel2) playback.lastKey.getFirst() : null;
                }
                if ((m != null) && Intrinsics.areEqual(m, playback.channel)) {
                    m = null;
                }
                // selectConnectionWithinLimit gets the candidate and a list holding the current
                // channel; a non-null result starts on the media helper.
                m = AppUtil.selectConnectionWithinLimit(activity, m, kotlin.collections.CollectionsKt.listOfNotNull(playback.channel));
                if (m != null) {
                    activity.mediaHelperLazy.getValue().startPlayback(m);
                } else {
                    // When no channel is found and isMultiSource() is true, a browse dialog opens
                    // on the breadcrumb's primary item with the current channel.
                    if (PlaylistRepository.instance.isMultiSource()) {
                        // f starts as the no-op action and is set to open before the first call,
                        // so ProgramLookupHandler reaches the dialog opener through f.
                        Ref.ObjectRef f = new Ref.ObjectRef<>();
                        f.element = NoOpChannelAction.INSTANCE;
                        class OpenChannelAction extends Lambda implements Function2 {
                            OpenChannelAction() {
                                super(2);
                            }

                            @Override
                            public Object invoke(Object x, Object y) {
                                var c = (ChannelGroup) x;
                                var l = (Channel2) y;
                                new ChannelBrowseDialog(c, null, null, l, new ProgramLookupHandler(PlayerKeyHandler.this, f), null, 38).show(activity);
                                return Unit.INSTANCE;
                            }
                        }
                        var open = new OpenChannelAction();
                        f.element = open;
                        open.invoke(((playback.breadcrumb != null) ? playback.breadcrumb.getPrimaryItem() : null), playback.channel);
                    }
                }
                break;
            }
            case 9: {
                // The activity is finished and StudioActivity is started with the current channel
                // id, plus the media helper's current item as channel2 when it is a different
                // channel.
                playback.activity.finish();
                var i = new Intent(playback.activity, StudioActivity.class);
                i.putExtra("channel", playback.channel.id);
                Channel2 m = activity.mediaHelperLazy.getValue().getCurrentItem();
                if ((m != null) && !Intrinsics.areEqual(m, playback.channel)) {
                    i.putExtra("channel2", m.id);
                }
                playback.activity.startActivity(i);
                break;
            }
            case 10: {
                var h = activity.mediaHelperLazy.getValue();
                // A paused media helper is resumed before it is hidden.
                if (h.paused) {
                    h.togglePause();
                }
                h.hide();
                break;
            }
            case 11:
                // Only a media helper that is showing is restored to fullscreen.
                if (activity.mediaHelperLazy.getValue().isShowing()) {
                    activity.mediaHelperLazy.getValue().restoreFullscreen();
                }
                break;
            case 12:
                new PlayerMenu(playback).showPlayerProperties();
                break;
            case 13:
                new PlayerMenu(playback).showTrackList(2, BaseApplication.getInstance().getString(R.string.media_tracks_video), false);
                break;
            case 14:
                new PlayerMenu(playback).showTrackList(1, BaseApplication.getInstance().getString(R.string.media_tracks_audio), false);
                break;
            case 15:
                new PlayerMenu(playback).showTrackList(3, BaseApplication.getInstance().getString(R.string.media_tracks_sub), false);
                break;
            case 16:
                new PlayerMenu(playback).showCodecMenu(null);
                break;
            case 17:
                DialogHost.show$default(DialogHost.INSTANCE, playback.channel, playback.activity, null, null, null, 28);
                break;
            case 18:
                PlayerMenu.Companion.showEpgMenu(activity, PlayerSession.resolveStream$default(playback, false, 1));
                break;
            case 19: {
                class SeekOffsetAction extends Lambda implements Function1 {
                    SeekOffsetAction() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object x) {
                        var t = ((Number) x).intValue();
                        // Outside seeking mode, only negative offsets shift the archive time;
                        // positive ones are ignored. t is in seconds, and shiftTime takes how far
                        // back to go in ms.
                        if (playback.state == 0) {
                            if (t < 0) ChannelOpener.INSTANCE.shiftTime(playback, false, Durations.seconds(-t));
                        } else if (t != 0) {
                            // For example, t = -90 with rewindSpeed 10 gives -90000 / 10000 = -9
                            // steps. t = -95 also gives -9 because the division truncates, and any
                            // offset shorter than one step clears the request.
                            var steps = (int) (Durations.seconds(t) / (AppSettings.getInt$default(AppSettings.rewindSpeed, false, 1, null) * 1000L));
                            // Unlike the key paths, this request carries time 0 instead of the
                            // current time.
                            activity.seekRequest = (steps != 0) ? new SeekRequest(steps, 0L) : null;
                            activity.getOverlayLayer().setHudType(HudType.Seeking);
                        }
                        return Unit.INSTANCE;
                    }
                }
                new ManualSeekDialog().showDialog(activity, new SeekOffsetAction());
                break;
            }
            case 20:
                if (playback.state == 1) {
                    // Each call moves one step back in state 1. In any other state, an archived
                    // channel shifts back rewindSpeed seconds; a setting of 10 gives 10000 ms.
                    var steps = ((activity.seekRequest != null) ? activity.seekRequest.steps : 0) - 1;
                    activity.seekRequest = (steps != 0)
                            ? new SeekRequest(steps, System.currentTimeMillis() + AppScheduler.timeOffset)
                            : null;
                    activity.getOverlayLayer().setHudType(HudType.Seeking);
                } else if (playback.channel.hasArchive) {
                    ChannelOpener.INSTANCE.shiftTime(playback, false, AppSettings.getInt$default(AppSettings.rewindSpeed, false, 1, null) * 1000);
                }
                break;
            case 21:
                // Forward has no archive fallback and does nothing outside state 1.
                if (playback.state == 1) {
                    var steps = ((activity.seekRequest != null) ? activity.seekRequest.steps : 0) + 1;
                    activity.seekRequest = (steps != 0)
                            ? new SeekRequest(steps, System.currentTimeMillis() + AppScheduler.timeOffset)
                            : null;
                    activity.getOverlayLayer().setHudType(HudType.Seeking);
                }
                break;
            case 22:
                // When adjustVolume returns false, the method returns false before
                // markInteraction, so the key stays unhandled.
                if (AppState.adjustVolume(-1, playback.activity.getPlayer())) {
                    activity.getOverlayLayer().setHudType(HudType.Volume);
                } else {
                    return false;
                }
                break;
            case 23:
                if (AppState.adjustVolume(1, playback.activity.getPlayer())) {
                    activity.getOverlayLayer().setHudType(HudType.Volume);
                } else {
                    return false;
                }
                break;
            case 24:
                // The volume bar is made fully opaque, visible and focused.
                activity.getOverlayLayer().getSeek_bar_volume().setAlpha(1F);
                activity.getOverlayLayer().getSeek_bar_volume().setVisibility(View.VISIBLE);
                activity.getOverlayLayer().getSeek_bar_volume().requestFocus();
                break;
            case 25: {
                boolean r;
                var p = playback.activity.getPlayer();
                try {
                    // Without fineTuneVolume the system music stream is toggled: ADJUST_UNMUTE
                    // (100) if it is muted, otherwise ADJUST_MUTE (-100). A device with fixed
                    // volume leaves r false.
                    if (!AppSettings.fineTuneVolume.isEnabled()) {
                        if (AppState.audioManager == null) {
                            // The AudioManager is fetched on first use and cached in AppState.
                            AppState.audioManager = (AudioManager) BaseApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
                        }
                        if (!AppState.audioManager.isVolumeFixed()) {
                            var mA = AppState.audioManager.isStreamMute(AudioManager.STREAM_MUSIC);
                            AppState.audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, mA ? 100 : -100, 0);
                            r = true;
                        } else {
                            r = false;
                        }
                    } else {
                        // the player's own volume is stored as a preference: toggle between 0 and 100
                        TaskExecutor.networkTask.putNumber("121", (TaskExecutor.networkTask.getInt("121", 100) != 0) ? 0 : 100);
                        p.restoreVolume();
                        r = true;
                    }
                } catch (SecurityException e) {
                    r = false;
                }
                if (r) {
                    activity.getOverlayLayer().setHudType(HudType.Volume);
                } else {
                    return false;
                }
                break;
            }
            case 26:
                if (activity.isQueueEmpty()) {
                    if (AppSettings.getBoolean$default(AppSettings.openListOnChannelSwitch, false, 1, null)) {
                        ChannelOpener.openChannelList(ChannelOpener.INSTANCE, playback, null, null, 6);
                    } else {
                        new ChannelPlayer(playback, 5, null, null, playback.channel, 12).play(activity);
                    }
                }
                break;
            case 27:
                // In state 1, playback restarts on the current channel with no breadcrumb.
                // Otherwise an archived channel's stream is resolved in a task posted through
                // TaskExecutor; if a stream is found, its source is refreshed and it plays as a
                // Program.
                if (playback.state == 1) {
                    PlayerActivity.startPlayback(playback.activity, 0, null, playback.channel, null, 0, 0L, false, 112);
                } else if (playback.channel.hasArchive) {
                    class PlayCurrentStreamAction extends Lambda implements Function0 {
                        PlayCurrentStreamAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            var stream = PlayerSession.resolveStream$default(playback, false, 1);
                            if (stream != null) {
                                ChannelSources.refresh(playback.channel.sourceIndex);
                                PlayerActivity.startPlayback(playback.activity, 1, new Program(stream), playback.channel,
                                        playback.breadcrumb, 1, 0L, false, 96);
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    TaskExecutor.postDelayedDefault(TaskExecutor.INSTANCE, null, new PlayCurrentStreamAction(), 1);
                }
                break;
            case 28:
                // Both 60 s shifts apply only in state 0 on an archived channel; true moves
                // forward and false moves back.
                if (playback.state == 0 && playback.channel.hasArchive) {
                    ChannelOpener.INSTANCE.shiftTime(playback, true, 60000);
                }
                break;
            case 29:
                if (playback.state == 0 && playback.channel.hasArchive) {
                    ChannelOpener.INSTANCE.shiftTime(playback, false, 60000);
                }
                break;
            case 30:
                new PlayerMenu(playback).show(activity);
                break;
            case 31:
                if (activity.isQueueEmpty()) {
                    activity.showQuickSwitch(false);
                }
                break;
            case 32:
                if (activity.isQueueEmpty()) {
                    activity.showQuickSwitch(true);
                }
                break;
            case 33:
                ChannelOpener.INSTANCE.switchProvider(playback);
                break;
            case 34:
                // Paused playback resumes through startPlayback(true); otherwise the player is
                // marked paused.
                if (playback.activity.getPlayer().isPaused()) {
                    playback.activity.getPlayer().startPlayback(true);
                } else {
                    BasePlayer.markPaused$default(playback.activity.getPlayer(), false, 1, null);
                }
                break;
            case 35:
                // Search needs searchKeyEnabled and isThrottled(); without the latter a premium
                // toast appears. With the setting off nothing happens, but the interaction is
                // still marked.
                if ((Boolean) ((Lazy) UiUtils.searchKeyEnabled).getValue()) {
                    if (BaseApplication.getInstance().isThrottled()) {
                        new SearchDialog(activity, null, false, true, true, null, null, 102);
                    } else {
                        UiUtils.INSTANCE.showToast(playback.activity, BaseApplication.getInstance().getString(R.string.feature_requires_premium), null);
                    }
                }
                break;
            // Does nothing, yet still reaches markInteraction and returns true.
            case 36:
                break;
            case 37:
                activity.getOverlayLayer().getSeek_bar_brightness().setAlpha(1F);
                activity.getOverlayLayer().getSeek_bar_brightness().setVisibility(View.VISIBLE);
                activity.getOverlayLayer().getSeek_bar_brightness().requestFocus();
                break;
            case 38:
                new SearchDialog(activity, null, false, true, false, null, null, 118);
                break;
            case 39:
                new ProviderMenu(activity, null, 2);
                break;
            case 40: {
                // Toggles the lock that gates runAction and onKeyDown, and the locked marker's
                // visibility follows it.
                playback.muted = !playback.muted;
                if (playback.muted) {
                    var toast = UiUtils.INSTANCE;
                    var iu = activity;
                    toast.showToast(iu, BaseApplication.getInstance().getString(R.string.screen_is_locked), null);
                }
                activity.getOverlayLayer().getMarkerLocked$tv_release().setVisibility(playback.muted ? View.VISIBLE : View.GONE);
                break;
            }
            case 41:
                if (activity.isQueueEmpty()) {
                    var group = playback.channel.group;
                    Iterable iterable = ChannelQuery.getChannels(TaskExecutor.delayer,
                            (ChannelGroup) ((Lazy) ChannelDefaults.allGroup).getValue(),
                            false, false, false, false, 30);
                    // list holds one group per channel, in the all-channels order, with duplicates
                    // kept.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Channel2 c : (Iterable<Channel2>) iterable) {
                        list.add(c.group);
                    }
                    ChannelGroup previous = null;
                    // Takes the collected group just before the current one, wrapping to the last
                    // group that differs from it. With none, the current group is kept, or the
                    // default group is used when the channel has no group.
                    int start = list.indexOf(group);
                    // For example, with list A, A, B, B, C and group B, indexOf is 2, so A is
                    // picked. With group A, or a group that is not in the list, the scan from the
                    // end picks C.
                    if (start > 0) {
                        previous = (ChannelGroup) list.get(start - 1);
                    } else {
                        for (int i = list.size() - 1; i >= 0; i--) {
                            if (!Intrinsics.areEqual((ChannelGroup) list.get(i), group)) {
                                previous = (ChannelGroup) list.get(i);
                                break;
                            }
                        }
                    }
                    if (previous == null) {
                        if (group == null) {
                            group = (ChannelGroup) ((Lazy) ChannelDefaults.favoriteGroup).getValue();
                        }
                    } else {
                        group = previous;
                    }
                    new ChannelPlayer(playback, 1, null, group, null, 20).play(activity);
                }
                break;
            case 42: {
                var ok = true;
                // A negative favoritesPosition turns the toggle off, so the action does nothing
                // but is still marked.
                if (AppSettings.getInt$default(AppSettings.favoritesPosition, false, 1, null) < 0) {
                    ok = false;
                }
                if (ok) {
                    var favorites = TaskExecutor.pageSync;
                    // Flips the current channel's favourite state and shows a toast with the
                    // channel name and the new state.
                    if (favorites.hasFavoriteInGroup(playback.channel)) {
                        favorites.setFavorite(playback.channel, false);
                        UiUtils.INSTANCE.showToast(activity, playback.channel.getName() + ": " + BaseApplication.getInstance().getString(R.string.player_menu_favorite_off_details), null);
                    } else {
                        favorites.setFavorite(playback.channel, true);
                        UiUtils.INSTANCE.showToast(activity, playback.channel.getName() + ": " + BaseApplication.getInstance().getString(R.string.player_menu_favorite_on_details), null);
                    }
                }
                break;
            }
            case 43:
                BrightnessOverlay.INSTANCE.showBrightnessMenu(playback.activity, playback.activity.getTopLayer(), null);
                break;
            case 44:
                new PlayerMenu(playback).showSleepTimerMenu(playback);
                break;
            case 45:
                playback.activity.finish();
                break;
            case 46: {
                // Only the first entry from getEntries(true) is offered, and an empty list does
                // nothing.
                PlaylistRepository.Entry entry = CollectionsKt.firstOrNull(PlaylistRepository.instance.getEntries(true));
                if (entry != null) {
                    new ApplyProviderWidget(entry, true, null, null, 12).show(activity);
                }
                break;
            }
            case 47: {
                var stream = playback.resolveStream(true);
                if (stream != null) {
                    new EpgInfoPanel(stream, true).show(activity);
                }
                break;
            }
            case 48:
                new PlayerMenu(playback).showSourceMenu();
                break;
            case 49: {
                List x = DisplayModeManager.INSTANCE.supportedModes(activity);
                // With fewer than two modes there is nothing to choose, so a toast is shown
                // instead of the sheet.
                if (x.size() < 2) {
                    UiUtils.INSTANCE.showToast(activity, BaseApplication.getInstance().getString(R.string.not_supported_by_device), null);
                    break;
                }
                var c = new BottomSheetBuilder(BaseApplication.getInstance().getString(R.string.use_fixed_screen_res), null, false, 6);
                // The modes are sorted ascending by DisplayModeComparator and then reversed, so
                // the mode with the largest pixel count times refresh rate is listed first.
                Iterator iterator = CollectionsKt.reversed(CollectionsKt.sortedWith(x, new DisplayModeComparator<>())).iterator();
                while (iterator.hasNext()) {
                    Display.Mode m = (Display.Mode) iterator.next();
                    // Each item's action captures its own mode m and sets it as the window's
                    // preferredDisplayModeId; a missing window or missing attributes make it do
                    // nothing.
                    class ApplyDisplayModeAction extends Lambda implements Function0 {
                        ApplyDisplayModeAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            Window window = activity.getWindow();
                            if (window != null) {
                                var params = window.getAttributes();
                                if (params != null) {
                                    params.preferredDisplayModeId = m.getModeId();
                                    activity.getWindow().setAttributes(params);
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    // A label looks like "3840×2160, 60.0 fps".
                    BottomSheetBuilder.addItem(c, m.getPhysicalWidth() + "×" + m.getPhysicalHeight() + ", " + m.getRefreshRate() + " fps",
                            0, null, 0, null, false, false, null, null, null, null, null, false, null, null,
                            null, null, null, new ApplyDisplayModeAction(), 262142);
                }
                c.show(activity);
                break;
            }
            case 50: {
                Function0<Unit> edit = new ChannelMenuAction(activity, playback.channel, null, null, null);
                // Editing is held back only when RESTRICT_EDITING is on, isThrottled() is true and
                // the lock is active. In that case a toast is shown and the editor, wrapped in
                // RunIfUnlockedLambda, is passed to requestUnlock.
                if (AppSettings.getBoolean$default(AppSettings.RESTRICT_EDITING, false, 1, null)
                        && BaseApplication.getInstance().isThrottled()
                        && RestrictionManager.INSTANCE.isLocked()) {
                    UiUtils.INSTANCE.showToast(activity, BaseApplication.getInstance().getString(R.string.editing_is_restricted), null);
                    RestrictionManager.requestUnlock(RestrictionManager.INSTANCE, activity, false, new RunIfUnlockedLambda(edit), 2);
                } else {
                    edit.invoke();
                }
                break;
            }
            case 51: {
                var presenter = new StreamsRowPresenter(activity, null, 2);
                class SelectChannelAction extends Lambda implements Function1 {
                    SelectChannelAction() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object x) {
                        ChannelOpener.INSTANCE.openChannel(activity, (Channel2) x, null);
                        return Unit.INSTANCE;
                    }
                }
                new ListBrowserDialog(presenter, null, new SelectChannelAction(), 2).show(activity);
                break;
            }
            case 52: {
                var presenter = new RecentChannelsCategory(activity, null, 2);
                class PlayFromScheduleAction extends Lambda implements Function2 {
                    PlayFromScheduleAction() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object x, Object y) {
                        var c = (Channel2) x;
                        var p = (Program) y;
                        // A program that ended at or before the channel's archive start, or that
                        // starts after now, opens its option sheet; any other program is opened
                        // through openProgram.
                        if (p.getEnd() <= c.getArchiveStart() || (p.getStart() >= System.currentTimeMillis() + AppScheduler.timeOffset)) {
                            new ShowSheetBuilder(p, activity, null, 4).showOptions();
                        } else {
                            ChannelOpener.openProgram$default(ChannelOpener.INSTANCE, activity, c, p, null, 8);
                        }
                        return Unit.INSTANCE;
                    }
                }
                new ListBrowserDialog(presenter, new PlayFromScheduleAction(), null, 4).show(activity);
                break;
            }
            case 53: {
                var sheetBuilder = new BottomSheetBuilder(BaseApplication.getInstance().getString(R.string.cfg_video_effect), null, true, 2);
                // The sheet has one item per videoEffects entry. Its label comes from invoking the
                // entry's value, and choosing it applies the entry's key.
                for (var me : AppSettings.videoEffects.entrySet()) {
                    var k = me.getKey();
                    class SetVideoEffectAction extends Lambda implements Function0 {
                        SetVideoEffectAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            activity.applyOverlayEffect(k);
                            return Unit.INSTANCE;
                        }
                    }
                    BottomSheetBuilder.addItem(sheetBuilder, me.getValue().invoke(), 0, null, 0, null,
                            false, false, null, null, null, null, null, false, null, null, null,
                            null, null, new SetVideoEffectAction(), 262142);
                }
                sheetBuilder.show(activity);
                break;
            }
            case 54:
                MainMenu.showMenuDefault$default(MainMenu.INSTANCE, activity, null, null, false, 14);
                break;
            case 55:
                // One-hand control uses value when one is given, otherwise 17.
                new OneHandControlDialog((value != null) ? value : 17, playback).show();
                break;
            // Unknown ordinals return false without marking an interaction.
            default:
                return false;
        }
        // Every case that reaches break gets here, including those that did nothing because the
        // queue was busy or a condition failed; early returns skip it.
        activity.markInteraction(action.code);
        return true;
    }
}
