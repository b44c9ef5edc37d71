/*
 * Builds the studio-mode menu entry, titled by StudioTitleLabel, with two child settings in a
 * fixed order. The codec entry is stored under AppSettings.STUDIO_CODEC with StudioResolutions
 * choices. The maximize-size entry is stored under AppSettings.STUDIO_MAXIMIZE_SIZE, offers
 * BitrateOptions percentages, and carries StudioOpener in the slot SearchAction copies from
 * onClick.
 */
package app.settings;

import java.util.Arrays;

public final class StudioMenuItem extends MenuEntry {

  public StudioMenuItem() {
    super(false, StudioTitleLabel.INSTANCE,
        null, null, null,
        null, null, null,
        null, null,
        null, null,
        Arrays.asList(
            new MenuEntry(
                false, CodecTitleLabel.INSTANCE,
                null, null, StudioIcon.INSTANCE,
                null, AppSettings.STUDIO_CODEC, null,
                StudioResolutions.INSTANCE, null,
                null, null,
                null, null,
                null, false,
                null, null,
                false, false, false, false,
                4193965),
            new MenuEntry(
                false, MaximizeSizeLabel.INSTANCE,
                null, null, MaximizeIcon.INSTANCE,
                null, AppSettings.STUDIO_MAXIMIZE_SIZE, null,
                BitrateOptions.INSTANCE, null,
                null, null,
                null, StudioOpener.INSTANCE,
                null, false,
                null, null,
                false, false, false, false,
                4185773)),
        null, null,
        false,
        null, null,
        false, false,
        false, false,
        4190205);
  }
}
