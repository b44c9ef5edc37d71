package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import java.util.ArrayList;

import app.coroutines.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the text typed into the rename dialog of a user VOD source and applies it as the
 * source's name.
 */
public final class PathSelectedHandler extends Lambda implements Function1 {
    public final ScreenState $state;
    public final ProviderEntry $source;
    public final ArrayList<ProviderEntry> $sources;

    public PathSelectedHandler(ScreenState screenState, ProviderEntry providerEntry, ArrayList<ProviderEntry> arrayList) {
        super(1);
        this.$state = screenState;
        this.$source = providerEntry;
        this.$sources = arrayList;
    }

    @Override
    public Object invoke(Object o) {
        String str = (String) o;
        if (str != null) {
            str = str.replace(',', ' ').replace(';', ' ');
        }
        // Blank input keeps the name and the saved setting; the sources screen is shown again
        // either way.
        if (AppUtils.trimOrNull(str) != null) {
            this.$source.name = StringsKt.trim(str).toString();
            AppSettings.Companion.set(AppSettings.USER_VOD_SOURCES, AppUtils.trimOrNull(CollectionsKt.joinToString(this.$sources, ";", "", "", -1, "...", null)));
        }
        VodSourcesSettings.populateVodSources(this.$state);
        return Unit.INSTANCE;
    }
}
