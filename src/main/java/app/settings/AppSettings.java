package app.settings;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

import app.core.BaseApplication;

/**
 * The app's preference entries. Each entry keeps its value as a string in the default shared
 * preferences under its key; booleans and numbers are parsed from that string. A value that was
 * never set reads as the default from {@link #defaults} (which the app start fills in), else as
 * false, 0 or an empty string.
 */
public enum AppSettings {
    a1, a4, accentTextColor, ACTIVE_SETTINGS_KEY, ADULT_CONTENT_MODE, advancedKey, ALLOW_BAD_SSL,
    allowListKey, amlogicFixKey, animations, ARCHIVE_ENABLED, ARCHIVE_SEEK_MENU, archiveByUrl,
    archiveMarker, archiveMenuPref, aspectRatio, AUTO_CAST, AUTO_LAUNCH, AUTO_NUMBER_FAVORITES,
    AUTO_ROTATE, AUTO_START_LAST_CHANNEL, AUTO_START_SYSTEM_PIP, autoContinue, autoEnablePref,
    autoLoadPref, autoRefresh, autoRefreshInterval, autoStopTimeout, autoUnfoldSetting,
    autoUpdatePref, badChannels, BASE_THEME, blackScreenOnChannelSwitch, bootPermissionSetting,
    BOTTOM_ALT_ACTION, bottomButtonPref, BROWSE_OPTION, BUFFERING_TIMEOUT, bufferingVolume,
    bufferMode, bufferProfileKey, bufferSize, castEnabled, CATEGORIES_MERGE, CATEGORY_ADULT,
    CATEGORY_ALL_CHANNELS, CATEGORY_CONTINUE, CATEGORY_ENABLED, CATEGORY_EXCLUDED_WORDS,
    CATEGORY_FAVORITES, CATEGORY_RECENT, CATEGORY_RECENTLY_ADDED, CATEGORY_SORT_MODE,
    categoryEditLevel, categoryMenuLocked, CENTER_ACTION, CENTER_ALT_ACTION, cfgSectionSetting,
    CHANNEL_EDIT_LOCKED, CHANNEL_ICONS_DIR, CHANNEL_SORT_MODE, channelListSetting,
    channelMenuDisabled, channelPref, channelTimeOverlay, CHILD_CATEGORIES, CHILD_MODE,
    CHILD_MODE_PIN, CHROMECAST, chromecastPref, clearedAt, CLOCK_24H, clockAltFormat,
    COLUMN_COUNT_SETTING, confirmSetting, CONTINUE_EXACT_TV_SHOWS, CONTINUE_TV_CHANNEL,
    CONTINUE_WATCHING_ORDER, CURRENT_LINE_UNFOLD, currentEpgKey, currentProvider,
    CUSTOM_VOLUME_RANGE, cutout, CYCLIC_CATEGORY_NAVIGATION, D0, decoder, DEFAULT_KEY,
    DEFAULT_PLAYER, DEFAULT_SETTING, defaultAspect, defaultPlayer, defaultScaleMode,
    DELAY_PROVIDERS, DELETE_CHANNEL_PATTERNS, DESCRIPTION_BACKGROUND_ALPHA, DESCRIPTION_POSITION,
    deviceMode, DIM_BEHIND_SETTING, DISABLE_BACK_EXIT, DISABLE_CODEC, DISABLE_DIM,
    disableLiveTimerReset, DISPLAY_MODE, dlnaKey, DOUBLE_BACK_IN_ARCHIVE, DOUBLE_BACK_TO_EXIT,
    DOUBLE_TAP_BOTTOM, DOUBLE_TAP_BOTTOM_CENTER, DOUBLE_TAP_BOTTOM_LEFT, DOUBLE_TAP_BOTTOM_RIGHT,
    DOUBLE_TAP_CENTER, DOUBLE_TAP_CENTER_LEFT, DOUBLE_TAP_CENTER_RIGHT, DOUBLE_TAP_LEFT,
    DOUBLE_TAP_RIGHT, DOUBLE_TAP_TOP, DOUBLE_TAP_TOP_CENTER, DOUBLE_TAP_TOP_LEFT,
    DOUBLE_TAP_TOP_RIGHT, downLongPressAction, dpadNavigation, E, e0, E2, edgeMenu,
    edgeMenuPosition, editingRestricted, editRestriction, ELEMENT_SPACING, EPG_AUTO_ADD,
    EPG_CACHE_LIMIT, EPG_MULTI_THREADED, EPG_OVERLAY_TRANSPARENCY, EPG_REFRESH_HOURS,
    EPG_SOURCE_URLS, EPG_SOURCES, EPG_UPDATE_FREQUENCY, EPG_VERSION, epgFrequencyKey, expertMode,
    extendedSetting, EXTERNAL_PLAYER, EXTRA_MENU_ITEM, EXTRA_PLAYLISTS, F2, f2, fallbackKey,
    FAV_CHANNELS_CATEGORY, FAVORITES, FAVORITES_MODE, FAVORITES_ON_TOP, favoritesCategoryKey,
    favoritesLevel, favoriteSortSetting, favoritesPosition, fetchPlayableOnly, filterHiddenKey,
    fineTuneVolume, FLAG_VOD_INFO, flagsEnabled, focusAnimationSetting, FOLD_BY, FOLD_DUPLICATES,
    FOLD_PRIORITY_SUFFIXES, FOLDER_PATH, FONT_WEIGHT, fontSize, fontStyleA, FORCED_RESOLUTION, g2,
    g3, GESTURE_ZONE_BOTTOM_CENTER, GESTURE_ZONE_BOTTOM_LEFT, GESTURE_ZONE_BOTTOM_RIGHT,
    GESTURE_ZONE_CENTER, GESTURE_ZONE_TOP_CENTER, GESTURE_ZONE_TOP_LEFT, GESTURE_ZONE_TOP_RIGHT,
    GLASS_ITEMS, GLASS_THEME, GUIDE_KEY_MODE, H1, h2, HARDWARE_AUDIO, hardwareAcceleration,
    HIDE_ADULT, HIDE_BUFFERING_HINT, HIDE_ENDED_HINT, HIDE_POSTERS, HIDE_RESTRICTED, hideDelay,
    hideMenu, hideUi, HIGHLIGHT_PALETTE, HIGHLIGHT_TEXT_COLOR, HINTS_DISABLED, HINTS_SUPPRESSED,
    historyKey, historySource, HTTP_TEXT, HUD_TIMEOUT, hudDetailLevel, hudHideControls,
    hudHideTimeout, hudLayoutMode, hudSecondary, hudSettingKey, i3, identityPref,
    IGNORE_CHANNEL_PLAYER, ignoreChannelCodec, ignoreDigitKeys, INPUT_HISTORY_SYNC, INSTALL_TIME,
    j2, jumpSeek, K1, K3, KEEP_HUD_ON_RESUME, KEEP_SYSTEM_UI, keepAccessDurationKey, keepHudInMenu,
    KEY_BACK, KEY_BACKSPACE, KEY_BLUE, KEY_CHANNEL_DOWN, KEY_CHANNEL_UP, KEY_CLEAR_FLAGS,
    KEY_CLICK_SOURCE, KEY_DEDUP, KEY_DOWN, KEY_DOWN_LONG, KEY_F1, KEY_F10, KEY_F11, KEY_F12,
    KEY_F2, KEY_F3, KEY_F4, KEY_F5, KEY_F6, KEY_F7, KEY_F8, KEY_F9, KEY_FAST_FORWARD,
    KEY_FILTER_ENABLED, KEY_GREEN, KEY_LEFT, KEY_LEFT_ARCHIVE, KEY_LEFT_LONG, KEY_MENU,
    KEY_MENU_LONG, KEY_MUTE, KEY_OK, KEY_OK_LONG, KEY_PAGE_DOWN, KEY_PAGE_UP, KEY_PLAY_PAUSE,
    KEY_QUALITY_ORDER, KEY_QUALITY_SUFFIX, KEY_RED, KEY_REMOVE_PLUS, KEY_REMOVE_SD, KEY_REWIND,
    KEY_RIGHT, KEY_RIGHT_ARCHIVE, KEY_RIGHT_LONG, KEY_SEARCH, KEY_UNBIND, KEY_UP, KEY_UP_LONG,
    KEY_VOLUME_DOWN, KEY_VOLUME_UP, KEY_YELLOW, l4, LANGUAGE, languagePref, languageSetting,
    LARGE_PREVIEW, largePreviewSetting, lastPinPref, lastPosition, LAUNCH_MODE, launcherArchive,
    launcherBottomBar, launcherHideChannels, launcherLive, launcherModePref, launcherPosition,
    launcherStudio, launcherTvGuide, launcherVod, leaveConfirm, LEFT_ACTION,
    LEFT_RIGHT_AS_PAGE_DOWN, leftButtonPref, leftLongPressAction, LETTER_SEARCH, LIMITED_MENU,
    LIST_ACTION_SETTING, LIST_COLUMNS, LIST_LAYOUT, LIST_POSITION, LIST_SIZE, LIST_VIEW,
    LIST_WIDTH, LIST_WITHOUT_COUNTRY, liveFirstPref, liveMenuPref, liveStartPref,
    LOAD_DEVICE_SOURCE, LOAD_ENABLED, LOAD_PAST_EPG, LOCAL_CHANNEL_NUMBERS, localSearchSetting,
    LOCK_PROVIDER_SETTINGS, lockEditingKey, lockPref, lockSettingsKey, LOGGING_ENABLED,
    LOGO_IGNORED_WORDS, LOGO_PREFER, LOGO_SOURCE, logoFolder, logoIgnoreWords, longBufferingError,
    mainPrefs(false), MAP_CHANNEL, MAX_EPG_HISTORY, MAX_FILE_SIZE, MAX_NEXT_SHOWS, MAX_PREV_SHOWS,
    MAX_RETRIES, maxCacheDays, maxResultsKey, MEDIA_LIBRARY_CATEGORY, MEDIA_NOTIFICATION,
    MEDIA_SESSION, mediaTracksSub, MENU_LEVEL, MENU_TIMEOUT, MENU_TYPE, menuLongPressAction,
    MERGE_SOURCES, mergeKey, MORE_EPG, n2, nextNKey, NO_ACTION_SETTING, NO_CATEGORIES,
    NO_TELEGUIDE, noHintsKey, NON_TV_OPTION, NORMAL_TEXT_COLOR, noShowPosterKey, o2, o4,
    okLongPressAction, openListOnChannelSwitch, OVERLAY_CORNER, OVERLAY_EFFECT,
    OVERLAY_TEXT_LARGE, OVERLAY_TEXT_POSITION, p1, paddingSetting, PALETTE, PALETTE_PRESET,
    paletteStyle, PARALLEL_EPG_LOAD, PARALLEL_FETCH, passSideKeys, PAST_EPG_DAYS, pinPref,
    PIP_CODEC, PIP_ENABLED, PIP_ON_LEAVE, PIP_PLACE, PIP_PLACEMENT, PIP_SIZE, pipMenuPref,
    PLAYBACK_PARAMS_PRIMARY, PLAYBACK_PARAMS_SECONDARY, playDenyBuffer, playDenyHudUpdate,
    playDenyStatus, PLAYER_CODEC, PLAYER_MENU_TYPE, playerKey, playerKeyMode, playerType,
    PREF_DIM_BACKGROUND, PREF_FLAG, PREF_KEY, PREF_RECENT_SEARCHES, PREF_RESULT_LIMIT,
    PREF_SORT_RESULTS, preferDefaultPref, PREFERRED_MODE, preferredItemKey, preferredLanguage,
    PREMIUM_PRE_VID, PREVIEW_ALLOWED, PREVIEW_CODEC, PREVIEW_CONTROL_DISABLED, PREVIEW_DELAY,
    PREVIEW_ENABLED, PREVIEW_HINT_MODE, PREVIEW_OPTION, PREVIEW_OVERRIDE, PREVIEW_TWO_CLICK,
    prevNKey, PRIMARY_TEXT_COLOR, PROVIDER_CHANNEL_NAME, Q0, Q1, q4, QS_PROVIDER, QS_PROVIDER_CFG,
    quality, QUICK_PROVIDER_SWITCH, QUICK_SWITCH_DELAY, quickChannelSwitchDelay, R, r1,
    RECENT_CHANNELS_ORDER, reducedHud, refreshCountPref, refreshInterval, refreshMinutes,
    RELOAD_ON_RESUME, rememberVolume, remoteModePref, REMOVE_DUPLICATE_CHANNELS,
    REMOVE_SD_CHANNELS, REMOVE_SD_IF_HD, REMOVE_TIMEZONE, RENAME_CHANNEL_PATTERNS, resizeMode,
    RESTORE_VOLUME, RESTRICT_EDITING, RESTRICTED_CODE, RESTRICTED_CONFIRM, RESTRICTED_SETTINGS,
    RESTRICTED_UNLOCK_MINUTES, restrictedContent, restrictEditingKey, restrictEditingSetting,
    restrictedKey, restrictItems, RESUME_INDEX, RETRY_DELAY, retryVideo, REUSE_CACHE, rewindSpeed,
    RIGHT_ACTION, rightLongPressAction, RUN_AT_BOOT, SAVED_KEYS, SCALE_MODE, SCALE_X,
    screenMargins, scrollSpeedKey, searchDir, searchLimit, SECONDARY_TEXT_COLOR,
    sectionPositionSetting, seekMode, seekStepSeconds, selectPlayer, SERVICE_MENU_PIN,
    serviceCodeSetting, serviceEnabledSetting, SETTINGS_ACCESS, SETTINGS_ITEM_ORDER,
    SETTINGS_MENU_ENABLED, SHOW_ARCHIVE_MARKER, SHOW_CHANNEL_NUMBERS, SHOW_DESCRIPTION,
    SHOW_DETAILS, SHOW_LIST_HEADING_SETTING, SHOW_NAVIGATION_BAR, SHOW_ON_STREAM_START,
    showDirSepSetting, showInfoSetting, showInvisibleChannels, showIpAddressPref, showLibraryKey,
    showRestricted, showTimeOverlay, sideBySideKey, SIMPLE_PLAYER_MENU, SIMPLIFIED_MODE,
    SLEEP_TIMER, softwareDecoderKey, sortOrderKey, SOURCES, SOURCES_LIST, sourcesKey,
    SPLIT_TO_DIFFERENT_CHANNELS, statusInfo, STEREO_MODE, STREAM_FORMAT, STREAM_TECH, STUDIO_CODEC,
    STUDIO_INDEX_DURATION, STUDIO_MAIN_SIZE, STUDIO_MAXIMIZE_SIZE, STUDIO_MODE, studioModePref,
    STYLE_SETTING, SUBTITLE_TRANSLUCENT_BG, subtitleMode, subtitleRenderMode, SUBTITLES,
    suggestCategoryKey, SWIPE_HORIZONTAL_BOTTOM, SWIPE_HORIZONTAL_CENTER, SWIPE_HORIZONTAL_TOP,
    SWIPE_VERTICAL_CENTER, SWIPE_VERTICAL_LEFT, SWIPE_VERTICAL_RIGHT, syncMode, syncState,
    SYSTEM_OPTION, SYSTEM_UI_OPTION, SYSTEM_VOLUME, TAP_BOTTOM, TAP_BOTTOM_LEFT, TAP_BOTTOM_RIGHT,
    TAP_CENTER, TAP_TOP, TAP_TOP_LEFT, TAP_TOP_RIGHT, TEXT_PALETTE, TEXT_SCROLL_SPEED, textColor,
    textWidth, THEME, THEME_VARIANT, TIME_SHIFT_DISPLAYED, TIME_SHIFT_INTERNAL, TIME_WARP,
    timeDisplayMode, timeFormat, timeOverlayDuration, TIMESHIFT_OFFSET, timeShiftMinutes,
    TOP_ALT_ACTION, trackingPref, trackLanguage, trackSelectionKey, transparencyKey,
    transparencySetting, transparencyValueKey, transparentWind, TRUST_USER_EPG_SOURCES,
    trustAllCertificatesPref, tunneling, tvChannelName, tvGuideConfigSetting, tvGuideMenuPref,
    tvShowName, U1, u1, U3, uiLanguage, unpackArchive, upLongPressAction, urlVariant,
    useAlwaysSetting, useInternalVolume, USER_EPG_SOURCES, USER_EXP_LEVEL, USER_VOD_SOURCES,
    userAgent, verticalViewPref, VIDEO_BOTTOM_OFFSET, VIDEO_PREVIEW, VIDEO_PREVIEW_SOUND,
    VIDEO_PREVIEW_WP, videoEffect, videoScale, viewModeSetting, VLC_SETTING, vlcInitMode,
    vlcInitOptions, VOD_CATEGORIES, VOD_DESCRIPTION, VOD_DIR_LIST, VOD_LAYOUT, vodMediaLibraryPref,
    vodSourcesKey, volumeControl, w1, w2, WAIT_FOR_NETWORK_LIVE, waitForReadyPref, waitTimeoutPref,
    WALLPAPER, WALLPAPER_CUSTOM, WALLPAPER_ID, WALLPAPER_INDEX, WALLPAPER_URL, wallpaperUri,
    widthLimitSetting, X0, x0, x1, x3, y1, Y2, y2, Z3;

