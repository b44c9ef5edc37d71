/*
 * Applies a setting choice to the owner's provider. When key differs from value, it either removes
 * an attribute (for one particular key) or stores key as an attribute. It then saves all playlist
 * entries to shared preferences as JSON. The owner's items are rebuilt in every case, including
 * when nothing changed.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.SharedPreferences;

import app.launch.PlaylistRepository;
import app.settings.AppSettings;
import strings.StringDecoder;

public final class SaveSetting extends Lambda implements Function0 {
    public final String key;
    public final ProviderSettings owner;
    public final String value;

    @Override
    public Object invoke() {
        // Equal key and value means no change, so nothing is written.
        if (!Intrinsics.areEqual(this.key, this.value)) {
            if (Intrinsics.areEqual(this.key, StringDecoder.decode(-227764710228135L))) {
                this.owner.provider.attributes.remove(StringDecoder.decode(-227786185064615L));
            } else {
                this.owner.provider.attributes.put(StringDecoder.decode(-227803364933799L), this.key);
            }
            PlaylistRepository playlistRepository = PlaylistRepository.instance;
            SharedPreferences preferences = AppSettings.Companion.getPreferences();
            // The whole PlaylistRepository.entries list is written out, not only this provider.
            playlistRepository.save(playlistRepository.toJson(PlaylistRepository.entries), preferences);
        }
        this.owner.buildItems();
        return Unit.INSTANCE;
    }

    public SaveSetting(String key, String value, ProviderSettings providerSettings) {
        super(0);
        this.key = key;
        this.value = value;
        this.owner = providerSettings;
    }
}
