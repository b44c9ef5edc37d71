/*
 * Sets the fragment's urlText to a text obtained from StringDecoder and leaves tokenText
 * unchanged. An argument that is not a String fails the cast at the start.
 */
package app.ui.actions;

import android.widget.TextView;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowStatusText extends Lambda implements Function1 {
    public final ProviderEditFragment $holder;

    public ShowStatusText(ProviderEditFragment providerEditFragment) {
        super(1);
        this.$holder = providerEditFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        StringDecoder.decode(-194929685250215L);
        TextView textView = this.$holder.urlText;
        if (textView == null) {
            StringDecoder.decode(-194942570152103L);
            textView = null;
        }
        textView.setText(StringDecoder.decode(-194981224857767L));
        return Unit.INSTANCE;
    }
}
