/*
 * Shared one-argument predicate that casts its argument to String and returns Boolean.TRUE for
 * every input; an argument of another type fails the cast.
 */
package app.ui.actions;

import strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueAction extends Lambda implements Function1 {
    public static final AlwaysTrueAction INSTANCE = new AlwaysTrueAction();

    public AlwaysTrueAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        StringDecoder.decode(-196329844588711L);
        return Boolean.TRUE;
    }
}
