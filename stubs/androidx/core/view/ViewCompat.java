// Stand-in for androidx.core.view.ViewCompat (core, an AAR): the View helpers the app calls, on the platform's own methods.
package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

public class ViewCompat {
    /** Animators handed out per view; the app reads the map directly. */
    public static WeakHashMap<View, ViewPropertyAnimatorCompat> sViewPropertyAnimatorMap = new WeakHashMap<>();

    private ViewCompat() {
    }

    public static boolean isAttachedToWindow(View view) {
        return Api19Impl.isAttachedToWindow(view);
    }

    public static class Api19Impl {
        private Api19Impl() {
        }

        public static boolean isAttachedToWindow(View view) {
            return view.isAttachedToWindow();
        }
    }

    public static class Api21Impl {
        private Api21Impl() {
        }

        public static float getElevation(View view) {
            return view.getElevation();
        }
    }
}
