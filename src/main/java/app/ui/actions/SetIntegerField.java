package app.ui.actions;

import app.data.CategoryMeta;

/**
 * Writes value into the receiver's sort field; a null value is stored as null.
 */
public final class SetIntegerField extends ib.i_2 implements hb.l_2 {

    public final Integer value;

    public SetIntegerField(final Integer value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(final Object obj) {
        final CategoryMeta receiver = (CategoryMeta) obj;
        receiver.sort = this.value;
        return xa.h_2.a;
    }
}
