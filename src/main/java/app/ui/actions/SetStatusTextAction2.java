/*
 * One-argument callback that writes a string into the owner fragment's param1Text view, then runs
 * updateApplyButton$default for that owner. It touches a view, so it must be invoked on the main
 * thread.
 */
package app.ui.actions;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetStatusTextAction2 extends Lambda implements Function1 {
    public final ProviderEditFragment owner;

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        TextView param1Text = owner.param1Text;
        param1Text.setText(text);
        ProviderEditFragment.updateApplyButton$default(owner, false, 1);
        return Unit.INSTANCE;
    }

    public SetStatusTextAction2(ProviderEditFragment owner) {
        super(1);
        this.owner = owner;
    }
}
