/*
 * Shows a bottom sheet of choices for one provider setting. Each map entry becomes an item whose
 * text is the entry's value. Choosing an item runs SavePreference, which stores the entry's key
 * under keyPrefix in the provider's attributes, saves and rebuilds the screen. RefreshOnClose,
 * which also rebuilds the screen, is handed to the builder as well.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;
import app.dialogs.BottomSheetBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class BuildPreferenceList extends Lambda implements Function0 {
    public final String name;
    public final Map<String, String> options;
    public final ProviderSettings screen;
    public final String groupTitle;
    public final boolean enabled;
    public final String keyPrefix;

    @Override public Object invoke() {
        BottomSheetBuilder builder = new BottomSheetBuilder(name, new RefreshOnClose(screen), false, 4);
        Map<String, String> options = this.options;
        String group = groupTitle;
        boolean enabled = this.enabled;
        ProviderSettings screen = this.screen;
        String keyPrefix = this.keyPrefix;

        for (Map.Entry<String, String> option : options.entrySet()) {
            String prefValue = option.getKey();
            String description = option.getValue();
            // Items follow the map's iteration order, and enabled applies to every item. The flag
            // after the null arguments is true only for the entry whose key equals groupTitle,
            // compared null-safely.
            BottomSheetBuilder.addItem(
                builder, description, 0, null, 0, null, false, enabled, null, null, null, null,
                Intrinsics.areEqual(prefValue, group), false, null, null, null, null, null,
                new SavePreference(prefValue, screen, keyPrefix), 260030
            );
        }
        builder.show(this.screen.activity);
        return Unit.INSTANCE;
    }

    public BuildPreferenceList(String name, Map<String, String> options, ProviderSettings screen, String groupTitle, boolean enabled, String keyPrefix) {
        super(0);
        this.name = name;
        this.options = options;
        this.screen = screen;
        this.groupTitle = groupTitle;
        this.enabled = enabled;
        this.keyPrefix = keyPrefix;
    }
}
