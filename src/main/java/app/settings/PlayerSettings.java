/*
 * Assembles the player settings menu as a tree of MenuEntry objects. One root entry has 18
 * children from buildItems, and three of them open their own submenus: network with seven items,
 * archive with five and resize mode with three. Four children come ready-built from CodecSettings,
 * AudioSettings, RemoteKeyMenu and PlayerControlSettings. The other entries hold shared INSTANCE
 * function objects that take the screen state, so their labels, icons and option maps are produced
 * only when those functions are invoked.
 */
package app.settings;

import java.util.Arrays;

/**
 * Slot 2 holds the label function, slot 3 an optional summary (BufferSizeSummary,
 * RewindSpeedSummary), and slot 4 is filled only by the track language entry, with
 * TrackLanguageSummaryDetail. Slot 5 holds an IconValue supplier, except in the video effect and
 * phone entries, which put DefaultNumber39 and DefaultNumber17 there. Slot 7 names the AppSettings
 * value and slot 9 its option map; the submenu parents leave both null. In every entry here, slots
 * 1, 16, 19 and 22 are false, slots 6, 8, 10, 11, 17 and 18 are null, and slots 20 and 21 are
 * never both true.
 */
public final class PlayerSettings extends MenuEntry {
    /**
     * Option maps are matched to settings by position, not by class name: quickChannelSwitchDelay
     * uses SeekIntervalOptions, retryVideo uses QuickSwitchDelayOptions, badChannels
     * MinutesTimeOptions, longBufferingError SecondsTimeOptions, RETRY_DELAY DelayOptions,
     * rewindSpeed SkipDurationOptions, SLEEP_TIMER AutoStopTimeOptions, cutout
     * SubtitleOffsetOptions, mediaTracksSub AutoChoiceOptions, playerKey ExternalPlayerOptions,
     * EXTERNAL_PLAYER ExternalPlayerListOptions and videoEffect ConfigEntriesList. Moving a
     * function to another slot 9 changes the key strings offered for that setting, because each
     * builder produces its own keys, such as minutes, milliseconds or player ids.
     */
    public PlayerSettings() {
        // The root passes PlayerSettingsLabel, TimerIcon and EnabledValueGetter, with all four
        // trailing Booleans false. Each construction builds a new child array and new
        // CodecSettings, AudioSettings, RemoteKeyMenu and PlayerControlSettings objects, while the
        // function singletons are the same every time. Arrays.asList wraps that array in a
        // fixed-size list, so add or remove on it throws.
        super(false, PlayerSettingsLabel.INSTANCE, null, null, TimerIcon.INSTANCE, null, null, null, null, null, null, EnabledValueGetter.INSTANCE, Arrays.asList(buildItems()), null, null, false, null, null, false, false, false, false, 4188141);
    }

