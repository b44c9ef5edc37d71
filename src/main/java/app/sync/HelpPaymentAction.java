package app.sync;

import android.app.Activity;

import kt.core.Unit;
import kt.functions.Function0;
import kt.internal.Lambda;

public final class HelpPaymentAction extends Lambda implements Function0 {

    public final Activity activity;

    public HelpPaymentAction(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // The fixed subject goes to the help prompt and is passed on with the typed text.
        UiUtils.showProviderHelp(UiUtils.INSTANCE, activity, "Help with payment or premium");
        return Unit.INSTANCE;
    }
}
