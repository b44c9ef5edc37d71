/*
 * Shared base for the activities that extend it: it themes, localizes and lays out their windows,
 * hands activity results and lifecycle events to registered listeners, and tracks the resumed
 * activity. onCreate applies the base theme, then the palette and text colour overlays, then the
 * font weight, and sets the system UI flags. Each later style overrides attributes set by the
 * earlier ones. onActivityResult handles settings export and import by request code, then gives
 * the result to a one-shot callback from resultCallbacks. onResume and onPause set and clear a
 * weak currentActivity reference on the application's PlayerHolder, and onResume, onPause and
 * onStop notify every resultListeners entry.
 */
package app.launcher;

import kotlin.io.ByteStreamsKt;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import app.launch.AnalyticsLogger;

import app.core.BaseApplication;

import app.backup.SettingsSync;

import app.scheduler.AppScheduler;

import app.display.DisplayModeManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import app.coroutines.AppUtils;

import app.premium.PlayerHolder;

import player.unott.R;

import app.settings.AppSettings;
import app.settings.KeyMapping;
import app.settings.Palette;

import strings.StringDecoder;

import studio.daldefen.ottnavigator.PlayerActivity;

import app.data.ArchiveEventDispatcher;
import app.data.NotifyLoadedAction;
import app.data.TaskExecutor;

import app.time.Durations;

import app.sync.UiUtils;

public abstract class BaseActivity extends FragmentActivity {

	public final ConcurrentSkipListSet<Integer> activityRequestCodes = new ConcurrentSkipListSet<>();
	/**
	 * Pairs of a string and a callback. Each callback gets LifecycleEvent 1 on resume, 2 on pause
	 * and 3 on stop. Iterating this copy-on-write list walks a snapshot, so a listener may add or
	 * remove entries during dispatch.
	 */
	public final CopyOnWriteArrayList<Pair<String, Function1<LifecycleEvent, Unit>>> resultListeners = new CopyOnWriteArrayList<>();
	/**
	 * One-shot handlers keyed by request code. onActivityResult removes an entry before invoking
	 * it, so each registration fires at most once, and it fires only for RESULT_OK with a non-null
	 * intent.
	 */
	public final ConcurrentHashMap<Integer, Function1<Intent, Unit>> resultCallbacks = new ConcurrentHashMap<>();

	/**
	 * Resolves the palette that the palette dialog stores (PALETTE_PRESET) in a fixed order: the
	 * four names checked in the switch, then a palette with the same name, then the default
	 * entry's second value. Text colour overlays go on last, so they override the base style.
	 */
	public static final void applyThemeStyles(Resources.Theme theme) {
		// The switch tests the string's hash and then confirms with equals. A different string
		// with a colliding hash therefore falls out of the switch into the palette search below.
		String value = AppSettings.getString$default(AppSettings.PALETTE_PRESET, false, 1, null);
		Integer id;
		resolved:
		{
			if (value != null) {
				switch (value.hashCode()) {
					case 113064:
						if (!value.equals(StringDecoder.decode(-62361224691879L))) {
							break;
						}
						// The four matched names differ only in the second argument passed to
						// resolve for THEME_VARIANT: Integer.MIN_VALUE, 0, -1 or 1.
						id = AppSettings.Themes.resolve(AppSettings.THEME_VARIANT, Integer.MIN_VALUE, false, 2).styleId;
						break resolved;
					case 3505087:
						if (!value.equals(StringDecoder.decode(-62399879397543L))) {
							break;
						}
						id = AppSettings.Themes.resolve(AppSettings.THEME_VARIANT, 0, false, 2).styleId;
						break resolved;
					case 3505099:
						if (!value.equals(StringDecoder.decode(-62421354234023L))) {
							break;
						}
						id = AppSettings.Themes.resolve(AppSettings.THEME_VARIANT, -1, false, 2).styleId;
						break resolved;
					case 3505100:
						if (!value.equals(StringDecoder.decode(-62378404561063L))) {
							break;
						}
						id = AppSettings.Themes.resolve(AppSettings.THEME_VARIANT, 1, false, 2).styleId;
						break resolved;
					default:
						break;
				}
			}
			// otherwise look for a palette whose name matches the setting
			Iterator iterator = ((Iterable) ((Lazy) Palette.palettes).getValue()).iterator();
			Object obj;
			// This is a linear search with a null-safe comparison. When nothing matches, obj ends
			// as null, id stays null and the default entry's style is used.
			do {
				if (!iterator.hasNext()) {
					obj = null;
					break;
				}
				obj = iterator.next();
			} while (!Intrinsics.areEqual(((Palette) obj).name, value));
			Palette palette = (Palette) obj;
			if (palette != null) {
				id = palette.styleId;
			} else {
				id = null;
			}
		}
		int styleId;
		if (id != null) {
			styleId = id;
		} else {
			styleId = ((Number) ((Pair) ((Lazy) Palette.defaultEntry).getValue()).getSecond()).intValue();
		}
		theme.applyStyle(styleId, true);
		// Both overlays read the same textColors map. The TEXT_PALETTE name takes the entry's
		// keyCode style and the HIGHLIGHT_PALETTE name takes its repeatCount style. An unset or
		// unknown name applies nothing.
		String primaryColor = AppSettings.getString$default(AppSettings.TEXT_PALETTE, false, 1, null);
		if (primaryColor != null) {
			KeyMapping colorStyle = (KeyMapping) ((Map) ((Lazy) Palette.textColors).getValue()).get(primaryColor);
			if (colorStyle != null) {
				theme.applyStyle(colorStyle.keyCode, true);
			}
		}
		String secondaryColor = AppSettings.getString$default(AppSettings.HIGHLIGHT_PALETTE, false, 1, null);
		if (secondaryColor != null) {
			KeyMapping colorStyle = (KeyMapping) ((Map) ((Lazy) Palette.textColors).getValue()).get(secondaryColor);
			if (colorStyle != null) {
				theme.applyStyle(colorStyle.repeatCount, true);
			}
		}
	}

