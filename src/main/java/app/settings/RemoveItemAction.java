/*
 * Removes one provider entry from the user's VOD source list, saves what remains, and then
 * rebuilds the VOD sources screen.
 */
package app.settings;

import java.util.ArrayList;

import app.coroutines.AppUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class RemoveItemAction extends Lambda implements Function0 {
    public final ArrayList<ProviderEntry> list;
    public final ProviderEntry channel;
    public final ScreenState state;

    public RemoveItemAction(ArrayList<ProviderEntry> list,
                            ProviderEntry channel,
                            ScreenState state) {
        super(0);
        this.list = list;
        this.channel = channel;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // remove compares with equals and drops only the first match. If the entry is absent, the
        // list is saved unchanged.
        this.list.remove(this.channel);
        // Entries are joined with ";" with no limit, so entries A and B become "A;B".
        // AppUtils.trimOrNull processes the text before it is stored.
        AppSettings.Companion.set(AppSettings.USER_VOD_SOURCES, AppUtils.trimOrNull(CollectionsKt.joinToString(this.list, ";", "", "", -1, "...", null)));
        VodSourcesSettings.populateVodSources(state);
        return Unit.INSTANCE;
    }
}
