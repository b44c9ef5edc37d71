/*
 * Function applied to a CategoryMeta that replaces its folder with the stored label after passing
 * it through AppUtils.trimOrNull. It returns Unit and keeps no state, so the same label is written
 * on every call.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.coroutines.AppUtils;
import app.data.CategoryMeta;
import strings.StringDecoder;

public final class SetLabelAction extends Lambda implements Function1 {
    public final String $label;

    public SetLabelAction(String str) {
        super(1);
        this.$label = str;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        CategoryMeta categoryMeta = (CategoryMeta) obj;
        StringDecoder.decode(-182435625386151L);
        categoryMeta.folder = AppUtils.trimOrNull(this.$label);
        return Unit.INSTANCE;
    }
}
