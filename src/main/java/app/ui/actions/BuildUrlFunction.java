/*
 * Probes a server address passed in as a string. The address is given a fixed prefix when a fixed
 * marker is missing, two fixed path segments are appended, and the URL is fetched with
 * HttpClient.get. The Boolean result is true only when the response text starts with an expected
 * fixed prefix.
 */
package app.ui.actions;

import kotlin.text.StringsKt;
import android.net.Uri;
import app.core.StringBuilders;
import strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.ixleza.HttpClient;

public final class BuildUrlFunction extends Lambda implements Function1 {
    /**
     * The function holds no state, so one shared instance serves every call.
     */
    public static final BuildUrlFunction instance = new BuildUrlFunction();

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        StringDecoder.decode(-194577497931943L);
        StringDecoder.decode(-236389004558503L);
        String str2 = str;
        // The containment test is case-sensitive because ignoreCase is false; the prefix is added
        // only when the marker is absent.
        if (!StringsKt.contains(str2, StringDecoder.decode(-236406184427687L), false)) {
            str2 = StringBuilders.concat(-236462019002535L, new StringBuilder(), str2);
        }
        Uri.Builder appendPath = Uri.parse(str2).buildUpon().appendPath(StringDecoder.decode(-194590382833831L)).appendPath(StringDecoder.decode(-194633332506791L));
        HttpClient httpClient = HttpClient.INSTANCE;
        String builder = appendPath.toString();
        StringDecoder.decode(-194689167081639L);
        String str3 = HttpClient.get(httpClient, builder, null, false, 10, null, false, 54);
        // A null response is replaced by a fixed fallback string, so startsWith always runs on
        // non-null text.
        if (str3 == null) {
            str3 = StringDecoder.decode(-194753591591079L);
        }
        return StringsKt.startsWith(str3, StringDecoder.decode(-194757886558375L), false);
    }

    public BuildUrlFunction() {
        super(1);
    }
}
