/*
 * Opens a bottom sheet for choosing the provider's codec when invoked as a Function0. It lists
 * every entry of AppSettings.codecs in that map's iteration order and flags the row whose key
 * equals the captured current key. Each row gets a SaveSetting action built from that row's key
 * and the current key. The sheet is shown on the owning ProviderSettings' activity.
 */
package app.sync;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.CountFormat;
import app.dialogs.BottomSheetBuilder;
import app.settings.AppSettings;
import strings.StringDecoder;

import java.util.Map;

public final class CodecPicker extends Lambda implements Function0 {
    public final String $selectedCodec;
    public final ProviderSettings this$0;

    public CodecPicker(String str, ProviderSettings providerSettings) {
        super(0);
        this.$selectedCodec = str;
        this.this$0 = providerSettings;
    }

    @Override
    public Object invoke() {
        String string = CountFormat.getString(player.unott.R.string.settings_codec, -227824839770279L);
        ProviderSettings providerSettings = this.this$0;
        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(string, new RefreshOnClose(providerSettings), false, 4);
        String str = this.$selectedCodec;
        ProviderSettings providerSettings2 = this.this$0;
        for (Map.Entry<String, Pair<Integer, Integer>> entry : AppSettings.codecs.entrySet()) {
            String key = entry.getKey();
            int intValue = ((Number) entry.getValue().getSecond()).intValue();
            // The Pair's second value is a string resource id; 0 means the codec has none, so a
            // fixed decoded string becomes the label instead.
            BottomSheetBuilder.addItem(bottomSheetBuilder, 0 == intValue ? StringDecoder.decode(-227979458592935L) : CountFormat.getString(intValue, -227983753560231L), 0, null, 0, null, false, false, null, null, null, null, Boolean.valueOf(Intrinsics.areEqual(str, key)), false, null, null, null, null, null, new SaveSetting(key, str, providerSettings2), 260094);
        }
        bottomSheetBuilder.show(this.this$0.activity);
        return Unit.INSTANCE;
    }
}
