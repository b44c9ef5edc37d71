/*
 * Saves a set of selected ids as a comma-separated preference. It then refreshes the
 * channel-variant cache, clears the archive index cache and notifies the owning ProviderMenu
 * through its onChanged callback.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.HashSet;

import app.data.ArchiveIndexCache;
import app.data.ChannelVariantCache;
import app.settings.SettingsItems;

public final class ApplySelectionAction extends Lambda<Unit> implements Function0<Unit> {
    public final HashSet<Integer> $selectedIds;
    public final ProviderMenu owner;

    public ApplySelectionAction(HashSet<Integer> hashSet, ProviderMenu providerMenu) {
        super(0);

        this.$selectedIds = hashSet;
        this.owner = providerMenu;
    }

    @Override // Function0
    public Unit invoke() {

        // An empty set changes nothing: no preference write, no cache work and no callback happen.
        if (!this.$selectedIds.isEmpty()) {
           // Ids are joined with no prefix, suffix or limit; HashSet order is unspecified, so {3,
           // 7} may give "3,7" or "7,3".
           String joined = CollectionsKt.joinToString(this.$selectedIds, ",", "", "", -1, "...", null);

            SettingsItems settingsItems = SettingsItems.INSTANCE;
            SettingsItems.enablePref.set(joined);

            ChannelVariantCache.instance.refreshCache();
            ArchiveIndexCache.INSTANCE.clear();

            Function0<Unit> callback = this.owner.onChanged;
            if (callback != null) {
                callback.invoke();
            }
        }

        return Unit.INSTANCE;
    }
}