	@Override
	public void attachBaseContext(Context context) {
		AppUtils locale = AppUtils.INSTANCE;
		// The locale is applied to the context before super stores it, so resources looked up
		// through this activity use the language returned by getLanguage2.
		super.attachBaseContext(locale.applyLocale(context, locale.getLanguage2(context), false));
	}

	public boolean isPlayerActivity() {
		return this instanceof PlayerActivity;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		try {
			if (requestCode == 51 || requestCode == 1015) {
				// no special handling, only the registered callbacks below
			} else if (requestCode == 1012) {
				// export settings to the chosen document
				if (resultCode == RESULT_OK) {
					String settings = new SettingsSync().exportSettings(true, false, null);
					// With nothing to export the method returns here, which skips both the
					// callback lookup and super.onActivityResult.
					if (settings == null) {
						UiUtils.INSTANCE.showToast(this, BaseApplication.getInstance().getString(R.string.nothing_to_backup), null);
						return;
					}
					OutputStream resolver = getContentResolver().openOutputStream(intent != null ? intent.getData() : null);
					if (resolver != null) {
						// try-with-resources closes the stream even if write throws. The exception
						// then reaches the outer catch and is logged.
						try (OutputStream output = resolver) {
							output.write(settings.getBytes(Charsets.UTF_8));
						}
					}
				}
			} else if (requestCode == 1013 && resultCode == RESULT_OK) {
				// import settings from the chosen document
				InputStream input = getContentResolver().openInputStream(intent != null ? intent.getData() : null);
				if (input != null) {
					try (InputStream stream = input) {
						String str = new String(ByteStreamsKt.readBytes(stream), Charsets.UTF_8);
						// A result of 0 from importSettings counts as success and shows the
						// restart notice. Any other value shows the error toast.
						if (new SettingsSync().importSettings(str, true, true, true, false, null) == 0) {
							UiUtils.INSTANCE.showToast(this, BaseApplication.getInstance().getString(R.string.feature_requires_restart), null);
						} else {
							UiUtils.INSTANCE.showToast(this, BaseApplication.getInstance().getString(R.string.error_occurred), null);
						}
					}
				}
			}
			Function1<Intent, Unit> callback = this.resultCallbacks.get(requestCode);
			if (callback != null) {
				this.resultCallbacks.remove(requestCode);
				if (resultCode == RESULT_OK && intent != null) {
					callback.invoke(intent);
				}
				// Once a callback was registered, the result counts as consumed and super is not
				// called, even when the callback was not invoked.
				return;
			}
		} catch (Exception err) {
			// Any failure, such as an unreadable document, is logged with the request code, and
			// super is skipped here too.
			AppScheduler.INSTANCE.logError(err, "rc=" + requestCode);
			return;
		}
		super.onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Order matters here. Each applyStyle forces its values, so the palette styles override
		// BASE_THEME and the font weight applied next can override both.
		getTheme().applyStyle(AppSettings.BASE_THEME.getInt(), true);
		applyThemeStyles(getTheme());
		applyFontWeight();
		applySystemUi(getWindow());
		if (isPlayerActivity()) {
			// Window flag 128 is added only when this is a PlayerActivity.
			getWindow().addFlags(128);
		}
		// The preferred display mode is applied here and again on every onResume.
		DisplayModeManager.INSTANCE.applyPreferredMode(this);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	public void onPause() {
		super.onPause();
		Iterator<Pair<String, Function1<LifecycleEvent, Unit>>> it = this.resultListeners.iterator();
		while (it.hasNext()) {
			it.next().getSecond().invoke(new LifecycleEvent(2));
		}
		// getPageName supplies the value logged with both the pause_act and resume_act events.
		AnalyticsLogger.logPair("pause_act", getPageName());
		PlayerHolder holder = BaseApplication.getInstance().appSettings;
		if (holder != null) {
			// This pairs with onResume, which stores a weak reference to this activity, so the
			// holder never keeps a finished activity alive.
			holder.currentActivity = null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		Iterator<Pair<String, Function1<LifecycleEvent, Unit>>> it = this.resultListeners.iterator();
		while (it.hasNext()) {
			it.next().getSecond().invoke(new LifecycleEvent(1));
		}
		UiUtils uiUtils = UiUtils.INSTANCE;
		uiUtils.applyContentPadding(getWindow());
		PlayerHolder holder = BaseApplication.getInstance().appSettings;
		if (holder != null) {
			holder.currentActivity = new WeakReference<>(this);
		}
		AnalyticsLogger.logPair("resume_act", getPageName());
		uiUtils.markTouchMode(getWindow().getDecorView());
		for (ArchiveEventDispatcher.ArchiveListener listener : ArchiveEventDispatcher.listeners) {
			// Each archive listener gets its own NotifyLoadedAction, posted with a delay of 10,
			// instead of being called inline during onResume.
			TaskExecutor.INSTANCE.postDelayedTask(10, new NotifyLoadedAction(listener, this));
		}
		DisplayModeManager.INSTANCE.applyPreferredMode(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		Iterator<Pair<String, Function1<LifecycleEvent, Unit>>> it = this.resultListeners.iterator();
		while (it.hasNext()) {
			it.next().getSecond().invoke(new LifecycleEvent(3));
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			// Only gaining focus does anything: content padding is reapplied after
			// Durations.millis(2) on the main handler.
			long delay = Durations.millis(2);
			FocusRunnable task = new FocusRunnable(null, null, null, this);
			if (delay <= 0L) {
				((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
			} else {
				((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
			}
		}
	}

	/**
	 * Empty hook for subclasses; nothing in this class calls it.
	 */
	public void onReady() {
	}

	public final void applyFontWeight() {
		if (Build.VERSION.SDK_INT >= 28) {
			Resources.Theme theme = getTheme();
			int id = R.style.FontWeight_Normal;
			// textWidth -1 maps to Narrow, 1 to Bold and 2 to Heavy, while 0 or any other value
			// keeps Normal. Below API 28 no font weight style is applied at all.
			switch (AppSettings.getInt$default(AppSettings.textWidth, false, 1, null)) {
				case -1:
					id = R.style.FontWeight_Narrow;
					break;
				case 1:
					id = R.style.FontWeight_Bold;
					break;
				case 2:
					id = R.style.FontWeight_Heavy;
					break;
				default:
					break;
			}
			theme.applyStyle(id, true);
		}
	}

	public final void applySystemUi(Window window) {
		if (window == null) {
			return;
		}
		// the navigation bar is hidden unless the setting asks to keep it on a phone
		int flags = (!AppSettings.getBoolean$default(AppSettings.SHOW_NAVIGATION_BAR, false, 1, null) || !UiUtils.INSTANCE.isPhone()
				? (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN)
				: (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN))
				| View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		// For example, on a phone with SHOW_NAVIGATION_BAR on, the flags are LAYOUT_STABLE,
		// LAYOUT_FULLSCREEN and FULLSCREEN plus both immersive flags, with no navigation hiding.
		window.getDecorView().setSystemUiVisibility(flags);
	}

	public abstract String getPageName();

	private static final class FocusRunnable implements Runnable {

		private final WeakReference<BaseActivity> act;

		/**
		 * Only the activity argument is kept, and only weakly, so a pending task does not hold a
		 * destroyed activity. The three WeakReference parameters are ignored.
		 */
		public FocusRunnable(WeakReference first, WeakReference second, WeakReference third, BaseActivity act) {
			super();
			this.act = new WeakReference<>(act);
		}

		@Override
		public void run() {
			BaseActivity activity = this.act.get();
			// If the activity has been collected by the time the task runs, nothing happens.
			if (activity != null) {
				UiUtils.INSTANCE.applyContentPadding(activity.getWindow());
			}
		}
	}
}
