// Stand-in for androidx.appcompat.app.AppCompatDialog (appcompat, an AAR): a plain android.app.Dialog with the delegate the app sets its content through.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

public class AppCompatDialog extends Dialog {
    private AppCompatDelegate delegate;

    public AppCompatDialog(Context context, int theme) {
        super(context, theme);
    }

    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegate(this);
        }
        return delegate;
    }
}
