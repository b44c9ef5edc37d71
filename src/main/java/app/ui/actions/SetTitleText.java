/*
 * Function1 that puts the received string into the ProviderEditFragment's param3Text view. It then
 * calls updateApplyButton$default, so the apply button is refreshed after each new value.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.widget.TextView;

import strings.StringDecoder;

public final class SetTitleText extends Lambda implements Function1 {
    public final ProviderEditFragment owner;

    public SetTitleText(ProviderEditFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        String it = (String) o;
        StringDecoder.decode(-193714209505447L);

        TextView text;
        text = owner.param3Text;
        if (text == null) {
            StringDecoder.decode(-193727094407335L);
            text = null;
        }

        text.setText(it);

        // Mask 1 leaves the flag argument at its default.
        ProviderEditFragment.updateApplyButton$default(owner, false, 1);

        return Unit.INSTANCE;
    }
}
