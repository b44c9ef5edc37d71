/*
 * Callback that, when the captured activity is a MainActivity with an active HomeFragment, asks
 * that fragment to show its home content again. In every other case it does nothing and returns
 * Unit.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import studio.daldefen.ottnavigator.MainActivity;
import app.core.HomeFragment;

public final class RefreshMainAction extends Lambda implements Function0 {

    public final Activity activity;

    @Override
    public Object invoke() {
        // Any other Activity type, or a null activity, yields null here and makes the whole call a
        // no-op.
        MainActivity it = this.activity instanceof MainActivity ? (MainActivity) this.activity : null;
        HomeFragment fragment = null;
        if (it != null) {
            fragment = it.getActiveFragment();
        }
        if (fragment != null) {
            HomeFragment.showHomeContent$default(fragment, false, false, true, 3);
        }

        return Unit.INSTANCE;
    }

    public RefreshMainAction(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
