/*
 * One-argument callback that writes the first integer of its stored pair into the given Meta's
 * codec field.
 */
package app.ui.actions;

import app.data.Meta;
import strings.StringDecoder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaylistIdUpdater extends Lambda<Unit> implements Function1<Meta, Unit> {

    /**
     * Only the first element of this pair is read by invoke.
     */
    public final Pair<Integer, Integer> range;

    public PlaylistIdUpdater(Pair<Integer, Integer> pair) {
        super(1);
        this.range = pair;
    }

    @Override
    public Unit invoke(Meta meta) {
        Meta meta2 = meta;
        StringDecoder.decode(-180249487032487L);
        Integer num = this.range.getFirst();
        // A zero value clears the field.
        meta2.codec = num.intValue() != 0 ? num : null;
        return Unit.INSTANCE;
    }
}
