// Stand-in for Play services' TaskCompletionSource (com.google.android.gms.tasks), R8 name k8.f_2.
package k8;

/** Completes a task once with a result. */
public final class f_2 {
    private boolean complete;
    private Object result;

    /** setResult */
    public synchronized void a(Object result) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        this.result = result;
    }
}
