// Stand-in for androidx.core.view.ViewPropertyAnimatorCompat (core, an AAR): the app names only its type, as the value type of ViewCompat's animator map, which stays empty.
package androidx.core.view;

public final class ViewPropertyAnimatorCompat {
    private ViewPropertyAnimatorCompat() {
    }
}
