/*
 * Fills the provider edit fragment's URL, login and password fields from the captured URL. The
 * string argument to invoke is not used. The URL field shows the part before a fixed delimiter.
 * The login and password come from two query parameters of the parsed Uri.
 */
package app.ui.actions;

import kotlin.text.StringsKt;
import android.net.Uri;
import android.widget.TextView;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UrlInfoBinder extends Lambda implements Function1 {
    public final String url;
    public final ProviderEditFragment binder;

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        StringDecoder.decode(-195084304072871L);
        Uri parse = Uri.parse(this.url);
        TextView urlText = this.binder.urlText;
        TextView passText = null;
        if (urlText == null) {
            StringDecoder.decode(-195097188974759L);
            urlText = null;
        }
        // substringBefore returns the whole URL as the fallback when the delimiter is absent, so
        // the field is never left empty on a non-empty URL.
        urlText.setText(StringsKt.substringBefore(this.url, StringDecoder.decode(-195135843680423L), this.url));
        TextView loginText = this.binder.loginText;
        if (loginText == null) {
            StringDecoder.decode(-195170203418791L);
            loginText = null;
        }
        // getQueryParameter returns null for a missing parameter, and TextView shows null as empty
        // text.
        loginText.setText(parse.getQueryParameter(StringDecoder.decode(-195217448059047L)));
        TextView passText2 = this.binder.passText;
        if (passText2 == null) {
            StringDecoder.decode(-195256102764711L);
        } else {
            passText = passText2;
        }
        passText.setText(parse.getQueryParameter(StringDecoder.decode(-195299052437671L)));
        return Unit.INSTANCE;
    }

    public UrlInfoBinder(String str, ProviderEditFragment extractDomain) {
        super(1);
        this.url = str;
        this.binder = extractDomain;
    }
}
