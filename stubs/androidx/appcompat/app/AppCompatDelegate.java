// Stand-in for androidx.appcompat.app.AppCompatDelegate (appcompat, an AAR): hands the content of its dialog on to the dialog.
package androidx.appcompat.app;

import android.app.Dialog;
import android.view.View;

public class AppCompatDelegate {
    private final Dialog dialog;

    AppCompatDelegate(Dialog dialog) {
        this.dialog = dialog;
    }

    public void setContentView(View view) {
        dialog.setContentView(view);
    }
}
