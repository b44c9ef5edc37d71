/*
 * Hosts full-screen playback for one PlayerSession built in onCreate from the launching intent.
 * onCreate wires the HUD, overlay, quick-switch view, key handler and HUD updater to that session.
 * Every playback request goes through startPlayback and a PlaybackStarter on the main thread. The
 * lifecycle callbacks save the watch position and pause, stop or release the player, together with
 * any player that PipController is showing. Key, scroll and back events are filtered before the
 * default handling. The getters read fields that onCreate sets, and notReady stays true until
 * onCreate finds the intent's channel.
 */
package studio.daldefen.ottnavigator;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import android.app.PictureInPictureParams;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Rational;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;


import app.listeners.BrightnessListener;
import app.listeners.VolumeListener;

import app.cache.CachedFlags;

import app.core.BaseApplication;
import app.core.ChannelItemEncoder;
import app.core.MediaUtils;
import app.core.ShowViewRunnable;
import app.core.Util;

import app.settings.AppSettings;

import com.facebook.drawee.view.SimpleDraweeView;

import app.sync.AppState;
import app.sync.EpgRefreshTask;
import app.sync.PremiumState;
import app.sync.UiUtils;

import app.model.ChannelGroup;
import app.model.Channel2;
import app.model.Program;
import app.model.SeekRequest;

import app.launch.AnalyticsLogger;
import app.launch.BasePlayer;
import app.launch.PlaylistRepository;
import app.launch.BaseSource;

import app.time.Durations;

import java.lang.ref.WeakReference;
import java.util.List;

import app.vlc.VlcPlayer;

import app.player.PlayerBackend;

import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.data.WatchHistory;

import player.unott.R;

import studio.daldefen.ottnavigator.ui.views.ChannelInfoQuickSwitchView;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

import app.scheduler.AppScheduler;
import app.util.RequestBuilder;


import app.launcher.BaseActivity;
import app.launcher.Bread;
import app.launcher.BrightnessOverlay;
import app.launcher.PipController;
import app.launcher.PlayerHandler;


import app.util.ActivityTracker;
import app.display.PlaybackTicker;
import app.display.PlayerHudUpdater;
import app.display.PlayerKeyHandler;
import app.display.PlayerSession;
import app.display.ScheduledTaskQueue;
import app.display.PlaybackErrorHandler;

import app.event.CacheRecord;

import app.ui.actions.OverlayClickHandler;

import playerui.GestureTouchListener;
import playerui.PlayerGestureListener;
import playerui.VolumeSync;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.drawee.backends.pipeline.Fresco;

public final class PlayerActivity extends BaseActivity {

	public static final int DEFAULT_FLAG;

	/**
	 * Replaced by PlaybackStarter on each start; volatile, so a read on any thread sees the latest
	 * assignment.
	 */
	public volatile BasePlayer player;
	/**
	 * Cleared in onCreate only after the intent's channel is found; onNewIntent and
	 * onConfigurationChanged do nothing while it is still true.
	 */
	public boolean notReady = true;

	public PlayerSession playbackSession;

	public PlayerLayerOverlayView overlayLayer;
	public PlayerHud hud;
	public ChannelInfoQuickSwitchView quickSwitchView;
	public FrameLayout topLayer;
	public View blackEffectView;
	public final Lazy<SimpleDraweeView> grainViewLazy;

	public PlayerHudUpdater touchController;
	public ScheduledTaskQueue panelController;
	public PlayerKeyHandler keyHandler;
	public final Lazy<PlayerHandler> sessionHandlerLazy;

	/**
	 * Cleared by onStreamStarted each time a stream begins.
	 */
	public volatile PlaybackStarter lastRequest;
	public int retryCount;
	/**
	 * Time the HUD timeout counts from, on the offset-corrected clock; onBackPressed treats 0 as
	 * already expired.
	 */
	public long openedAt;
	/**
	 * Time of the last interaction; onCreate and every markInteraction call set it.
	 */
	public long controlsHideTime;
	public boolean hudDismissed, overlayDismissed, seekPending, pendingSwitch;
	/**
	 * Times of the last back presses that showed an exit toast; each starts a 2000 ms window for a
	 * second press.
	 */
	public long lastBackTime, lastBackExitTime, lastSeekTime;
	/** The pending seek of the seek keys, which PlayerHudUpdater commits; null for none. */
	public SeekRequest seekRequest;

	public Lazy<? extends h2.i_2<b2.a_2<i3.b_2>>> imageRequestLazy;
	public Lazy<PipController> mediaHelperLazy;

	static {
		DEFAULT_FLAG = 0;
	}

	public PlayerActivity() {
		// Created on first use, which in onCreate is the posting of the HUD updater and the
		// ticker.
		sessionHandlerLazy = LazyKt.lazy(() -> new PlayerHandler(PlayerActivity.this));
		// Looked up on first use, so it must not be read before setContentView in onCreate, or
		// findViewById would have no layout to search.
		grainViewLazy = LazyKt.lazy(() -> (SimpleDraweeView) PlayerActivity.this.findViewById(R.id.effect_grain));
		imageRequestLazy = LazyKt.lazy(ImageSourceProvider.INSTANCE);
		// The controller keeps the session it sees on first use, so that first use has to come
		// after onCreate creates the session.
		mediaHelperLazy = LazyKt.lazy(() -> {
			PlayerActivity activity = PlayerActivity.this;
			return new PipController(activity, activity.getPlaybackSession());
		});
	}

	// Bit 1 of the mask selects the default value of z.
	public static void markInteractionDefault(PlayerActivity activity, boolean z, int i1) {
		if ((i1 & 1) != 0) {
			z = true;
		}

		activity.markInteraction(z);
	}

