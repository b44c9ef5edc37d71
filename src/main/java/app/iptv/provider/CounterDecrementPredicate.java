package app.iptv.provider;

import strings.StringDecoder;
import hb.l_2;
import ib.i_2;
import ib.n_2;
import pb.m_2;

/**
 * Returns true and takes one from the shared counter for each line failing the m_2.X test while
 * the counter is positive. Once it reaches zero, every line yields false.
 */
public final class CounterDecrementPredicate extends i_2 implements l_2 {
    public final n_2 remaining;

    public CounterDecrementPredicate(n_2 counter) {
        super(1);
        this.remaining = counter;
    }

    @Override
    public final Object invoke(Object obj) {
        String line = (String) obj;
        StringDecoder.decode(-132936127299751L);
        int i = this.remaining.e;
        boolean decremented = false;
        if (i > 0 && !m_2.X(line, StringDecoder.decode(-132944717234343L), false, 2)) {
            this.remaining.e--;
            decremented = true;
        }
        return decremented;
    }
}
