package app.iptv.provider;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One task of the parallel category scan of a portal's film list: hands a category, a pair of
 * its id and title, on as the pair its folder is made from.
 */
public final class ProviderTask extends Lambda implements Function1 {
    public final PortalApi api;
    public final String seasonNumber;
    public final String portalId;

    public ProviderTask(PortalApi api, String seasonNumber, String portalId) {
        super(1);
        this.api = api;
        this.seasonNumber = seasonNumber;
        this.portalId = portalId;
    }

    @Override
    public Object invoke(Object obj) {
        Pair category = (Pair) obj;
        return new Pair<>(category.getFirst(), category.getSecond());
    }
}
