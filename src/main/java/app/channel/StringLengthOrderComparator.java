package app.channel;

import a5.a_2;

import java.util.Comparator;

public final class StringLengthOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Same body as StringLengthComparator: only lengths are passed on, and non-String
        // arguments throw.
        return a_2.q(((String) obj).length(), ((String) obj2).length());
    }
}
