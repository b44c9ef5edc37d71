package app.settings;

import app.coroutines.AppUtils;
import hb.Function1;
import ib.Lambda;
import java.util.ArrayList;
import pb.m_2;
import xa.Unit;
import ya.l_2;

/**
 * Adds a source from dialog text, saves the whole list, then refreshes the VOD sources view.
 */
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
        String input = AppUtils.trimToNull((String) obj);
        // Blank input adds nothing, but the view is still refreshed below.
        if (input != null) {
            ArrayList<ProviderEntry> arrayList = this.sources;
            // Input is "name,url" or just "url"
            String url = m_2.B0(input, ',', null, 2);
            int commaIndex = m_2.h0(input, ',', 0, false, 6);
            // The name is the text before the first comma, so "Sports,<url>" gives "Sports".
            // Without a comma the name is empty and falls through.
            String name = AppUtils.trimToNull(commaIndex == -1 ? "" : input.substring(0, commaIndex));
            if (name == null) {
                // An empty name falls back to the URL's host. If no host is found, the whole URL
                // is used.
                name = AppUtils.urlHelper.extractHost(url);
                if (name == null) {
                    name = url;
                }
            }
            arrayList.add(new ProviderEntry(name, url));
            // The whole list is rewritten on each add, joined with ';'.
            AppSettings.prefs.put(AppSettings.SOURCES_LIST, AppUtils.trimToNull(l_2.X(this.sources, ";", null, null, 0, null, null, 62)));
        }
        // Runs whether or not an entry was added.
        VodSourcesSettings.populateVodSources(this.state);
        return Unit.INSTANCE;
    }
}
