package app.dialogs;

import app.data.Meta;

public final class LongOptionSetter extends ib.i_2 implements hb.l_2<Meta, xa.h_2> {
    public final long $value;

    public LongOptionSetter(long j) {
        super(1);
        this.$value = j;
    }

    @Override // hb.l_2
    public xa.h_2 invoke(Meta meta) {
        Meta it = meta;

        long val = this.$value;

        // A value of 0 clears audioDelay to null. Other values are narrowed to int, so bits above
        // 32 are lost; for example, 1500 stays 1500.
        Integer delayVal = val == 0 ? null : Long.valueOf(val).intValue();
        it.audioDelay = delayVal;

        return xa.h_2.a;
    }
}
