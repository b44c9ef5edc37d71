/*
 * A scope coroutine whose completion is forwarded to the outer continuation uCont at most once,
 * with the decision kept in the volatile _decision field. afterCompletion routes into afterResume,
 * which either records that the result came first or resumes uCont through its interceptor.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeOnce<T> extends ScopeCoroutine<T> {
    private volatile int _decision = 0;
    /**
     * Updates _decision atomically by name. The string must match the field, and newUpdater
     * accepts only a volatile int field.
     */
    public static final AtomicIntegerFieldUpdater DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumeOnce.class, "_decision");

    public ResumeOnce(CoroutineContext context, Continuation<? super T> uCont) {
        super(context, uCont);
    }

    @Override
    public void afterCompletion(Object obj) {
        afterResume(obj);
    }

    /**
     * _decision is 0 before any decision. A resume that wins the CAS to 2 returns at once. A value
     * of 1 sends the result on through DispatchedContinuationKt.resumeCancellableWith. Any other value means a second resume and throws.
     */
    @Override
    public void afterResume(Object obj) {
        boolean resumedFirst;
        while (true) {
            int decision = this._decision;
            resumedFirst = false;
            if (decision == 0) {
                // A failed compareAndSet means another thread changed _decision, so the loop reads
                // it again.
                if (DECISION_UPDATER.compareAndSet(this, 0, 2)) {
                    resumedFirst = true;
                    break;
                }
            } else if (decision != 1) {
                throw new IllegalStateException("Already resumed".toString());
            } else {
                break;
            }
        }
        if (resumedFirst) {
            return;
        }
        // intercepted makes the resume go through uCont's dispatcher, and recoverResult turns the
        // completion state into a Result for it.
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(this.uCont), CompletionStateKt.recoverResult(obj, this.uCont), null);
    }
}
