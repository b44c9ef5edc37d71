/*
 * Stores string settings in SecureStore and parses them back as numbers with fallbacks. It also
 * copies AppSettings values into static fields that other classes read. start applies settings,
 * schedules ResetAppDataTask and a SquareRootCheckLambda check, posts a ProfileRefreshTask, sets a
 * flag bit and publishes category names. Per-channel aspect and scale overrides go through the
 * records from TaskExecutor.pageSync.getOrCreateChannel. The saveTime methods store times shifted
 * by AppScheduler.timeOffset, which applySettings sets.
 */
package app.data;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import app.core.AppGlobals;
import app.core.BaseApplication;
import app.core.Flags;
import app.coroutines.AppUtils;
import app.launch.AnalyticsLogger;
import app.launch.PlaylistRepository;
import app.model.Channel2;
import app.scheduler.AppScheduler;
import app.settings.AppSettings;
import app.settings.SettingsItems;
import app.storage.SecureStore;
import strings.StringDecoder;
import app.sync.SettingFlags;
import app.sync.TimeFormat;
import app.time.Durations;
import net.ixleza.HttpClient;
import unnamed.KeyEncoder;

public final class SettingsRefresher extends PeriodicTaskScheduler {
    /**
     * Bit 2 of mask replaces defaultValue with 0. The stored string, or null when the key is
     * absent, goes to parseLongOrDefault with that fallback.
     */
    public static long getLong$default(SettingsRefresher refresher, String key, long defaultValue, int mask) {
        long value = (mask & 2) != 0 ? 0L : defaultValue;
        return AppUtils.parseLongOrDefault(refresher.getString(key, null), value);
    }

