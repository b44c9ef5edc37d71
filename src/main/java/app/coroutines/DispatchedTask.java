package app.coroutines;

import java.util.concurrent.CancellationException;

public abstract class DispatchedTask<T> extends ub.g_2 {
    public int resumeMode;

    public abstract ab.e_2<T> getDelegate();

    /**
     * Only a qb.e_2 state carries an exception; any other state, including null, gives null.
     */
    public Throwable exceptionOf(Object obj) {
        if (!(obj instanceof qb.e_2)) {
            obj = null;
        }
        qb.e_2 completed = (qb.e_2) obj;
        if (completed != null) {
            return completed.a;
        }
        return null;
    }

    public <T> T getResult(Object obj) {
        return (T) obj;
    }

    public void onCancelled(Object obj, Throwable cause) {
    }

    public abstract Object takeState();

    public final void handleFatal(Throwable exception, Throwable finallyException) {
        // Nothing is reported when both are null. Otherwise the first exception is the cause,
        // falling back to the finally failure, and the error goes to the delegate's context.
        if (exception == null && finallyException == null) {
            return;
        }
        if (exception != null && finallyException != null) {
            a5.n_2.b(exception, finallyException);
        }
        Throwable cause = exception == null ? finallyException : exception;
        qb.l_2 error = new qb.l_2("Fatal exception in coroutines machinery for " + this
                + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", cause);
        a2.d_2.g(getDelegate().c(), error);
    }

    @Override
    public final void run() {
        ub.h_2 taskContext = this.f;
        Object result;
        try {
            tb.b_2 dispatched = (tb.b_2) getDelegate();
            ab.e_2 continuation = dispatched.i;
            Object countOrElement = dispatched.k;
            ab.g_2 context = continuation.c();
            // The context is updated before the continuation runs and restored in finally, so the
            // previous value is back even when resuming throws.
            Object oldValue = tb.p_2.b(context, countOrElement);
            qb.o0_2 undispatched;
            if (oldValue != tb.p_2.a_5) {
                undispatched = androidx.activity.i_2.I(continuation, context, oldValue);
            } else {
                undispatched = null;
            }
            try {
                ab.g_2 currentContext = continuation.c();
                Object state = takeState();
                Throwable exception = exceptionOf(state);
                qb.c0_2 job;
                // Cancellation is checked only when the state carries no exception and resumeMode
                // passes v.d_2.o. An inactive job then resumes with its cancellation rather than
                // the result.
                if (exception == null && v.d_2.o(this.resumeMode)) {
                    int jobMarker = qb.c0_2.d;
                    job = currentContext.get(qb.c0_2.a_2.e);
                } else {
                    job = null;
                }
                if (job != null && !job.a()) {
                    CancellationException cancellation = job.J();
                    onCancelled(state, cancellation);
                    continuation.d(new xa.d_2.a_2(cancellation));
                } else if (exception != null) {
                    continuation.d(new xa.d_2.a_2(exception));
                } else {
                    continuation.d(getResult(state));
                }
                result = xa.h_2.a;
            } finally {
                if (undispatched != null) {
                    throw null;
                }
                tb.p_2.a(context, oldValue);
            }
        } catch (Throwable error) {
            // taskContext.a() runs exactly once on both paths. Its own failure becomes the second
            // argument to handleFatal, so neither failure is lost.
            Object afterTask;
            try {
                taskContext.a();
                afterTask = xa.h_2.a;
            } catch (Throwable afterError) {
                afterTask = new xa.d_2.a_2(afterError);
            }
            handleFatal(error, xa.d_2.a(afterTask));
            return;
        }
        try {
            taskContext.a();
        } catch (Throwable afterError) {
            result = new xa.d_2.a_2(afterError);
        }
        handleFatal(null, xa.d_2.a(result));
    }
}
