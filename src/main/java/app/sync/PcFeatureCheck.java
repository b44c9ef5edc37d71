/*
 * Initializer of the lazy UiUtils.isPc, read by isExcludedDevice: it reports whether the package
 * manager lists the "android.hardware.type.pc" system feature, checked only on API 27 and above,
 * so older releases always yield false.
 */
package app.sync;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.os.Build;

import app.core.BaseApplication;


public final class PcFeatureCheck extends Lambda implements Function0 {
    public static final PcFeatureCheck INSTANCE = new PcFeatureCheck();

    @Override
    public Object invoke() {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= 27) {
            result = BaseApplication.getInstance().getPackageManager().hasSystemFeature("android.hardware.type.pc");
        }
        return Boolean.valueOf(result);
    }

    public PcFeatureCheck() {
        super(0);
    }
}
