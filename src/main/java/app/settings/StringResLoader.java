/*
 * Returns the text of the string resource id given at construction, ignoring its argument.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringResLoader extends Lambda implements Function1 {
    public final int $res;

    public StringResLoader(int i) {
        super(1);
        this.$res = i;
    }

    @Override
    public Object invoke(Object o) {
        // Id 0 is not a valid Android resource, so it yields an empty string instead of a lookup.
        if (this.$res == 0) {
            return "";
        }
        String string = BaseApplication.getInstance().getString(this.$res);
        return string;
    }
}
