/*
 * Callback that receives a JSONArray and sets the shared boolean flag to true when the array has
 * at least one element. It never clears the flag, so once any non-empty array is seen, the flag
 * stays true for the caller.
 */
package app.iptv.provider;

import org.json.JSONArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ArrayFlagSetter extends Lambda implements Function1 {
    public final Ref.BooleanRef flags;

    @Override
    public Object invoke(Object obj) {
        JSONArray array = (JSONArray)obj;
        strings.StringDecoder.decode(-144025732858023L);
        if (array.length() > 0) {
            flags.element = true;
        }

        return Unit.INSTANCE;
    }

    public ArrayFlagSetter(Ref.BooleanRef flags) {
        super(1);
        this.flags = flags;
    }
}
