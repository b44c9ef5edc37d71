/*
 * Kotlin-style one-argument callback that writes the string captured at construction into the
 * folder field of the CategoryMeta passed to invoke; RenameProviderAction builds one per rename
 * and hands it to an edit call.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.CategoryMeta;
import app.coroutines.AppUtils;

public final class AssignNameCallback extends Lambda implements Function1 {

    public final String value;

    public AssignNameCallback(final String value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(final Object obj) {
        // The argument must be a CategoryMeta, or the cast throws ClassCastException.
        final CategoryMeta receiver = (CategoryMeta) obj;
        // The stored folder is the value after AppUtils.trimOrNull, not the raw string.
        receiver.folder = AppUtils.trimOrNull(this.value);
        return Unit.INSTANCE;
    }
}
