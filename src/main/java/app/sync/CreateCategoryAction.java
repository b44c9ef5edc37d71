/*
 * Opens a text dialog that asks for a category name, titled with the new-category string. The
 * dialog's two callbacks are onCreated wrapped in InvokeIfNotNull and onError wrapped in
 * CategoryNameEntered.
 */
package app.sync;

import android.app.Activity;

import app.core.BaseApplication;
import app.dialogs.TextInputDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

/**
 * Prompts for a new category name.
 */
public final class CreateCategoryAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Function0<Unit> onCreated;
    public final Function1<String, Unit> onError;

    @Override public Object invoke() {
        BaseApplication baseApplication = BaseApplication.getInstance();
        String title = baseApplication.getString(R.string.channel_move_new_cat);
        new TextInputDialog(title, false, false, 6).show(activity, new InvokeIfNotNull(onCreated), new CategoryNameEntered(onError));
        return Unit.INSTANCE;
    }

    public CreateCategoryAction(Activity activity, Function0<Unit> function0, Function1<? super String, Unit> function1) {
        super(0);
        this.activity = activity;
        this.onCreated = function0;
        // Unchecked cast that narrows the wildcard type; the function is only passed on to
        // CategoryNameEntered.
        this.onError = (Function1<String, Unit>) function1;
    }
}
