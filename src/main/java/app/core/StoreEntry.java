/*
 * A callback for a text input that stores the input, passed through AppUtils.trimOrNull, as the
 * second half of the Pair kept under the item's key in the config's subAccounts. It keeps the
 * existing first half, or uses null when no pair exists yet, and then calls show() on the
 * DeferredAction again. StoreValue writes the other half, so the two fill one pair between them.
 */
package app.core;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.launch.NamedItem;
import app.coroutines.AppUtils;

public final class StoreEntry extends Lambda implements Function1 {
    public final DeferredAction.AccountConfig map;
    public final NamedItem key;
    public final DeferredAction<DeferredAction.AccountConfig> state;

    public StoreEntry(DeferredAction.AccountConfig accountConfig, NamedItem namedItem, DeferredAction<DeferredAction.AccountConfig> accountSetupDialog) {
        super(1);
        this.map = accountConfig;
        this.key = namedItem;
        this.state = accountSetupDialog;
    }

    @Override
    public Object invoke(Object obj) {
        DeferredAction.AccountConfig accountConfig = this.map;
        NamedItem namedItem = this.key;
        DeferredAction<DeferredAction.AccountConfig> accountSetupDialog = this.state;
        String str = (String) obj;
        accountConfig.subAccounts.put(namedItem.key, new Pair<>(accountConfig.subAccounts.get(namedItem.key) != null ? (String) accountConfig.subAccounts.get(namedItem.key).getFirst() : null, AppUtils.trimOrNull(str)));
        accountSetupDialog.show();
        return Unit.INSTANCE;
    }
}
