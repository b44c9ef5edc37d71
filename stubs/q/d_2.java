// Stand-in for androidx.constraintlayout.core.LinearSystem (constraintlayout-core, Google Maven only; written obfuscated as q.d_2): collects the rows the app's chain code adds. It solves nothing: no layout of the app runs a solver.
package q;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public final List<b_2> rows = new ArrayList<>();

    public d_2() {
    }

    /** A new empty row [createRow]. */
    public b_2 m() {
        return new b_2();
    }

    /** Adds the row [addConstraint]. */
    public void c(b_2 row) {
        rows.add(row);
    }

    /** a - b = margin [addEquality]. */
    public void d(h_2 a, h_2 b, int margin, int strength) {
        c(difference(a, b, margin, b_2.Relation.EQUAL));
    }

    /** a - b >= margin [addGreaterThan]. */
    public void f(h_2 a, h_2 b, int margin, int strength) {
        c(difference(a, b, margin, b_2.Relation.AT_LEAST));
    }

    /** a - b <= margin [addLowerThan]. */
    public void g(h_2 a, h_2 b, int margin, int strength) {
        c(difference(a, b, margin, b_2.Relation.AT_MOST));
    }

    /**
     * Places begin..end between beginTarget and endTarget at bias [addCentering]:
     * (1 - bias) (begin - beginTarget - beginMargin) = bias (endTarget - end - endMargin).
     */
    public void b(h_2 begin, h_2 beginTarget, int beginMargin, float bias, h_2 endTarget, h_2 end,
            int endMargin, int strength) {
        b_2 row = m();
        row.d.d(begin, 1 - bias);
        row.d.d(beginTarget, bias - 1);
        row.d.d(endTarget, -bias);
        row.d.d(end, bias);
        row.b = (1 - bias) * beginMargin - bias * endMargin;
        c(row);
    }

    private b_2 difference(h_2 a, h_2 b, int margin, b_2.Relation relation) {
        b_2 row = m();
        row.d.d(a, 1f);
        row.d.d(b, -1f);
        row.b = margin;
        row.relation = relation;
        return row;
    }
}
