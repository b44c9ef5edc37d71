/*
 * Opens a bottom sheet listing the stream-technique options map built by ProviderSettings. Each
 * value is used as the row label. Each key is what gets compared with the current key and handed,
 * together with that current key, to the row's Endpoint action. Rows follow the map's iteration
 * order, which for the mapOf built there is insertion order.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.CountFormat;
import app.dialogs.BottomSheetBuilder;

import java.util.Map;

public final class StreamTechPicker extends Lambda implements Function0 {
    public final Map<String, String> $options;
    public final String $selectedKey;
    public final ProviderSettings this$0;

    public StreamTechPicker(Map<String, String> map, String str, ProviderSettings providerSettings) {
        super(0);
        this.$options = map;
        this.$selectedKey = str;
        this.this$0 = providerSettings;
    }

    @Override
    public Object invoke() {
        String string = CountFormat.getString(player.unott.R.string.cfg_stream_tech, -228374595584167L);
        ProviderSettings providerSettings = this.this$0;
        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(string, new RefreshOnClose(providerSettings), false, 4);
        Map<String, String> map = this.$options;
        String str = this.$selectedKey;
        ProviderSettings providerSettings2 = this.this$0;
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Only the row whose key equals the captured key is flagged; if the stored value is
            // not one of the map's keys, no row is flagged.
            BottomSheetBuilder.addItem(bottomSheetBuilder, value, 0, null, 0, null, false, false, null, null, null, null, Boolean.valueOf(Intrinsics.areEqual(str, key)), false, null, null, null, null, null, new Endpoint(key, str, providerSettings2), 260094);
        }
        bottomSheetBuilder.show(this.this$0.activity);
        return Unit.INSTANCE;
    }
}
