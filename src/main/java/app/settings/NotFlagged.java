/*
 * Returns true when the screen state's hasCode field is false; PlayerSettings puts it in slot 12
 * of the rewind speed entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class NotFlagged extends Lambda implements Function1 {
    public static final NotFlagged INSTANCE = new NotFlagged();

    public NotFlagged() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return Boolean.valueOf(!screenState.hasCode);
    }
}
