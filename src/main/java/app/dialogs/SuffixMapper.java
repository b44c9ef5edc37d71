package app.dialogs;

import hb.Function1;
import ib.Lambda;
import xa.Pair;

/**
 * Maps a label to a one-character string taken from the text after query, or to null when the
 * remainder fails the check below.
 */
public final class SuffixMapper extends Lambda implements Function1<Pair<String, Object>, String> {
    public final String query;

    @Override
    public String invoke(Pair<String, Object> pair) {
        Pair<String, Object> it = pair;
        int offset = 0;
        // With an empty query the offset stays 0, so the label's first character is used.
        if (!(this.query.length() == 0)) {
            offset = pb.m_2.f0((CharSequence) it.first, this.query, 0, true, 2);
        }
        // text after the matched query; its first character is the next letter
        String substring = ((String) it.first).substring(this.query.length() + offset);
        if (pb.h_2.J(substring)) {
            return null;
        }
        return pb.o_2.M0(substring, 1);
    }

    public SuffixMapper(String query) {
        super(1);
        this.query = query;
    }
}
