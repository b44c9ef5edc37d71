/*
 * Runnable that appends one line plus a newline to the owner's statusView text. It skips the
 * update when the tracked view has been collected or detached from its window, and passes any
 * exception to AppScheduler.logError instead of letting it propagate.
 */
package app.dialogs;

import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class LogAppender implements Runnable {
    public final WeakReference weakView;
    public final ApplyProviderWidget owner;
    public final String line;

    public LogAppender(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ApplyProviderWidget applyProviderWidget, String str) {
        this.weakView = weakReference2;
        this.owner = applyProviderWidget;
        this.line = str;
    }

    @Override
    public final void run() {
        // Catching here keeps a failed update from throwing on whatever thread runs this task.
        try {
            WeakReference weakReference = this.weakView;
            TextView view = null;
            // Skip the update once the tracked view is gone or detached.
            if (weakReference != null) {
                View view2 = (View) weakReference.get();
                if (view2 != null) {
                    if (!androidx.core.view.ViewCompat.Api19Impl.isAttachedToWindow(view2)) {
                        return;
                    }
                } else {
                    return;
                }
            }
            TextView textView = this.owner.statusView;
            if (textView == null) {
                textView = null;
            }
            StringBuilder sb = new StringBuilder();
            TextView textView2 = this.owner.statusView;
            if (textView2 != null) {
                view = textView2;
            }
            // If statusView is null, getText throws, the catch logs it and nothing is appended.
            // For example, text "a\n" with line "b" becomes "a\nb\n".
            sb.append((Object) view.getText());
            sb.append(this.line);
            sb.append('\n');
            textView.setText(sb.toString());
        } catch (Exception e2) {
            AppScheduler.INSTANCE.logError(e2, null);
        }
    }
}
