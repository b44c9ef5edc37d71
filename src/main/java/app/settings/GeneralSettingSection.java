/*
 * Builds the TV guide settings as a fixed tree of MenuEntry objects: one parent entry whose
 * children are each bound to one AppSettings value. The title, icon, choice-map and predicate
 * arguments are shared singleton functions, called with a ScreenState when the menu is shown, so
 * building the tree reads no screen data.
 */
package app.settings;

import java.util.Arrays;

/**
 * Top-level TV guide category holding six child settings, listed in the order they are given.
 * Every title, icon, choice and predicate here is a Function1 that takes the current ScreenState.
 */
public final class GeneralSettingSection extends MenuEntry {

    /**
     * Takes no parameters because the parent and all its children are fixed at construction.
     */
    public GeneralSettingSection() {
        // Arguments are positional. In each child, the second argument is the title function, the
        // fifth an icon function or null, and the seventh the bound setting. The ninth holds a
        // choice map (PercentChoices, PositionOptions), the twelfth a predicate, and the
        // fourteenth an action such as OnClickInvoker. IsNotHiddenPredicate on the
        // description-position entry is true when isHidden is false. IsNotFlagPredicate on the
        // auto-unfold entry is true when hasCode is false. The parent passes its six children as
        // the thirteenth argument.
        super(false, TvGuideMenuTitle.INSTANCE, null, null, TvGuideMenuIcon.INSTANCE, null,
                null, null, null, null, null, null,
                Arrays.asList(new MenuEntry[]{
                        // TV guide configuration
                        new MenuEntry(false, TvGuideConfigTitle.INSTANCE, null, null,
                                null, null, AppSettings.tvGuideConfigSetting,
                                null, null, null, null, null,
                                null, OnClickInvoker.INSTANCE, null, false, null,
                                null, false, false, false, false, 4186045),
                        // always use if possible
                        new MenuEntry(false, UseAlwaysSummary.INSTANCE, null, null,
                                null, null, AppSettings.useAlwaysSetting,
                                null, null, null, null, null,
                                null, null, null, false, null,
                                null, false, false, false, false, 4194237),
                        // Transparency of guide
                        new MenuEntry(false, TransparencyTitle.INSTANCE, null, null,
                                TvGuideIcon.INSTANCE, null, AppSettings.transparencySetting,
                                null, PercentChoices.INSTANCE, null, null, null,
                                null, null, null, false, null,
                                null, false, false, false, false, 4193965),
                        // Position of descriptions
                        new MenuEntry(false, SectionDescription.INSTANCE, null, null,
                                TvGuideSectionIcon.INSTANCE, null, AppSettings.sectionPositionSetting,
                                null, PositionOptions.INSTANCE, null, null, IsNotHiddenPredicate.INSTANCE,
                                null, null, null, false, null,
                                null, false, false, false, false, 4191917),
                        // large preview
                        new MenuEntry(false, LargePreviewTitle.INSTANCE, null, null,
                                null, null, AppSettings.largePreviewSetting,
                                null, null, null, null, null,
                                null, null, null, false, null,
                                null, false, false, false, false, 4194237),
                        // Auto unfold current element info
                        new MenuEntry(false, AutoUnfoldInfoText.INSTANCE, null, null,
                                null, null, AppSettings.autoUnfoldSetting,
                                null, null, null, null, IsNotFlagPredicate.INSTANCE,
                                null, null, null, false, null,
                                null, false, false, false, false, 4192189),
                }), null, null, false, null,
                null, false, false, false, false, 4190189);
    }

}
