/*
 * Wheel listener for the number dialog that submits all four digits through submitDigits each time
 * any single picker changes, so onConfirm also receives intermediate values while a wheel is
 * turned.
 */
package app.dialogs;

import android.widget.NumberPicker;

public final class PickerChangeListener implements NumberPicker.OnValueChangeListener {
    public final NumberInputDialog this$0;
    public final NumberPicker[] $digitPickers;

    public PickerChangeListener(NumberInputDialog $receiver, NumberPicker[] $digitPickers2) {
        this.this$0 = $receiver;
        this.$digitPickers = $digitPickers2;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        this.this$0.submitDigits(this.$digitPickers);
    }
}
