package app.settings;

import kotlin.jvm.functions.Function0;

/**
 * The actions a key, a tap zone or a menu item can run in the player. PlayerKeyHandler.runAction
 * dispatches on the ordinal, so the order of the constants is the order of its switch. A setting
 * that binds a key stores the action's key; title names it in the lists of actions.
 */
public enum Category {
    /** No action bound: the key keeps its default handling. */
    NONE(PlayActionUnbindLabel.INSTANCE),
    /** Channel list. */
    k_3(ChannelListLabel.INSTANCE),
    CHANNELS_BY_FAVORITE(ChannelByFavoriteLabel.INSTANCE),
    /** Channel list of the recent channels. */
    m_3(RecentChannelsCategoryLabel.INSTANCE),
    CHANNEL_CATEGORIES(ChannelListCategoriesLabel.INSTANCE),
    /** Channel list as TV guide. */
    TV(ChannelListTvGuideLabel.INSTANCE),
    ASPECT_RATIO(PlaybackAspectRatioLabel.INSTANCE),
    SYSTEM_PIP(PipSystemLabel.INSTANCE),
    PIP(PipTitleLabel.INSTANCE),
    STUDIO(PipStudioOpenLabel.INSTANCE, true),
    PIP_INFO(PipOnDetailsLabel.INSTANCE),
    PIP_SWAP(PipSwapDetailsLabel.INSTANCE),
    PLAYBACK_PARAMETERS(PlaybackParametersTitleLabel.INSTANCE),
    VIDEO_TRACKS(MediaTracksVideoLabel.INSTANCE),
    AUDIO_TRACKS(MediaTracksAudioLabel.INSTANCE),
    SUBTITLE_TRACKS(MediaTracksSubLabel2.INSTANCE),
    SWITCH_CODEC(PlaybackCodecSwitchLabel.INSTANCE),
    CHANNEL_PROPERTIES(PlaybackPropChannelLabel.INSTANCE),
    BROADCAST_PROPERTIES(PlaybackPropBroadcastLabel.INSTANCE),
    MANUAL_SEEK(SeekButtonLabel.INSTANCE),
    /** Seek back one step. */
    PRIMARY(SeekBackLabel.INSTANCE),
    /** Seek forward one step. */
    SECONDARY(SeekForwardLabel.INSTANCE),
    VOLUME_DOWN(VolumeDownLabel2.INSTANCE, ConstantTrueFlag.INSTANCE),
    VOLUME_UP(VolumeUpLabel2.INSTANCE, ConstantTrueLabel.INSTANCE),
    VOLUME_BAR(VolumeUiLabel.INSTANCE),
    MUTE(MuteLabel2.INSTANCE),
    /** Archive timetable of the channel. */
    PRIMARY_ACTION(ArchiveTimetableLabel.INSTANCE),
    ARCHIVE_TO_LIVE(Archive2LiveLabel.INSTANCE),
    TIMESHIFT_START(ArchiveTimeshiftStartLabel.INSTANCE),
    TIMESHIFT_NOW(ArchiveTimeshiftNowLabel.INSTANCE),
    /** The player menu. */
    MENU(MenuLabel2.INSTANCE),
    /** Previous channel. */
    O(PlayActionPrevLabel.INSTANCE),
    /** Next channel. */
    P(PlayActionNextLabel.INSTANCE),
    /** Last channel. */
    Q(PlayActionLastLabel.INSTANCE),
    /** Play or pause. */
    R(PlayActionPlayPauseLabel.INSTANCE),
    VOICE_SEARCH(PlayActionVoiceSearchLabel.INSTANCE),
    HUD(PlayActionHudLabel.INSTANCE),
    BRIGHTNESS_BAR(BrightnessLabel.INSTANCE),
    /** Search. */
    V(SearchBarLabel.INSTANCE),
    QUICK_PROVIDER(QsProviderLabel.INSTANCE),
    LOCK_SCREEN(LockScreenLabel.INSTANCE),
    PREVIOUS_CATEGORY(PrevCategoryLabel.INSTANCE),
    FAVORITE(ChannelManagerFavoriteLabel.INSTANCE),
    BRIGHTNESS(BrightLabel.INSTANCE),
    SLEEP_TIMER(SleepTimerLabel.INSTANCE),
    EXIT(ExitMenuLabel.INSTANCE),
    RELOAD_PROVIDER(SettingsProviderReloadLabel.INSTANCE),
    /** Programme information. */
    e0_3(EpgInfoLabel.INSTANCE),
    MEDIA_SOURCE(SelectMediaSourceLabel.INSTANCE),
    SCREEN_RESOLUTION(FixedScreenResLabel.INSTANCE, true),
    EDIT_CHANNEL(ChannelMoveCategoryLabel.INSTANCE),
    STREAMS_JUST_STARTED(StreamsJustStartedLabel.INSTANCE),
    ARCHIVE_RECENT_CHANNELS(ArchiveRecentChannelsLabel.INSTANCE),
    VIDEO_EFFECT(VideoEffectLabel2.INSTANCE),
    QUICK_ACTIONS(QuickActionsLabel.INSTANCE),
    ONE_HAND_CONTROL(FingerControllerLabel.INSTANCE);

    /** The value a setting stores to bind this action. */
    public final String key;
    public final Function0<String> title;
    /** Whether running the action restarts the controls' timeout. */
    public final boolean code;
    /** When it answers true, the action runs on key-down instead of on release. */
    public final Function0<Boolean> pressCheck;
    public final boolean requiresPremium;

    Category(Function0<String> title) {
        this(title, null, false);
    }

    Category(Function0<String> title, boolean requiresPremium) {
        this(title, null, requiresPremium);
    }

    Category(Function0<String> title, Function0<Boolean> pressCheck) {
        this(title, pressCheck, false);
    }

    Category(Function0<String> title, Function0<Boolean> pressCheck, boolean requiresPremium) {
        this.key = name();
        this.title = title;
        this.code = true;
        this.pressCheck = pressCheck;
        this.requiresPremium = requiresPremium;
    }

    /** The action stored under key, or NONE. */
    public static Category forKey(String key) {
        for (Category category : values()) {
            if (category.key.equals(key)) {
                return category;
            }
        }
        return NONE;
    }
}
