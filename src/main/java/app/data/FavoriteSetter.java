/*
 * Function applied to a Meta record that sets fav to TRUE when enabled and to null otherwise;
 * setFavorite uses it for a channel that has no variant group.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FavoriteSetter extends Lambda implements Function1 {
    public final boolean enabled;

    public Object invoke(Object o) {
        app.data.Meta channelRecord = (app.data.Meta) o;
        Boolean var2 = this.enabled ? Boolean.TRUE : null;
        channelRecord.fav = var2;
        return Unit.INSTANCE;
    }

    public FavoriteSetter(boolean enabled) {
        super(1);
        this.enabled = enabled;
    }
}
