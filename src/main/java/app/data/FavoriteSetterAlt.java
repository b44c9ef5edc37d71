/*
 * Function applied to a Meta record for each variant group member in setFavorite; it sets fav to
 * TRUE when enabled and to null otherwise.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FavoriteSetterAlt extends Lambda implements Function1 {
    public final boolean enabled;

    public Object invoke(Object o) {
        Meta channelRecord = (Meta) o;
        Boolean var2 = this.enabled ? Boolean.TRUE : null;
        channelRecord.fav = var2;
        return Unit.INSTANCE;
    }

    public FavoriteSetterAlt(boolean enabled) {
        super(1);
        this.enabled = enabled;
    }
}
