/*
 * Meta-update callback that stores only the file's name, not its full path, as the meta's logo
 * file. An existing value is overwritten.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.io.File;

import app.data.Meta;

public final class SetFileNameAction extends Lambda<Unit> implements Function1<Meta, Unit> {
    public final File file;

    public SetFileNameAction(File file) {
        super(1);
        this.file = file;
    }

    @Override
    public Unit invoke(Meta meta) {
        Meta meta2 = meta;
        meta2.logoFile = this.file.getName();
        return Unit.INSTANCE;
    }
}
