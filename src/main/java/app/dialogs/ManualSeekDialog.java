/*
 * Shows a small dialog for choosing a signed minute offset. Four step buttons and the OK button
 * each receive this object, and OK also gets the confirm callback and the dialog. offsetMinutes
 * and statusView are shared state that updateStatus turns into the displayed text.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.util.Arrays;

import app.core.OffsetClickListener;
import app.settings.AppSettings;
import app.ui.actions.ActionClickListener3;
import app.ui.actions.MenuClickListener;

import player.unott.R;

import playerui.PlayerClickListener;

public final class ManualSeekDialog {
    public TextView statusView;
    /**
     * Signed offset in minutes. Nothing here resets it, so it carries over between showDialog
     * calls on the same object.
     */
    public int offsetMinutes;

    public final void showDialog(final Activity context, final Function1<? super Integer, Unit> onConfirm) {
        androidx.appcompat.app.AppCompatDialog dialog = new androidx.appcompat.app.AppCompatDialog(context, 0);
        // Window flag 2 is FLAG_DIM_BEHIND, so with the setting on, the screen behind the dialog
        // is not dimmed.
        if (AppSettings.getBoolean$default(AppSettings.transparentWind, false, 1, null)) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.clearFlags(2);
            }
        }

        // Feature 1 is FEATURE_NO_TITLE. It has to be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.manual_seek_widget);

        final View minus1 = dialog.findViewById(R.id.minus1);
        final View minus10 = dialog.findViewById(R.id.minus10);
        final View plus1 = dialog.findViewById(R.id.plus1);
        final View plus10 = dialog.findViewById(R.id.plus10);
        this.statusView = (TextView) dialog.findViewById(R.id.status);
        final View ok = dialog.findViewById(R.id.ok);

        // statusView is assigned just above, and updateStatus writes into it, so it must not run
        // earlier.
        updateStatus();

        minus1.setOnClickListener(new MenuClickListener(this, 2));

        minus10.setOnClickListener(new PlayerClickListener(this, 1));

        plus1.setOnClickListener(new ActionClickListener3(this, 2));

        plus10.setOnClickListener(new OffsetClickListener(this, 3));

        ok.setOnClickListener(new DismissOnClickListener(this, onConfirm, dialog));

        ok.setOnKeyListener(new CounterKeyListener(this));

        // Focus starts on OK, so confirming right away accepts the current offset.
        ok.requestFocus();

        dialog.show();
    }

    // Shows the offset as a signed h:mm:00 value
    @SuppressLint("SetTextI18n")
    public final void updateStatus() {
        // Sign and magnitude are formatted separately, so the minutes never show as negative. For
        // example, -75 gives abs 75, then 75/60 = 1 and 75%60 = 15, displayed as −1:15:00 with a
        // true minus sign.
        int abs = Math.abs(this.offsetMinutes);
        this.statusView.setText(new StringBuilder()
                .append(this.offsetMinutes < 0 ? "\u2212" : "")
                .append(String.format("%d:%02d:00", Arrays.copyOf(new Object[]{abs / 60, abs % 60}, 2)))
                .toString());
    }
}
