// Stand-in for androidx.activity.OnBackPressedDispatcher (activity, an AAR): runs the back action its activity gives it.
package androidx.activity;

public final class OnBackPressedDispatcher {
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void onBackPressed() {
        fallback.run();
    }
}
