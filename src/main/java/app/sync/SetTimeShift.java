package app.sync;

import android.content.SharedPreferences;

import app.launch.PlaylistRepository;
import app.settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Stores the picked UTC offset in hours as the provider's time shift, saves the entries and
 * rebuilds the settings screen.
 */
public final class SetTimeShift extends Lambda implements Function0 {
    public final ProviderSettings settings;
    public final int hours;

    public SetTimeShift(ProviderSettings settings, int hours) {
        super(0);
        this.settings = settings;
        this.hours = hours;
    }

    @Override
    public Object invoke() {
        settings.provider.attributes.put(StringDecoder.decode(-234696787443879L), String.valueOf(hours));
        PlaylistRepository repository = PlaylistRepository.instance;
        SharedPreferences preferences = AppSettings.Companion.getPreferences();
        repository.save(repository.toJson(PlaylistRepository.entries), preferences);
        settings.buildItems();
        return Unit.INSTANCE;
    }
}
