/*
 * Parses a String into a Uri and shows its parts in the fragment. urlText gets the scheme, host
 * and port joined by decoded separators and ':', and tokenText gets the value of one query
 * parameter.
 */
package app.ui.actions;

import kotlin.text.StringsKt;
import android.net.Uri;
import android.widget.TextView;

import app.core.StringBuilders;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowUriInfo extends Lambda implements Function1 {
    public final ProviderEditFragment $holder;

    public ShowUriInfo(ProviderEditFragment providerEditFragment) {
        super(1);
        this.$holder = providerEditFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        StringDecoder.decode(-194792246296743L);
        StringDecoder.decode(-236389004558503L);
        // Input for which StringsKt.contains returns false is rebuilt through StringBuilders.appendTime
        // before parsing; other input is parsed as given.
        Uri parse = Uri.parse(!StringsKt.contains(str, StringDecoder.decode(-236406184427687L), false)
                ? StringBuilders.appendTime(-236462019002535L, new StringBuilder(), str) : str);
        TextView textView = this.$holder.urlText;
        TextView tokenView = null;
        if (textView == null) {
            StringDecoder.decode(-194800836231335L);
            textView = null;
        }
        // getPort returns -1 when the Uri has no port, and a missing host concatenates as "null",
        // so text such as ':-1' can appear at the end.
        textView.setText(StringDecoder.decode(-194839490936999L) + parse.getScheme() + StringDecoder.decode(-194843785904295L)
                + parse.getHost() + ":" + parse.getPort());
        TextView textView2 = this.$holder.tokenText;
        if (textView2 == null) {
            StringDecoder.decode(-194860965773479L);
        } else {
            tokenView = textView2;
        }
        // getQueryParameter returns null when that parameter is absent, and tokenText then shows
        // no text.
        tokenView.setText(parse.getQueryParameter(StringDecoder.decode(-194908210413735L)));
        return Unit.INSTANCE;
    }
}
