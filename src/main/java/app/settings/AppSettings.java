package app.settings;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.core.BaseApplication;
import app.coroutines.AppUtils;
import app.prefs.SyncedValue;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The app's preference entries. Each entry keeps its value as a string in the default shared
 * preferences under its key; booleans and numbers are parsed from that string. A value that was
 * never set reads as the default from {@link #defaults} (which the app start fills in), else as
 * false, 0 or null.
 */
public enum AppSettings {
    a1, a4, ADULT_CONTENT_MODE, advancedKey(Kind.TOGGLE),
    ALLOW_BAD_SSL(Kind.TOGGLE), allowListKey(Kind.TOGGLE), amlogicFixKey(Kind.TOGGLE), animations,
    archiveByUrl(Kind.TOGGLE),
    archiveMarker(Kind.TOGGLE), archiveMenuPref(Kind.TOGGLE), aspectRatio,
    AUTO_NUMBER_FAVORITES(Kind.TOGGLE), AUTO_START_LAST_CHANNEL, AUTO_START_SYSTEM_PIP(Kind.TOGGLE), autoContinue(Kind.TOGGLE),
    autoEnablePref(Kind.TOGGLE), autoLoadPref(Kind.TOGGLE), autoRefresh(Kind.TOGGLE),
    autoRefreshInterval, autoUnfoldSetting(Kind.TOGGLE), autoUpdatePref(Kind.TOGGLE),
    badChannels, BASE_THEME, blackScreenOnChannelSwitch(Kind.TOGGLE), bootPermissionSetting(Kind.TOGGLE),
    bottomButtonPref(Kind.TOGGLE), BROWSE_OPTION(Kind.TOGGLE), bufferingVolume, bufferMode, bufferSize,
    CATEGORIES_MERGE, CATEGORY_ADULT, CATEGORY_ALL_CHANNELS, CATEGORY_CONTINUE,
    CATEGORY_EXCLUDED_WORDS, CATEGORY_FAVORITES, CATEGORY_RECENT,
    CATEGORY_RECENTLY_ADDED, categoryEditLevel, categoryMenuLocked(Kind.TOGGLE),
    cfgSectionSetting, CHANNEL_EDIT_LOCKED(Kind.TOGGLE),
    CHANNEL_ICONS_DIR, CHANNEL_SORT_MODE, channelMenuDisabled(Kind.TOGGLE),
    channelTimeOverlay, CHILD_CATEGORIES, CHILD_MODE(Kind.TOGGLE),
    CHILD_MODE_PIN(Kind.SECRET), chromecastPref(Kind.TOGGLE), clearedAt,
    CLOCK_24H(Kind.TOGGLE), COLUMN_COUNT_SETTING, CONTINUE_EXACT_TV_SHOWS, CONTINUE_TV_CHANNEL, currentEpgKey(Kind.TOGGLE), currentProvider,
    cutout, CYCLIC_CATEGORY_NAVIGATION, D0, decoder, DEFAULT_KEY,
    DEFAULT_PLAYER, DEFAULT_SETTING, DELAY_PROVIDERS(Kind.TOGGLE),
    DELETE_CHANNEL_PATTERNS, DESCRIPTION_BACKGROUND_ALPHA, deviceMode(Kind.TOGGLE),
    DISABLE_CODEC, displayCountKey, DISPLAY_MODE,
    dlnaKey(Kind.TOGGLE), DOUBLE_BACK_TO_EXIT(Kind.TOGGLE),
    DOUBLE_TAP_BOTTOM_CENTER, DOUBLE_TAP_BOTTOM_LEFT, DOUBLE_TAP_BOTTOM_RIGHT,
    DOUBLE_TAP_CENTER, DOUBLE_TAP_CENTER_LEFT, DOUBLE_TAP_CENTER_RIGHT, DOUBLE_TAP_TOP_CENTER, DOUBLE_TAP_TOP_LEFT,
    DOUBLE_TAP_TOP_RIGHT, E, e0,
    ELEMENT_SPACING, EPG_AUTO_ADD(Kind.TOGGLE), EPG_MULTI_THREADED(Kind.TOGGLE), EPG_UPDATE_FREQUENCY, epgFrequencyKey, expertMode(Kind.TOGGLE), extendedSetting,
    EXTERNAL_PLAYER, EXTRA_MENU_ITEM(Kind.TOGGLE), fallbackKey,
    FAV_CHANNELS_CATEGORY, FAVORITES, FAVORITES_MODE, FAVORITES_ON_TOP(Kind.TOGGLE),
    favoritesCategoryKey, favoritesLevel, favoriteSortSetting, favoritesPosition,
    fetchPlayableOnly(Kind.TOGGLE), filterHiddenKey(Kind.TOGGLE), fineTuneVolume(Kind.TOGGLE),
    flagsEnabled(Kind.TOGGLE), FOLD_BY,
    FOLD_DUPLICATES(Kind.TOGGLE), FOLD_PRIORITY_SUFFIXES, fontSize, fontStyleA,
    FORCED_RESOLUTION, g3, GESTURE_ZONE_BOTTOM_CENTER, GESTURE_ZONE_BOTTOM_LEFT,
    GESTURE_ZONE_BOTTOM_RIGHT, GESTURE_ZONE_CENTER, GESTURE_ZONE_TOP_CENTER, GESTURE_ZONE_TOP_LEFT,
    GESTURE_ZONE_TOP_RIGHT, GLASS_ITEMS(Kind.TOGGLE), GLASS_THEME(Kind.TOGGLE),
    GUIDE_KEY_MODE(Kind.TOGGLE), H1, HARDWARE_AUDIO(Kind.TOGGLE), hardwareAcceleration,
    HIDE_ADULT(Kind.TOGGLE), HIDE_RESTRICTED(Kind.TOGGLE), hideDelay, hideMenu, hideUi,
    HIGHLIGHT_PALETTE, HINTS_SUPPRESSED(Kind.TOGGLE), historyKey(Kind.TOGGLE), historySource, HTTP_TEXT, hudDetailLevel, hudHideControls(Kind.TOGGLE), hudSecondary,
    hudSettingKey, i3, identityPref, IGNORE_CHANNEL_PLAYER(Kind.TOGGLE),
    ignoreDigitKeys(Kind.TOGGLE), INPUT_HISTORY_SYNC(Kind.TOGGLE),
    INSTALL_TIME, jumpSeek, K1, K3, KEEP_HUD_ON_RESUME(Kind.TOGGLE),
    KEEP_SYSTEM_UI(Kind.TOGGLE), keepAccessDurationKey, keepHudInMenu(Kind.TOGGLE), KEY_BACK, KEY_BACKSPACE,
    KEY_BLUE, KEY_CHANNEL_DOWN, KEY_CHANNEL_UP, KEY_CLEAR_FLAGS(Kind.TOGGLE),
    KEY_DOWN, KEY_DOWN_LONG, KEY_F1, KEY_F10, KEY_F11, KEY_F12, KEY_F2,
    KEY_F3, KEY_F4, KEY_F5, KEY_F6, KEY_F7, KEY_F8, KEY_F9, KEY_FAST_FORWARD,
    KEY_GREEN, KEY_LEFT, KEY_LEFT_ARCHIVE, KEY_LEFT_LONG, KEY_MENU,
    KEY_MENU_LONG, KEY_MUTE, KEY_OK, KEY_OK_LONG, KEY_PAGE_DOWN, KEY_PAGE_UP, KEY_PLAY_PAUSE,
    KEY_RED,
    KEY_REWIND, KEY_RIGHT, KEY_RIGHT_ARCHIVE, KEY_RIGHT_LONG, KEY_SEARCH, KEY_UNBIND, KEY_UP,
    KEY_UP_LONG, KEY_VOLUME_DOWN, KEY_VOLUME_UP, KEY_YELLOW, l4,
    languageSetting, largePreviewSetting(Kind.TOGGLE), lastPinPref(Kind.SECRET),
    lastPosition,
    launcherHideChannels(Kind.TOGGLE), launcherModePref(Kind.TOGGLE),
    launcherPosition,
    leaveConfirm(Kind.TOGGLE), LEFT_RIGHT_AS_PAGE_DOWN(Kind.TOGGLE),
    leftButtonPref(Kind.TOGGLE), LETTER_SEARCH(Kind.TOGGLE),
    LIMITED_MENU(Kind.TOGGLE), LIST_COLUMNS, LIST_POSITION,
    LIST_SIZE, LIST_VIEW, LIST_WITHOUT_COUNTRY(Kind.TOGGLE), liveFirstPref(Kind.TOGGLE),
    liveMenuPref(Kind.TOGGLE), liveStartPref, LOAD_PAST_EPG(Kind.TOGGLE), LOCAL_CHANNEL_NUMBERS(Kind.TOGGLE), localSearchSetting(Kind.TOGGLE),
    LOCK_PROVIDER_SETTINGS(Kind.TOGGLE), lockPref(Kind.TOGGLE),
    LOGGING_ENABLED(Kind.TOGGLE), LOGO_IGNORED_WORDS, LOGO_PREFER,
    LOGO_SOURCE, longBufferingError, mainPrefs(false), MAP_CHANNEL,
    MAX_EPG_HISTORY, MAX_FILE_SIZE, maxResultsKey, MEDIA_LIBRARY_CATEGORY,
    mediaTracksSub, MENU_LEVEL, mergeKey(Kind.TOGGLE), MORE_EPG, nextNKey,
    NO_CATEGORIES, NO_TELEGUIDE, noHintsKey(Kind.TOGGLE), NON_TV_OPTION(Kind.TOGGLE), noShowPosterKey(Kind.TOGGLE), o4, openListOnChannelSwitch(Kind.TOGGLE),
    OVERLAY_CORNER, p1, PALETTE_PRESET,
    PARALLEL_FETCH(Kind.TOGGLE),
    passSideKeys(Kind.TOGGLE), PAST_EPG_DAYS, pinPref(Kind.SECRET), PIP_CODEC,
    PIP_ENABLED(Kind.TOGGLE), PIP_PLACEMENT, PIP_SIZE, pipMenuPref(Kind.TOGGLE),
    playDenyBuffer(Kind.TOGGLE),
    playDenyHudUpdate(Kind.TOGGLE), playDenyStatus(Kind.TOGGLE), PLAYER_MENU_TYPE, playerKey,
    playerType, PREF_DIM_BACKGROUND(Kind.TOGGLE), PREF_KEY,
    preferDefaultPref(Kind.TOGGLE), PREFERRED_MODE, preferredItemKey, preferredLanguage,
    PREMIUM_PRE_VID, PREVIEW_ALLOWED(Kind.TOGGLE), PREVIEW_CODEC,
    PREVIEW_CONTROL_DISABLED(Kind.TOGGLE), PREVIEW_DELAY, PREVIEW_ENABLED(Kind.TOGGLE),
    PREVIEW_OVERRIDE(Kind.TOGGLE),
    PREVIEW_TWO_CLICK, prevNKey, PROVIDER_CHANNEL_NAME, Q0, Q1, q4, QS_PROVIDER_CFG(Kind.TOGGLE), quality, QUICK_PROVIDER_SWITCH(Kind.TOGGLE), quickChannelSwitchDelay, R, r1, reducedHud(Kind.TOGGLE),
    refreshInterval, refreshMinutes, RELOAD_ON_RESUME,
    remoteModePref(Kind.TOGGLE), REMOVE_DUPLICATE_CHANNELS(Kind.TOGGLE),
    REMOVE_SD_CHANNELS(Kind.TOGGLE), REMOVE_SD_IF_HD(Kind.TOGGLE), REMOVE_TIMEZONE(Kind.TOGGLE), RENAME_CHANNEL_PATTERNS, resizeMode,
    RESTRICT_EDITING(Kind.PREMIUM_TOGGLE),
    RESTRICTED_CODE(Kind.SECRET), RESTRICTED_SETTINGS(Kind.TOGGLE),
    restrictedContent(Kind.TOGGLE),

    restrictItems(Kind.TOGGLE), RESUME_INDEX, RETRY_DELAY, retryVideo, REUSE_CACHE(Kind.TOGGLE),
    rewindSpeed, RUN_AT_BOOT(Kind.TOGGLE),
    SCALE_MODE, screenMargins, scrollSpeedKey, searchLimit,
    sectionPositionSetting, seekMode,
    serviceCodeSetting(Kind.SECRET),
    serviceEnabledSetting(Kind.TOGGLE), SETTINGS_ACCESS, SETTINGS_ITEM_ORDER,
    SETTINGS_MENU_ENABLED(Kind.TOGGLE), SHOW_CHANNEL_NUMBERS,
    SHOW_LIST_HEADING_SETTING(Kind.TOGGLE), SHOW_NAVIGATION_BAR(Kind.TOGGLE),
    showDirSepSetting(Kind.TOGGLE), showInfoSetting(Kind.TOGGLE),
    showInvisibleChannels(Kind.TOGGLE), showIpAddressPref,
    showRestricted(Kind.TOGGLE), showTimeOverlay(Kind.TOGGLE), SIMPLE_PLAYER_MENU(Kind.TOGGLE),
    SIMPLIFIED_MODE, SLEEP_TIMER, sortOrderKey(Kind.TOGGLE),
    SPLIT_TO_DIFFERENT_CHANNELS, statusInfo, stereoKey(Kind.TOGGLE), STEREO_MODE, STREAM_TECH, STUDIO_CODEC, STUDIO_INDEX_DURATION, STUDIO_MAXIMIZE_SIZE,
    studioModePref(Kind.TOGGLE), STYLE_SETTING, SUBTITLE_TRANSLUCENT_BG(Kind.TOGGLE),
    subtitleMode, subtitleRenderMode, SUBTITLES, suggestCategoryKey, SWIPE_HORIZONTAL_BOTTOM,
    SWIPE_HORIZONTAL_CENTER, SWIPE_HORIZONTAL_TOP, SWIPE_VERTICAL_CENTER, SWIPE_VERTICAL_LEFT,
    SWIPE_VERTICAL_RIGHT, syncState, SYSTEM_OPTION(Kind.TOGGLE), SYSTEM_UI_OPTION,
    TEXT_PALETTE, textWidth, THEME,
    THEME_VARIANT, TIME_SHIFT_DISPLAYED, TIME_SHIFT_INTERNAL, TIME_WARP, timeFormat, timeOverlayDuration(Kind.TOGGLE), TIMESHIFT_OFFSET, timeShiftMinutes, trackingPref(Kind.TOGGLE), trackLanguage, trackSelectionKey, transparencyKey,
    transparencySetting, transparentWind(Kind.TOGGLE), TRUST_USER_EPG_SOURCES(Kind.TOGGLE),
    tunneling, tvChannelName, tvGuideConfigSetting,
    tvGuideMenuPref(Kind.TOGGLE), tvShowName, U1, u1, U3, uiLanguage, unpackArchive,
    urlVariant, useAlwaysSetting, USER_EPG_SOURCES, USER_EXP_LEVEL,
    USER_VOD_SOURCES, userAgent, verticalViewPref(Kind.TOGGLE), VIDEO_PREVIEW(Kind.TOGGLE),
    VIDEO_PREVIEW_SOUND(Kind.TOGGLE), VIDEO_PREVIEW_WP, videoEffect, videoScale, VLC_SETTING,
    vlcInitMode, vlcInitOptions, VOD_CATEGORIES(Kind.TOGGLE), VOD_DESCRIPTION,
    VOD_DIR_LIST(Kind.TOGGLE), VOD_LAYOUT, vodMediaLibraryPref(Kind.TOGGLE),
    w1, WAIT_FOR_NETWORK_LIVE,
    WALLPAPER_ID, WALLPAPER_URL,
    writer(Kind.TOGGLE), X0, x0, x1, x3, y1, Y2, Z3;

    /** Default values by key; the start puts its overrides here. */
    public static final HashMap<String, String> defaults = new HashMap<>();

    public static final Companion Companion = new Companion();

    /** Players by codec key: the player id and the title's string resource (0 for automatic). */
    public static final Map<String, Pair<Integer, Integer>> codecs = new LinkedHashMap<>();

    /** Codec titles' string resources by codec key, in the order of {@link #codecs}. */
    public static final Map<String, Integer> codecNames = new LinkedHashMap<>();

    /** Interface languages by code: the language's own name and its English name. */
    public static final Map<String, Pair<String, String>> languages =
            Collections.singletonMap("en", new Pair<>("English", "English"));

    /** Positions of the clock on the video by key: the position and its label's string resource. */
    public static final Map<String, Pair<Integer, Integer>> channelLabels = new LinkedHashMap<>();

    /** Picture-in-picture corners by key, with their labels' string resources. */
    public static final Map<String, Integer> placementOptions = new LinkedHashMap<>();

    /** Picture-in-picture sizes in percent of the screen, with their labels. */
    public static final Map<String, String> sizeOptions = new LinkedHashMap<>();

    /** Video effects by key, with their titles; the empty key shows none. */
    public static final Map<String, Function0<String>> videoEffects = new LinkedHashMap<>();

    /** Scale modes by name: the mode (1 to 8) and its label's string resource (0 for a ratio). */
    public static final Map<String, Pair<Integer, Integer>> aspectRatios = new LinkedHashMap<>();

    /** Scale mode names by mode. */
    public static final Map<Integer, String> values = new LinkedHashMap<>();

    /** The palette that the random theme choice resolved to last, or null. */
    public static Palette currentPalette;

    static {
        // Search results kept per group; the search dialog marks a count at the limit with '+'.
        defaults.put(maxResultsKey.key, "100");
        // -1 is never: the sleep-timer rows offer it as "no" and the player menu shows it as "by
        // default (never)"; any other value stops the player after that many minutes.
        defaults.put(SLEEP_TIMER.key, "-1");
        // The enabled-modules rows: the Live, TV guide, Archive and Media library tiles show
        // until the user turns them off.
        for (AppSettings module : new AppSettings[]{liveMenuPref, tvGuideMenuPref, archiveMenuPref, vodMediaLibraryPref}) {
            defaults.put(module.key, "true");
        }
        // The player menu's last-channel entry, where refreshItems puts the recent channels (one
        // without premium, three with it); no row turns it off.
        defaults.put(EXTRA_MENU_ITEM.key, "true");
        codecs.put("0", new Pair<>(0, 0));
        codecs.put("1", new Pair<>(1, player.unott.R.string.play_switch_codec_hard));
        codecs.put("6", new Pair<>(6, player.unott.R.string.hardware_codec_exo1));
        codecs.put("5", new Pair<>(5, player.unott.R.string.cfg_codec_system));
        codecs.put("3", new Pair<>(3, player.unott.R.string.play_switch_codec_vlc));
        codecs.put("4", new Pair<>(4, player.unott.R.string.settings_codec_external));
        for (Map.Entry<String, Pair<Integer, Integer>> codec : codecs.entrySet()) {
            codecNames.put(codec.getKey(), codec.getValue().getSecond());
        }
        channelLabels.put("0", new Pair<>(0, player.unott.R.string.do_not_show));
        channelLabels.put("1", new Pair<>(1, player.unott.R.string.settings_player_pip_position_tr));
        channelLabels.put("2", new Pair<>(2, player.unott.R.string.settings_player_pip_position_br));
        channelLabels.put("3", new Pair<>(3, player.unott.R.string.settings_player_pip_position_bl));
        channelLabels.put("4", new Pair<>(4, player.unott.R.string.settings_player_pip_position_tl));
        channelLabels.put("5", new Pair<>(5, player.unott.R.string.pos_center_top));
        channelLabels.put("6", new Pair<>(6, player.unott.R.string.pos_center_bottom));
        placementOptions.put("tl", player.unott.R.string.settings_player_pip_position_tl);
        placementOptions.put("tc", player.unott.R.string.pos_center_top);
        placementOptions.put("tr", player.unott.R.string.settings_player_pip_position_tr);
        placementOptions.put("cl", player.unott.R.string.pos_center_left);
        placementOptions.put("cr", player.unott.R.string.pos_center_right);
        placementOptions.put("bl", player.unott.R.string.settings_player_pip_position_bl);
        placementOptions.put("bc", player.unott.R.string.pos_center_bottom);
        placementOptions.put("br", player.unott.R.string.settings_player_pip_position_br);
        for (int percent : new int[]{20, 25, 30, 35, 40, 50}) {
            sizeOptions.put(String.valueOf(percent), percent + "%");
        }
        videoEffects.put("", new Title(player.unott.R.string.do_not_show));
        videoEffects.put("grain", new Title(player.unott.R.string.cfg_video_effect_grain));
        videoEffects.put("scratch", new Title(player.unott.R.string.cfg_video_effect_scratch));
        videoEffects.put("snow", new Title(player.unott.R.string.cfg_video_effect_snow));
        String[] modes = {"Fit", "Fill", "Zoom", "ZoomIn", "to169", "to219", "to189", "shrink"};
        int[] labels = {player.unott.R.string.settings_player_resize_mode_fit, player.unott.R.string.settings_player_resize_mode_fill,
                player.unott.R.string.settings_player_resize_mode_zoom, player.unott.R.string.settings_player_resize_mode_zoom_in, 0, 0, 0,
                player.unott.R.string.cfg_zoom_shrink};
        for (int i = 0; i < modes.length; i++) {
            aspectRatios.put(modes[i], new Pair<>(i + 1, labels[i]));
            values.put(i + 1, modes[i]);
        }
    }

    public final String key;

    /** Whether the entry goes into a settings backup. */
    public final boolean isExportable;

    /** Whether the entry holds true or false, shown as a check box. */
    public final boolean isToggle;

    /** Whether the entry's value is never shown. */
    public final boolean secret;

    /** Whether only premium users may change the entry. */
    public final boolean premium;

    AppSettings() {
        this(true);
    }

    AppSettings(boolean isExportable) {
        this(isExportable, null);
    }

    AppSettings(Kind kind) {
        this(true, kind);
    }

    AppSettings(boolean isExportable, Kind kind) {
        this.key = name();
        this.isExportable = isExportable;
        this.isToggle = kind == Kind.TOGGLE || kind == Kind.PREMIUM_TOGGLE;
        this.secret = kind == Kind.SECRET;
        this.premium = kind == Kind.PREMIUM || kind == Kind.PREMIUM_TOGGLE;
    }

    /** The scale mode (1 to 8) of a scale mode name; 1 (fit) for an unknown name. */
    public static int scaleModeIndex(String name) {
        Pair<Integer, Integer> mode = aspectRatios.get(name);
        return mode != null ? mode.getFirst() : 1;
    }

    /** The player action whose key the entry stores; NONE when none matches. */
    public final Category getAction() {
        return Category.forKey(getString());
    }

    /** The stored string, or its default. */
    public final String get(boolean alternate) {
        return getString$default(this, alternate, 0, null);
    }

    /** Stores value as its string; null removes the stored value. */
    public final void set(Object value) {
        Companion.set(this, value);
    }

    /** The stored number of minutes, or its default. */
    public final long getMinutes(boolean alternate) {
        return getInt$default(this, alternate, 0, null);
    }

    /** The stored value, or null when none is stored. */
    public final String getValue() {
        return Companion.getPreferences().getString(key, null);
    }

    /** The value that applies when none is stored, or null. */
    public final String getDefaultValue() {
        return defaults.get(key);
    }

    public final boolean isEnabled() {
        return getBoolean$default(this, false, 1, null);
    }

    public final int getInt() {
        return getInt$default(this, false, 1, null);
    }

    public final String getString() {
        return getString$default(this, false, 1, null);
    }

    private String read() {
        String value = getValue();
        return value != null ? value : defaults.get(key);
    }

    /** Kotlin default-argument form: alternate is defaulted (bit 0 of mask) by every caller. */
    public static boolean getBoolean$default(AppSettings entry, boolean alternate, int mask, Object marker) {
        return SyncedValue.parseBoolean(entry.read());
    }

    /** Kotlin default-argument form: alternate is defaulted (bit 0 of mask) by every caller. */
    public static int getInt$default(AppSettings entry, boolean alternate, int mask, Object marker) {
        String value = entry.read();
        return value == null ? 0 : AppUtils.parseIntOrDefault(value.trim(), 0);
    }

    /** Kotlin default-argument form: alternate is defaulted (bit 0 of mask) by every caller. */
    public static String getString$default(AppSettings entry, boolean alternate, int mask, Object marker) {
        return entry.read();
    }

    /** What an entry holds, beyond a plain string. */
    enum Kind {
        TOGGLE, SECRET, PREMIUM, PREMIUM_TOGGLE
    }

    /** A title read from the app's strings each time it is shown. */
    static final class Title extends Lambda<String> implements Function0<String> {
        private final int resource;

        Title(int resource) {
            super(0);
            this.resource = resource;
        }

        @Override
        public String invoke() {
            return BaseApplication.getInstance().getString(resource);
        }
    }

    /** Resolves the random theme choices to palettes. */
    public static final class Themes {
        private Themes() {
        }

        /**
         * The palette of a random theme choice. variant is Palette's variant (-1 solid, 0 glass, 1
         * transparent), or Integer.MIN_VALUE for any. The palette drawn last, or the one whose key
         * setting stores, is kept while it fits variant and renew is false (bit 2 of mask leaves it
         * false); otherwise a new one is drawn and its key stored in setting.
         */
        public static Palette resolve(AppSettings setting, int variant, boolean renew, int mask) {
            if ((mask & 2) != 0) {
                renew = false;
            }
            List<Palette> palettes = Palette.palettes.getValue();
            Palette current = currentPalette;
            if (current == null) {
                String stored = setting.getString();
                for (Palette palette : palettes) {
                    if (palette.key.equals(stored)) {
                        current = palette;
                        break;
                    }
                }
            }
            if (renew || current == null || variant != Integer.MIN_VALUE && current.variant != variant) {
                ArrayList<Palette> candidates = new ArrayList<>();
                for (Palette palette : palettes) {
                    if (variant == Integer.MIN_VALUE || palette.variant == variant) {
                        candidates.add(palette);
                    }
                }
                if (candidates.isEmpty()) {
                    candidates.addAll(palettes);
                }
                current = candidates.get(new Random().nextInt(candidates.size()));
                Companion.set(setting, current.key);
            }
            currentPalette = current;
            return current;
        }
    }

    /** Writes entries to the default shared preferences. */
    public static final class Companion {
        private SharedPreferences preferences;

        private Companion() {
        }

        public final synchronized SharedPreferences getPreferences() {
            if (preferences == null) {
                preferences = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance());
            }
            return preferences;
        }

        public final SharedPreferences.Editor edit() {
            return getPreferences().edit();
        }

        /** Stores value as its string; null removes the stored value. */
        public final void set(AppSettings entry, Object value) {
            SharedPreferences.Editor editor = edit();
            put(editor, entry, value);
            editor.apply();
        }

        /** Stores all values in one edit. */
        public final void setAll(Map<AppSettings, ?> values) {
            SharedPreferences.Editor editor = edit();
            for (Map.Entry<AppSettings, ?> entry : values.entrySet()) {
                put(editor, entry.getKey(), entry.getValue());
            }
            editor.apply();
        }

        private static void put(SharedPreferences.Editor editor, AppSettings entry, Object value) {
            if (value == null) {
                editor.remove(entry.key);
            } else {
                editor.putString(entry.key, value.toString());
            }
        }

        /** Removes every entry's stored value. */
        public final void reset() {
            SharedPreferences.Editor editor = edit();
            for (AppSettings entry : values()) {
                editor.remove(entry.key);
            }
            editor.commit();
        }

        /**
         * Opens the preferences again, after they were replaced from a backup; the start's
         * ResetAppDataTask clears the registry this way, keeping what the user set.
         */
        public final synchronized void reload() {
            preferences = null;
        }
    }
}
