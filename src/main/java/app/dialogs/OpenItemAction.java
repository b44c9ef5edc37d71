/*
 * Function1 that opens the Channel2 it is given in the stored activity through ChannelOpener. Any
 * other argument type fails with ClassCastException, and the result is always Unit.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.model.Channel2;
import app.sync.ChannelOpener;

public final class OpenItemAction extends Lambda implements Function1 {
    public final Activity activity;

    public OpenItemAction(Activity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        Channel2 channel2 = (Channel2) obj;
        ChannelOpener.INSTANCE.openChannel(this.activity, channel2, null);
        return Unit.INSTANCE;
    }
}
