/*
 * String loader that CreatePlayerAction passes to XtreamProvider. For an entry, it builds a
 * request URL from fixed parts and fetches it through HttpClient, then returns the shared result.
 * The result starts as a fixed default. ReadConfigFromReader replaces it only when the JSON
 * response holds a non-null trimmed value under its key. On an HTTP error, SetErrorMessage blocks
 * the provider kept in the shared holder.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.launch.PlaylistRepository.Entry;
import app.iptv.provider.XtreamProvider;
import app.scheduler.AppScheduler;
import app.util.RequestBuilder;
import strings.StringDecoder;
import net.ixleza.HttpClient;

public final class LoadStringFunction extends Lambda implements Function1 {
    public final Ref.ObjectRef<XtreamProvider> holder;

    public LoadStringFunction(Ref.ObjectRef<XtreamProvider> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object o) {
        Entry entry = (Entry) o;
        StringDecoder.decode(-253199506555047L);
        // The Ref box lets the response callback overwrite the value this method returns.
        Ref.ObjectRef<String> result = new Ref.ObjectRef<>();
        result.element = StringDecoder.decode(-253212391456935L);

        try {
            HttpClient client = HttpClient.INSTANCE;
            RequestBuilder.Companion base = RequestBuilder.Companion;
            String value = StringDecoder.decode(-253289700868263L);
            // The URL is the decoded base with two decoded parts appended in order; that order
            // fixes the final URL.
            RequestBuilder request = RequestBuilder.Companion.create$default(base, value, false, null, 6);
            value = StringDecoder.decode(-253341240475815L);
            RequestBuilder.append(request, value, false, 2);
            value = StringDecoder.decode(-253371305246887L);
            RequestBuilder.append(request, value, false, 2);
            String url = request.toString();
            SetErrorMessage onError = new SetErrorMessage(this.holder);
            ReadConfigFromReader onResponse = new ReadConfigFromReader(result);
            HttpClient.fetch(client, url, null, false, onError, null, null, onResponse, 54);
        } catch (Exception e) {
            // If building or sending the request fails, the failure is logged and the default or
            // already stored value is returned.
            AppScheduler.INSTANCE.logError(e, null);
        }

        return (String) result.element;
    }
}
