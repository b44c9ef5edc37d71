package app.core;

import app.util.TextUtils2;
import hb.Function0;
import ib.Lambda;
import v.Intrinsics;
import xa.Unit;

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
        androidx.fragment.app.r_2 activity = this.host.c0();
        BaseApplication instance = BaseApplication.NULL_INSTANCE;
        // Opens this app's page. Mode "pm" sets the third flag and "hwi" the fourth; any other
        // mode, including null, sets both false.
        TextUtils2.openAppPage$default(textUtils2, activity, BaseApplication.getInstance().getPackageName(), Intrinsics.areEqual(this.mode, "pm"), Intrinsics.areEqual(this.mode, "hwi"), null, 16);
        return Unit.INSTANCE;
    }
}
