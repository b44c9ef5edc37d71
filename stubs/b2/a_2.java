// Stand-in for com.facebook.datasource.DataSource (Fresco, an AAR; R8 name b2.a_2): a result that arrives later, told to subscribers on the thread that sets it.
package b2;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class a_2<T> {
    private final List<Runnable> subscribers = new ArrayList<>();
    private T result;
    private Throwable failureCause;
    private boolean finished;
    private boolean closed;

    public synchronized T getResult() {
        return result;
    }

    public synchronized Throwable getFailureCause() {
        return failureCause;
    }

    /** True once the last result or a failure has come, or the data source is closed. */
    public synchronized boolean isFinished() {
        return finished;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    /** Runs the subscriber after each new result and at the end; at once when a result is already there. */
    public void subscribe(Runnable subscriber) {
        boolean now;
        synchronized (this) {
            if (!closed) {
                subscribers.add(subscriber);
            }
            now = result != null || finished;
        }
        if (now) {
            subscriber.run();
        }
    }

    /** Keeps the new result, closing the one it replaces. Ignored once finished or closed. */
    public boolean setResult(T value, boolean isLast) {
        T old;
        synchronized (this) {
            if (finished || closed) {
                closeQuietly(value);
                return false;
            }
            old = result;
            result = value;
            finished = isLast;
        }
        if (old != value) {
            closeQuietly(old);
        }
        notifySubscribers();
        return true;
    }

    public boolean setFailure(Throwable cause) {
        synchronized (this) {
            if (finished || closed) {
                return false;
            }
            failureCause = cause;
            finished = true;
        }
        notifySubscribers();
        return true;
    }

    /** Closes the result, tells the subscribers a last time and drops them; false when already closed. */
    public boolean close() {
        T old;
        List<Runnable> last;
        synchronized (this) {
            if (closed) {
                return false;
            }
            closed = true;
            finished = true;
            old = result;
            result = null;
            last = new ArrayList<>(subscribers);
            subscribers.clear();
        }
        closeQuietly(old);
        for (Runnable subscriber : last) {
            subscriber.run();
        }
        return true;
    }

    private void notifySubscribers() {
        List<Runnable> copy;
        synchronized (this) {
            copy = new ArrayList<>(subscribers);
        }
        for (Runnable subscriber : copy) {
            subscriber.run();
        }
    }

    private static void closeQuietly(Object value) {
        if (value instanceof Closeable) {
            try {
                ((Closeable) value).close();
            } catch (IOException ignored) {
                // nothing held is lost
            }
        }
    }
}
