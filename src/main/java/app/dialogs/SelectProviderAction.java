package app.dialogs;

import app.data.ArchiveIndexCache;
import app.data.ChannelVariantCache;
import app.launch.PlaylistRepository;
import app.settings.SettingsItems;

/**
 * Restricts the list to one provider by storing its id in enablePref. Caches are refreshed before
 * onChanged; a null listener is skipped.
 */
public final class SelectProviderAction extends ib.i_2 implements hb.a_2 {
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
        ArchiveIndexCache.INSTANCE.prefetchStructs();
        hb.a_2<xa.h_2> onChanged = menu.onChanged;
        if (onChanged != null) {
            onChanged.invoke();
        }
        return xa.h_2.a;
    }
}