    /** Default values by key; the start puts its overrides here. */
    public static final HashMap<String, String> defaults = new HashMap<>();

    public static final Companion Companion = new Companion();

    public final String key;

    /** Whether the entry goes into a settings backup. */
    public final boolean isExportable;

    AppSettings() {
        this(true);
    }

    AppSettings(boolean isExportable) {
        this.key = name();
        this.isExportable = isExportable;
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
        return value != null ? value : getDefaultValue();
    }

    /** Kotlin default-argument form: alternate is defaulted (bit 0 of mask) by every caller. */
    public static boolean getBoolean$default(AppSettings entry, boolean alternate, int mask, Object marker) {
        String value = entry.read();
        if (value == null) {
            return false;
        }
        value = value.trim();
        return value.equalsIgnoreCase("true") || value.equals("1");
    }

    /** Kotlin default-argument form: alternate is defaulted (bit 0 of mask) by every caller. */
    public static int getInt$default(AppSettings entry, boolean alternate, int mask, Object marker) {
        String value = entry.read();
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Kotlin default-argument form: alternate is defaulted (bit 0 of mask) by every caller. */
    public static String getString$default(AppSettings entry, boolean alternate, int mask, Object marker) {
        String value = entry.read();
        return value != null ? value : "";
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

        /** Opens the preferences again, after they were replaced from a backup. */
        public final synchronized void reload() {
            preferences = null;
        }
    }
}
