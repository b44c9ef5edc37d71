// Stand-in for com.google.android.material.snackbar.SnackbarManager (Material Components, an AAR; written obfuscated as g_2): shows one snackbar at a time, queues the next and dismisses each when its time is up. The app reads and drives its fields directly.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class g_2 {
    static final int DISMISS_EVENT_TIMEOUT = 2;
    private static final int TIMEOUT = 0;
    private static final int SHORT_MILLIS = 1500;
    private static final int LONG_MILLIS = 2750;
    private static g_2 instance;

    /** The lock every change of c and d is made under. */
    public final Object a = new Object();
    /** The main-thread handler that runs the timeouts; each timeout message has its record as token. */
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        if (message.what != TIMEOUT) {
            return false;
        }
        timedOut((c_2) message.obj);
        return true;
    });
    /** The snackbar shown now. */
    public c_2 c;
    /** The snackbar to show next. */
    public c_2 d;

    private g_2() {
    }

    /** The one manager [getInstance]. */
    public static synchronized g_2 b() {
        if (instance == null) {
            instance = new g_2();
        }
        return instance;
    }

    /** Whether callback's snackbar is the one shown [isCurrent]. */
    public boolean c(b_2 callback) {
        return c != null && c.holds(callback);
    }

    /** Whether callback's snackbar is the next one [isNext]. */
    public boolean d(b_2 callback) {
        return d != null && d.holds(callback);
    }

    /** Starts the record's time again; an indefinite one (-2) has none [scheduleTimeout]. */
    public void g(c_2 record) {
        if (record.b == -2) {
            return;
        }
        int millis = record.b > 0 ? record.b : record.b == -1 ? SHORT_MILLIS : LONG_MILLIS;
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(Message.obtain(b, TIMEOUT, record), millis);
    }

    /** Dismisses the record's snackbar with the event; false when the snackbar is gone [cancel]. */
    public boolean a(c_2 record, int event) {
        b_2 callback = record.a.get();
        if (callback == null) {
            return false;
        }
        b.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** Makes the next snackbar the shown one and shows it [showNext]. */
    public void h() {
        if (d == null) {
            return;
        }
        c = d;
        d = null;
        b_2 callback = c.a.get();
        if (callback != null) {
            callback.show();
        } else {
            c = null;
        }
    }

    void onShown(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                g(c);
            }
        }
    }

    void onDismissed(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                h();
            }
        }
    }

    private void timedOut(c_2 record) {
        synchronized (a) {
            if (c == record || d == record) {
                a(record, DISMISS_EVENT_TIMEOUT);
            }
        }
    }

    /** SnackbarManager.Callback (written obfuscated as b_2): how the manager shows and dismisses a snackbar. */
    public interface b_2 {
        void show();

        void dismiss(int event);
    }

    /** SnackbarManager.SnackbarRecord (written obfuscated as c_2): a snackbar's callback and duration. */
    public static final class c_2 {
        final WeakReference<b_2> a;
        /** The duration: -2 indefinite, -1 short, 0 long, or milliseconds. */
        public int b;

        public c_2(int duration, b_2 callback) {
            this.a = new WeakReference<>(callback);
            this.b = duration;
        }

        boolean holds(b_2 callback) {
            return callback != null && a.get() == callback;
        }
    }
}
