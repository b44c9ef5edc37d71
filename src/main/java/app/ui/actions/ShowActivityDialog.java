/*
 * Passes a new SortSettingSection for the captured activity to RestrictionManager.runIfAllowed,
 * which decides whether it runs; this action itself always returns Unit.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.data.RestrictionManager;

public final class ShowActivityDialog extends Lambda implements Function0 {

    public final Activity activity;

    public ShowActivityDialog(final Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        RestrictionManager.INSTANCE.runIfAllowed(this.activity, new SortSettingSection(this.activity));
        return Unit.INSTANCE;
    }
}
