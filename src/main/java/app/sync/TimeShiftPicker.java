/*
 * Opens a bottom sheet of whole-hour offsets for the owning ProviderSettings and flags the offset
 * currently stored, giving each row a SetTimeShift action with its offset.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.CountFormat;
import app.dialogs.BottomSheetBuilder;

public final class TimeShiftPicker extends Lambda implements Function0 {
    public final int $selected;
    public final ProviderSettings this$0;

    public TimeShiftPicker(int i2, ProviderSettings providerSettings) {
        super(0);
        this.$selected = i2;
        this.this$0 = providerSettings;
    }

    @Override
    public Object invoke() {
        String string = CountFormat.getString(player.unott.R.string.cfg_time_shift_from_utc, -228159847219367L);
        ProviderSettings providerSettings = this.this$0;
        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(string, new RefreshOnClose(providerSettings), false, 4);
        int i2 = this.$selected;
        // The loop runs from -12 up to and including 12, giving 25 rows; a stored shift outside
        // that range, such as 14, flags no row.
        for (int i3 = -12; i3 < 13; i3++) {
            BottomSheetBuilder.addItem(bottomSheetBuilder, String.valueOf(i3), 0, null, 0, null, false, false, null, null, null, null, Boolean.valueOf(i2 == i3), false, null, null, null, null, null, new SetTimeShift(providerSettings, i3), 260094);
        }
        bottomSheetBuilder.show(this.this$0.activity);
        return Unit.INSTANCE;
    }
}
