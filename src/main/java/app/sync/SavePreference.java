/*
 * Applies one chosen option to a provider attribute, persists all playlist entries and rebuilds
 * the settings screen; BuildPreferenceList creates one of these per option.
 */
package app.sync;

import android.content.SharedPreferences;

import app.coroutines.AppUtils;
import app.launch.PlaylistRepository;
import app.settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SavePreference extends Lambda implements Function0 {
    public final String value;
    public final ProviderSettings screen;
    public final String key;

    @Override public Object invoke() {
        // trimOrNull only decides between removing and storing; a non-null value is stored exactly
        // as given, surrounding spaces included.
        if (AppUtils.trimOrNull(value) == null) {
            screen.provider.attributes.remove(key);
        } else {
            screen.provider.attributes.put(key, value);
        }
        PlaylistRepository repo = PlaylistRepository.instance;
        SharedPreferences prefs = AppSettings.Companion.getPreferences();
        // The attribute changes before the save, and buildItems runs after it.
        repo.save(repo.toJson(PlaylistRepository.entries), prefs);
        screen.buildItems();
        return Unit.INSTANCE;
    }

    public SavePreference(String value, ProviderSettings screen, String key) {
        super(0);
        this.value = value;
        this.screen = screen;
        this.key = key;
    }
}
