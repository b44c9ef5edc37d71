/*
 * Defines the appearance settings screen as one fixed tree of MenuEntry objects built in the
 * constructor. Every entry points at shared singleton lambdas that each take a ScreenState, plus
 * the AppSettings value it edits, so the tree itself holds no logic. The child list runs:
 * interface language, clock format, wallpaper, palette, a TextStyleTitle switch item, font style,
 * text shadow, text width, a text color submenu, an ExtendedSettingsTitle switch item, animations,
 * screen margins and transparent window. The submenu holds text and accent palette entries, a
 * FineTuneTitle switch item, the #1 and #2 field font entries and TV channel and show name
 * choices.
 */
package app.settings;

import java.util.Arrays;

/**
 * Subclass that only fixes the constructor arguments; each instance builds a new list of new
 * MenuEntry objects around the same shared lambdas.
 */
public final class AppearanceSettings extends MenuEntry {
    public AppearanceSettings() {
        // MenuEntry arguments are positional, so a lambda's slot sets its role: titles sit second,
        // text lambdas fourth, Integer providers fifth, the AppSettings value seventh, option maps
        // ninth, key lists tenth, predicates such as Android9Check twelfth, the child list
        // thirteenth, lambdas that reapply or announce a changed value fourteenth and dialog
        // openers fifteenth. Moving a lambda to another slot changes what it does, and the
        // trailing int differs between entries, so copy it together with the slot pattern when
        // adding an entry.
        super(false, VisualSettingsTitle.INSTANCE, null, null, OpacityProvider.INSTANCE, null, null, null, null, null, null, null, Arrays.asList(new MenuEntry[]{
            new MenuEntry(false, UiLanguageTitle.INSTANCE, null, AccentTextValue.INSTANCE, Value33Provider.INSTANCE, null, AppSettings.uiLanguage, null, AutoDetectedOptions.INSTANCE, null, null, DisabledFlagPredicate.INSTANCE, null, RestartAppAction.INSTANCE, null, false, null, null, false, true, false, false, 3659429),
            new MenuEntry(false, TimeImportTitle.INSTANCE, null, ClockSummary.INSTANCE, null, null, AppSettings.CLOCK_24H, null, null, null, null, null, null, ClockFlagUpdater.INSTANCE, null, false, null, null, false, false, false, false, 4186037),
            new MenuEntry(false, WallpaperTitle.INSTANCE, null, CurrentValueSummary.INSTANCE, Value35Provider.INSTANCE, null, null, null, null, null, null, DefaultProviderValue.INSTANCE, null, null, WallpaperPickerDialog.INSTANCE, false, null, null, false, false, false, false, 4175845),
            new MenuEntry(false, PaletteStyleTitle.INSTANCE, null, null, Value34Provider.INSTANCE, null, AppSettings.PALETTE_PRESET, null, PaletteOptions.INSTANCE, null, null, null, null, null, ShowPlayerAltAction.INSTANCE, false, null, null, false, true, false, false, 3653293),
            new SwitchSettingsItem(TextStyleTitle.INSTANCE, null, 2),
            new MenuEntry(false, FontStyleTitle.INSTANCE, null, null, Value29Provider.INSTANCE, null, AppSettings.THEME, null, FontSizeOptions.INSTANCE, FontSizeEntries.INSTANCE, null, null, null, ApplyThemeAction.INSTANCE, null, false, null, null, false, false, false, false, 4185261),
            new MenuEntry(false, ShadowSizeTitle.INSTANCE, null, null, Value28Provider.INSTANCE, null, AppSettings.refreshInterval, null, TimeoutOptions.INSTANCE, null, null, ThemeLoadedPredicate.INSTANCE, null, ThemeFontApplyAction.INSTANCE, null, false, null, null, false, true, false, false, 3659437),
            new MenuEntry(false, TextWidthTitle.INSTANCE, null, null, Value27Provider.INSTANCE, null, AppSettings.textWidth, null, TextStyleOptions.INSTANCE, null, null, Android9Check.INSTANCE, null, RestartRequiredAction.INSTANCE, null, false, null, null, false, true, false, false, 3659437),
            new MenuEntry(false, TextColorSummary.INSTANCE, null, null, SizeValue73Provider.INSTANCE, null, null, null, null, null, null, null, Arrays.asList(new MenuEntry[]{
                new MenuEntry(false, TextColorTitle.INSTANCE, null, null, Value70Provider.INSTANCE, null, AppSettings.TEXT_PALETTE, null, null, null, null, null, null, null, PlayerHintAction.INSTANCE, true, null, null, false, false, false, false, 4145069),
                new MenuEntry(false, AccentTextColorTitle.INSTANCE, null, null, Value71Provider.INSTANCE, null, AppSettings.HIGHLIGHT_PALETTE, null, null, null, null, null, null, null, ShowPlayerDialogAction.INSTANCE, true, null, null, false, false, false, false, 4145069),
                new SwitchSettingsItem(FineTuneTitle.INSTANCE, null, 2),
                new MenuEntry(false, Key1Provider.INSTANCE, null, null, FontCodeProvider.INSTANCE, null, AppSettings.fontStyleA, null, null, null, null, null, null, null, FontStyleDialogAction.INSTANCE, false, null, null, false, false, false, false, 4177837),
                new MenuEntry(false, Key2Provider.INSTANCE, null, null, LineHeightProvider.INSTANCE, null, AppSettings.fontSize, null, null, null, null, null, null, null, FontSizeDialogAction.INSTANCE, false, null, null, false, false, false, false, 4177837),
                new MenuEntry(false, TvChannelNameTitle.INSTANCE, null, null, Value73Provider.INSTANCE, null, AppSettings.tvChannelName, null, ByDefaultOptions2.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965),
                new MenuEntry(false, TvShowNameTitle.INSTANCE, null, null, AltValue73Provider.INSTANCE, null, AppSettings.tvShowName, null, ByDefaultAutoOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965)
            }), null, null, false, null, null, false, true, false, false, 3665901),
            new SwitchSettingsItem(ExtendedSettingsTitle.INSTANCE, NotDisabledPredicate.INSTANCE),
            new MenuEntry(false, AnimationsTitle.INSTANCE, null, null, Value30Provider.INSTANCE, null, AppSettings.animations, null, AnimationOptions.INSTANCE, null, null, null, null, RestartNoticeAction.INSTANCE, null, false, null, null, false, true, false, false, 3661485),
            new MenuEntry(false, ScreenMarginsTitle.INSTANCE, null, null, Value31Provider.INSTANCE, null, AppSettings.screenMargins, null, NumberedOptions.INSTANCE, null, null, EnabledPredicate.INSTANCE, null, WindowDecorAction.INSTANCE, null, false, null, null, false, true, false, false, 3659437),
            new MenuEntry(false, TransparentWindTitle.INSTANCE, null, null, Value32Provider.INSTANCE, null, AppSettings.transparentWind, null, null, null, null, null, null, PlayerHudHideAction.INSTANCE, null, false, null, null, false, false, true, false, 3137453)
        }), null, null, false, null, null, false, false, false, false, 4190189);
    }
}
