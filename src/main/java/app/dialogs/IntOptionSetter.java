package app.dialogs;

import app.data.Meta;

public final class IntOptionSetter extends ib.i_2 implements hb.l_2<Meta, xa.h_2> {
    public final int $value;

    public IntOptionSetter(int i) {
        super(1);
        this.$value = i;
    }

    @Override // hb.l_2
    public xa.h_2 invoke(Meta meta) {
        Integer val = null;

        Meta meta2 = meta;
        int i = this.$value;

        // A value of 100 is stored as null under the "sx" extra; any other value is stored
        // unchanged, for example 90 stays 90.
        if (i != 100) {
            val = Integer.valueOf(i);
        }

        meta2.putExtra("sx", val);

        return xa.h_2.a;
    }
}
