/*
 * Base Application for this app. Subclasses supply build and platform details through the abstract
 * methods. attachBaseContext applies the stored UI language. onCreate then runs a fixed startup
 * order: storage, trackers, reporting, install time, PlayerHolder, network, time check, playlists,
 * mode, and the ActivityTracker. The static instance gives other code a route to the app and its
 * PlayerHolder. ActivityStartCallback sets up images and startup tasks on its first call and later
 * restarts the task executor. onTrimMemory runs the registered trim callbacks and clears caches.
 */
package app.core;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ShortcutManager;
import android.os.Build;

import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.cache.CachedFlags;
import app.coroutines.AppUtils;
import app.data.ResetCachesAction;
import app.data.CleanupRunnable;
import app.data.TaskExecutor;
import app.event.TrackStore;
import app.launch.PlaylistRepository;
import app.modes.ModeRegistry;
import app.premium.PlayerHolder;
import app.prefs.DefaultPreferences;
import app.report.ReportConfig;
import app.settings.AppSettings;
import app.settings.SettingsItems;
import app.storage.AppContextHolder;
import app.storage.IntPreference;
import app.storage.LogWriter;
import app.sync.AppState;
import app.sync.RandomText;
import strings.StringDecoder;
import app.time.TimeSync;
import app.tracking.Tracker;
import app.tracking.Trackers;
import app.util.ActivityTracker;
import app.scheduler.AppScheduler;
import app.util.MemoryTrimRegistry;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.StudioActivity;
import studio.daldefen.ottnavigator.VodPlayActivity;

import unnamed.TimeCheck;

public abstract class BaseApplication extends Application implements MemoryTrimRegistry {

    /**
     * Null constant that getInstance returns when no application object exists yet.
     */
    public static final BaseApplication NULL_INSTANCE = null;

    /**
     * Set by the constructor in every process and set again in onCreate of the main process.
     */
    public static BaseApplication instance;

    public static final HashMap<String, String> sharedMap = new HashMap<>();

    /**
     * Made only in onCreate of the main process. Before that, and in other processes, it stays
     * null, isPremium returns false and getSettings throws.
     */
    public PlayerHolder appSettings;

    /**
     * False until ActivityStartCallback first runs. It separates the one-time setup from the
     * restart handling done on later calls.
     */
    public boolean initialized;

    /**
     * When true, the next callback call replaces the executor even while the current one still
     * runs. The callback clears the flag again.
     */
    public boolean rebootRequested;

    /**
     * The ActivityTracker built as the last step of onCreate. It stays null in processes that
     * return early.
     */
    public ActivityTracker watchdog;

    /**
     * Set by ActivityStartCallback to 0 or to -1 through -4. isThrottled counts it upward only
     * from 0 or above.
     */
    public int activityKind;

    /** Counters the app keeps for this run; none is counted yet, so each stays 0. */
    public final int[] counters = new int[1];

    /**
     * Made on first use by RunnableListFactory. Copy-on-write lets onTrimMemory iterate while
     * addTrimCallback adds entries.
     */
    public final Lazy<CopyOnWriteArrayList<Runnable>> trimCallbacks = LazyKt.lazy(RunnableListFactory.INSTANCE);

    /**
     * The BootReceiver is built on the first getValue, not when the application is constructed.
     */
    public Lazy<BootReceiver> appComponent;

    /**
     * instance is assigned here so that getInstance works even in processes where onCreate returns
     * early.
     */
    public BaseApplication() {
        StringDecoder.decode(-2321876861095L);
        instance = this;
        final class ComponentFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new BootReceiver(BaseApplication.this);
            }

