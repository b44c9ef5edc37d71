package app.sync;

import android.content.SharedPreferences;

import app.launch.PlaylistRepository;
import app.settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Stores the picked number of connections for the provider, saves the entries and rebuilds the
 * settings screen.
 */
public final class SetConnections extends Lambda implements Function0 {
    public final ProviderSettings settings;
    public final int connections;

    public SetConnections(ProviderSettings settings, int connections) {
        super(0);
        this.settings = settings;
        this.connections = connections;
    }

    @Override
    public Object invoke() {
        settings.provider.attributes.put(StringDecoder.decode(-233532851306663L), String.valueOf(connections));
        PlaylistRepository repository = PlaylistRepository.instance;
        SharedPreferences preferences = AppSettings.Companion.getPreferences();
        repository.save(repository.toJson(PlaylistRepository.entries), preferences);
        settings.buildItems();
        return Unit.INSTANCE;
    }
}
