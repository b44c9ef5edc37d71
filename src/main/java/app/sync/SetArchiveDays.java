package app.sync;

import android.content.SharedPreferences;

import app.launch.PlaylistRepository;
import app.settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Stores the picked archive depth in days for the provider (-1 auto, 0 off), saves the entries
 * and rebuilds the settings screen.
 */
public final class SetArchiveDays extends Lambda implements Function0 {
    public final int days;
    public final ProviderSettings settings;

    public SetArchiveDays(int days, ProviderSettings settings) {
        super(0);
        this.days = days;
        this.settings = settings;
    }

    @Override
    public Object invoke() {
        settings.provider.attributes.put(StringDecoder.decode(-232514944057511L), String.valueOf(days));
        PlaylistRepository repository = PlaylistRepository.instance;
        SharedPreferences preferences = AppSettings.Companion.getPreferences();
        repository.save(repository.toJson(PlaylistRepository.entries), preferences);
        settings.buildItems();
        return Unit.INSTANCE;
    }
}
