/*
 * Prunes cached EPG files, at most once a day unless forced. runCleanup posts a DeviceFlagUpdater,
 * checks the stored time of the last run, and queues a CleanupTask on AppScheduler. The task
 * builds a map from cache key hashes to channel ids and walks the subdirectories of the cache
 * root. For each file it decodes the day from the extension and asks a CacheFilter whether the
 * file matches; matches go to a FileBrowserPanel built over the deletedPaths list. Files are
 * deleted only if the same two application checks used by DeviceFlagUpdater pass; after that,
 * caches are evicted and the optional completion callback runs.
 */
package app.epg2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import app.core.BaseApplication;
import app.data.ChannelQuery;
import app.data.SettingsRefresher;
import app.data.TaskExecutor;
import app.dialogs.ChannelEpgController;
import app.event.CacheFileLayout;
import app.event.CacheFilter;
import app.event.FileBrowserPanel;
import app.event.TrackStore;
import app.launch.AnalyticsLogger;
import app.settings.AppSettings;
import checks.AppCheck;
import files.FileKeys;
import app.model.Channel2;
import app.scheduler.AppScheduler;
import app.storage.Section;
import state.Holder;
import app.time.Durations;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public final class EpgCleanup {
	public final Function0<Unit> onComplete;
	
	public EpgCleanup(Function0<Unit> onComplete) {
		this.onComplete = onComplete;
	}
	
	/**
	 * A forced call skips the daily gate and also clears EPG_EXTRAS and ChannelEpgController.cache
	 * right after scheduling the task.
	 */
	public final void runCleanup(boolean forced) {
		// This is posted on every call, whether or not a cleanup is due, with the summed 8 and 12
		// ms delay.
		TaskExecutor.INSTANCE.postDelayedTask(Durations.plus(Durations.millis(8), Durations.millis(12)), DeviceFlagUpdater.INSTANCE);
		SettingsRefresher preferences = TaskExecutor.networkTask;
		// "138" holds the time of the last cleanup; a new one runs a day later or when forced
		long nextCleanup = SettingsRefresher.getLong$default(preferences, "138", 0L, 2) + (long) ((double) 3600000L * 24);
		// Example: a last run stored at T gives nextCleanup = T + 86,400,000 ms. A call at T + 23
		// h only posts the flag update, while a call at T + 25 h schedules the task. The stored
		// value and now both include timeOffset.
		long now = System.currentTimeMillis() + AppScheduler.timeOffset;
		if (nextCleanup < now || forced) {
			// The time is stored before scheduling, so a second call within the next day queues no
			// other task, even if this one has not finished.
			preferences.putNumber("138", System.currentTimeMillis() + AppScheduler.timeOffset);
			AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new CleanupTask(forced, this), 1);
			// The task evicts ChannelEpgController.cache again when it ends, for forced and
			// unforced runs alike.
			if (forced) {
				Section.EPG_EXTRAS.clear();
				ChannelEpgController.cache.evictAll();
			}
		}
	}
	
	// Creates an instance without a completion callback.
	public EpgCleanup(Function0 onComplete, int defaults) {
		// Both parameters are ignored, so CleanupTask skips the callback for instances made this
		// way.
		this.onComplete = null;
	}
	
	/**
	 * Starts at 240, adds 2 when AppCheck.matches fails for the application's check value, and
	 * adds 4 when the main activity class differs from the application's class.
	 */
	public static final class DeviceFlagUpdater extends Lambda<Unit> implements Function0<Unit> {
		public static final DeviceFlagUpdater INSTANCE = new DeviceFlagUpdater();
		
		@Override
		public Unit invoke() {
			int eventFlag;
			if (!AppCheck.matches(BaseApplication.getInstance(), BaseApplication.getInstance().getCheckValue())) {
				eventFlag = 242;
			} else {
				eventFlag = 240;
			}
			if (!Intrinsics.areEqual(BaseApplication.getInstance().getMainActivityClass(), BaseApplication.getInstance().getClass())) {
				eventFlag += 4;
			}
			// Example: a failed AppCheck with matching classes gives 242, which disables the
			// shared TrackStore. Both failing give 246.
			TrackStore trackStore = com.facebook.imageutils.c_2.k;
			// 240 means both checks passed
			trackStore.enabled = (eventFlag == 240);
			return Unit.INSTANCE;
		}
		
		public DeviceFlagUpdater() {
			super(0);
		}
	}
	
	/**
	 * Holds the forced flag and the owning EpgCleanup, whose onComplete it reads only after the
	 * scan and any deletion.
	 */
	public static final class CleanupTask extends Lambda<Unit> implements Function0<Unit> {
		public final boolean forced;
		public final EpgCleanup owner;
		
		public CleanupTask(boolean forced, EpgCleanup owner) {
			super(0);
			this.forced = forced;
			this.owner = owner;
		}
		
		@Override
		public Unit invoke() {
			AnalyticsLogger.logEvent("epg_cleanup_start");
			Ref.IntRef missCount = new Ref.IntRef();
			int days = AppSettings.getInt$default(AppSettings.MAX_EPG_HISTORY, false, 1, null);
			// A MAX_EPG_HISTORY of -1 means no age limit and is passed on as a null threshold.
			Long staleThresholdMs = days == -1 ? null : Long.valueOf(Durations.days(Integer.valueOf(days)));
			TrackStore trackStore = com.facebook.imageutils.c_2.k;
			Iterable record;
			// A forced run passes an empty id list, so idsByKey is empty for the filter. Otherwise
			// every channel returned by the query contributes its id.
			if (forced) {
				record = EmptyList.INSTANCE;
			} else {
				Iterable channels = ChannelQuery.getChannels(TaskExecutor.delayer, null, false, true, false, false, 27);
				ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channels, 10));
				for (Channel2 channel : (Iterable<Channel2>) channels) {
					ids.add(channel.id);
				}
				record = ids;
			}
			// missCount is shared with ExpiryCalculator, which increments it for each id with no
			// channel.
			ExpiryCalculator expiryCalculator = new ExpiryCalculator(missCount, staleThresholdMs);
			ArrayList cacheKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(record, 10));
			for (String str : (Iterable<String>) record) {
				// The key hash from the cache layout is paired with the id, so toMap below gets
				// one entry per id.
				android.support.v4.media.b_2.j(((CacheFileLayout) trackStore.holder.layout).keyHash(str), str, cacheKeys);
			}
			// When two ids share a key hash, toMap keeps the later one.
			Map idsByKey = MapsKt.toMap(cacheKeys);
			ArrayList<File> deletedPaths = new ArrayList<>(10000);
			Holder holder = trackStore.holder;
			CacheFilter filter = new CacheFilter(idsByKey, expiryCalculator, trackStore);
			FileBrowserPanel browser = new FileBrowserPanel(deletedPaths);
			// Only the root's direct subdirectories and their direct files are scanned; deeper
			// directories are ignored. A null listing, which listFiles returns on an I/O error, is
			// skipped.
			File[] dirs = ((CacheFileLayout) holder.layout).root.listFiles(File::isDirectory);
			if (dirs != null) {
				for (File dir : dirs) {
					File[] files = dir.listFiles();
					if (files != null) {
						for (File file : files) {
							if (!file.isDirectory()) {
								// The extension after the last '.' is the day. One shorter than three
								// characters, or one with a non-base-36 character in the first
								// three, is skipped.
								String extension = StringsKt.substringAfterLast(file.getName(), '.', "");
								if (extension.length() < 3 || Character.digit(extension.charAt(0), 36) < 0 || Character.digit(extension.charAt(1), 36) < 0 || Character.digit(extension.charAt(2), 36) < 0) {
									continue;
								}
								String id = FileKeys.keyOf(file);
								// each of the first three characters is a base-36 number, written out as two digits
								String substring = extension.substring(0, 1);
								CharsKt.checkRadix(36);
								int parseInt = Integer.parseInt(substring, 36);
								String substring2 = extension.substring(1, 2);
								CharsKt.checkRadix(36);
								int parseInt2 = Integer.parseInt(substring2, 36);
								String substring3 = extension.substring(2, 3);
								CharsKt.checkRadix(36);
								int parseInt3 = Integer.parseInt(substring3, 36);
								StringBuilder sb = new StringBuilder();
								// Example: extension "a1z" gives 10, 1 and 35, written as "10",
								// "01" and "35", so the filter gets "100135". Characters after the
								// third are ignored.
								sb.append(parseInt < 10 ? "0" + parseInt : String.valueOf(parseInt));
								sb.append(parseInt2 < 10 ? "0" + parseInt2 : String.valueOf(parseInt2));
								sb.append(parseInt3 < 10 ? "0" + parseInt3 : String.valueOf(parseInt3));
								if ((Boolean) filter.matches(id, sb.toString())) {
									browser.invoke(file);
								}
							}
						}
					}
				}
			}
			// Deletion needs matched files, equal classes and a passing AppCheck. Otherwise the
			// files stay on disk, but the end event, the controller cache eviction and the
			// callback still happen.
			boolean skipDelete = true;
			if (!deletedPaths.isEmpty()) {
				if (Intrinsics.areEqual(BaseApplication.getInstance().getMainActivityClass(), BaseApplication.getInstance().getClass())) {
					if (AppCheck.matches(BaseApplication.getInstance(), BaseApplication.getInstance().getCheckValue())) {
						skipDelete = false;
					}
				}
				if (!skipDelete) {
					for (File file : deletedPaths) {
						file.delete();
					}
					// The memory cache is evicted only on the branch that ran deletion.
					trackStore.memoryCache.evictAll();
				}
			}
			AnalyticsLogger.logEvent("epg_cleanup_end");
			ChannelEpgController.cache.evictAll();
			// This is null when the instance was made with the two-argument constructor.
			Function0<Unit> onComplete = owner.onComplete;
			if (onComplete != null) {
				onComplete.invoke();
			}
			return Unit.INSTANCE;
		}
	}
}
