package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.TaskExecutor;

public final class LibraryNotEmptyFunction extends Lambda implements Function1 {
    public static final LibraryNotEmptyFunction INSTANCE = new LibraryNotEmptyFunction();

    public LibraryNotEmptyFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState it = (ScreenState) o;
        if (!it.isHidden) {
            // The double negation reduces to this: a visible state returns true only when
            // root has children.
            if (!(!TaskExecutor.ioTask.root.children.isEmpty())) {
                return false;
            }
            return true;
        }
        return false;
    }
}
