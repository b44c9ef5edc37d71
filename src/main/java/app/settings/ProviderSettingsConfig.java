/*
 * Defines the provider settings menu entry. Its title, description and icon come from
 * ProviderSettingsTitle, ProviderSettingsDesc and ProviderSettingsIcon, and its children are the
 * eight sub-entries from buildEntries. Each sub-entry ties a label function to an AppSettings key.
 * The first four also carry an applies-to description; the fourth adds EnabledCondition; the
 * delete and rename pattern entries have icons; the last offers FileSizeOptions as its choices.
 */
package app.settings;

import java.util.Arrays;

public final class ProviderSettingsConfig extends MenuEntry {
   public ProviderSettingsConfig() {
      // The children are built on each construction and wrapped with Arrays.asList, which gives a
      // fixed-size list backed by the array.
      super(false, ProviderSettingsTitle.INSTANCE, null, ProviderSettingsDesc.INSTANCE, ProviderSettingsIcon.INSTANCE, null, null, null, null, null, null, null, Arrays.asList(buildEntries()), null, null, false, null, null, false, false, false, false, 4190181);
   }

   /**
    * Array order is display order: remove SD, remove SD if HD, remove timezone, remove duplicates,
    * reuse cache, delete patterns, rename patterns, max file size.
    */
   private static final MenuEntry[] buildEntries() {
      return new MenuEntry[]{new MenuEntry(false, RemoveSdLabel.INSTANCE, null, AppliesToLoadedLabel.INSTANCE, null, null, AppSettings.REMOVE_SD_CHANNELS, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194229), new MenuEntry(false, RemoveSdHdLabel.INSTANCE, null, AppliesToLoadedSdLabel.INSTANCE, null, null, AppSettings.REMOVE_SD_IF_HD, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194229), new MenuEntry(false, RemoveTzLabel.INSTANCE, null, AppliesToLoadedTzLabel.INSTANCE, null, null, AppSettings.REMOVE_TIMEZONE, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194229), new MenuEntry(false, RemoveDupsLabel.INSTANCE, null, AppliesToFinalLabel.INSTANCE, null, null, AppSettings.REMOVE_DUPLICATE_CHANNELS, null, null, null, null, EnabledCondition.INSTANCE, null, null, null, false, null, null, false, true, false, false, 3667893), new MenuEntry(false, ReuseCacheLabel.INSTANCE, null, null, null, null, AppSettings.REUSE_CACHE, null, null, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669949), new MenuEntry(false, DeleteHintText.INSTANCE, null, null, ProviderIconA.INSTANCE, null, AppSettings.DELETE_CHANNEL_PATTERNS, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194221), new MenuEntry(false, RenameHintText.INSTANCE, null, null, ProviderIconB.INSTANCE, null, AppSettings.RENAME_CHANNEL_PATTERNS, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194221), new MenuEntry(false, MaxFileSizeLabel.INSTANCE, null, null, MaxFileSizeIcon.INSTANCE, null, AppSettings.MAX_FILE_SIZE, null, FileSizeOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145389)};
   }
}
