/*
 * A callback that compares the application's package name with app.getVersionName(). When they
 * differ, it asks ConnectivityHelper to refresh in the background; when they are equal, it does
 * nothing.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.sync.ConnectivityHelper;

public final class PackageCheck extends Lambda implements Function0 {
    public final BaseApplication app;

    public PackageCheck(BaseApplication baseApplication) {
        super(0);
        this.app = baseApplication;
    }

    @Override
    public Object invoke() {
        if (!Intrinsics.areEqual(BaseApplication.getInstance().getPackageName(), this.app.getVersionName())) {
            ConnectivityHelper.INSTANCE.refreshInBackground();
        }
        return Unit.INSTANCE;
    }
}
