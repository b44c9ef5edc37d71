/*
 * Sets a profile's iconKey to the given label, then makes the same two ProfileManager calls as
 * after a code change: deleteProfile on the item, then reopening its menu with the unchanged
 * completion callback.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import xc.Category;

public final class ApplyLabelAction extends Lambda implements Function0 {

    public final String label;
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Category item;
    public ApplyLabelAction(Category item, String label, Activity activity, Function0<Unit> onDone) {
        super(0);
        this.item = item;
        this.label = label;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        // No check is made on the label here, so null or any string is stored as it is.
        item.iconKey = label;
        ProfileManager.INSTANCE.deleteProfile(item);
        ProfileManager.INSTANCE.showProfileMenu(activity, this.item, onDone);
        return Unit.INSTANCE;
    }
}
