package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Input handler of the new-category prompt: hands the typed name on to the category picker's
 * callback, which receives a category name whether it was picked or typed.
 */
public final class CategoryNameEntered extends Lambda implements Function1 {
    public final Function1<String, Unit> onName;

    public CategoryNameEntered(Function1<String, Unit> onName) {
        super(1);
        this.onName = onName;
    }

    @Override
    public Object invoke(Object name) {
        onName.invoke((String) name);
        return Unit.INSTANCE;
    }
}
