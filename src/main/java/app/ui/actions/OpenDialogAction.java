/*
 * Zero-argument callback that shows a new ApplyWidget menu in the stored activity. The mask value
 * 2 makes the second parameter of show take its declared default instead of the null that is
 * passed.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.settings.ApplyWidget;
import app.settings.MenuEntry;

public final class OpenDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final Activity activity;

    public OpenDialogAction(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        MenuEntry.show$default(new ApplyWidget(), this.activity, null, 2, null);
        return Unit.INSTANCE;
    }
}
