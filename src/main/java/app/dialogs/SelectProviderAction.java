/*
 * Click action for a single provider row. It stores the entry's id in SettingsItems.enablePref,
 * refreshes the channel variant cache and clears the archive index. It then notifies the menu's
 * onChanged listener when one is set; with ProviderMenu's mask constructor there is none.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.ArchiveIndexCache;
import app.data.ChannelVariantCache;
import app.launch.PlaylistRepository;
import app.settings.SettingsItems;

public final class SelectProviderAction extends Lambda implements Function0 {
    public final PlaylistRepository.Entry entry;
    public final ProviderMenu menu;

    public SelectProviderAction(PlaylistRepository.Entry entry, ProviderMenu menu) {
        super(0);
        this.entry = entry;
        this.menu = menu;
    }

    @Override
    public Object invoke() {
        SettingsItems.enablePref.set(entry.id);
        ChannelVariantCache.instance.refreshCache();
        ArchiveIndexCache.INSTANCE.clear();
        Function0<Unit> onChanged = menu.onChanged;
        if (onChanged != null) {
            onChanged.invoke();
        }
        return Unit.INSTANCE;
    }
}
