/*
 * Handles the URL-backup row by opening a TextInputDialog on the screen's activity, hinted with
 * the localized provider_field_url text. A ShowDialogAction built from the same ScreenState goes
 * in as the third show argument, so whatever it does later reaches the same activity and close
 * callback.
 */
package app.settings;

import app.core.BaseApplication;
import app.core.CountFormat;
import app.dialogs.TextInputDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class UrlAction extends Lambda implements Function1 {
    public static final UrlAction INSTANCE = new UrlAction();

    public UrlAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        BaseApplication app = BaseApplication.NULL_INSTANCE;
        String hint = CountFormat.getString(R.string.provider_field_url, -13463022026919L);
        new TextInputDialog(hint, false, false, 6).show(context.activity, null, new ShowDialogAction(context));
        return Unit.INSTANCE;
    }
}
