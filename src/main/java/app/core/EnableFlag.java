/*
 * A shared, stateless callback that sets TextUtils2.statusChecked to true and returns Unit.
 * PlaybackListener's EnableFlagAction passes it to ApiClient.checkStatus as the completion.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.util.TextUtils2;

public final class EnableFlag extends Lambda implements Function0 {
    public static final EnableFlag instance = new EnableFlag();

    public EnableFlag() {
        super(0);
    }

    @Override
    public Object invoke() {
        TextUtils2.statusChecked = true;
        return Unit.INSTANCE;
    }
}
