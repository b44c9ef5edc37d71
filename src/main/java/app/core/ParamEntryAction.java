package app.core;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.coroutines.AppUtils;
import app.dialogs.TextInputDialog;

/**
 * Click on one MAC parameter row of the account setup sheet: asks for the value stored in
 * config.params under the row's key, stores the answer passed through trimOrNull (null when
 * blank) and shows the sheet again. Cancelling shows the sheet unchanged.
 */
public final class ParamEntryAction extends Lambda implements Function0 {
    public final String title;
    public final DeferredAction.AccountConfig config;
    public final String key;
    public final Activity activity;
    public final DeferredAction<DeferredAction.AccountConfig> form;

    public ParamEntryAction(String title, DeferredAction.AccountConfig config, String key, Activity activity,
                            DeferredAction<DeferredAction.AccountConfig> form) {
        super(0);
        this.title = title;
        this.config = config;
        this.key = key;
        this.activity = activity;
        this.form = form;
    }

    @Override
    public Object invoke() {
        TextInputDialog dialog = new TextInputDialog(this.title, false, false, 6);
        TextInputDialog.setInitialText$default(dialog, this.config.params.get(this.key), null, 2);
        dialog.show(this.activity, new RefreshAction(this.form), new ValueSaver());
        return Unit.INSTANCE;
    }

    /** Stores the entered value under the row's key and shows the sheet again. */
    private final class ValueSaver extends Lambda<Unit> implements Function1<String, Unit> {
        ValueSaver() {
            super(1);
        }

        @Override
        public Unit invoke(String value) {
            ParamEntryAction.this.config.params.put(ParamEntryAction.this.key, AppUtils.trimOrNull(value));
            ParamEntryAction.this.form.show();
            return Unit.INSTANCE;
        }
    }
}
