/*
 * Zero-argument action that asks DialogHost to show its dialog for one Channel2 in the stored
 * activity, leaving the three later arguments null.
 */
package app.ui.actions;

import android.app.Activity;

import app.model.Channel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogLauncher extends Lambda implements Function0 {
    public final Channel2 channel;
    public final Activity activity;

    public DialogLauncher(Channel2 channel2, Activity activity) {
        super(0);
        this.channel = channel2;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        DialogHost.show$default(DialogHost.INSTANCE, this.channel, this.activity, null, null, null, 28);
        return Unit.INSTANCE;
    }
}
