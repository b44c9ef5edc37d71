// Stand-in for androidx.appcompat.app.AlertDialog (appcompat, an AAR): a dialog with a message, a view of the app's and up to two buttons that dismiss it.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlertDialog extends AppCompatDialog {
    protected AlertDialog(Context context) {
        super(context, 0);
    }

    public static class Builder {
        /** What the dialog is built from; the app writes its fields directly. */
        public final AlertController.b_2 a;

        public Builder(Context context) {
            a = new AlertController.b_2(context);
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            a.k = a.context.getText(textId);
            a.l = listener;
            return this;
        }

        public Builder setView(View view) {
            a.view = view;
            return this;
        }

        public AlertDialog create() {
            Context context = a.context;
            AlertDialog dialog = new AlertDialog(context);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    context.getResources().getDisplayMetrics());
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setPadding(padding, padding, padding, padding / 2);
            if (a.f != null) {
                TextView message = new TextView(context);
                message.setText(a.f);
                message.setPadding(0, 0, 0, padding);
                content.addView(message);
            }
            if (a.view != null) {
                content.addView(a.view, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            if (a.g != null || a.k != null) {
                LinearLayout buttons = new LinearLayout(context);
                buttons.setGravity(Gravity.END);
                addButton(dialog, buttons, a.k, a.l, DialogInterface.BUTTON_NEGATIVE);
                addButton(dialog, buttons, a.g, a.h, DialogInterface.BUTTON_POSITIVE);
                content.addView(buttons, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            dialog.setContentView(content);
            return dialog;
        }

        private static void addButton(AlertDialog dialog, LinearLayout buttons, CharSequence text,
                DialogInterface.OnClickListener listener, int which) {
            if (text == null) {
                return;
            }
            Button button = new Button(dialog.getContext());
            button.setText(text);
            button.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
                dialog.dismiss();
            });
            buttons.addView(button);
        }
    }
}
