package app.coroutines;

import kotlin.ExceptionsKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutinesInternalError;
import kotlinx.coroutines.DispatchedTaskKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.scheduling.Task;
import kotlinx.coroutines.scheduling.TaskContext;
import java.util.concurrent.CancellationException;

public abstract class DispatchedTask<T> extends Task {
    public int resumeMode;

    public abstract Continuation<T> getDelegate();

    /**
     * Only a qb.e_2 state carries an exception; any other state, including null, gives null.
     */
    public Throwable exceptionOf(Object obj) {
        if (!(obj instanceof CompletedExceptionally)) {
            obj = null;
        }
        CompletedExceptionally completed = (CompletedExceptionally) obj;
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
            ExceptionsKt.addSuppressed(exception, finallyException);
        }
        Throwable cause = exception == null ? finallyException : exception;
        CoroutinesInternalError error = new CoroutinesInternalError("Fatal exception in coroutines machinery for " + this
                + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", cause);
        CoroutineExceptionHandlerKt.handleCoroutineException(getDelegate().c(), error);
    }

    @Override
    public final void run() {
        TaskContext taskContext = this.f;
        Object result;
        try {
            DispatchedContinuation dispatched = (DispatchedContinuation) getDelegate();
            Continuation continuation = dispatched.i;
            Object countOrElement = dispatched.k;
            CoroutineContext context = continuation.c();
            // The context is updated before the continuation runs and restored in finally, so the
            // previous value is back even when resuming throws.
            Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
            UndispatchedCoroutine undispatched;
            if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
                undispatched = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
            } else {
                undispatched = null;
            }
            try {
                CoroutineContext currentContext = continuation.c();
                Object state = takeState();
                Throwable exception = exceptionOf(state);
                Job job;
                // Cancellation is checked only when the state carries no exception and resumeMode
                // passes v.d_2.o. An inactive job then resumes with its cancellation rather than
                // the result.
                if (exception == null && DispatchedTaskKt.isCancellableMode(this.resumeMode)) {
                    int jobMarker = qb.c0_2.d;
                    job = currentContext.get(Job.Key);
                } else {
                    job = null;
                }
                if (job != null && !job.a()) {
                    CancellationException cancellation = job.J();
                    onCancelled(state, cancellation);
                    continuation.d(new Result.Failure(cancellation));
                } else if (exception != null) {
                    continuation.d(new Result.Failure(exception));
                } else {
                    continuation.d(getResult(state));
                }
                result = Unit.INSTANCE;
            } finally {
                if (undispatched != null) {
                    throw null;
                }
                ThreadContextKt.restoreThreadContext(context, oldValue);
            }
        } catch (Throwable error) {
            // taskContext.a() runs exactly once on both paths. Its own failure becomes the second
            // argument to handleFatal, so neither failure is lost.
            Object afterTask;
            try {
                taskContext.a();
                afterTask = Unit.INSTANCE;
            } catch (Throwable afterError) {
                afterTask = new Result.Failure(afterError);
            }
            handleFatal(error, xa.d_2.a(afterTask));
            return;
        }
        try {
            taskContext.a();
        } catch (Throwable afterError) {
            result = new Result.Failure(afterError);
        }
        handleFatal(null, xa.d_2.a(result));
    }
}
