/*
 * Receives a status string and writes it into the owning ProviderEditFragment's login text view.
 * It then asks the fragment to refresh its apply button through updateApplyButton$default. The
 * text is set before that call, so the refresh runs after the view holds the new string.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.widget.TextView;

import strings.StringDecoder;

public final class SetStatusTextAction extends Lambda implements Function1 {
    public final ProviderEditFragment $owner;

    public SetStatusTextAction(ProviderEditFragment providerEditFragment) {
        super(1);
        this.$owner = providerEditFragment;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        String str = (String) obj;
        StringDecoder.decode(-192700597223591L);
        TextView textView = this.$owner.loginText;
        if (textView == null) {
            StringDecoder.decode(-192713482125479L);
            textView = null;
        }
        textView.setText(str);
        ProviderEditFragment.updateApplyButton$default(this.$owner, false, 1);
        return Unit.INSTANCE;
    }
}