    @Override
    public void start() {
        try {
            // Errors from applying settings or scheduling the reset are only logged, so the rest
            // of start still runs.
            applySettings(false);
            AppScheduler.INSTANCE.schedule(Durations.seconds(10), ResetAppDataTask.INSTANCE);
        } catch (Exception e) {
            AnalyticsLogger.logException(e);
        }
        // The delay is fixed at -1, so the first branch is taken and the task is posted to the
        // main handler at once.
        long delay = Integer.valueOf(-1).longValue();
        ProfileRefreshTask task = new ProfileRefreshTask(null, null, null);
        if (delay <= 0L) {
            ((Handler) AppScheduler.mainHandler.getValue()).post(task);
        } else {
            ((Handler) AppScheduler.mainHandler.getValue()).postDelayed(task, delay);
        }
        // Sets the bit with value 8 and leaves the other bits as they were.
        Flags.bits |= 8;
        MutableLiveData d1 = AppGlobals.categoryNames;
        // Key 131 holds a comma-separated list. Each part goes through trimOrNull, and parts for
        // which it returns null are dropped; an absent value publishes an empty list.
        String K = AppUtils.trimOrNull(getString("131", null));
        Object list;
        if (K != null) {
            Iterable q0 = StringsKt.split(K, new String[]{","}, false, 0);
            ArrayList destination = new ArrayList<>();
            list = destination;
            for (String element : (Iterable<String>) q0) {
                String K2 = AppUtils.trimOrNull(element);
                if (K2 != null) {
                    destination.add(K2);
                }
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        // MutableLiveData.setValue must be called on the main thread, so start has to run there.
        d1.setValue(list);
        int[] iArr = BaseApplication.getInstance().getDisplayModes();
        StringDecoder.decode(-160904954331303L);
        // The display modes are read now and handed to the check, which runs after the delay
        // Durations.between gives for 7 and 15 seconds.
        AppScheduler.INSTANCE.schedule(Durations.between(Durations.seconds(7), Durations.seconds(15)), new SquareRootCheckLambda(iArr));
    }

    /**
     * Returns the saved aspect id (the channel's player) only while it is still one of the known
     * players. Otherwise it returns 0.
     */
    public final int getAspectId(Channel2 channel) {
        Integer aspectId = TaskExecutor.pageSync.getOrCreateChannel(channel).codec;
        int result = 0;
        if (aspectId != null) {
            Iterable values = AppSettings.codecs.values();
            // Collects the first element of each codecs pair. With a saved override of 2 and pairs
            // whose first elements are 1 and 2, the result is 2; with an override of 5 it is 0.
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
            for (Pair pair : (Iterable<Pair>) values) {
                arrayList.add(((Number) pair.getFirst()).intValue());
            }
            if (arrayList.contains(aspectId)) {
                result = aspectId;
            }
        }
        return result;
    }

    /**
     * Returns the saved ids only when an enabled playlist exists, the preference is set, not blank
     * and not 0, and some saved id matches an enabled playlist; otherwise it returns an empty
     * array. For example, preference 4,7 with enabled id 7 gives [4, 7], while enabled id 5 gives
     * [].
     */
    public final int[] getSavedPlaylistIds() {
        List<PlaylistRepository.Entry> enabledPlaylists = PlaylistRepository.instance.getEntries(true);
        if (enabledPlaylists.isEmpty()) {
            return new int[0];
        }
        String b = SettingsItems.enablePref.get();
        if (b != null && !StringsKt.isBlank(b) && !Intrinsics.areEqual(b, "0")) {
            Iterable p0 = StringsKt.split(b, new char[]{','}, false, 0);
            ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(p0, 10));
            for (String part : (Iterable<String>) p0) {
                destination.add(AppUtils.parseIntOrDefault(part, 0));
            }
            // The saved ids only count when at least one of them belongs to an existing playlist
            boolean anyKnown = false;
            for (Object id : destination) {
                int value = ((Number) id).intValue();
                for (PlaylistRepository.Entry playlist : enabledPlaylists) {
                    if (playlist.id == value) {
                        anyKnown = true;
                        break;
                    }
                }
                // The inner break only leaves the playlist loop; this check stops the id loop at
                // the first match.
                if (anyKnown) {
                    break;
                }
            }
            if (!anyKnown) {
                return new int[0];
            }
            // The preference is split and parsed again to build the result, so ids that match no
            // playlist are kept in their saved order.
            Iterable parts = StringsKt.split(b, new char[]{','}, false, 0);
            Collection arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                arrayList.add(AppUtils.parseIntOrDefault(part, 0));
            }
            int[] iArr = new int[arrayList.size()];
            int index = 0;
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                iArr[index] = ((Number) iterator.next()).intValue();
                index++;
            }
            return iArr;
        }
        return new int[0];
    }

    public final int getInt(String str, int i) {
        String k = getString(str, null);
        // An absent key returns i without parsing; a stored value goes to parseIntOrDefault with i
        // as the fallback.
        return k != null ? AppUtils.parseIntOrDefault(k, i) : i;
    }

    public final int getScaleMode(Channel2 channel) {
        String scaleMode = TaskExecutor.pageSync.getOrCreateChannel(channel).resize;
        // A channel without its own resize value follows the global aspectRatio setting, and
        // either string is mapped to an index by scaleModeIndex.
        return AppSettings.scaleModeIndex(scaleMode == null ? AppSettings.getString$default(AppSettings.aspectRatio, false, 1, null) : scaleMode);
    }

    public final String getString(String key, String defaultValue) {
        // Keys pass through KeyEncoder before the lookup, the same encoding putNumber applies on
        // write.
        String encodedKey = KeyEncoder.INSTANCE.encode(key);
        String value = SecureStore.INSTANCE.get(encodedKey);
        return value != null ? value : defaultValue;
    }

    /**
     * alternate is passed to each setting to pick which stored value is used, and the results land
     * in static fields read elsewhere.
     */
    public final void applySettings(boolean alternate) {
        TimeFormat.pattern = AppSettings.timeFormat.get(alternate);
        SettingFlags.bufferMode = AppSettings.bufferMode.getString();
        SettingFlags.decoder = AppSettings.decoder.get(alternate);
        SettingFlags.hardwareAcceleration = AppSettings.hardwareAcceleration.get(alternate);
        TaskExecutor.preferredLanguage = AppSettings.preferredLanguage.get(alternate);
        // Minutes become milliseconds: the int cast applies to the getMinutes result before the
        // long multiply, so 90 minutes gives 5,400,000.
        AppScheduler.timeOffset = (int) AppSettings.timeShiftMinutes.getMinutes(alternate) * 60000L;
        AppScheduler.displayOffset = (int) AppSettings.refreshMinutes.getMinutes(alternate) * 60000L;
        SourceResolver.defaultMode = AppSettings.LOGO_SOURCE.get(alternate);
        SettingFlags.tunneling = AppSettings.tunneling.get(alternate);
        SettingFlags.subtitles = AppSettings.SUBTITLES.get(alternate);
        String K = AppUtils.trimOrNull(AppSettings.getString$default(AppSettings.userAgent, false, 1, null));
        // When trimOrNull returns null, the current HttpClient provider is left in place.
        if (K != null) {
            HttpClient.userAgentProvider = new ValueLambda(K);
        }
    }

    /**
     * Stores the number's string form under the encoded key, where getString reads it.
     */
    public final void putNumber(String str, Number number) {
        SecureStore.INSTANCE.put(KeyEncoder.INSTANCE.encode(str), number.toString());
    }

    /**
     * Stores the string under the key exactly as given, as putNumber does.
     */
    public final void put(String key, String value) {
        SecureStore.INSTANCE.put(key, value);
    }

    public final void saveTime109(boolean delayed) {
        // Stores the shifted current time under key 109, plus Durations.days(7) when delayed is
        // true; saveTime110 and saveTime108 do the same for their keys.
        long days = Durations.days(7);
        putNumber("109", System.currentTimeMillis() + AppScheduler.timeOffset + (!delayed ? 0L : days));
    }

    public final void saveTime110(boolean delayed) {
        long days = Durations.days(7);
        putNumber("110", System.currentTimeMillis() + AppScheduler.timeOffset + (!delayed ? 0L : days));
    }

    public final void saveTime108(boolean delayed) {
        long days = Durations.days(7);
        putNumber("108", System.currentTimeMillis() + AppScheduler.timeOffset + (!delayed ? 0L : days));
    }

    public final void saveTime122(boolean delayed, int i) {
        // Like the other saveTime methods, except that the added delay is Durations.hours(i).
        long hours = Durations.hours(i);
        putNumber("122", System.currentTimeMillis() + AppScheduler.timeOffset + (!delayed ? 0L : hours));
    }

    public final void setAspectId(Channel2 channel, Integer num) {
        // A value equal to the default player is stored as null, as is null itself, so the channel
        // follows the default. With default 1, setAspectId(channel, 1) clears the override.
        if (num != null) {
            int defaultAspect = AppSettings.DEFAULT_PLAYER.getInt();
            if (num.intValue() == defaultAspect) {
                num = null;
            }
        } else {
            num = null;
        }
        TaskExecutor.pageSync.getOrCreateChannel(channel).configure(new ChannelOverrideLambda(num));
    }

    @Override
    public void stop() {
    }
}
