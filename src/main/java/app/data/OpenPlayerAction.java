package app.data;

import android.app.Activity;
import hb.Function0;
import ib.Lambda;
import xa.Unit;
import xc.Category;

/**
 * Only reopens the profile menu for item. onDone is handed to the menu, not invoked here.
 */
public final class OpenPlayerAction extends Lambda implements Function0 {

    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Category item;
    public OpenPlayerAction(Activity activity, Category item, Function0<Unit> onDone) {
        super(0);
        this.activity = activity;
        this.item = item;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        ProfileManager.INSTANCE.showProfileMenu(activity, this.item, onDone);
        return Unit.INSTANCE;
    }
}
