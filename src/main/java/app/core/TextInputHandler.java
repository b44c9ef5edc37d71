/*
 * Takes the text a user entered, stores it trimmed as the username of an AccountConfig, and has
 * the DeferredAction rebuild the form with the same activity, item and list.
 */
package app.core;

import android.app.Activity;

import java.util.List;

import app.coroutines.AppUtils;
import app.launch.NamedItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextInputHandler extends Lambda implements Function1 {
    public final DeferredAction.AccountConfig holder;
    public final DeferredAction<DeferredAction.AccountConfig> loader;
    public final Activity activity;
    public final NamedItem item;
    public final List<NamedItem> items;

    public TextInputHandler(DeferredAction.AccountConfig c, DeferredAction<DeferredAction.AccountConfig> loader,
                     Activity activity, NamedItem item, List<NamedItem> items2) {
        super(1);
        this.holder = c;
        this.loader = loader;
        this.activity = activity;
        this.item = item;
        this.items = items2;
    }

    @Override
    public Object invoke(Object value) {
        // The argument is cast to String, so invoking with another type throws ClassCastException
        // before anything changes.
        holder.username = AppUtils.trimOrNull((String) value);
        loader.buildForm(activity, holder, item, items);
        return Unit.INSTANCE;
    }
}
