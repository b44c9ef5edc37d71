// Stand-in for androidx.constraintlayout.core.ArrayRow (constraintlayout-core, Google Maven only; written obfuscated as q.b_2): one row of a linear system, the sum of its variables times their factors against a constant.
package q;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
    /** How the sum of the variables relates to the constant. */
    public enum Relation { EQUAL, AT_LEAST, AT_MOST }

    /** The constant. */
    public float b;
    /** The variables with their factors. */
    public final Variables d = new Variables();
    public Relation relation = Relation.EQUAL;

    public b_2() {
    }

    public static final class Variables {
        public final Map<h_2, Float> factors = new LinkedHashMap<>();

        /** Sets the variable's factor [put]. */
        public void d(h_2 variable, float factor) {
            factors.put(variable, factor);
        }
    }
}
