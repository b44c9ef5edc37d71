/*
 * Handles a value entered for one key. The value is trimmed, and when trimOrNull returns null
 * nothing is stored and the settings menu is simply shown again. Otherwise, the value is put into
 * a copy of the provider's map, and that map is written as JSON into the provider's attributes.
 * All playlist entries are then saved to shared preferences before the menu is reopened.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.SharedPreferences;

import app.coroutines.AppUtils;
import app.launch.PlaylistRepository;
import app.settings.AppSettings;
import strings.StringDecoder;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class PrefsStoreEntry extends Lambda implements Function1 {
    public final Map<String, String> entries;
    public final String key;
    public final ProviderSettings repo;

    public PrefsStoreEntry(ProviderSettings providerSettings, Map<String, String> map, String str) {
        super(1);
        this.repo = providerSettings;
        this.entries = map;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String value = (String) obj;
        StringDecoder.decode(-227184889643175L);
        String trimOrNull = AppUtils.trimOrNull(value);
        if (trimOrNull == null) {
            ProviderSettings.showSettingsMenu(this.repo);
        } else {
            // The copy keeps the captured map unchanged. put replaces any earlier value stored
            // under the same key.
            Map linkedHashMap = new LinkedHashMap(this.entries);
            linkedHashMap.put(this.key, trimOrNull);
            Map attributes = this.repo.provider.attributes;
            String attributeKey = StringDecoder.decode(-227210659446951L);
            StringDecoder.decode(-227232134283431L);
            String json = new JSONObject(linkedHashMap).toString();
            StringDecoder.decode(-227515602124967L);
            attributes.put(attributeKey, json);
            PlaylistRepository playlistRepository = PlaylistRepository.instance;
            SharedPreferences preferences = AppSettings.Companion.getPreferences();
            // Every entry in the repository is serialized and written, not only the edited
            // provider.
            playlistRepository.save(playlistRepository.toJson(PlaylistRepository.entries), preferences);
            ProviderSettings.showSettingsMenu(this.repo);
        }
        return Unit.INSTANCE;
    }
}
