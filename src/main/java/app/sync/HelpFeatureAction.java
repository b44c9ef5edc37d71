/*
 * Click handler for the feature-request row of the help sheet: it opens the provider-help text
 * input for the stored activity with the fixed subject "Requesting new feature".
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;


public final class HelpFeatureAction extends Lambda implements Function0 {

    public final Activity activity;

    public HelpFeatureAction(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        UiUtils.showProviderHelp(UiUtils.INSTANCE, activity, "Requesting new feature");
        return Unit.INSTANCE;
    }
}
