package app.data;

import java.util.Comparator;

public final class PairNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // Orders pairs by their e value; either argument throws ClassCastException unless it is a
        // pair holding a String there.
        return a5.a_2.q((String) ((xa.c_2) t).e, (String) ((xa.c_2) t2).e);
    }
}
