/*
 * Four-digit entry dialog in which each digit is a 0 to 9 NumberPicker, set either by turning the
 * wheels or by typing digit keys. Every change hands the joined digits to onConfirm, and the
 * callback's return value decides whether the dialog closes. PickerChangeListener,
 * DigitKeyListener and the submit tasks all share one picker array, so they all read the same set
 * of wheels.
 */
package app.dialogs;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.ui.actions.ActionClickListener2;
import java.util.ArrayList;
import java.util.Collection;
import player.unott.R;

public final class NumberInputDialog extends BaseDialog {
    public final String title;
    public final int titleResId;
    public final Function1<String, Boolean> onConfirm;

    public NumberInputDialog(String title2, int titleResId2, Function1 onConfirm2, int mask) {
        super(4);
        // Bit 1 of mask drops the given title and bit 2 drops the given resource id, so each falls
        // back to absent.
        String resolvedTitle = (mask & 1) != 0 ? null : title2;
        int resolvedTitleResId = (mask & 2) != 0 ? 0 : titleResId2;
        this.title = resolvedTitle;
        this.titleResId = resolvedTitleResId;
        this.onConfirm = onConfirm2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.number_input4_widget;
    }

    @Override
    public void show(Activity activity) {
        super.show(activity);
        View findViewById = getDialog().findViewById(R.id.click_catcher);
        if (findViewById != null) {
            findViewById.setOnClickListener(new ActionClickListener2(this, 2));
        }
        TextView title2 = (TextView) getDialog().findViewById(R.id.title);
        // An explicit title takes precedence over titleResId, and a resource id of 0 means none;
        // with neither set, the title view is hidden.
        String str = this.title;
        if (str == null) {
            int i = this.titleResId;
            if (i != 0) {
                str = activity.getString(i);
            } else {
                str = null;
            }
        }
        if (str == null) {
            title2.setVisibility(View.GONE);
        } else {
            title2.setText(str);
        }
        NumberPicker[] digitPickers = {(NumberPicker) getDialog().findViewById(R.id.digit1), (NumberPicker) getDialog().findViewById(R.id.digit2), (NumberPicker) getDialog().findViewById(R.id.digit3), (NumberPicker) getDialog().findViewById(R.id.digit4)};
        for (int i = 0; i < 4; i++) {
            NumberPicker numberPicker = digitPickers[i];
            numberPicker.setMinValue(0);
            // With wrapping enabled, the wheel rolls from 9 to 0 and back.
            numberPicker.setMaxValue(9);
            numberPicker.setOnValueChangedListener(new PickerChangeListener(this, digitPickers));
            numberPicker.setWrapSelectorWheel(true);
        }
        getDialog().setOnKeyListener(new DigitKeyListener(digitPickers, this));
        getDialog().show();
    }

    public final void submitDigits(NumberPicker[] digitPickers) {
        Collection digits = new ArrayList<>(digitPickers.length);
        for (NumberPicker picker : digitPickers) {
            digits.add((short) picker.getValue());
        }
        // Digits are joined with no separator and no limit, so leading zeros are kept: wheels
        // showing 0,4,2,7 give "0427".
        String number = CollectionsKt.joinToString(digits, "", "", "", -1, "...", null);
        // Only a true result dismisses the dialog; false keeps it open for further edits.
        if (this.onConfirm.invoke(number).booleanValue()) {
            getDialog().dismiss();
        }
    }
}
