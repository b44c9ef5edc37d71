/*
 * Stores text typed into a provider setting dialog under key, or removes the key when trimOrNull
 * gives null. It then saves all playlist entries and rebuilds the screen.
 */
package app.sync;

import android.content.SharedPreferences;

import app.coroutines.AppUtils;
import app.launch.PlaylistRepository;
import app.settings.AppSettings;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SavePrefOnInput extends Lambda implements Function1 {
    public final ProviderSettings screen;
    public final String key;

    @Override public Object invoke(Object input) {
        String value = (String) input;
        StringDecoder.decode(-229521351852199L);
        String trimmed = AppUtils.trimOrNull(value);
        if (trimmed == null) {
            screen.provider.attributes.remove(key);
        } else {
            // Stores the result of trimOrNull rather than the raw input, unlike SavePreference,
            // which keeps its value unchanged.
            screen.provider.attributes.put(key, trimmed);
        }
        PlaylistRepository repository = PlaylistRepository.instance;
        SharedPreferences prefs = AppSettings.Companion.getPreferences();
        // Writes the whole entries list as JSON to the app preferences; buildItems follows so the
        // screen is redrawn after the save.
        repository.save(repository.toJson(PlaylistRepository.entries), prefs);
        screen.buildItems();
        return Unit.INSTANCE;
    }

    public SavePrefOnInput(ProviderSettings screen, String key) {
        super(1);
        this.screen = screen;
        this.key = key;
    }
}
