// Stand-in for com.facebook.common.references.CloseableReference (Fresco, an AAR; R8 name i3.b_2): a decoded image handed on until it is closed.
package i3;

import java.io.Closeable;
import java.io.IOException;

public final class b_2<T> implements Closeable {
    private T value;

    public b_2(T value) {
        this.value = value;
    }

    /** The image, or null once closed. */
    public synchronized T get() {
        return value;
    }

    /** Drops the image and closes it when it is closeable. */
    @Override
    public void close() throws IOException {
        T old;
        synchronized (this) {
            old = value;
            value = null;
        }
        if (old instanceof Closeable) {
            ((Closeable) old).close();
        }
    }
}
