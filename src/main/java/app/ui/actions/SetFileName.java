/*
 * One-argument callback that stores only the file's name, without its directory, into the logoFile
 * field of the Meta it receives; any other argument type fails the cast.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.Meta;
import java.io.File;

public final class SetFileName extends Lambda implements Function1 {

    public final File file;

    public SetFileName(final File file) {
        super(1);
        this.file = file;
    }

    @Override
    public Object invoke(final Object obj) {
        ((Meta)obj).logoFile = this.file.getName();
        return Unit.INSTANCE;
    }
}
