/*
 * Callback for one text input. It adds the input as a ProviderEntry to the sources list it was
 * given, stores the whole list in AppSettings.USER_VOD_SOURCES joined with ';', and then
 * repopulates the sources screen through VodSourcesSettings.populateVodSources. The list is the
 * caller's own object and is changed in place.
 */
package app.settings;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.coroutines.AppUtils;
import java.util.ArrayList;

public final class SourceAddHandler extends Lambda implements Function1 {
    public final ArrayList<ProviderEntry> sources;
    public final ScreenState state;

    public SourceAddHandler(ArrayList<ProviderEntry> arrayList, ScreenState screenState) {
        super(1);
        this.sources = arrayList;
        this.state = screenState;
    }

    @Override
    public final Object invoke(Object obj) {
        String input = AppUtils.trimOrNull((String) obj);
        if (input != null) {
            ArrayList<ProviderEntry> arrayList = this.sources;
            // Input is "name,url" or just "url"
            String url = StringsKt.substringAfterLast(input, ',', input).trim();
            int commaIndex = StringsKt.indexOf(input, ',', 0, false);
            // The name ends at the first comma and the url starts after the last one, so text
            // between extra commas is dropped. A ';' in the name becomes a space because ';' is
            // the separator used when the list is saved.
            String name = AppUtils.trimOrNull(commaIndex == -1 ? "" : input.substring(0, commaIndex).replace(';', ' '));
            if (name == null) {
                name = AppUtils.INSTANCE.extractHost(url);
                if (name == null) {
                    name = url;
                }
            }
            arrayList.add(new ProviderEntry(name, url));
            AppSettings.Companion.set(AppSettings.USER_VOD_SOURCES, AppUtils.trimOrNull(CollectionsKt.joinToString(this.sources, ";", "", "", -1, "...", null)));
        }
        // This runs even when the trimmed input is null, so the screen is repopulated in both
        // cases.
        VodSourcesSettings.populateVodSources(this.state);
        return Unit.INSTANCE;
    }
}
