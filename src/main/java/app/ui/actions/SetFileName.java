package app.ui.actions;

import app.data.Meta;
import java.io.File;

public final class SetFileName extends ib.i_2 implements hb.l_2 {

    public final File file;

    public SetFileName(final File file) {
        super(1);
        this.file = file;
    }

    @Override
    public Object invoke(final Object obj) {
        ((Meta)obj).logoFile = this.file.getName();
        return xa.h_2.a;
    }
}
