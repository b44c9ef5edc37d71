/*
 * Groups singleton zero-argument suppliers, each computing one String at call time. Most choose
 * between two decoded constants according to UiUtils.isPhone or isTv. Others read AppSettings, the
 * install time, first-run status, string resources or CountFormat. StereoEnabledText and
 * StereoDisabledText share the CachedFlags.stereoEnabled cache, so whichever runs first fills it
 * for both. Apart from that flag and the Palette lazy, nothing is memoised, so every invoke reads
 * settings and device state anew.
 */
package app.settings;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.text.StringsKt;
import app.core.BaseApplication;
import app.core.CountFormat;
import app.device.DeviceInfo;
import app.cache.CachedFlags;
import strings.StringDecoder;
import app.sync.AppState;
import app.sync.UiUtils;
import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class PrefKeys {

    public static final class GrainEffectLabel extends Lambda<String> implements Function0<String> {
        public static final GrainEffectLabel INSTANCE = new GrainEffectLabel();

        public GrainEffectLabel() {
            super(0);
        }

        /**
         * Returns CountFormat.getString's result for the grain effect resource and a numeric
         * constant, computed fresh on each call.
         */
        public String invoke() {
            return CountFormat.getString(R.string.cfg_video_effect_grain, -60282460520615L);
        }
    }

    public static final class AspectModeText extends Lambda<String> implements Function0<String> {
        public static final AspectModeText INSTANCE = new AspectModeText();

        public AspectModeText() {
            super(0);
        }

        /**
         * A phone gets the first decoded text; any device where isPhone is false gets the second.
         */
        public String invoke() {
            return UiUtils.INSTANCE.isPhone() ? StringDecoder.decode(-59200128762023L) : StringDecoder.decode(-59225898565799L);
        }
    }

    public static final class VersionText extends Lambda<String> implements Function0<String> {
        public static final VersionText INSTANCE = new VersionText();

        public VersionText() {
            super(0);
        }

        public String invoke() {
            // An install time strictly above the fixed threshold gets a decoded constant. An
            // earlier or equal time gets the first element of the Pair held by the lazy
            // Palette.defaultEntry, whose first access runs its initializer.
            if (AppState.getInstallTime() > 1616444542000L) {
                return StringDecoder.decode(-59294618042535L);
            } else {
                // The casts to Lazy and Pair throw ClassCastException if Palette.defaultEntry
                // holds anything else.
                return (String) ((Pair) ((Lazy) Palette.defaultEntry).getValue()).getFirst();
            }
        }
    }

    public static final class LayoutModeText extends Lambda<String> implements Function0<String> {
        public static final LayoutModeText INSTANCE = new LayoutModeText();

        public LayoutModeText() {
            super(0);
        }

        public String invoke() {
            return UiUtils.INSTANCE.isPhone() ? StringDecoder.decode(-59316092879015L) : StringDecoder.decode(-59337567715495L);
        }
    }

    public static final class SbsModeDetectText extends Lambda<String> implements Function0<String> {
        public static final SbsModeDetectText INSTANCE = new SbsModeDetectText();

        public SbsModeDetectText() {
            super(0);
        }

        public String invoke() {
            // layoutMode may be null; contains(null) is false for this list and the null check
            // guards startsWith, so a null falls through to the last text.
            final String layoutMode = AppSettings.getString$default(AppSettings.LIST_VIEW, false, 1, null);
            // The exact-match list is checked before the decoded prefix, so "sbs_l" gives the
            // first text even if it also has that prefix; other values with the prefix give the
            // second text, and everything else the third.
            return Arrays.asList("sbs", "sbs_h", "sbs_l", "sbs_s").contains(layoutMode) ? StringDecoder.decode(-59092754579623L) : layoutMode != null && StringsKt.startsWith(layoutMode, StringDecoder.decode(-59105639481511L), false) ? StringDecoder.decode(-59127114317991L) : StringDecoder.decode(-59139999219879L);
        }
    }

    public static final class BlankText extends Lambda<String> implements Function0<String> {
        public static final BlankText INSTANCE = new BlankText();

        public BlankText() {
            super(0);
        }

        public String invoke() {
            // Constant text, decoded again on every call.
            return StringDecoder.decode(-60437079343271L);
        }
    }

    public static final class ContextInfo extends Lambda<String> implements Function0<String> {
        public static final ContextInfo INSTANCE = new ContextInfo();

        public ContextInfo() {
            super(0);
        }

        public String invoke() {
            // Passes the application instance to DeviceInfo.describe and returns that result each
            // time it is invoked.
            return DeviceInfo.describe(BaseApplication.getInstance());
        }
    }

    public static final class ScaleModeText extends Lambda<String> implements Function0<String> {
        public static final ScaleModeText INSTANCE = new ScaleModeText();

        public ScaleModeText() {
            super(0);
        }

        public String invoke() {
            // Splits on isTv rather than isPhone, so a phone and every other non-TV device get the
            // same second text.
            return UiUtils.INSTANCE.isTv() ? StringDecoder.decode(-59054099873959L) : StringDecoder.decode(-59071279743143L);
        }
    }

    public static final class YesSummary extends Lambda<String> implements Function0<String> {
        public static final YesSummary INSTANCE = new YesSummary();

        public YesSummary() {
            super(0);
        }

        public String invoke() {
            StringBuilder builder = new StringBuilder();
            // A fresh StringBuilder is created for each call and handed to CountFormat.joinStrings
            // along with the yes and afr_mode_scale resources and their numeric constants.
            return CountFormat.joinStrings(R.string.yes, -59745589608615L, builder, -59900208431271L,
                    R.string.afr_mode_scale, -59917388300455L);
        }
    }

    public static final class ThreeDModeText extends Lambda<String> implements Function0<String> {
        public static final ThreeDModeText INSTANCE = new ThreeDModeText();

        public ThreeDModeText() {
            super(0);
        }

        public String invoke() {
            // Same isPhone split as the other mode texts, with its own pair of decoded strings.
            return UiUtils.INSTANCE.isPhone() ? StringDecoder.decode(-58899481051303L) : StringDecoder.decode(-58929545822375L);
        }
    }

    public static final class SideBySideModeText extends Lambda<String> implements Function0<String> {
        public static final SideBySideModeText INSTANCE = new SideBySideModeText();

        public SideBySideModeText() {
            super(0);
        }

        public String invoke() {
            return UiUtils.INSTANCE.isPhone() ? StringDecoder.decode(-58817876672679L) : StringDecoder.decode(-58835056541863L);
        }
    }

    public static final class YesLabel extends Lambda<String> implements Function0<String> {
        public static final YesLabel INSTANCE = new YesLabel();

        public YesLabel() {
            super(0);
        }

        public String invoke() {
            String yesLabel = BaseApplication.getInstance().getString(R.string.yes);
            // The localized yes string with a decoded suffix appended.
            return yesLabel + StringDecoder.decode(-59681165099175L);
        }
    }

    public static final class StereoEnabledText extends Lambda<String> implements Function0<String> {
        public static final StereoEnabledText INSTANCE = new StereoEnabledText();

        public StereoEnabledText() {
            super(0);
        }

        public String invoke() {
            // The stereo flag is read once and then cached.
            Boolean cached = CachedFlags.stereoEnabled;
            boolean stereoEnabled;
            if (cached != null) {
                stereoEnabled = cached;
            } else {
                stereoEnabled = AppSettings.getBoolean$default(AppSettings.stereoKey, false, 1, null);
                // This code never resets the cache, so once it holds a value, later changes to
                // stereoKey are not seen here or in StereoDisabledText.
                CachedFlags.stereoEnabled = stereoEnabled;
            }
            // The device-specific text is chosen only when stereo is off and displayCountKey is
            // zero or more; stereo on, or a negative count, gives the fixed text.
            if (!stereoEnabled && AppSettings.getInt$default(AppSettings.displayCountKey, false, 1, null) >= 0) {
                return UiUtils.INSTANCE.isPhone() ? StringDecoder.decode(-58727682359463L) : StringDecoder.decode(-58757747130535L);
            } else {
                return StringDecoder.decode(-58701912555687L);
            }
        }
    }

    public static final class EmptyText extends Lambda<String> implements Function0<String> {
        public static final EmptyText INSTANCE = new EmptyText();

        public EmptyText() {
            super(0);
        }

        public String invoke() {
            // Constant decoded text, rebuilt on each call like BlankText and PlaceholderText.
            return StringDecoder.decode(-60072007123111L);
        }
    }

    public static final class TwoDModeText extends Lambda<String> implements Function0<String> {
        public static final TwoDModeText INSTANCE = new TwoDModeText();

        public TwoDModeText() {
            super(0);
        }

        public String invoke() {
            return UiUtils.INSTANCE.isPhone() ? StringDecoder.decode(-58951020658855L) : StringDecoder.decode(-58976790462631L);
        }
    }

    public static final class ScaleAltText extends Lambda<String> implements Function0<String> {
        public static final ScaleAltText INSTANCE = new ScaleAltText();

        public ScaleAltText() {
            super(0);
        }

        public String invoke() {
            // Same isTv split as ScaleModeText, with its own pair of texts.
            return UiUtils.INSTANCE.isTv() ? StringDecoder.decode(-59152884121767L) : StringDecoder.decode(-59178653925543L);
        }
    }

    public static final class CropModeText extends Lambda<String> implements Function0<String> {
        public static final CropModeText INSTANCE = new CropModeText();

        public CropModeText() {
            super(0);
        }

        public String invoke() {
            return UiUtils.INSTANCE.isPhone() ? StringDecoder.decode(-59247373402279L) : StringDecoder.decode(-59273143206055L);
        }
    }

    public static final class StereoDisabledText extends Lambda<String> implements Function0<String> {
        public static final StereoDisabledText INSTANCE = new StereoDisabledText();

        public StereoDisabledText() {
            super(0);
        }

        public String invoke() {
            // The stereo flag is read once and then cached.
            Boolean cached = CachedFlags.stereoEnabled;
            boolean stereoEnabled;
            if (cached != null) {
                stereoEnabled = cached;
            } else {
                stereoEnabled = AppSettings.getBoolean$default(AppSettings.stereoKey, false, 1, null);
                CachedFlags.stereoEnabled = stereoEnabled;
            }
            // Uses the same condition and shared cache as StereoEnabledText, but returns a
            // different set of three texts.
            if (!stereoEnabled && AppSettings.getInt$default(AppSettings.displayCountKey, false, 1, null) >= 0) {
                return UiUtils.INSTANCE.isPhone() ? StringDecoder.decode(-59036920004775L) : StringDecoder.decode(-59045509939367L);
            } else {
                return StringDecoder.decode(-59028330070183L);
            }
        }
    }

    public static final class NoSummary extends Lambda<String> implements Function0<String> {
        public static final NoSummary INSTANCE = new NoSummary();

        public NoSummary() {
            super(0);
        }

        public String invoke() {
            // Uses the same no resource as NoLabel but a different numeric constant, so the two
            // may produce different text.
            return CountFormat.getString(R.string.no, -60123546730663L);
        }
    }

    public static final class PlaceholderText extends Lambda<String> implements Function0<String> {
        public static final PlaceholderText INSTANCE = new PlaceholderText();

        public PlaceholderText() {
            super(0);
        }

        public String invoke() {
            return StringDecoder.decode(-60471439081639L);
        }
    }

    public static final class NoLabel extends Lambda<String> implements Function0<String> {
        public static final NoLabel INSTANCE = new NoLabel();

        public NoLabel() {
            super(0);
        }

        public String invoke() {
            return CountFormat.getString(R.string.no, -59367632486567L);
        }
    }

    public static final class DisplayInfoText extends Lambda<String> implements Function0<String> {
        public static final DisplayInfoText INSTANCE = new DisplayInfoText();

        public DisplayInfoText() {
            super(0);
        }

        public String invoke() {
            // First-run status of the application chooses between two decoded texts.
            return BaseApplication.getInstance().isFirstRun() ? StringDecoder.decode(-58998265299111L) : StringDecoder.decode(-59011150200999L);
        }
    }

    public static final class OverUnderModeText extends Lambda<String> implements Function0<String> {
        public static final OverUnderModeText INSTANCE = new OverUnderModeText();

        public OverUnderModeText() {
            super(0);
        }

        public String invoke() {
            // A phone gets the first decoded text; any device where isPhone is false gets the
            // second.
            return UiUtils.INSTANCE.isPhone() ? StringDecoder.decode(-58852236411047L) : StringDecoder.decode(-58878006214823L);
        }
    }

    public static final class DefaultVideoModeText extends Lambda<String> implements Function0<String> {
        public static final DefaultVideoModeText INSTANCE = new DefaultVideoModeText();

        public DefaultVideoModeText() {
            super(0);
        }

        public String invoke() {
            return UiUtils.INSTANCE.isPhone() ? StringDecoder.decode(-58779221967015L) : StringDecoder.decode(-58796401836199L);
        }
    }
}
