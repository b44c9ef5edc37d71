package app.sync;

import android.content.SharedPreferences;

import app.launch.PlaylistRepository;
import app.settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;

/**
 * Stores the picked stream technology for the provider when it differs from the current one,
 * saves the entries and rebuilds the settings screen.
 */
public final class Endpoint extends Lambda implements Function0 {
    public final String key;
    public final String current;
    public final ProviderSettings settings;

    public Endpoint(String key, String current, ProviderSettings settings) {
        super(0);
        this.key = key;
        this.current = current;
        this.settings = settings;
    }

    @Override
    public Object invoke() {
        if (!Intrinsics.areEqual(key, current)) {
            settings.provider.attributes.put(StringDecoder.decode(-229766164988071L), key);
            PlaylistRepository repository = PlaylistRepository.instance;
            SharedPreferences preferences = AppSettings.Companion.getPreferences();
            repository.save(repository.toJson(PlaylistRepository.entries), preferences);
        }
        settings.buildItems();
        return Unit.INSTANCE;
    }
}
