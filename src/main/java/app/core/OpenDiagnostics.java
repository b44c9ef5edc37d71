/*
 * A callback that opens this app's page through TextUtils2.openAppPage from the host fragment's
 * activity. A mode of "pm" sets the first flag, "hwi" sets the second, and any other mode leaves
 * both false. Mask 16 marks the fifth argument as defaulted, so null is replaced by its declared
 * default.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.TextUtils2;

public final class OpenDiagnostics extends Lambda implements Function0 {
    public final HomeFragment host;
    public final String mode;

    public OpenDiagnostics(HomeFragment homeFragment, String str) {
        super(0);
        this.host = homeFragment;
        this.mode = str;
    }

    @Override
    public Object invoke() {
        TextUtils2 textUtils2 = TextUtils2.INSTANCE;
        androidx.fragment.app.FragmentActivity activity = this.host.requireActivity();
        TextUtils2.openAppPage$default(textUtils2, activity, BaseApplication.getInstance().getPackageName(), Intrinsics.areEqual(this.mode, "pm"), Intrinsics.areEqual(this.mode, "hwi"), null, 16);
        return Unit.INSTANCE;
    }
}
