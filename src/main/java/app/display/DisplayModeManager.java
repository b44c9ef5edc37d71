/*
 * Picks a display mode for playing content and applies it by setting preferredDisplayModeId on the
 * activity window's layout attributes. applyModeSelection filters supportedModes by a forced
 * resolution, by the "res" scale setting or by the screen-size list in preferredModeIds. It then
 * keeps the modes whose rate fits the content rate under SCALE_MODE and takes the first one after
 * sorting with TargetRateComparator. resolveCachedMode wraps that call in a CachedResolution, so a
 * repeated format or a call within ten seconds changes nothing. restorePreferredMode returns to
 * the first entry of preferredModeIds, which only applyModeSelection fills, and applyPreferredMode
 * applies a mode the user saved as text.
 */
package app.display;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import app.core.AppGlobals;
import app.core.BaseApplication;
import app.launch.FeatureFlags;
import app.scheduler.AppScheduler;
import app.settings.AppSettings;
import strings.StringDecoder;
import app.sync.UiUtils;
import app.time.Durations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Sceglie e applica la modalità del display (risoluzione e frequenza di aggiornamento)
 * più adatta al contenuto in riproduzione.
 */
public final class DisplayModeManager {

    /**
     * Single shared instance, used by applyModeSelection when it counts supported modes and passed
     * by TargetRateComparator to rateDistance.
     */
    public static final DisplayModeManager INSTANCE = new DisplayModeManager();

    // -----------------------------------------------------------------------
    //  Internal
    // -----------------------------------------------------------------------

    // Id delle modalità alla risoluzione dello schermo, ordinati per frequenza preferita
    public static List<Integer> preferredModeIds = EmptyList.INSTANCE;

    // -----------------------------------------------------------------------
    //  applyPreferredMode
    // -----------------------------------------------------------------------

