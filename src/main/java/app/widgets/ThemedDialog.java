package app.widgets;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The app's plain dialog for its small popups (channel number entry, status lines). A theme of 0
 * takes the activity's dialog theme.
 */
public class ThemedDialog extends AppCompatDialog {

    public ThemedDialog(Context context, int theme) {
        super(context, theme);
    }
}
