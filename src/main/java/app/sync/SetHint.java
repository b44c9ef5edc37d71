package app.sync;

import android.content.SharedPreferences;

import app.launch.PlaylistRepository;
import app.settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import kotlin.jvm.internal.Intrinsics;
import player.unott.R;
import strings.StringDecoder;

/**
 * Stores the picked hint type for the provider, saves the entries and rebuilds the settings
 * screen. The auto-detected entry clears the stored choice.
 */
public final class SetHint extends Lambda implements Function0 {
    public final String title;
    public final ProviderSettings settings;

    public SetHint(String title, ProviderSettings settings) {
        super(0);
        this.title = title;
        this.settings = settings;
    }

    @Override
    public Object invoke() {
        String key = StringDecoder.decode(-232587958501543L);
        if (Intrinsics.areEqual(title, BaseApplication.getInstance().getString(R.string.auto_detected))) {
            settings.provider.attributes.remove(key);
        } else {
            settings.provider.attributes.put(key, title);
        }
        PlaylistRepository repository = PlaylistRepository.instance;
        SharedPreferences preferences = AppSettings.Companion.getPreferences();
        repository.save(repository.toJson(PlaylistRepository.entries), preferences);
        settings.buildItems();
        return Unit.INSTANCE;
    }
}
