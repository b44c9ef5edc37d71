// Stand-in for androidx.appcompat.app.AlertController (appcompat, an AAR): holds the parts of an alert dialog that its builder collects.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    private AlertController() {
    }

    /** AlertController.AlertParams (written obfuscated as b_2): what the builder has been given. */
    public static class b_2 {
        public final Context context;
        /** The message. */
        public CharSequence f;
        /** The positive button's text. */
        public CharSequence g;
        /** The positive button's listener. */
        public DialogInterface.OnClickListener h;
        /** The negative button's text. */
        public CharSequence k;
        /** The negative button's listener. */
        public DialogInterface.OnClickListener l;
        /** A view shown below the message. */
        public View view;

        public b_2(Context context) {
            this.context = context;
        }
    }
}
