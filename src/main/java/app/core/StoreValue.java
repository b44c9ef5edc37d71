/*
 * A callback for a text input that stores the input, passed through AppUtils.trimOrNull, as the
 * first half of the Pair under the item's key in the config's subAccounts, keeping the existing
 * second half. When no pair exists yet, the result is (trimmed input, null). It then calls show()
 * on the DeferredAction again, and StoreEntry writes the opposite half of the same pair.
 */
package app.core;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.launch.NamedItem;
import app.coroutines.AppUtils;

public final class StoreValue extends Lambda implements Function1 {
    public final DeferredAction.AccountConfig entry;
    public final NamedItem key;
    public final DeferredAction<DeferredAction.AccountConfig> state;

    public StoreValue(DeferredAction.AccountConfig accountConfig, NamedItem namedItem, DeferredAction<DeferredAction.AccountConfig> accountSetupDialog) {
        super(1);
        this.entry = accountConfig;
        this.key = namedItem;
        this.state = accountSetupDialog;
    }

    @Override
    public Object invoke(Object obj) {
        DeferredAction.AccountConfig accountConfig = this.entry;
        NamedItem namedItem = this.key;
        DeferredAction<DeferredAction.AccountConfig> accountSetupDialog = this.state;
        String str = (String) obj;
        accountConfig.subAccounts.put(namedItem.key, new Pair<>(AppUtils.trimOrNull(str), accountConfig.subAccounts.get(namedItem.key) != null ? (String) accountConfig.subAccounts.get(namedItem.key).getSecond() : null));
        accountSetupDialog.show();
        return Unit.INSTANCE;
    }
}
