/*
 * Shows a dialog with an optional title and a body of status lines. When a text provider is given,
 * the body grows on each poll.
 */
package app.dialogs;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;

import app.settings.AppSettings;
import app.tasks.HideStatusTask;
import player.unott.R;

/**
 * Small status dialog with a fixed title and lines taken from textProvider; each updateText
 * schedules the next poll of textProvider 1000 ms later.
 */
public final class StatusPopup {

    public final Function0<List<String>> textProvider;
    public final String text;
    public final String defaultText;
    public final Handler handler;
    public TextView stringsView;
    public Runnable pendingHide;

    // bit 1 of the mask drops the title, bit 2 the default text, bit 4 the text provider
    public StatusPopup(String str, String str2, Function0 function0, int i) {
        // Mask bit 1 makes the title null even when str is given.
        String title = (i & 1) != 0 ? null : str;
        Function0 provider = (i & 4) != 0 ? null : function0;
        this.text = title;
        this.defaultText = (i & 2) != 0 ? null : str2;
        this.textProvider = provider;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Must run before updateText, because stringsView is assigned here.
     */
    public final void show(Activity activity) {
        final StatusDialog dialog = new StatusDialog(activity, this);
        if (AppSettings.getBoolean$default(AppSettings.transparentWind, false, 1, null)) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.clearFlags(2);
            }
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawableResource(17170445);
        }
        dialog.requestWindowFeature(1);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.text_status_widget);
        TextView titleView = (TextView) dialog.findViewById(R.id.status_title);
        String str = this.text;
        if (str == null) {
            titleView.setVisibility(8);
        } else {
            titleView.setText(str);
        }
        // Assigned before the first updateText, which reads it.
        this.stringsView = (TextView) dialog.findViewById(R.id.strings);
        updateText();
        dialog.show();
    }

    /**
     * Without a provider, this shows defaultText and returns without posting anything, so no
     * polling happens.
     */
    public final void updateText() {
        if (this.textProvider == null) {
            TextView textView = this.stringsView;
            if (textView == null) {
                textView = null;
            }
            textView.setText(this.defaultText);
            return;
        }
        Collection collection = (List) this.textProvider.invoke();
        // A null or empty result leaves the text unchanged, and the next task is still posted.
        boolean isEmpty = collection != null ? collection.isEmpty() : true;
        TextView textView2 = null;
        if (!isEmpty) {
            TextView textView3 = this.stringsView;
            if (textView3 == null) {
                textView3 = null;
            }
            // The current text is the prefix, so new lines are appended, not replaced. For
            // example, "a\n" plus ["b", "c"] becomes "a\nb\nc\n". A limit of -1 means no limit, so
            // "..." is never added.
            String joinToString = CollectionsKt.joinToString(collection, "\n", textView3.getText(), "\n", -1, "...", null);
            TextView textView4 = this.stringsView;
            if (textView4 != null) {
                textView2 = textView4;
            }
            textView2.setText(joinToString);
        }
        Runnable doHide = new HideStatusTask(this, 1);
        this.handler.postDelayed(doHide, (long) 1000);
        // Only the latest task is kept. StatusDialog removes it when back closes the dialog.
        this.pendingHide = doHide;
    }
}
