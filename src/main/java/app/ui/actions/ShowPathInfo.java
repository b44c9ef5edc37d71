/*
 * Splits the captured path at its last '/' and fills the fragment's two text views: urlText gets
 * the part before it and tokenText the part after. Each part is trimmed, and the argument passed
 * to invoke must be a String or the cast fails.
 */
package app.ui.actions;

import kotlin.text.StringsKt;
import android.widget.TextView;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowPathInfo extends Lambda implements Function1 {
    public final ProviderEditFragment $holder;
    public final String $path;

    public ShowPathInfo(ProviderEditFragment providerEditFragment, String str) {
        super(1);
        this.$holder = providerEditFragment;
        this.$path = str;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        StringDecoder.decode(-194985519825063L);
        TextView textView = this.$holder.urlText;
        if (textView == null) {
            StringDecoder.decode(-194998404726951L);
            textView = null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // urlText shows StringsKt.substringBeforeLast of the path at '/', passed through StringsKt.trim, with a trailing
        // '/' added.
        stringBuilder.append(StringsKt.trim(StringsKt.substringBeforeLast(this.$path, '/', this.$path)).toString());
        // For 'a/b/c', urlText reads 'a/b/' and tokenText reads 'c'. A path with no '/' appears
        // whole in both views, with '/' appended in urlText.
        stringBuilder.append('/');
        textView.setText(stringBuilder.toString());
        textView = this.$holder.tokenText;
        if (textView == null) {
            StringDecoder.decode(-195037059432615L);
            textView = null;
        }
        // tokenText shows StringsKt.substringAfterLast of the path at '/', also passed through StringsKt.trim.
        textView.setText(StringsKt.trim(StringsKt.substringAfterLast(this.$path, '/', this.$path)).toString());
        return Unit.INSTANCE;
    }
}
