// Stand-in for androidx.core.content.ContextCompat (core, an AAR): starting an activity with options, on the platform's own method.
package androidx.core.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ContextCompat {
    /** Lock object of the class; the app reads it before starting an activity. */
    public static final Object LOCK = new Object();

    protected ContextCompat() {
    }

    public static class Api16 {
        private Api16() {
        }

        public static void startActivity(Context context, Intent intent, Bundle options) {
            context.startActivity(intent, options);
        }
    }
}
