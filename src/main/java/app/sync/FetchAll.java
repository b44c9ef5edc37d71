/*
 * Shows a text-input dialog on the owner's activity. It passes a RepoRefreshLambda and a
 * UrlResolver, and the UrlResolver carries the owner and headers so that entered text can go on to
 * the next step.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.dialogs.TextInputDialog;
import strings.StringDecoder;

import java.util.Map;

public final class FetchAll extends Lambda implements Function0 {
    public final Map<String, String> headers;
    public final ProviderSettings owner;

    @Override
    public Object invoke() {
        new TextInputDialog(StringDecoder.decode(-227743235391655L), false, false, 6).show(this.owner.activity, new RepoRefreshLambda(this.owner), new UrlResolver(this.owner, this.headers));
        return Unit.INSTANCE;
    }

    public FetchAll(ProviderSettings providerSettings, Map<String, String> map) {
        super(0);
        this.owner = providerSettings;
        this.headers = map;
    }
}
