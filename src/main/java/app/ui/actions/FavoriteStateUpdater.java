/*
 * Sets a channel metadata's restricted value to one of three states. A true flag makes it TRUE.
 * Otherwise the channel's "p_k" attribute decides: a non-null value gives FALSE and no value gives
 * null.
 */
package app.ui.actions;

import app.data.Meta;
import app.model.Channel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FavoriteStateUpdater extends Lambda implements Function1 {
    public final boolean flag;
    public final Channel2 channel;

    @Override
    public Object invoke(Object obj) {
        Meta it = (Meta) obj;
        if (this.flag) {
            it.restricted = Boolean.TRUE;
        } else if (this.channel.attributes.get("p_k") != null) {
            it.restricted = Boolean.FALSE;
        } else {
            it.restricted = null;
        }
        return Unit.INSTANCE;
    }

    public FavoriteStateUpdater(boolean flag, Channel2 channel2) {
        super(1);
        this.flag = flag;
        this.channel = channel2;
    }
}