    // Applica la modalità salvata nel formato "larghezza×altezza×frequenza"
    public final void applyPreferredMode(Activity targetActivity) {
        // A missing or empty PREFERRED_MODE setting becomes null through emptyToNull, and then
        // nothing is applied.
        String preferredMode = Durations.emptyToNull(AppSettings.getString$default(AppSettings.PREFERRED_MODE, false, 1, null));
        if (preferredMode == null) {
            return;
        }
        // The saved text must split on "×" into width, height and rate; with fewer than three
        // parts get throws, and this method does not catch it.
        List parts = StringsKt.split(preferredMode, new String[]{"×"}, false, 0);
        String widthStr = (String) parts.get(0);
        String heightStr = (String) parts.get(1);
        String rateStr = (String) parts.get(2);
        List<Display.Mode> modes = supportedModes(targetActivity);
        Display.Mode mode = null;
        for (Object obj : modes) {
            Display.Mode item = (Display.Mode) obj;
            // Matching compares text, so the saved rate must equal Float's string form exactly: a
            // saved "1920×1080×60.0" matches a 60 Hz mode, while "1920×1080×60" matches nothing
            // and the method returns without change.
            if (Intrinsics.areEqual(String.valueOf(item.getPhysicalWidth()), widthStr)
                    && Intrinsics.areEqual(String.valueOf(item.getPhysicalHeight()), heightStr)
                    && Intrinsics.areEqual(String.valueOf(item.getRefreshRate()), rateStr)) {
                mode = (Display.Mode) obj;
                break;
            }
        }
        // If no supported mode has that exact size and rate, the window is left untouched.
        if (mode == null) {
            return;
        }
        Window window = targetActivity.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            if (attrs != null) {
                // The attributes are changed and then handed back through setAttributes, since
                // that call is what makes the window take the new preferredDisplayModeId.
                attrs.preferredDisplayModeId = mode.getModeId();
                targetActivity.getWindow().setAttributes(attrs);
            }
        }
    }

    // -----------------------------------------------------------------------
    //  supportedModes (helper)
    // -----------------------------------------------------------------------

    public final List<Display.Mode> supportedModes(Activity targetActivity) {
        Display display = UiUtils.INSTANCE.getDisplay(targetActivity);
        // A null array from getSupportedModes yields an empty list rather than null, so callers
        // can check size and iterate without a null check.
        Display.Mode[] supportedModes = display.getSupportedModes();

        if (supportedModes != null) {
            ArrayList<Display.Mode> result = new ArrayList<Display.Mode>();
            for (Display.Mode mode : supportedModes) {
                // Modes below 23 Hz are dropped here, so every caller, including the "2x" multiple
                // check and restorePreferredMode's lookup, only sees rates of 23 Hz or more.
                if (mode.getRefreshRate() >= 23.0f) {
                    result.add(mode);
                }
            }
            return result;
        }
        return EmptyList.INSTANCE;
    }

    // -----------------------------------------------------------------------
    //  resolveCachedMode
    // -----------------------------------------------------------------------

    /**
     * Restituisce la risoluzione in cache se ancora valida, altrimenti ne crea una nuova
     * e applica la modalità; null se il formato è sotto i limiti minimi.
     */
    public final CachedResolution resolveCachedMode(
            Activity targetActivity,
            CachedResolution currentRes,
            int width,
            int height,
            double refreshRateHz,
            String newKey
    ) {
        // Formats under 320×200 or below 23 Hz get null before the cache is read, so such a frame
        // never replaces or refreshes the cached record.
        if (width < 320 || height < 200 ||  refreshRateHz < 23.0d) {
            return null;
        }

        if (currentRes != null) {
            // The same size with the same rounded rate counts as unchanged: a cached 23.976 Hz and
            // a new 24.0 Hz both round to 24, so the old record is kept and no mode is applied.
            if (currentRes.width == width
                    && currentRes.height == height
                    && MathKt.roundToInt(currentRes.refreshRate) == MathKt.roundToInt(refreshRateHz)) {
                return currentRes;
            }

            // se i cache è più recente di 10 secondi, salta
            if (currentRes.timestamp + 10000 >= System.currentTimeMillis() + AppScheduler.timeOffset) {
                return currentRes;
            }
            // This check is reached only after the ten-second window has passed, and a different
            // format under the same key still keeps the old record.
            if (Intrinsics.areEqual(currentRes.key, newKey)) {
                return currentRes;
            }
        }

        // Mask 16 makes the constructor stamp the record with the current offset-adjusted time,
        // which the ten-second check above reads on the next call.
        CachedResolution result = new CachedResolution(newKey, width, height, (float) refreshRateHz, 0L, 16);
        // A failure while choosing the mode is logged and the new record is still returned, so a
        // following call with the same format gets it back without trying again.
        try {
            applyModeSelection(targetActivity, width, height, refreshRateHz);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
        return result;
    }

    // -----------------------------------------------------------------------
    //  restorePreferredMode
    // -----------------------------------------------------------------------

    /**
     * Con la modalità "res" attiva e senza risoluzione forzata, torna alla prima
     * modalità preferita quando quella applicata non è 1080p ad almeno 50Hz.
     */
    public final void restorePreferredMode(Activity targetActivity) {
        // When the alternate flag is off and both logging flags hold, a broadcast is sent before
        // any other check, even if the method then returns early.
        if (!AppGlobals.altFlagEnabled) {
            if (FeatureFlags.loggingEnabled && AppSettings.getBoolean$default(AppSettings.LOGGING_ENABLED, false, 1, null)) {
                BaseApplication.getInstance().sendBroadcast(
                        new Intent().setPackage(StringDecoder.decode(-115404070797479L)).setAction(StringDecoder.decode(-115515739947175L))
                );
            }
        }


        // An empty preferredModeIds means applyModeSelection has not yet found any
        // screen-resolution modes, so there is nothing to return to.
        if (targetActivity.isFinishing() || preferredModeIds.isEmpty()) {
            return;
        }
        if (!BaseApplication.getInstance().isThrottled()) {
            return;
        }

        // Only the "res" scale mode is restored here; in that mode applyModeSelection can pick any
        // mode at least as large as the content.
        boolean isResolutionScaleMode = Intrinsics.areEqual(AppSettings.getString$default(AppSettings.SCALE_MODE, false, 1, null), "res");
        if (!isResolutionScaleMode) {
            return;
        }

        // una modalità scelta dall'utente ha la precedenza
        String currentMode = AppSettings.getString$default(AppSettings.PREFERRED_MODE, false, 1, null);
        if (currentMode != null && !StringsKt.isBlank(currentMode)) {
            return;
        }

        try {
            WindowManager.LayoutParams attrs = targetActivity.getWindow().getAttributes();

            // A preferredDisplayModeId of 0 means the window asks for no particular mode, so there
            // is nothing to undo.
            if (attrs.preferredDisplayModeId == 0) {
                return;
            }

            // The applied id is looked up among the supported modes; an id not among them,
            // including one under 23 Hz, leaves the window alone.
            List<Display.Mode> modes = supportedModes(targetActivity);
            Display.Mode mode = null;
            for (Object obj : modes) {
                if (((Display.Mode) obj).getModeId() == attrs.preferredDisplayModeId) {
                    mode = (Display.Mode) obj;
                    break;
                }
            }
            if (mode == null) {
                return;
            }

            // A mode 1080 pixels high at 50 Hz or more is kept; a 2160-line mode, or 1080p at 24
            // Hz, falls through to the reset.
            if (mode.getPhysicalHeight() == 1080 && mode.getRefreshRate() >= 50) {
                return;
            }

            String forcedResolution = AppSettings.getString$default(AppSettings.FORCED_RESOLUTION, false, 1, null);
            String nonNullForcedResolution = Durations.emptyToNull(forcedResolution);
            // A forced resolution in the settings leaves the current mode in place.
            if (nonNullForcedResolution != null) {
                return;
            }

            // The first id is the top of RefreshRateComparator's order at screen resolution, so a
            // 100 Hz mode wins over 50 Hz, and 50 Hz wins over 60 Hz.
            int firstId = ((Number) CollectionsKt.first(preferredModeIds)).intValue();
            attrs.preferredDisplayModeId = firstId;
            targetActivity.getWindow().setAttributes(attrs);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    // -----------------------------------------------------------------------
    //  applyModeSelection
    // -----------------------------------------------------------------------

    /**
     * Sceglie tra le modalità supportate quella più adatta a risoluzione e frequenza del contenuto.
     */
    public final void applyModeSelection(
            Activity targetActivity,
            int width,
            int height,
            double refreshRateHz
    ) {
        // This block runs before any early return and may send a broadcast carrying the content's
        // rate, height and width.
        if (!AppGlobals.altFlagEnabled) {
            StringDecoder.decode(-115047588511911L);
            // il supporto viene valutato una sola volta
            if (!FeatureFlags.debugEnabled) {
                // Setting debugEnabled first means loggingEnabled is computed on the first call
                // only: it needs API level 28 or higher, a device not excluded by UiUtils, and at
                // most one supported mode of 23 Hz or more.
                FeatureFlags.debugEnabled = true;
                FeatureFlags.loggingEnabled = Build.VERSION.SDK_INT >= 28
                        && !UiUtils.INSTANCE.isExcludedDevice()
                        && INSTANCE.supportedModes(targetActivity).size() <= 1;
            }

            if (FeatureFlags.loggingEnabled && AppSettings.getBoolean$default(AppSettings.LOGGING_ENABLED, false, 1, null)) {
                BaseApplication.getInstance().sendBroadcast(
                        new Intent().setPackage(StringDecoder.decode(-115064768381095L)).setAction(StringDecoder.decode(-115176437530791L))
                                .putExtra(StringDecoder.decode(-115331056353447L), (float) refreshRateHz)
                                .putExtra(StringDecoder.decode(-115348236222631L), height)
                                .putExtra(StringDecoder.decode(-115378300993703L), width)
                );
            }
        }

        // A finishing activity, or an application whose isThrottled is false, gets no mode change.
        if (targetActivity.isFinishing() || !BaseApplication.getInstance().isThrottled()) {
            return;
        }

        // Scale mode "no" turns automatic switching off; the other values choose the filters
        // below.
        boolean isScaleNo = Intrinsics.areEqual(AppSettings.getString$default(AppSettings.SCALE_MODE, false, 1, null), "no");
        if (isScaleNo) {
            return;
        }

        // una modalità scelta dall'utente ha la precedenza
        String currentMode = AppSettings.getString$default(AppSettings.PREFERRED_MODE, false, 1, null);
        if (currentMode != null && !StringsKt.isBlank(currentMode)) {
            return;
        }

        List<Display.Mode> allModes = supportedModes(targetActivity);
        // With fewer than two usable modes there is no choice to make.
        if (allModes.size() < 2) {
            return;
        }

        // preferredModeIds is built on the first call that reaches here and then reused; if no
        // mode matches the screen size it stays empty, and the next call builds it again.
        if (preferredModeIds.isEmpty()) {
            Iterable<Display.Mode> candidates = supportedModes(targetActivity);
            Pair screenSize = UiUtils.INSTANCE.getScreenSize(targetActivity);
            int screenWidth = ((Number) screenSize.getFirst()).intValue();
            int screenHeight = ((Number) screenSize.getSecond()).intValue();
            List<Display.Mode> filtered = new ArrayList<Display.Mode>();
            for (Object obj : candidates) {
                Display.Mode m = (Display.Mode) obj;
                // Only modes at the physical screen size reported by UiUtils are kept; the 23 Hz
                // test repeats the one in supportedModes.
                if (m.getRefreshRate() >= 23.0f && m.getPhysicalWidth() == screenWidth && m.getPhysicalHeight() == screenHeight) {
                    filtered.add(m);
                }
            }
            // The order puts 100, 50, 120 and 60 Hz first, in that order, then the other rates
            // from high to low, so rates 24, 60, 100 and 50 end up as 100, 50, 60, 24.
            List sorted = CollectionsKt.sortedWith(filtered, new FunctionComparator(RefreshRateComparator.INSTANCE));
            Iterator sortedIterator = sorted.iterator();
            ArrayList result2 = new ArrayList();
            while (sortedIterator.hasNext()) {
                Display.Mode item = (Display.Mode) sortedIterator.next();
                result2.add(Integer.valueOf(item.getModeId()));
            }
            List modeIds = CollectionsKt.toList(result2);

            preferredModeIds = modeIds;
            // If no mode matches the screen size, the method returns without changing the window.
            if (modeIds.isEmpty()) {
                return;
            }
        }

        List allowedIds;
        String currentForced = AppSettings.getString$default(AppSettings.FORCED_RESOLUTION, false, 1, null);
        String nonNullForced = Durations.emptyToNull(currentForced);
        // A forced resolution takes priority over the scale mode and limits the choice to modes of
        // exactly that size, at any rate.
        if (nonNullForced != null) {
            // The forced value is split on "×" into width and height; a part that is not an
            // integer makes parseInt throw, and the exception leaves this method.
            List lhs = StringsKt.split(nonNullForced, new String[]{"×"}, false, 0);
            String forcedW = (String) lhs.get(0);
            String forcedH = (String) lhs.get(1);
            List filtered2 = new ArrayList();
            for (Object obj : allModes) {
                Display.Mode m = (Display.Mode) obj;
                if (m.getPhysicalWidth() == Integer.parseInt(forcedW) && m.getPhysicalHeight() == Integer.parseInt(forcedH)) {
                    filtered2.add(m);
                }
            }
            Iterator forcedIterator = filtered2.iterator();
            ArrayList result3 = new ArrayList();
            while (forcedIterator.hasNext()) {
                Object item2 = forcedIterator.next();
                result3.add(Integer.valueOf(((Display.Mode) item2).getModeId()));
            }
            allowedIds = result3;
        } else if (Intrinsics.areEqual(AppSettings.getString$default(AppSettings.SCALE_MODE, false, 1, null), "res")) {
            ArrayList<Display.Mode> filtered3 = new ArrayList<Display.Mode>();
            for (Display.Mode m : allModes) {
                if (m.getPhysicalWidth() >= width && m.getPhysicalHeight() >= height) {
                    filtered3.add(m);
                }
            }
            ArrayList result4 = new ArrayList();
            for (Display.Mode item3 : filtered3) {
                result4.add(Integer.valueOf(item3.getModeId()));
            }
            allowedIds = result4;
        } else {
            // Any other scale mode keeps the screen-resolution modes computed above.
            allowedIds = preferredModeIds;
        }

        // Allowed ids are mapped back to the Display.Mode objects in allModes, so each candidate
        // is a supported mode of 23 Hz or more.
        List<Display.Mode> candidateModes = new ArrayList<Display.Mode>();
        for (Display.Mode m : allModes) {
            if (allowedIds.contains(m.getModeId())) {
                candidateModes.add(m);
            }
        }

        Collection matched = new ArrayList();
        for (Display.Mode mode : candidateModes) {
            // The setting is read again for each mode; "1x" and "2x" choose their own rate tests,
            // and any other value accepts every mode whose rounded rate is at least the content's.
            String scaleMode = AppSettings.getString$default(AppSettings.SCALE_MODE, false, 1, null);
            boolean compatible;

            if (Intrinsics.areEqual(scaleMode, "1x")) {
                // Rates are rounded before comparing: for 60 Hz content a 59.94 Hz mode matches
                // and a 50 Hz mode does not.
                compatible = MathKt.roundToInt(mode.getRefreshRate()) == MathKt.roundToInt(refreshRateHz);
            } else if (Intrinsics.areEqual(scaleMode, "2x")) {
                // frequenza dello schermo multipla (da 1 a 5 volte) di quella del contenuto
                int divisor = 1;
                while (true) {
                    if (divisor > 5) {
                        compatible = false;
                        break;
                    }
                    // The mode's rate divided by 1 to 5 must round to the content rate: for 24 Hz
                    // content a 120 Hz mode passes at divisor 5 and a 48 Hz mode at 2, while 60 Hz
                    // gives 60, 30, 20, 15 and 12 and fails.
                    if (MathKt.roundToInt(mode.getRefreshRate() / divisor) == MathKt.roundToInt(refreshRateHz)) {
                        compatible = true;
                        break;
                    }
                    divisor++;
                }
            } else {
                // For example, 30 Hz content accepts 30, 50 and 60 Hz modes but not 24 Hz.
                compatible = MathKt.roundToInt(mode.getRefreshRate()) >= MathKt.roundToInt(refreshRateHz);
            }

            if (compatible) {
                matched.add(mode);
            }
        }

        Collection compatibleList;
        if (matched.isEmpty()) {
            compatibleList = null;
        } else {
            compatibleList = matched;
        }
        // When no mode passes the rate test, the window keeps its current mode.
        if (compatibleList == null) {
            return;
        }

        // The sort puts the smallest width, then the smallest height, then the nearest rate by
        // rateDistance, then the higher rate first: for 25 Hz content at 1920×1080, 50 Hz
        // (distance 0) beats 60 Hz (distance 5).
        TargetRateComparator priorityComparator = new TargetRateComparator(refreshRateHz);
        List sorted2 = CollectionsKt.sortedWith((Collection) compatibleList, new FunctionComparator(priorityComparator));


        WindowManager.LayoutParams target = targetActivity.getWindow().getAttributes();
        // The list has at least one element here, because an empty match returned above.
        target.preferredDisplayModeId = ((Display.Mode) CollectionsKt.first(sorted2)).getModeId();
        targetActivity.getWindow().setAttributes(target);
    }

    // -----------------------------------------------------------------------
    //  CachedResolution
    // -----------------------------------------------------------------------

    public static final class CachedResolution {

        /**
         * Key, size and rate describe the format this record was made for; resolveCachedMode
         * compares each new request against them.
         */
        public final String   key;
        public final int      width;
        public final int      height;
        public final float    refreshRate;
        /**
         * Offset-adjusted milliseconds, read by the ten-second window in resolveCachedMode.
         */
        public final long     timestamp;

        public CachedResolution(
                String key,
                int    width,
                int    height,
                float  refreshRate,
                long   timestamp,
                int    mask
        ) {
            this.key         = key;
            this.width       = width;
            this.height      = height;
            this.refreshRate = refreshRate;
            // con il bit 16 della maschera il timestamp è l'ora corrente
            this.timestamp   = (mask & 16) != 0 ? System.currentTimeMillis() + AppScheduler.timeOffset : timestamp;
        }
    }

    // -----------------------------------------------------------------------
    //  Helpers
    // -----------------------------------------------------------------------

    public static final float rateDistance(DisplayModeManager manager, Number number1, Number number2) {
        // Measures how far apart two rates are, counting whole multiples as close;
        // TargetRateComparator calls it with a mode's rate and the content rate.
        float floatValue = number1.floatValue();
        float floatValue2 = number2.floatValue();
        int roundToInt = MathKt.roundToInt(floatValue);
        int roundToInt2 = MathKt.roundToInt(floatValue2);
        // The multiple branch runs only when the rounded rates differ and each rate is more than
        // 1.99 times or less than 0.51 times the other: 24 and 60 qualify, while 50 and 60 do not
        // and give 10.
        if (roundToInt != roundToInt2 && ((floatValue > floatValue2 * 1.99f || floatValue2 * 0.51f > floatValue) && (floatValue2 > floatValue * 1.99f || floatValue * 0.51f > floatValue2))) {
            // Halves, thirds and quarters are tried in turn: 50 against 25 hits the second test
            // and gives |25 - 50/2| = 0, and 24 against 60 hits the first test and gives |24 - 30|
            // = 6.
            if (roundToInt <= roundToInt2 / 2) {
                return Math.abs(floatValue - (floatValue2 / 2.0f));
            }
            if (roundToInt2 <= roundToInt / 2) {
                return Math.abs(floatValue2 - (floatValue / 2.0f));
            }
            if (roundToInt <= roundToInt2 / 3) {
                return Math.abs(floatValue - (floatValue2 / 3.0f));
            }
            if (roundToInt2 <= roundToInt / 3) {
                return Math.abs(floatValue2 - (floatValue / 3.0f));
            }
            if (roundToInt <= roundToInt2 / 4) {
                return Math.abs(floatValue - (floatValue2 / 4.0f));
            }
            if (roundToInt2 <= roundToInt / 4) {
                return Math.abs(floatValue2 - (floatValue / 4.0f));
            }
            // If none of the integer divisions hits, the plain difference is returned.
            return Math.abs(floatValue - floatValue2);
        }
        return Math.abs(floatValue - floatValue2);
    }
}
