// Stand-in for ExoPlayer 2.15's SystemHandlerWrapper (com.google.android.exoplayer2.util), R8 name d7.c0_2.
package d7;

import android.os.Handler;
import android.os.Message;

/** A handler that messages are obtained from and sent through. */
public final class c0_2 {
    private final Handler handler;

    public c0_2(Handler handler) {
        this.handler = handler;
    }

    /** obtainMessage */
    public b_2 h(int what, Object obj) {
        return new b_2(handler.obtainMessage(what, obj));
    }

    /** SystemHandlerWrapper.SystemMessage. */
    public static final class b_2 {
        private final Message message;

        b_2(Message message) {
            this.message = message;
        }

        /** sendToTarget */
        public void b() {
            message.sendToTarget();
        }
    }
}
