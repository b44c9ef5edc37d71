package app.ui.actions;

import java.io.File;

import app.data.Meta;

/**
 * Stores the file's name, not its path, as the meta's logo file.
 */
public final class SetFileNameAction extends ib.i_2 implements hb.l_2<Meta, xa.h_2> {
    public final File file;

    public SetFileNameAction(File file) {
        super(1);
        this.file = file;
    }

    @Override
    public xa.h_2 invoke(Meta meta) {
        Meta meta2 = meta;
        meta2.logoFile = this.file.getName();
        return xa.h_2.a;
    }
}
