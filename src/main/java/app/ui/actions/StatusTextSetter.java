/*
 * Writes the given string into the host fragment's tokenText view and then calls updateApplyButton
 * on the host. The text is set first, so the button update runs after the new text is in place.
 */
package app.ui.actions;

import android.widget.TextView;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StatusTextSetter extends Lambda implements Function1 {
    public final ProviderEditFragment host;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        StringDecoder.decode(-194379929436327L);
        TextView fragmentProviderTokenText = this.host.tokenText;
        if (fragmentProviderTokenText == null) {
            StringDecoder.decode(-194392814338215L);
            fragmentProviderTokenText = null;
        }
        fragmentProviderTokenText.setText(str);
        ProviderEditFragment.updateApplyButton$default(this.host, false, 1);
        return Unit.INSTANCE;
    }

    public StatusTextSetter(ProviderEditFragment providerEditFragment) {
        super(1);
        this.host = providerEditFragment;
    }
}
