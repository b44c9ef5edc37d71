/*
 * Opens a bottom sheet of connection counts 1 through 10 for the owning ProviderSettings, shown on
 * that object's activity, with each row carrying a SetConnections action for its number.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.CountFormat;
import app.dialogs.BottomSheetBuilder;

public final class ConnectionsPicker extends Lambda implements Function0 {
    public final String $currentValue;
    public final ProviderSettings this$0;

    public ConnectionsPicker(String str, ProviderSettings providerSettings) {
        super(0);
        this.$currentValue = str;
        this.this$0 = providerSettings;
    }

    @Override
    public Object invoke() {
        String string = CountFormat.getString(player.unott.R.string.max_connections, -229366733029543L);
        ProviderSettings providerSettings = this.this$0;
        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(string, new RefreshOnClose(providerSettings), false, 4);
        String str = this.$currentValue;
        ProviderSettings providerSettings2 = this.this$0;
        // The current value is compared as text, so a stored "5" flags row 5, while a stored "05"
        // or "12" flags no row at all.
        for (int i2 = 1; i2 < 11; i2++) {
            String valueOf = String.valueOf(i2);
            BottomSheetBuilder.addItem(bottomSheetBuilder, valueOf, 0, null, 0, null, false, false, null, null, null, null, Boolean.valueOf(Intrinsics.areEqual(str, String.valueOf(i2))), false, null, null, null, null, null, new SetConnections(providerSettings2, i2), 260094);
        }
        bottomSheetBuilder.show(this.this$0.activity);
        return Unit.INSTANCE;
    }
}
