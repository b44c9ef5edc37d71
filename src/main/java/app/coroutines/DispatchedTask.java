/*
 * Resumes a coroutine continuation as a scheduler task. run() unwraps the delegate, which must be
 * a DispatchedContinuation, and installs its thread context. It then takes the state through
 * takeState and resumes with the plain result, the carried exception or the job's cancellation.
 * Subclasses supply getDelegate and takeState and may override exceptionOf, getResult and
 * onCancelled to shape that state. Afterwards taskContext.afterTask runs, and any failure in this
 * machinery or in afterTask is wrapped in a CoroutinesInternalError and sent to the context's
 * exception handler through handleFatal.
 */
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
     * Only a CompletedExceptionally state carries an exception; any other state, including null, gives null.
     */
    public Throwable exceptionOf(Object obj) {
        if (!(obj instanceof CompletedExceptionally)) {
            obj = null;
        }
        CompletedExceptionally completed = (CompletedExceptionally) obj;
        if (completed != null) {
            return completed.cause;
        }
        return null;
    }

    /**
     * This default is an unchecked cast. run calls it only when exceptionOf found no exception, so
     * a subclass can unwrap a boxed state here.
     */
    public <T> T getResult(Object obj) {
        return (T) obj;
    }

    /**
     * run calls this hook with the taken state just before resuming with the job's cancellation;
     * it does nothing by default.
     */
    public void onCancelled(Object obj, Throwable cause) {
    }

    public abstract Object takeState();

    public final void handleFatal(Throwable exception, Throwable finallyException) {
        // Both null means nothing to report, which is what run passes after a clean resume and
        // afterTask. When both are present, the afterTask failure is attached as suppressed to the
        // main one, and the main one becomes the cause.
        if (exception == null && finallyException == null) {
            return;
        }
        if (exception != null && finallyException != null) {
            ExceptionsKt.addSuppressed(exception, finallyException);
        }
        Throwable cause = exception == null ? finallyException : exception;
        CoroutinesInternalError error = new CoroutinesInternalError("Fatal exception in coroutines machinery for " + this
                + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", cause);
        CoroutineExceptionHandlerKt.handleCoroutineException(getDelegate().getContext(), error);
    }

    @Override
    public final void run() {
        TaskContext taskContext = this.taskContext;
        Object result;
        try {
            // A delegate that is not a DispatchedContinuation fails this cast; the
            // ClassCastException is caught below and reported through handleFatal.
            DispatchedContinuation dispatched = (DispatchedContinuation) getDelegate();
            Continuation continuation = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;
            CoroutineContext context = continuation.getContext();
            // updateThreadContext returns the previous values. NO_THREAD_ELEMENTS means the
            // context holds no thread elements, so no undispatched completion has to be tracked.
            Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
            UndispatchedCoroutine undispatched;
            if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
                undispatched = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
            } else {
                undispatched = null;
            }
            try {
                CoroutineContext currentContext = continuation.getContext();
                Object state = takeState();
                Throwable exception = exceptionOf(state);
                Job job;
                // Cancellation is checked only when the state carries no exception and resumeMode
                // passes DispatchedTaskKt.isCancellableMode. An inactive job then resumes with its cancellation rather than
                // the result.
                if (exception == null && DispatchedTaskKt.isCancellableMode(this.resumeMode)) {
                    Job.Key jobKey = Job.Key;
                    job = currentContext.get(jobKey);
                } else {
                    job = null;
                }
                if (job != null && !job.isActive()) {
                    CancellationException cancellation = job.getCancellationException();
                    onCancelled(state, cancellation);
                    continuation.resumeWith(new Result.Failure(cancellation));
                } else if (exception != null) {
                    continuation.resumeWith(new Result.Failure(exception));
                } else {
                    continuation.resumeWith(getResult(state));
                }
                // Unit marks success, so that only a failing afterTask below turns result into a
                // Result.Failure.
                result = Unit.INSTANCE;
            } finally {
                // The old thread context is put back even if resumeWith threw. When an
                // UndispatchedCoroutine is involved, its clearThreadContext decides whether that
                // happens here.
                if (undispatched == null || undispatched.clearThreadContext()) {
                    ThreadContextKt.restoreThreadContext(context, oldValue);
                }
            }
        } catch (Throwable error) {
            // taskContext.afterTask() runs exactly once on both paths. Its own failure becomes the second
            // argument to handleFatal, so neither failure is lost.
            Object afterTask;
            try {
                taskContext.afterTask();
                afterTask = Unit.INSTANCE;
            } catch (Throwable afterError) {
                afterTask = new Result.Failure(afterError);
            }
            handleFatal(error, afterTask instanceof Result.Failure ? ((Result.Failure) afterTask).exception : null);
            return;
        }
        try {
            taskContext.afterTask();
        } catch (Throwable afterError) {
            result = new Result.Failure(afterError);
        }
        handleFatal(null, result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
    }
}
