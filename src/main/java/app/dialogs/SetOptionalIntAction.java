/*
 * Function1 that writes a stored zoom value into the Meta it receives, and leaves the zoom empty
 * when the value is 100.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.Meta;

public final class SetOptionalIntAction extends Lambda implements Function1 {
    public final int value;

    public SetOptionalIntAction(int value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object obj) {
        Meta meta = (Meta) obj;
        // For example, 120 is stored as 120, while 100 leaves zoom null.
        int value = this.value;
        // 100 is the default and is stored as no value
        meta.zoom = value == 100 ? null : Integer.valueOf(value);
        return Unit.INSTANCE;
    }
}