	/**
	 * Bit value 2 of i1 forces z to false before the message goes to openUrl's error handler.
	 */
	public static void showError(PlayerActivity activity, String str, boolean z, int i1) {
		if ((i1 & 2) != 0) {
			z = false;
		}

		activity.openUrl(str, z);
	}

	/**
	 * Each bit of i13 resets one trailing argument: 16 clears the flags, 32 the offset and 64 the
	 * resume flag. For example 96 (32 | 64) keeps the flags but starts at 0 without resuming.
	 */
	public static void startPlayback(PlayerActivity activity, int i1, Program program, Channel2 channel, Bread bread, int i12, long j10, boolean z, int i13) {
		if ((i13 & 16) != 0) {
			i12 = 0;
		}

		j10 = (i13 & 32) != 0 ? 0L : j10;
		z = (i13 & 64) != 0 ? false : z;

		activity.startPlayback(i1, program, channel, bread, i12, j10, z);
	}

	/**
	 * Bits 4, 8 and 16 of i1 reset the breadcrumb to null, the offset to 0 and z to false.
	 */
	public static void playChannelDefault(PlayerActivity activity, Channel2 channel, Program program, Bread bread, long j10, boolean z, int i1) {
		bread = (i1 & 4) != 0 ? null : bread;
		j10 = (i1 & 8) != 0 ? 0L : j10;
		z = (i1 & 16) != 0 ? false : z;

		activity.playChannel(channel, program, bread, j10, z);
	}

