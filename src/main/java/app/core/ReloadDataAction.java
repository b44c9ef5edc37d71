package app.core;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.MainActivity;

/**
 * The reload-data menu action: loads the media library again with its progress popup, then lets
 * the initializer decide again what the home screen of a MainActivity shows.
 */
public final class ReloadDataAction extends Lambda implements Function1 {
    public final AppInitializer initializer;

    public ReloadDataAction(AppInitializer initializer) {
        super(1);
        this.initializer = initializer;
    }

    @Override
    public Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        new ShowMediaLibraryAction(activity).invoke();
        if (activity instanceof MainActivity) {
            HomeFragment home = ((MainActivity) activity).getActiveFragment();
            if (home != null) {
                // openMainFragment retries every 100 ms until the library is built again.
                this.initializer.openMainFragment(home.getHandler(), home);
            }
        }
        return Unit.INSTANCE;
    }
}
