/*
 * Runnable that reports an empty search result. It shows a nothing-found toast on the owning
 * fragment's activity and moves focus to the fragment's directory-name view. When a view reference
 * is present, it first checks that the view still exists and is attached to a window, and returns
 * quietly otherwise, so a late callback does nothing. Exceptions are logged through AppScheduler
 * instead of being thrown.
 */
package app.ui.actions;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import app.core.BaseApplication;
import app.scheduler.AppScheduler;
import app.sync.UiUtils;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewCompat;
import player.unott.R;

public final class SearchEmptyRunnable implements Runnable {

    public final WeakReference $viewRef;
    public final ChannelFragment $owner;

    public SearchEmptyRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ChannelFragment vodScreenFragment) {
        // Only the second reference is kept, as the view to check before reporting.
        this.$viewRef = weakReference2;
        this.$owner = vodScreenFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            WeakReference weakReference = this.$viewRef;
            View view = null;
            // A null reference skips both checks, and the toast still shows.
            if (weakReference != null) {
                View view2 = (View) weakReference.get();
                if (view2 == null) {
                    // The referenced view has been collected, so nothing is shown.
                    return;
                }
                WeakHashMap<View, ViewPropertyAnimatorCompat> viewMap = ViewCompat.sViewPropertyAnimatorMap;
                // Skip when the view is no longer attached to a window
                if (!ViewCompat.Api19Impl.isAttachedToWindow(view2)) {
                    return;
                }
            }
            UiUtils uiUtils = UiUtils.INSTANCE;
            FragmentActivity activity = this.$owner.getActivity();
            BaseApplication baseApplication2 = BaseApplication.getInstance();
            uiUtils.showToast(activity, baseApplication2.getString(R.string.error_search_nothing_found), null);
            TextView textView = this.$owner.dirNameView;
            if (textView != null) {
                view = textView;
            }
            view.requestFocus();
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
