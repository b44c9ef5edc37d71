/*
 * Non-full-screen dialog built on the w_qr layout. When shown, it fills in a title and a text and
 * copies that text to the clipboard, labelled with the title.
 */
package app.dialogs;

import android.content.Context;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.TextView;
import player.unott.R;

public final class QrCodeDialog extends BaseDialog {
    public final String title;
    public final String text;

    public QrCodeDialog(String title, String text) {
        super(13);
        this.title = title;
        this.text = text;
    }

    @Override
    public int getLayoutId() {
        return R.layout.w_qr;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void show(Activity activity) {
        // The base show runs before any view lookup and before getDialog().show().
        super.show(activity);
        ((TextView) getDialog().findViewById(R.id.qr_code_title)).setText(this.title);
        ((TextView) getDialog().findViewById(R.id.qr_code_text)).setText(StringsKt.replace(this.text, "  ", "\n", false));
        // The clipboard gets the unchanged text. Only the displayed copy has each double space
        // replaced by a newline, e.g. "a  b" shows as two lines.
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service, copying is skipped and the dialog is still shown.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(this.title, this.text));
        }
        getDialog().show();
    }
}
