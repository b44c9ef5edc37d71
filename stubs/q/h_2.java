// Stand-in for androidx.constraintlayout.core.SolverVariable (constraintlayout-core, Google Maven only; written obfuscated as q.h_2): an unknown of a linear system.
package q;

public final class h_2 {
    public h_2() {
    }
}
