/*
 * A shared, stateless callback that sets TextUtils2.statusChecked back to true. PlaybackListener's
 * DisableFlagAction passes it to ApiClient.checkStatus after clearing that flag.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.util.TextUtils2;

public final class EnableFlagTwo extends Lambda implements Function0 {
    public static final EnableFlagTwo instance = new EnableFlagTwo();

    public EnableFlagTwo() {
        super(0);
    }

    @Override
    public Object invoke() {
        TextUtils2.statusChecked = true;
        return Unit.INSTANCE;
    }
}
