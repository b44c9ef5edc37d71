/*
 * Saves an edited VOD source URL: accepted text replaces the source's url, the whole source list
 * is joined again and written to USER_VOD_SOURCES, and the screen is then rebuilt.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import java.util.ArrayList;

import app.coroutines.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SourceUrlSaver extends Lambda implements Function1 {
    public final ProviderEntry $source;
    public final ArrayList<ProviderEntry> $sources;
    public final ScreenState $state;

    public SourceUrlSaver(ProviderEntry providerEntry, ArrayList<ProviderEntry> arrayList, ScreenState screenState) {
        super(1);
        this.$source = providerEntry;
        this.$sources = arrayList;
        this.$state = screenState;
    }

    @Override
    public Object invoke(Object o) {
        String str = (String) o;
        // When trimOrNull gives null, the update is skipped, but populateVodSources below still
        // runs.
        if (AppUtils.trimOrNull(str) != null) {
            this.$source.url = StringsKt.trim(str).toString();
            // Entries are joined by their string form with ";" and no limit (-1); for example, two
            // entries "a" and "b" give "a;b". The url change shows up here only if $source is one
            // of those entries.
            AppSettings.Companion.set(AppSettings.USER_VOD_SOURCES, AppUtils.trimOrNull(CollectionsKt.joinToString(this.$sources, ";", "", "", -1, "...", null)));
        }
        VodSourcesSettings.populateVodSources(this.$state);
        return Unit.INSTANCE;
    }
}
