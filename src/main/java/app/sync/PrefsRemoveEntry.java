/*
 * Removes one key from a copy of the provider's string map. If entries remain, it writes the map
 * back into the provider's attributes as JSON; if none remain, it drops that attribute. It then
 * saves every playlist entry to shared preferences and reopens the settings menu, so the change is
 * stored and shown.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.SharedPreferences;

import app.launch.PlaylistRepository;
import app.settings.AppSettings;
import strings.StringDecoder;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class PrefsRemoveEntry extends Lambda implements Function0 {
    public final Map<String, String> entries;
    public final ProviderSettings repo;
    public final Map.Entry<String, String> removedEntry;

    public PrefsRemoveEntry(Map<String, String> map, ProviderSettings providerSettings, Map.Entry<String, String> entry) {
        super(0);
        this.entries = map;
        this.repo = providerSettings;
        this.removedEntry = entry;
    }

    @Override
    public final Object invoke() {
        // Working on a copy leaves the captured map unchanged. LinkedHashMap keeps the insertion
        // order of the remaining keys.
        Map map = new LinkedHashMap(this.entries);
        map.remove(this.removedEntry.getKey());
        // Removing the attribute, rather than storing an empty JSON object, is what happens once
        // the last key is gone.
        if (map.isEmpty()) {
            this.repo.provider.attributes.remove(StringDecoder.decode(-226686673436839L));
        } else {
            Map attributes = this.repo.provider.attributes;
            String key = StringDecoder.decode(-226708148273319L);
            StringDecoder.decode(-226729623109799L);
            String json = new JSONObject(map).toString();
            StringDecoder.decode(-227013090951335L);
            attributes.put(key, json);
        }
        PlaylistRepository playlistRepository = PlaylistRepository.instance;
        SharedPreferences preferences = AppSettings.Companion.getPreferences();
        // The whole repository is serialized and saved, not only this provider.
        playlistRepository.save(playlistRepository.toJson(PlaylistRepository.entries), preferences);
        ProviderSettings.showSettingsMenu(this.repo);
        return Unit.INSTANCE;
    }
}