            public ComponentFactory() {
                super(0);
            }
        }
        appComponent = LazyKt.lazy(new ComponentFactory());
    }

    /**
     * Returns null instead of throwing when no application exists. getSettings dereferences the
     * result without a check.
     */
    public static final BaseApplication getInstance() {
        BaseApplication instance = BaseApplication.instance;
        if (instance != null) {
            return instance;
        }
        StringDecoder.decode(-2304696991911L);
        return NULL_INSTANCE;
    }

    /**
     * Throws NullPointerException until onCreate has made appSettings, and always in a non-main
     * process.
     */
    public static final PlayerHolder getSettings() {
        return Objects.requireNonNull(getInstance().appSettings);
    }

    /**
     * Build and platform details each subclass supplies. getCheckValue reads getDisplayModes, and
     * onCreate calls initStorage, initNetwork and isFirstRun in that order.
     */
    public abstract String getVersionName();

    public abstract String getBuildType();

    public abstract int[] getDisplayModes();

    public abstract long getBuildTime();

    public abstract String getUpdateUrl();

    public abstract Class<?> getMainActivityClass();

    public abstract String getApplicationId();

    public abstract int getVersionCode();

    public abstract String getChannel();

    public abstract boolean isDebugBuild();

    public abstract void initNetwork();

    public abstract void initStorage();

    public abstract boolean isFirstRun();

    @Override
    public void addTrimCallback(Runnable callback) {
        StringDecoder.decode(-3404208619687L);
        trimCallbacks.getValue().add(callback);
    }

    @Override
    public void attachBaseContext(Context base) {
        StringDecoder.decode(-3245294829735L);
        AppUtils utils = AppUtils.INSTANCE;
        String defLanguage = utils.getLanguage2(base);
        String switched = AppUtils.trimOrNull(DefaultPreferences.get(base).getString(AppSettings.uiLanguage.key, defLanguage));
        super.attachBaseContext(utils.applyLocale(base, switched != null ? switched : defLanguage, false));
    }

    /**
     * Returns null before onCreate has finished and in non-main processes.
     */
    public final ActivityTracker getWatchdog() {
        ActivityTracker watchdog = this.watchdog;
        if (watchdog != null) {
            return watchdog;
        }
        StringDecoder.decode(-3021956530343L);
        return null;
    }

    public final boolean isThrottled() {
        PlayerHolder pref = appSettings;
        boolean ff = pref != null ? pref.isActive() : false;
        // If the holder is inactive or missing and bit 0x40 of Flags.bits is clear, the buffer
        // setting decides. If the bit is set, an inactive holder falls through and returns false.
        if (!ff && (Flags.bits & 0x40) != 0x40) {
            return SettingsItems.bufferPref.isEnabled();
        }
        if (ff) {
            // Trace from activityKind 0: calls move it to 1, 2, 3, 4, 5, 6 and return false,
            // false, false, true, true, false, because only remainders 4 and 5 reach return ff. A
            // negative kind is never raised, so ff is returned unchanged.
            int kind = activityKind;
            // Once an activity kind is known, three of every six checks after the first report no throttling.
            if (kind >= 0 && (activityKind = kind + 1) % 6 < 4) {
                return false;
            }
        }
        return ff;
    }

    /**
     * Whether premium is paid for, as PlayerHolder reports it; false before onCreate has made it
     * and in processes other than the main one.
     */
    public final boolean isPremium() {
        PlayerHolder holder = appSettings;
        return holder != null && holder.isPremium();
    }

    /**
     * When the app was first started on this device, in milliseconds: onCreate stores it once in
     * installTimePref as int seconds.
     */
    public final long getStartTime() {
        return SettingsItems.installTimePref.get() * 1000L;
    }

    public final int[] getCounters() {
        return counters;
    }

    /**
     * The label checksum the build stamps, the second of getDisplayModes, or -1 when there is
     * none, as CheckLabelHashAction reads it; checks.AppCheck compares the label with it.
     */
    public final int getCheckValue() {
        int[] modes = getDisplayModes();
        return modes.length >= 2 ? modes[1] : -1;
    }

    /** Hides the hints for the rest of this run: HintManager reads the cached suppressed flag first. */
    public final void dismissHints() {
        CachedFlags.hintsSuppressed = Boolean.TRUE;
    }

    /**
     * Whether dynamic launcher shortcuts may be published now: API 25 and above, while the system
     * does not rate-limit this app.
     */
    public final boolean canCreateShortcuts() {
        if (Build.VERSION.SDK_INT < 25) {
            return false;
        }
        ShortcutManager manager = getSystemService(ShortcutManager.class);
        return manager != null && !manager.isRateLimitingActive();
    }

    /**
     * Has PlayerHolder refresh its premium state; does nothing while it is not made.
     */
    public static final void refresh() {
        BaseApplication app = BaseApplication.instance;
        PlayerHolder holder = app != null ? app.appSettings : null;
        if (holder != null) {
            holder.refresh();
        }
    }

    @Override
    public void onCreate() {
        Integer versionCode = AppState.versionCode;
        String packageName = getPackageName();
        final boolean isPieOrLater = Build.VERSION.SDK_INT >= 28;
        String procName = null;
        // Before API 28, the name comes from the first line of /proc/<pid>/cmdline. trim removes
        // its trailing NUL padding, so the name can equal the package name.
        if (isPieOrLater) {
            procName = Application.getProcessName();
        } else {
            int pid = android.os.Process.myPid();
            if (pid > 0) {
                BufferedReader bufIn = null;
                try {
                    bufIn = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                    procName = bufIn.readLine().trim();
                } catch (IOException e) {
                    // Ignore this IOException
                    procName = null;
                } finally {
                    try {
                        if (bufIn != null) bufIn.close();
                    } catch (Exception ignored) {}
                }
            }
        }
        // Only the main process initializes the application.
        if (!packageName.equals(procName)) return;
        StringDecoder.decode(-2321876861095L);
        instance = this;
        // instance is set again here before super.onCreate so that code run from here on sees this
        // object.
        super.onCreate();

        // Storage is set up first because the preference reads below depend on it.
        initStorage();

        boolean enabled = AppSettings.getBoolean$default(AppSettings.trackingPref, false, 1, null);
        // Trackers already attached by an earlier run only get setEnabled when the stored setting
        // differs. Every tracker is then attached to this app.
        if (Trackers.initialized && enabled != Trackers.enabled) {
            for (Tracker tracker : Trackers.trackers) {
                tracker.setEnabled(enabled);
            }
        }
        Trackers.enabled = enabled;
        for (Tracker tracker : Trackers.trackers) {
            tracker.attach(this);
        }
        Trackers.initialized = true;

        ReportConfig.buildType = getBuildType();
        ReportConfig.channel = getChannel();
        ReportConfig.callback = ErrorReportCallback.INSTANCE;

        AppGlobals.lastUpdateTime = System.currentTimeMillis();

        AppContextHolder.context = getApplicationContext();
        Context ctx = getApplicationContext();
        // The application context is normally this object, so LogWriter.trimTask ends up in
        // trimCallbacks.
        final MemoryTrimRegistry provider = ctx instanceof MemoryTrimRegistry ? (MemoryTrimRegistry) ctx : null;
        if (provider != null) provider.addTrimCallback(LogWriter.trimTask);

        String identity = AppSettings.getString$default(AppSettings.identityPref, false, 1, null);
        if (identity != null) Trackers.setIdentity(RandomText.INSTANCE.fromString(identity));

        final IntPreference pref = SettingsItems.installTimePref;
        // Stored only once, while the value is 0 or below, as int seconds of the offset-adjusted
        // clock. For example, 5,500 ms becomes 5.
        if (pref.get() <= 0) {
            pref.set((int) ((System.currentTimeMillis() + AppScheduler.timeOffset) / 1000));
        }

        com.facebook.imageutils.c_2.k = new TrackStore(this);

        // Made after storage and trackers and before initNetwork. Until this point isPremium is
        // false and refresh does nothing.
        appSettings = new PlayerHolder();

        initNetwork();

        TimeSync timeSync = TimeSync.INSTANCE;
        TimeCheck.INSTANCE.init(this);

        PlaylistRepository repository = PlaylistRepository.instance;
        SharedPreferences preferences = DefaultPreferences.get(this);
        StringDecoder.decode(-3099265941671L);
        repository.load(preferences);

        // On a later run the stored mode is restored only if it is among the registry's values.
        // For example, a stored 7 that is not listed sets selected to null.
        if (!isFirstRun()) {
            Integer mode = SettingsItems.modePref.get();
            int modeValue = mode.intValue();
            ModeRegistry.selected = !((Map<?, ?>) ((Lazy<?>) ModeRegistry.modes).getValue()).values().contains(Integer.valueOf(modeValue))
                    ? null : mode;
        }

        ActivityTracker tracker = new ActivityTracker(this, new ActivityStartCallback(this), null, 4);
        StringDecoder.decode(-3064906203303L);
        watchdog = tracker;
    }

    /**
     * Receives an Activity from the ActivityTracker. The first call does the one-time setup, and
     * later calls only check whether the task executor is still running.
     */
    private final class ActivityStartCallback extends Lambda implements Function1 {

        private final BaseApplication app;

        public ActivityStartCallback(BaseApplication app) {
            super(1);
            this.app = app;
        }

        @Override
        public Object invoke(Object value) {
            Activity activity = (Activity) value;
            StringDecoder.decode(-2996186726567L);

            if (!app.initialized) {
                app.initialized = true;

                final boolean isOreoOrLater = Build.VERSION.SDK_INT >= 26;
                // On API 26 and above, Fresco gets downsampling, and its logging is limited to
                // level 6, android.util.Log.ERROR. Older versions use the default pipeline.
                if (isOreoOrLater) {
                    ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(app);
                    builder.setDownsampleEnabled(true);
                    Fresco.initialize(app, builder.build(), null);
                    FLog.setMinimumLoggingLevel(6);
                } else {
                    Fresco.initialize(app, null, null);
                }

                // The three startup steps go to a CleanupRunnable scheduled 10 ms later.
                // WaitForReadyAction, the first of them, may block its thread while it waits for
                // the clock and the network. With no scheduler nothing is scheduled, yet
                // initialized stays true.
                TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
                WaitForReadyAction task = new WaitForReadyAction(app);
                StartupTask handler = new StartupTask(app);
                StartupAction after = new StartupAction(app);
                ScheduledThreadPoolExecutor executor = TaskExecutor.scheduler;
                if (executor != null) {
                    taskExecutor.setExecutor(executor);
                    executor.schedule(new CleanupRunnable(task, executor, handler, after), 10L, TimeUnit.MILLISECONDS);
                }

                BaseApplication provider = BaseApplication.this;
                // Exact class match, so subclasses of these activities get 0. Only kind 0 lets
                // isThrottled count.
                Class<?> currentCls = activity.getClass();
                int kind = 0;
                if (Intrinsics.areEqual(currentCls, MainActivity.class)) {
                    kind = -1;
                } else if (Intrinsics.areEqual(currentCls, PlayerActivity.class)) {
                    kind = -2;
                } else if (Intrinsics.areEqual(currentCls, StudioActivity.class)) {
                    kind = -3;
                } else if (Intrinsics.areEqual(currentCls, VodPlayActivity.class)) {
                    kind = -4;
                }
                provider.activityKind = kind;

            } else {
                // A later call returns early while the scheduler exists and is not shut down,
                // unless rebootRequested is set.
                if (!app.rebootRequested) {
                    ScheduledThreadPoolExecutor executor = TaskExecutor.scheduler;
                    final boolean running = executor != null && !executor.isShutdown();
                    if (running) {
                        return Unit.INSTANCE;
                    }
                }

                BaseApplication.this.rebootRequested = false;

                TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
                // A fresh executor replaces the stopped one, and ResetCachesAction is posted to it
                // with a delay of 10.
                taskExecutor.setExecutor(taskExecutor.createExecutor());
                taskExecutor.postDelayedTask(10, ResetCachesAction.INSTANCE);
            }

            return Unit.INSTANCE;
        }
    }

    @Override
    public void onTrimMemory(int level) {
        // Level 15 is TRIM_MEMORY_RUNNING_CRITICAL, so this branch covers it and every higher
        // level. Lower levels, such as 5, reach only super.
        if (level >= 15) {
            for (Runnable callback : trimCallbacks.getValue()) {
                callback.run();
            }
            AppGlobals.TimedCache.entries.clear();
            AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, TrimMemoryTask.INSTANCE, 1);
        }
        super.onTrimMemory(level);
    }
}
