package app.settings;

import java.util.Arrays;

import player.unott.R;

/**
 * Audio group of the player settings: whether audio is decoded in software by default. A
 * channel's own choice from the player menu still comes first when the player is made.
 */
public final class AudioSettings extends MenuEntry {
    public AudioSettings() {
        super(false, new StringResLoader(R.string.media_tracks_audio), null, null, VolumeIcon.INSTANCE, null, null, null, null, null, null, null, Arrays.asList(
                new MenuEntry(false, new StringResLoader(R.string.switch_audio_sw), null, null, null, null, AppSettings.HARDWARE_AUDIO, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194237)
        ), null, null, false, null, null, false, false, false, false, 4190189);
    }
}
