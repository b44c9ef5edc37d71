/*
 * Function1 that puts the received string into the ProviderEditFragment's passText view. It then
 * calls updateApplyButton$default, so the apply button is refreshed after each new value.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.widget.TextView;

import strings.StringDecoder;

public final class SetSubtitleText extends Lambda implements Function1 {
    public final ProviderEditFragment owner;

    public SetSubtitleText(ProviderEditFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        String it = (String) o;
        StringDecoder.decode(-193993382379687L);

        TextView passText = owner.passText;
        if (passText == null) {
            StringDecoder.decode(-194006267281575L);
            passText = null;
        }

        passText.setText(it);

        // Mask 1 leaves the flag argument at its default.
        ProviderEditFragment.updateApplyButton$default(owner, false, 1);

        return Unit.INSTANCE;
    }
}