	/**
	 * Runs from PlaybackStarter before the session source changes, so the session still describes
	 * the stream being left.
	 */
	public static final void onStreamStarted(PlayerActivity activity, int mode, Channel2 channel, Program program) {
		activity.getOverlayLayer().setHudType(null);
		if (AppSettings.getBoolean$default(AppSettings.blackScreenOnChannelSwitch, false, 1, null)) {
			long delay = Integer.valueOf(-1).longValue();
			ShowViewRunnable task = new ShowViewRunnable(null, null, null, activity);
			// On the main thread the black-screen view is shown at once; from any other thread it
			// is posted, and the delay of -1 selects post.
			if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
				task.run();
			} else if (delay <= 0L) {
				((Handler) AppScheduler.mainHandler.getValue()).post(task);
			} else {
				((Handler) AppScheduler.mainHandler.getValue()).postDelayed(task, delay);
			}
		}
		if (activity.getPlaybackSession().lastTick != 0L) {
			long startedAt = activity.getPlaybackSession().lastTick;
			// Only remember the previous stream if it played for a while.
			if (Durations.seconds(Integer.valueOf(1)) + startedAt < System.currentTimeMillis() + AppScheduler.timeOffset) {
				// State 1 is archive playback, so its player position plus shiftMs is saved; any
				// other state saves the channel as live.
				if (activity.getPlaybackSession().state == 1) {
					Channel2 previousChannel = activity.getPlaybackSession().channel;
					Program previousProgram = activity.getPlaybackSession().show;
					long offset = activity.getPlaybackSession().shiftMs;
					WatchHistory.INSTANCE.saveArchivePosition(previousChannel, previousProgram, activity.getPlayer().getPosition() + offset);
				} else {
					WatchHistory.INSTANCE.saveLive(activity.getPlaybackSession().channel);
				}
			}
		}
		// An open quick-switch panel is hidden, and its selection reset to -1, when a stream
		// starts.
		if (activity.getQuickSwitchView().isOpen()) {
			hideQuickSwitchDefault(activity, false, 1);
			activity.getQuickSwitchView().selectedIndex = -1;
		}
		activity.lastRequest = null;
		// The analytics line reads mode, channel name, program id and source name, for example "1:
		// News/42/Main"; the id is empty for no program, and "?" stands for a missing source or
		// name.
		StringBuilder builder = new StringBuilder().append(mode).append(": ").append(channel.name).append('/')
				.append(program != null ? (Object) Long.valueOf(program.id) : "").append('/');
		BaseSource source = PlaylistRepository.findPlayback(PlaylistRepository.instance, channel, false, 2);
		PlaylistRepository.Entry entry;
		String title;
		// Any missing step, whether source, config or name, gives the title "?".
		if (source == null || (entry = source.getConfig()) == null || (title = entry.name) == null) {
			title = "?";
		}
		AnalyticsLogger.logPair("stream", builder.append(title).toString());
	}

	/**
	 * changed is true when the session switched to a different stream. Only then are the premium
	 * state (unless the system UI is kept) and the EPG refreshed.
	 */
	public static final void applyPlaybackPrefs(PlayerActivity activity, boolean changed) {
		// The HUD updater is turned off and the HUD redrawn on every call, whatever the value of
		// changed.
		activity.getTouchController().setActive(false);
		activity.getHud().updateViews();
		if (changed) {
			// The keep-UI setting is read once and then cached in CachedFlags, so later changes to
			// the setting do not reach this check.
			Boolean cached = CachedFlags.keepUiCached;
			boolean keepUi;
			if (cached != null) {
				keepUi = cached;
			} else {
				keepUi = AppSettings.getBoolean$default(AppSettings.KEEP_SYSTEM_UI, false, 1, null);
				CachedFlags.keepUiCached = keepUi;
			}
			if (!keepUi) {
				BaseApplication.refresh();
			}
		}
		if (changed) {
			PlayerSession session = activity.getPlaybackSession();
			strings.StringDecoder.decode(-225234974490791L);
			if (PlaylistRepository.instance.anyPlaybackEnabled()) {
				// The session playlist is emptied before the stream is resolved again; if an entry
				// is found, an EPG refresh is scheduled 20 seconds later.
				session.playlist = EmptyList.INSTANCE;
				CacheRecord entry = session.resolveStream(false);
				if (entry != null) {
					AppScheduler.INSTANCE.schedule(Durations.seconds(20), new EpgRefreshTask(session, entry));
				}
			}
		}
	}

	/**
	 * Bit 1 of i1 resets z to true before the quick-switch view is hidden.
	 */
	public static void hideQuickSwitchDefault(PlayerActivity activity, boolean z, int i1) {
		if ((i1 & 1) != 0) {
			z = true;
		}

		activity.getQuickSwitchView().hide(z);
	}

	public final PlayerKeyHandler getKeyHandler() {
		PlayerKeyHandler handler = this.keyHandler;
		if (handler == null) {
			handler = null;
		}
		return handler;
	}

	public final ChannelInfoQuickSwitchView getQuickSwitchView() {
		ChannelInfoQuickSwitchView overlayView = this.quickSwitchView;
		if (overlayView == null) {
			overlayView = null;
		}
		return overlayView;
	}

	public final PlayerSession getPlaybackSession() {
		PlayerSession mediaSession = this.playbackSession;
		if (mediaSession == null) {
			mediaSession = null;
		}
		return mediaSession;
	}

	public final PlayerHudUpdater getTouchController() {
		PlayerHudUpdater gestureHandler = this.touchController;
		if (gestureHandler == null) {
			gestureHandler = null;
		}
		return gestureHandler;
	}

	public final FrameLayout getTopLayer() {
		FrameLayout frameLayout = this.topLayer;
		if (frameLayout == null) {
			frameLayout = null;
		}
		return frameLayout;
	}

	public final BasePlayer getPlayer() {
		BasePlayer basePlayer = this.player;
		if (basePlayer == null) {
			basePlayer = null;
		}
		return basePlayer;
	}

	public final PlayerLayerOverlayView getOverlayLayer() {
		PlayerLayerOverlayView streamInfoView = this.overlayLayer;
		if (streamInfoView == null) {
			streamInfoView = null;
		}
		return streamInfoView;
	}

	public final PlayerHud getHud() {
		PlayerHud playerHudView = this.hud;
		if (playerHudView == null) {
			playerHudView = null;
		}
		return playerHudView;
	}

	/**
	 * Stamps the interaction time and clears the three dismissed or pending flags; z also restarts
	 * openedAt, which onBackPressed measures against hideUi.
	 */
	public final void markInteraction(boolean z) {
		long currentTimeMillis = this.controlsHideTime = (System.currentTimeMillis() + AppScheduler.timeOffset);
		if (z) {
			this.openedAt = currentTimeMillis;
		}
		this.overlayDismissed = false;
		this.seekPending = false;
		this.hudDismissed = false;
	}

	/**
	 * Key events reach the key handler only while activityRequestCodes is empty.
	 */
	public final boolean isQueueEmpty() {
		return activityRequestCodes.isEmpty();
	}

	public final void openUrl(String str, boolean z) {
		// A new error handler is built around the current session on each call.
		PlaybackErrorHandler.handleError$default(new PlaybackErrorHandler(getPlaybackSession()), str, z, false, 4);
	}

	/**
	 * Unpauses the player and sets its rate: the session speed in archive state 1 and 1.0
	 * otherwise, with VLC players left at their current rate.
	 */
	public final void resumePlayback() {
		getPlayer().markPaused(false);
		BasePlayer player = getPlayer();
		if (!(player instanceof VlcPlayer)) {
			getPlayer().setRate((getPlaybackSession().state == 1) ? getPlaybackSession().speed : 1.0);
		}
		// Unless KEEP_HUD_ON_RESUME is on, openedAt restarts, so the HUD timeout counts from the
		// resume.
		if (!(AppSettings.getBoolean$default(AppSettings.KEEP_HUD_ON_RESUME, false, 1, null))) {
			openedAt = (System.currentTimeMillis() + AppScheduler.timeOffset);
		}
		View view = blackEffectView;
		if (view != null) {
			// 8 is View.GONE, which hides the black effect layer.
			view.setVisibility(8);
		}
	}

	/**
	 * Archive playback of a program; a null program does nothing. A true z becomes flags 3, whose
	 * bit 0 later makes PlaybackFinisher skip the program seek.
	 */
	public final void playChannel(Channel2 channel2, Program program, Bread bread, long j10, boolean z) {
		if (program == null) {
			return;
		}
		int flags = (z) ? 3 : 0;
		// With no breadcrumb, a new one gets the channel's group, the channel and the program; a
		// missing group still gets a level-1 crumb, built directly.
		if (bread == null) {
			bread = new Bread();
			ChannelGroup parentChannel = channel2.group;
			if (parentChannel != null) {
				ChannelItemEncoder.add(1, parentChannel, bread.crumbs);
			} else {
				bread.crumbs.add(new Bread.Crumb(1, channel2.group));
			}
			ChannelItemEncoder.add(2, channel2, bread.crumbs);
			androidx.recyclerview.widget.c_2.f(3, program, bread.crumbs);
		}
		// Mode 1 is archive playback; resume is always false on this path.
		startPlayback(1, program, channel2, bread, flags, j10, false);
	}

	/**
	 * The grain, scratch and snow effects load a remote image into the grain view; any other
	 * value, null included, hides it.
	 */
	public final void applyOverlayEffect(String str) {
		RequestBuilder requestBuilder;
		if (str != null) {
			// The case labels are the strings' hash codes, and each one is confirmed with equals;
			// if equals fails, control breaks out to the hide at the end.
			switch (str.hashCode()) {
				case 98615419:
					if (str.equals("grain")) {
						SimpleDraweeView draweeView = grainViewLazy.getValue();
						RequestBuilder.Companion companion = RequestBuilder.Companion;
						// The URL is the image host followed by two fixed path segments and the
						// image name for the effect.
						requestBuilder = RequestBuilder.Companion.create$default(companion, (String) PremiumState.imageHost.getValue(), false, null, 6);
						RequestBuilder.append(requestBuilder, "ottnav", false, 2);
						RequestBuilder.append(requestBuilder, "img", false, 2);
						RequestBuilder.append(requestBuilder, (String) PremiumState.grainImage.getValue(), false, 2);
						draweeView.setImageRequest(ImageRequest.fromUri(requestBuilder.build()));
						draweeView.setVisibility(0);
						return;
					}
					break;
				case 1926279930:
					if (str.equals("scratch")) {
						SimpleDraweeView draweeView2 = grainViewLazy.getValue();
						RequestBuilder.Companion companion2 = RequestBuilder.Companion;
						requestBuilder = RequestBuilder.Companion.create$default(companion2, (String) PremiumState.imageHost.getValue(), false, null, 6);
						RequestBuilder.append(requestBuilder, "ottnav", false, 2);
						RequestBuilder.append(requestBuilder, "img", false, 2);
						RequestBuilder.append(requestBuilder, (String) PremiumState.scratchImage.getValue(), false, 2);
						draweeView2.setImageRequest(ImageRequest.fromUri(requestBuilder.build()));
						draweeView2.setVisibility(0);
						return;
					}
					break;
				case 3535235:
					if (str.equals("snow")) {
						SimpleDraweeView drawee = grainViewLazy.getValue();
						RequestBuilder.Companion companion3 = RequestBuilder.Companion;
						requestBuilder = RequestBuilder.Companion.create$default(companion3, (String) PremiumState.imageHost.getValue(), false, null, 6);
						RequestBuilder.append(requestBuilder, "ottnav", false, 2);
						RequestBuilder.append(requestBuilder, "img", false, 2);
						RequestBuilder.append(requestBuilder, (String) PremiumState.snowImage.getValue(), false, 2);
						drawee.setImageRequest(ImageRequest.fromUri(requestBuilder.build()));
						drawee.setVisibility(0);
						return;
					}
					break;
			}
		}
		// 8 is View.GONE; values with no matching effect end here.
		grainViewLazy.getValue().setVisibility(8);
	}

	/**
	 * Maps a side code to Gravity flags: single sides are centred on the other axis, two-letter
	 * corners combine two edges, and any other code centres. A null code throws, as a Java string
	 * switch does.
	 */
	public final int toGravity(String gravityIdentifier) {
		switch (gravityIdentifier) {
			case "t":
				return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
			case "r":
				return Gravity.RIGHT | Gravity.CENTER_VERTICAL;
			case "b":
				return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			case "l":
				return Gravity.LEFT | Gravity.CENTER_VERTICAL;
			case "tl":
				return Gravity.TOP | Gravity.LEFT;
			case "tr":
				return Gravity.TOP | Gravity.RIGHT;
			case "bl":
				return Gravity.BOTTOM | Gravity.LEFT;
			case "br":
				return Gravity.BOTTOM | Gravity.RIGHT;
			default:
				return Gravity.CENTER;
		}
	}

	/**
	 * Builds a PlaybackStarter and runs it inline on the main looper, or posts it there from any
	 * other thread; the delay of -1 always selects post.
	 */
	public final void startPlayback(int i10, Program program, Channel2 channel2, Bread breadcrumb, int i12, long j10, boolean z) {
		long delay = Integer.valueOf(-1).longValue();
		Runnable runnable = new PlaybackStarter(null, null, null, channel2, this, i10, program, breadcrumb, i12, z, j10);
		if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
			runnable.run();
		} else if (delay <= 0L) {
			((Handler) AppScheduler.mainHandler.getValue()).post(runnable);
		} else {
			((Handler) AppScheduler.mainHandler.getValue()).postDelayed(runnable, delay);
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The intent's channel extra must name a known channel; otherwise the activity finishes
		// with notReady still true.
		Channel2 channel2 = ChannelQuery.findChannel(TaskExecutor.delayer, getIntent().getStringExtra("channel"), null, 2);
		if (channel2 == null) {
			finish();
			return;
		}
		notReady = false;
		// The session is created before any view binding below, because the getters and the lazies
		// read it.
		this.playbackSession = new PlayerSession(this, channel2);
		getPlaybackSession().loadFromIntent(getIntent(), channel2);

		CachedFlags.currentSession = new WeakReference<>(getPlaybackSession());
		this.keyHandler = new PlayerKeyHandler(this, getPlaybackSession());
		// Both timestamps start at the same corrected time, so the HUD timeout counts from the
		// opening.
		this.openedAt = this.controlsHideTime = (System.currentTimeMillis() + AppScheduler.timeOffset);

		setContentView(R.layout.player_screen);

		// The first player comes from the factory with no previous player; PlaybackStarter may
		// reuse or replace it later.
		this.player = BasePlayer.factory.create(getPlaybackSession(), null);
		this.hud = (PlayerHud) findViewById(R.id.video_player_hud);
		getHud().bind(this, getPlaybackSession());

		this.overlayLayer = (PlayerLayerOverlayView) findViewById(R.id.video_overlay_layer);
		final PlayerLayerOverlayView volumeView = getOverlayLayer();
		PlayerSession session = getPlaybackSession();
		volumeView.session = session;
		volumeView.audioManager = (AudioManager) session.activity.getSystemService(Context.AUDIO_SERVICE);
		// The brightness bar spans 0 to 255 and starts at the system screen_brightness; a failed
		// read leaves it at 0.
		volumeView._seek_bar_brightness.setMax(255);
		SeekBar seekbar = volumeView._seek_bar_brightness;
		ContentResolver receiver = BaseApplication.getInstance().getContentResolver();
		int i10 = 0;
		try {
			i10 = Settings.System.getInt(receiver, "screen_brightness");
		} catch (Exception unused) {
		}
		seekbar.setProgress(i10);

		volumeView._seek_bar_brightness.setListener(new BrightnessListener(volumeView, 2));
		SeekBar volumeBar = volumeView._seek_bar_volume;
		int maxVolume;
		// With the custom range the volume bar runs 0 to 100 and starts at settings key 121,
		// default 100. Otherwise a VolumeSync task is queued, and the bar spans the music stream's
		// maximum volume.
		if (volumeView.useCustomVolumeRange) {
			volumeBar.setProgress(TaskExecutor.networkTask.getInt("121", 100));
			maxVolume = 100;
		} else {
			TaskExecutor.INSTANCE.postDelayedTask(10, new VolumeSync(volumeView));
			maxVolume = volumeView.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		}
		volumeBar.setMax(maxVolume);
		volumeView._seek_bar_volume.setListener(new VolumeListener(volumeView, 3));

		GestureDetector gestureDetector = new GestureDetector(volumeView.session.activity, new PlayerGestureListener(volumeView));
		volumeView.clickCatcher.setOnTouchListener(new GestureTouchListener(gestureDetector));
		volumeView.clickCatcher.setOnClickListener(new OverlayClickHandler(volumeView, 2));

		this.quickSwitchView = (ChannelInfoQuickSwitchView) findViewById(R.id.quick_switch_channel);
		ChannelInfoQuickSwitchView overlayView = getQuickSwitchView();
		overlayView.session = getPlaybackSession();
		overlayView.binding.getValue().currentIcon.setBackground(null);
		// A quick-switch delay of 100 or less makes the panel fully transparent.
		if (AppSettings.getInt$default(AppSettings.quickChannelSwitchDelay, false, 1, null) <= 100) {
			overlayView.setAlpha(0.0f);
		}

		// An optional channel2 extra is started in the picture-in-picture controller once it names
		// a known channel.
		String stringExtra = getIntent().getStringExtra("channel2");
		if (stringExtra != null) {
			Channel2 channel22 = ChannelQuery.findChannel(TaskExecutor.delayer, stringExtra, null, 2);
			if (channel22 != null) {
				mediaHelperLazy.getValue().startPlayback(channel22);
			}
		}

		this.topLayer = (FrameLayout) findViewById(R.id.screen_top_layer);
		// When MediaUtils.toggled is set, the grain view shows the lazily built image controller
		// instead of the configured video effect.
		if (MediaUtils.toggled) {
			SimpleDraweeView draweeView = grainViewLazy.getValue();
			p2.c_2 draweeBuilder = Fresco.newDraweeControllerBuilder();
			draweeBuilder.f = imageRequestLazy.getValue();
			draweeView.setController(draweeBuilder.a());
			draweeView.setVisibility(0);
		} else {
			applyOverlayEffect(AppSettings.getString$default(AppSettings.videoEffect, false, 1, null));
		}
		this.blackEffectView = findViewById(R.id.effect_black);

		this.touchController = new PlayerHudUpdater(this, getPlaybackSession());
		// Both tasks run on the session handler: the HUD updater first after 333 ms, the
		// PlaybackTicker after one second.
		sessionHandlerLazy.getValue().postDelayed(getTouchController(), 333L);
		sessionHandlerLazy.getValue().postDelayed(new PlaybackTicker(this), Durations.seconds(Integer.valueOf(1)));
		this.panelController = new ScheduledTaskQueue(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		FrameLayout topLayer = getTopLayer();
		// A cached window brightness is reapplied to the window, and an overlay alpha below 1 to
		// the top layer.
		Number screenBrightness = BrightnessOverlay.cachedAlpha;
		if (screenBrightness != null) {
			float brightness = screenBrightness.floatValue();
			WindowManager.LayoutParams params = getWindow().getAttributes();
			params.screenBrightness = brightness;
			getWindow().setAttributes(params);
		}
		Number storedBrightness = BrightnessOverlay.overlayAlpha;
		if (storedBrightness != null) {
			float f12 = storedBrightness.floatValue();
			if (!(f12 >= 1.0f)) {
				BrightnessOverlay.INSTANCE.setOverlayAlpha(this, topLayer, f12);
			}
		}

		// Multi-window needs API 24 and picture-in-picture API 26; playback restarts only when
		// neither mode is active.
		int i11 = Build.VERSION.SDK_INT;
		boolean multiWindowEnabled = i11 >= 24 ? isInMultiWindowMode() : false;
		boolean pipEnabled = i11 >= 26 && isInPictureInPictureMode();
		if (!multiWindowEnabled && !pipEnabled) {
			getPlayer().startPlayback(false);
			PipController pipController = mediaHelperLazy.getValue();
			if (pipController.isShowing()) {
				PlayerBackend secondaryPlayer = pipController.pipPlayer;
				if (secondaryPlayer != null) {
					secondaryPlayer.play();
				}
			}
		}
		// Each resume counts as an interaction and restarts the HUD timer before the session
		// handler is unpaused.
		markInteraction(true);
		sessionHandlerLazy.getValue().setPaused(false);
		// A failed refresh is logged and does not stop the resume.
		try {
			BaseApplication.refresh();
		} catch (Exception e) {
			AppScheduler.INSTANCE.logError(e, null);
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (!notReady) {
			// Only an intent that changes the session restarts playback. It uses the session's own
			// mode, program, channel, breadcrumb and flags; mask 96 gives offset 0 and no resume.
			if (getPlaybackSession().loadFromIntent(intent, null)) {
				startPlayback(this, getPlaybackSession().state, getPlaybackSession().show, getPlaybackSession().channel, getPlaybackSession().breadcrumb, getPlaybackSession().flags, 0L, false, 96);
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		hideQuickSwitchDefault(this, false, 1);
		int sdk = Build.VERSION.SDK_INT;
		boolean multiWindowEnabled = sdk >= 24 ? isInMultiWindowMode() : false;
		boolean pipEnabled = sdk >= 26 && isInPictureInPictureMode();
		// In multi-window or picture-in-picture the player keeps playing. Otherwise the position
		// is saved as in onStreamStarted, and the player is released if the activity is finishing
		// or paused if not.
		if (!multiWindowEnabled && !pipEnabled) {
			if (getPlaybackSession().state == 1) {
				Channel2 channel = getPlaybackSession().channel;
				Program program = getPlaybackSession().show;
				long offset = getPlaybackSession().shiftMs;
				WatchHistory.INSTANCE.saveArchivePosition(channel, program, getPlayer().getPosition() + offset);
			} else {
				WatchHistory.INSTANCE.saveLive(getPlaybackSession().channel);
			}
			sessionHandlerLazy.getValue().setPaused(true);
			if (isFinishing()) {
				getPlayer().release();
			} else {
				getPlayer().markPaused(true);
			}
			PipController pipController = mediaHelperLazy.getValue();
			if (pipController.isShowing()) {
				PlayerBackend secondaryPlayer = pipController.pipPlayer;
				if (secondaryPlayer != null) {
					secondaryPlayer.pause();
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		// While the session's muted flag is set, back only shows the locked-screen toast.
		if (getPlaybackSession().muted) {
			UiUtils.INSTANCE.showToast(this, BaseApplication.getInstance().getString(R.string.screen_is_locked), null);
			return;
		}
		// 0 is View.VISIBLE. If the HUD was opened less than hideUi seconds ago (e.g. 3 s
		// with a 5 s timeout), back only clears openedAt and does not leave.
		if (getHud().getVisibility() == 0) {
			long shownAt = this.openedAt;
			if (!(Durations.seconds(Integer.valueOf(AppSettings.getInt$default(AppSettings.hideUi, false, 1, null))) + shownAt < System.currentTimeMillis() + AppScheduler.timeOffset)) {
				this.openedAt = 0L;
				return;
			}
		}

		// On phones with leaveConfirm, archive playback needs a second press within 2000 ms.
		// Example: presses at 0 and 1500 ms leave, while a press at 2500 ms shows the toast again.
		if (UiUtils.INSTANCE.isPhone() && AppSettings.getBoolean$default(AppSettings.leaveConfirm, false, 1, null)) {
			if (this.lastBackTime + 2000 < System.currentTimeMillis() + AppScheduler.timeOffset && this.getPlaybackSession().state == 1) {
				UiUtils.INSTANCE.showToast(this, BaseApplication.getInstance().getString(R.string.press_back_once_more_to_exit), null);
				this.lastBackTime = System.currentTimeMillis() + AppScheduler.timeOffset;
				return;
			}
		}

		// DOUBLE_BACK_TO_EXIT applies the same 2000 ms window in any state, with its own
		// timestamp.
		if (AppSettings.getBoolean$default(AppSettings.DOUBLE_BACK_TO_EXIT, false, 1, null)) {
			if (this.lastBackExitTime + 2000 < System.currentTimeMillis() + AppScheduler.timeOffset) {
				UiUtils.INSTANCE.showToast(this, BaseApplication.getInstance().getString(R.string.press_back_once_more_to_exit), null);
				this.lastBackExitTime = System.currentTimeMillis() + AppScheduler.timeOffset;
				return;
			}
		}

		getOnBackPressedDispatcher().onBackPressed();
	}

	@Override
	public void onStop() {
		// The session handler is paused and both the main and the picture-in-picture player are
		// stopped before the activity leaves ActivityTracker and the superclass stops.
		sessionHandlerLazy.getValue().setPaused(true);
		getPlayer().stop();
		PipController pipController = mediaHelperLazy.getValue();
		if (pipController.isShowing()) {
			PlayerBackend secondaryPlayer = pipController.pipPlayer;
			if (secondaryPlayer != null) {
				secondaryPlayer.stop();
			}
		}
		ActivityTracker.INSTANCE.remove(this);
		super.onStop();
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
		if (!notReady) {
			try {
				// A dimension of 0 means undefined and keeps the player's current size; any error
				// in this resize is swallowed.
				if (configuration.screenWidthDp != 0) {
					getPlayer().displayWidth = UiUtils.INSTANCE.dpToPx(configuration.screenWidthDp);
				}
				if (configuration.screenHeightDp != 0) {
					getPlayer().displayHeight = UiUtils.INSTANCE.dpToPx(configuration.screenHeightDp);
				}
				getPlayer().updateLayout();
			} catch (Exception e) {
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		try {
			// The key handler gets first refusal on key downs; an exception is logged and the key
			// falls through to the default handling.
			if (this.isQueueEmpty() && this.getKeyHandler().onKeyDown(keyCode, event)) {
				return true;
			}
		} catch (Exception e) {
			AppScheduler.INSTANCE.logError(e, null);
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		try {
			// Key ups follow the same gate and fallback as onKeyDown.
			if (this.isQueueEmpty() && this.getKeyHandler().onKeyUp(keyCode, event)) {
				return true;
			}
		} catch (Exception e) {
			AppScheduler.INSTANCE.logError(e, null);
		}

		return super.onKeyUp(keyCode, event);
	}

	@Override
	public boolean onKeyLongPress(int keyCode, KeyEvent event) {
		try {
			// A long press goes to dispatchKeyShortcut under the same gate and fallback.
			if (this.isQueueEmpty() && this.getKeyHandler().dispatchKeyShortcut(keyCode, event)) {
				return true;
			}
		} catch (Exception e) {
			AppScheduler.INSTANCE.logError(e, null);
		}

		return super.onKeyLongPress(keyCode, event);
	}

	@Override
	public boolean onGenericMotionEvent(MotionEvent event) {
		PlayerKeyHandler handler = this.getKeyHandler();
		PlayerLayerOverlayView.HudType volumeMode = PlayerLayerOverlayView.HudType.Volume;
		int source = 0x2002 & event.getSource();
		boolean handled;
		// Scrolling over the player changes the volume.
		if (source != 0 && event.getAction() == MotionEvent.ACTION_SCROLL) {
			float axisValue = event.getAxisValue(9);
			// A negative axis value lowers the volume one step and a positive one raises it, each
			// showing the volume HUD; a zero value still counts as handled.
			if (axisValue < 0.0F) {
				handler.activity.getOverlayLayer().setHudType(volumeMode);
				handled = AppState.adjustVolume(-1, handler.playback.activity.getPlayer());
			} else if (axisValue > 0.0F) {
				handler.activity.getOverlayLayer().setHudType(volumeMode);
				handled = AppState.adjustVolume(1, handler.playback.activity.getPlayer());
			} else {
				handled = true;
			}
		} else {
			handled = false;
		}

		// Events that are not scroll events, or that come from another source, go to the default
		// handling.
		if (handled || super.onGenericMotionEvent(event)) {
			return true;
		}
		return false;
	}

	@Override
	public void onUserLeaveHint() {
		super.onUserLeaveHint();
		// Auto picture-in-picture needs API 26, a mobile device and the AUTO_START_SYSTEM_PIP setting.
		if (Build.VERSION.SDK_INT >= 26) {
			// Entering happens only on phones with AUTO_START_SYSTEM_PIP on, and the outcome of
			// enterPip is ignored.
			if (UiUtils.INSTANCE.isPhone() && AppSettings.getBoolean$default(AppSettings.AUTO_START_SYSTEM_PIP, false, 1, null)) {
				enterPip();
			}
		}
	}

	/**
	 * Show picture-in-picture mode
	 *
	 * @return true on success
	 */
	public final boolean enterPip() {
		if (Build.VERSION.SDK_INT >= 26 && !isInPictureInPictureMode()) {
			// A fixed 16:9 ratio is requested; an exception from the platform yields false.
			PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder().setAspectRatio(new Rational(16, 9));
			try {
				return enterPictureInPictureMode(builder.build());
			} catch (Exception unused) {
				return false;
			}
		}
		return false;
	}

	@Override
	public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
		super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);

		// Inside picture-in-picture the player is sized from the new configuration's dp size; on
		// leaving it, from the full screen size; the layout is recomputed either way.
		if (isInPictureInPictureMode) {
			BasePlayer player = getPlayer();
			UiUtils instance = UiUtils.INSTANCE;
			player.displayWidth = instance.dpToPx(newConfig.screenWidthDp);
			getPlayer().displayHeight = instance.dpToPx(newConfig.screenHeightDp);
		} else {
			Pair view = UiUtils.INSTANCE.getScreenSize(getPlaybackSession().activity);
			getPlayer().displayWidth = ((Number) view.getFirst()).intValue();
			getPlayer().displayHeight = ((Number) view.getSecond()).intValue();
		}
		getPlayer().updateLayout();
	}

	/**
	 * Fills a five-slot strip around the current channel, wrapping at both ends of the list; lists
	 * of three or fewer channels hide the two outer slots.
	 */
	public final void showQuickSwitch(boolean var1) {
		this.getQuickSwitchView().hide(false);
		ChannelInfoQuickSwitchView view = this.getQuickSwitchView();
		view.shownAt = System.currentTimeMillis() + AppScheduler.timeOffset;
		// A null window leaves the panel hidden by the call above.
		Triple var3 = view.getChannelWindow(var1);
		if (var3 != null) {
			Channel2 current = (Channel2) var3.getFirst();
			int index = ((Number) var3.getSecond()).intValue();
			List channels = (List) var3.getThird();
			view.selectedIndex = index;
			Channel2 beforePrevious;
			if (channels.size() <= 3) {
				beforePrevious = null;
			} else if (index > 1) {
				beforePrevious = (Channel2) channels.get(index - 2);
			} else if (index == 1) {
				beforePrevious = (Channel2) androidx.recyclerview.widget.c_2.b(channels, 1);
			} else {
				beforePrevious = (Channel2) androidx.recyclerview.widget.c_2.b(channels, 2);
			}

			// Example with 5 channels at index 0: previous is channel 4 and next is channel 1; at
			// index 4, next wraps to channel 0.
			Channel2 previous = (Channel2) channels.get(index > 0 ? index - 1 : channels.size() - 1);

			Channel2 next = (Channel2) channels.get(index >= channels.size() - 1 ? 0 : index + 1);

			Channel2 afterNext;
			if (channels.size() <= 3) {
				afterNext = null;
			} else {
				int size = channels.size();
				// Example with 5 channels: index 4 gives 6, out of range, and index + 1 equals the
				// size, so slot 1 is used; index 3 gives 5, out of range, so slot 0 is used.
				int afterNextIndex = index + 2;
				if (afterNextIndex >= 0 && afterNextIndex < size) {
					afterNext = (Channel2) channels.get(afterNextIndex);
				} else if (index + 1 == channels.size()) {
					afterNext = (Channel2) channels.get(1);
				} else {
					afterNext = (Channel2) channels.get(0);
				}
			}

			if (beforePrevious == null) {
				view.binding.getValue().prev2.root.setVisibility(8);
			} else {
				view.binding.getValue().prev2.root.setVisibility(0);
				view.binding.getValue().prev2.icon.setChannel(beforePrevious);
				view.binding.getValue().prev2.name.setText(beforePrevious.getTitle());
				TextView programText = view.binding.getValue().prev2.program;
				programText.setText(ChannelQuery.currentProgram(TaskExecutor.delayer, beforePrevious, false, 0L, 6).getTitle());
			}

			view.binding.getValue().prev1.root.setVisibility(0);
			view.binding.getValue().prev1.icon.setChannel(previous);
			view.binding.getValue().prev1.name.setText(previous.getTitle());
			TextView programText = view.binding.getValue().prev1.program;
			ChannelQuery query = TaskExecutor.delayer;
			programText.setText(ChannelQuery.currentProgram(query, previous, false, 0L, 6).getTitle());

			view.binding.getValue().currentContainer.setVisibility(0);
			view.binding.getValue().currentIcon.setChannel(current);
			view.binding.getValue().currentName.setText(current.getTitle());
			view.binding.getValue().currentProgram.setText(ChannelQuery.currentProgram(query, current, false, 0L, 6).getTitle());

			view.binding.getValue().next1.root.setVisibility(0);
			view.binding.getValue().next1.icon.setChannel(next);
			view.binding.getValue().next1.name.setText(next.getTitle());
			view.binding.getValue().next1.program.setText(ChannelQuery.currentProgram(query, next, false, 0L, 6).getTitle());
			if (afterNext == null) {
				view.binding.getValue().next2.root.setVisibility(8);
			} else {
				view.binding.getValue().next2.root.setVisibility(0);
				view.binding.getValue().next2.icon.setChannel(afterNext);
				view.binding.getValue().next2.name.setText(afterNext.getTitle());
				view.binding.getValue().next2.program.setText(ChannelQuery.currentProgram(query, afterNext, false, 0L, 6).getTitle());
			}

			ChannelInfoQuickSwitchView.HideTask hideTask = view.new HideTask(current, false, 2);
			// Hides after quickChannelSwitchDelay. The task is stored on the view.
			view.session.activity.sessionHandlerLazy.getValue().postDelayed(hideTask, AppSettings.getInt$default(AppSettings.quickChannelSwitchDelay, false, 1, null));
			view.hideTask = hideTask;
			view.setVisibility(0);
		}
	}

	/**
	 * delta is a position in ms from the program start: the player seeks to it directly, and
	 * values outside 0 to the program's duration move to the neighbouring program.
	 */
	public final void seekBy(long delta) {
		Program program = this.getPlaybackSession().show;
		if (program != null && delta < 0L) {
			// Seeking before the start of the program continues in the previous one.
			TaskExecutor.INSTANCE.postDelayedTask(10, () -> {
				// The previous entry is looked up 2000 ms before this program's start. Playback
				// there starts at its duration minus |delta|: a 3,600,000 ms program with delta
				// -30000 starts at 3,570,000.
				CacheRecord previousEntry = TaskExecutor.cacheTask.findAtOrAfter(getPlaybackSession().channel, program.getStart() - 2000, false);
				if (previousEntry != null) {
					Program previous = new Program(previousEntry);
					startPlayback(this, 1, previous, getPlaybackSession().channel, getPlaybackSession().breadcrumb, 1, previous.durationMs() - Math.abs(delta), false, 64);
				}
				return Unit.INSTANCE;
			});
		} else {
			// In archive state 1, a target later than the corrected current time switches to live
			// mode 0 with mask 96 and returns at once.
			if (program != null && this.getPlaybackSession().state == 1) {
				long target = program.getStart() + delta;
				if (target > System.currentTimeMillis() + AppScheduler.timeOffset) {
					startPlayback(this, 0, program, this.getPlaybackSession().channel, this.getPlaybackSession().breadcrumb, 1, 0L, false, 96);
					markInteraction(true);
					return;
				}
			}

			// Example: with a 3,600,000 ms program, delta 3,700,000 starts the next program at
			// 100,000.
			if (program != null && delta > program.durationMs()) {
				// Seeking past the end of the program continues in the next one.
				TaskExecutor.INSTANCE.postDelayedTask(10, () -> {
					CacheRecord nextEntry = TaskExecutor.cacheTask.findAtOrAfter(getPlaybackSession().channel, program.getStart(), true);
					if (nextEntry != null) {
						startPlayback(this, 1, new Program(nextEntry), getPlaybackSession().channel, getPlaybackSession().breadcrumb, 1, delta - program.durationMs(), false, 64);
					}
					return Unit.INSTANCE;
				});
			} else {
				// Reached for targets inside the program and for any delta when there is no
				// program.
				this.getPlayer().seekTo(delta);
			}
		}

		// Every path but the live switch ends here, before any queued cross-program jump has run.
		markInteraction(true);
	}

	@Override
	public String getPageName() {
		// The page name comes from PremiumState, not from a constant here.
		return (String) PremiumState.playerScreenName.getValue();
	}
}
