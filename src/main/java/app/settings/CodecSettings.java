package app.settings;

import java.util.Arrays;

import player.unott.R;

/**
 * Codec group of the player settings: the default player (codec) for every channel, and the
 * default for video tunneling. A channel's or provider's own codec, and a channel's own tunneling
 * choice, still come first when the player is made.
 */
public final class CodecSettings extends MenuEntry {
    public CodecSettings() {
        // DEFAULT_PLAYER holds a key of AppSettings.codecs ("0" automatic, "4" external), offered
        // through the codec choice map. preferredItemKey is the tunneling default: "-1" off, "0"
        // left to the device, "1" on.
        super(false, CodecSettingTitle.INSTANCE, null, null, CodecSettingIcon.INSTANCE, null, null, null, null, null, null, null, Arrays.asList(
                new MenuEntry(false, CodecTitleLabel.INSTANCE, null, null, null, null, AppSettings.DEFAULT_PLAYER, null, StudioResolutions.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193981),
                new MenuEntry(false, new StringResLoader(R.string.media_tunneling), null, null, null, null, AppSettings.preferredItemKey, null, AutoChoiceOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193981)
        ), null, null, false, null, null, false, false, false, false, 4190189);
    }
}
