package app.sync;

import java.util.Map;

import android.content.SharedPreferences;

import app.dialogs.BottomSheetBuilder;
import app.launch.PlaylistRepository;
import app.settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the choices of one provider setting: one item per entry of options (key to label), the
 * current key checked. Picking another key stores it under the setting's attribute and saves the
 * entries; premium marks the choices as premium ones.
 */
public final class AppContext extends Lambda implements Function0 {
    public final String title;
    public final Map<String, String> options;
    public final ProviderSettings settings;
    public final String current;
    public final boolean premium;
    public final String attribute;

    public AppContext(String title, Map<String, String> options, ProviderSettings settings, String current,
            boolean premium, String attribute) {
        super(0);
        this.title = title;
        this.options = options;
        this.settings = settings;
        this.current = current;
        this.premium = premium;
        this.attribute = attribute;
    }

    @Override
    public Object invoke() {
        BottomSheetBuilder sheet = new BottomSheetBuilder(title, new RefreshOnClose(settings), false, 4);
        for (Map.Entry<String, String> option : options.entrySet()) {
            String key = option.getKey();
            BottomSheetBuilder.addItem(sheet, option.getValue(), 0, null, 0, null, false, premium, null, null, null,
                    null, Boolean.valueOf(Intrinsics.areEqual(current, key)), false, null, null, null, null, null,
                    new Pick(settings, attribute, key, current), 260030);
        }
        sheet.show(settings.activity);
        return Unit.INSTANCE;
    }

    /** Stores the picked key when it differs from the current one, then rebuilds the screen. */
    public static final class Pick extends Lambda implements Function0 {
        public final ProviderSettings settings;
        public final String attribute;
        public final String key;
        public final String current;

        public Pick(ProviderSettings settings, String attribute, String key, String current) {
            super(0);
            this.settings = settings;
            this.attribute = attribute;
            this.key = key;
            this.current = current;
        }

        @Override
        public Object invoke() {
            if (!Intrinsics.areEqual(key, current)) {
                settings.provider.attributes.put(attribute, key);
                PlaylistRepository repository = PlaylistRepository.instance;
                SharedPreferences preferences = AppSettings.Companion.getPreferences();
                repository.save(repository.toJson(PlaylistRepository.entries), preferences);
            }
            settings.buildItems();
            return Unit.INSTANCE;
        }
    }
}
