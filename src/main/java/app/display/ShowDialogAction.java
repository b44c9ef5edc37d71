/*
 * Zero-argument callback that, when invoked, builds an ApplyProviderWidget from the provider's
 * configuration with fixed remaining arguments (false, two nulls, 14). It shows the widget over
 * the captured activity and can be invoked again to show a fresh one.
 */
package app.display;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.dialogs.ApplyProviderWidget;
import app.launch.BaseSource;

public final class ShowDialogAction extends Lambda implements Function0 {
    public final Activity activity;
    public final BaseSource provider;

    @Override
    public Object invoke() {
        new ApplyProviderWidget(provider.getConfig(), false, null, null, 14).show(activity);
        return Unit.INSTANCE;
    }

    public ShowDialogAction(BaseSource provider, Activity activity) {
        super(0);
        this.provider = provider;
        this.activity = activity;
    }
}
