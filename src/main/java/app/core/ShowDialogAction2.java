package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.launch.NamedItem;
import java.util.List;

/**
 * Builds the account setup form for the given item and entries.
 */
public final class ShowDialogAction2 extends Lambda implements Function0 {

    public final DeferredAction<DeferredAction.AccountConfig> saveTask;
    public final Activity activity;
    public final DeferredAction.AccountConfig item;
    public final NamedItem entry;
    public final List<NamedItem> entries;

    public ShowDialogAction2(
            DeferredAction<DeferredAction.AccountConfig> dialog,
            Activity activity,
            DeferredAction.AccountConfig account,
            NamedItem entry,
            List<NamedItem> entries
    ) {
        // All arguments are stored as given; none is checked for null here.
        super(0);
        this.saveTask = dialog;
        this.activity = activity;
        this.item = account;
        this.entry = entry;
        this.entries = entries;
    }

    @Override
    public Object invoke() {
        // The form is rebuilt on each call, always with the same account, entry and list.
        saveTask.buildForm(activity, item, entry, entries);
        return Unit.INSTANCE;
    }
}
