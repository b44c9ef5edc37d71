/*
 * Opens a profile's menu through ProfileManager.showProfileMenu with the given activity, item and
 * completion callback. It makes the same call as OpenPlayerAction and changes nothing on the item
 * first.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import xc.Category;

public final class ShowSettingsAction extends Lambda implements Function0 {

    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Category item;

    public ShowSettingsAction(Activity activity, Category item, Function0<Unit> onDone) {
        super(0);
        this.activity = activity;
        this.item = item;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        ProfileManager.INSTANCE.showProfileMenu(activity, item, onDone);
        return Unit.INSTANCE;
    }
}