    // Built in a static helper because the items are needed before the superclass constructor runs.
    private static MenuEntry[] buildItems() {
        // Array order is the child order. Throughout this tree, argument 12 only ever gets one of
        // this package's Boolean-returning functions, and argument 13 gets a submenu list.
        // Arguments 14 and 15 get functions that act on the screen and return Unit.INSTANCE. Entries
        // that fill the same slots with the same trailing Booleans carry the same final integer.
        // For example, every entry with only label, icon, setting and options set and true in slot
        // 20 carries 3669677. When adding an entry, copy the integer from one of the same shape.
        // ProfileIcon and ConnectionIcon return one icon, and MediaIcon and MediaIconAlt return
        // another. Three label classes return settings_extended. In the resize mode submenu, the
        // aspect ratio entry takes its keys from ResizeModeOptions, and ResizeModeDefaultValue
        // writes that list's "Fit" key back.
        return new MenuEntry[]{
                new MenuEntry(false, QuickChannelSwitchDelayLabel.INSTANCE, null, null, ChannelSwitchIcon.INSTANCE, null, AppSettings.quickChannelSwitchDelay, null, SeekIntervalOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669677),
                new MenuEntry(false, NetworkLabel.INSTANCE, BufferSizeSummary.INSTANCE, null, ClockIcon.INSTANCE, null, null, null, null, null, null, null, Arrays.asList(new MenuEntry(false, BufferSizeLabel.INSTANCE, null, null, ExternalPlayerIcon.INSTANCE, null, AppSettings.bufferSize, null, BufferSizeOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669677), new MenuEntry(false, UnpackArchiveLabel.INSTANCE, null, null, null, null, AppSettings.unpackArchive, null, null, null, null, SuggestedBitrateSummary.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143613), new MenuEntry(false, RetryVideoLabel.INSTANCE, null, null, SeekIcon.INSTANCE, null, AppSettings.retryVideo, null, QuickSwitchDelayOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965), new MenuEntry(false, BadChannelsLabel.INSTANCE, null, null, VolumeIcon.INSTANCE, null, AppSettings.badChannels, null, MinutesTimeOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669677), new SwitchSettingsItem(ExtendedSettingsTitle3.INSTANCE, EnabledFieldGetter.INSTANCE), new MenuEntry(false, LongBufferingErrorLabel.INSTANCE, null, null, PlayerIcon.INSTANCE, null, AppSettings.longBufferingError, null, SecondsTimeOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145389), new MenuEntry(false, RetryDelayLabel.INSTANCE, null, null, ScreenIcon.INSTANCE, null, AppSettings.RETRY_DELAY, null, DelayOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145389)), null, null, false, null, null, false, true, false, false, 3665897),
                new CodecSettings(),
                new MenuEntry(false, ArchiveMenuLabel.INSTANCE, RewindSpeedSummary.INSTANCE, null, AspectIcon.INSTANCE, null, null, null, null, null, null, MediaRefreshAction.INSTANCE, Arrays.asList(new MenuEntry(false, RewindSpeedLabel.INSTANCE, null, null, ListIcon.INSTANCE, null, AppSettings.rewindSpeed, null, SkipDurationOptions.INSTANCE, null, null, NotFlagged.INSTANCE, null, null, null, false, null, null, false, true, false, false, 3667629), new MenuEntry(false, LastPositionSeekLabel.INSTANCE, null, null, null, null, AppSettings.lastPosition, null, null, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669949), new MenuEntry(false, LeaveConfirmLabel.INSTANCE, null, null, null, null, AppSettings.leaveConfirm, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194237), new SwitchSettingsItem(ExtendedSettingsLabel.INSTANCE, NotDisabledFlag.INSTANCE), new MenuEntry(false, JumpSeekLabel.INSTANCE, null, null, null, null, AppSettings.jumpSeek, null, null, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669949)), null, null, false, null, null, false, true, false, false, 3663849),
                new SwitchSettingsItem(MediaLibrarySummary.INSTANCE, AlwaysTrueValue.INSTANCE),
                new MenuEntry(false, SelectPlayerLabel.INSTANCE, null, null, MediaIcon.INSTANCE, null, AppSettings.playerKey, null, ExternalPlayerOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669677),
                new MenuEntry(false, ExternalPlayerLabel.INSTANCE, null, null, MediaIconAlt.INSTANCE, null, AppSettings.EXTERNAL_PLAYER, null, ExternalPlayerListOptions.INSTANCE, null, null, NotGroupedFlag.INSTANCE, null, null, null, false, null, null, false, true, false, false, 3667629),
                new SwitchSettingsItem(ExtendedSummary.INSTANCE, NotDisabledFlagAlt.INSTANCE),
                new MenuEntry(false, FineTuneVolumeLabel.INSTANCE, null, null, null, null, AppSettings.fineTuneVolume, null, null, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669949),
                new MenuEntry(false, VideoEffectLabel.INSTANCE, null, null, DefaultNumber39.INSTANCE, null, AppSettings.videoEffect, null, ConfigEntriesList.INSTANCE, null, null, null, null, PlayerRestartAction.INSTANCE, null, false, null, null, false, false, true, false, 3137197),
                new AudioSettings(),
                new RemoteKeyMenu(),
                new PlayerControlSettings(),
                new MenuEntry(false, SleepTimerStopLabel.INSTANCE, null, null, ResizeModeIcon.INSTANCE, null, AppSettings.SLEEP_TIMER, null, AutoStopTimeOptions.INSTANCE, null, null, NotHiddenFlag.INSTANCE, null, null, null, false, null, null, false, true, false, false, 3667629),
                new MenuEntry(false, CutoutLabel.INSTANCE, null, null, SubtitleIcon.INSTANCE, null, AppSettings.cutout, null, SubtitleOffsetOptions.INSTANCE, null, null, TimerEnabledCheck.INSTANCE, null, null, null, false, null, null, false, true, false, false, 3667629),
                new MenuEntry(false, MediaTracksSubLabel.INSTANCE, null, null, LockIcon.INSTANCE, null, AppSettings.mediaTracksSub, null, AutoChoiceOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669677),
                new MenuEntry(false, TrackLanguageSummary.INSTANCE, null, TrackLanguageSummaryDetail.INSTANCE, DownloadIcon.INSTANCE, null, AppSettings.trackLanguage, null, null, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669925),
                new MenuEntry(false, ResizeModeTitle.INSTANCE, null, null, ProfileIcon.INSTANCE, null, null, null, null, null, null, null, Arrays.asList(new MenuEntry(false, AspectRatioTitle.INSTANCE, null, null, ConnectionIcon.INSTANCE, null, AppSettings.aspectRatio, null, ResizeModeOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965), new MenuEntry(false, ResizeModeLabel.INSTANCE, null, null, CropIcon.INSTANCE, null, AppSettings.resizeMode, null, VolumeOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965), new MenuEntry(false, PhoneSettingLabel.INSTANCE, null, null, DefaultNumber17.INSTANCE, null, null, null, null, null, null, PipSupportCheck.INSTANCE, null, null, ResizeModeDefaultValue.INSTANCE, false, null, null, false, false, false, false, 4175853)), null, null, false, null, null, false, true, false, false, 3665901)
        };
    }
}
