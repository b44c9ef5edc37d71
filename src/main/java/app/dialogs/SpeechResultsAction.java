/*
 * Handles the phrase list from voice search for a TextInputDialog. An empty list does nothing, and
 * a single phrase goes straight into the input field. Several phrases are offered in a bottom
 * sheet, where picking one fills the field.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.Iterator;
import java.util.List;


public final class SpeechResultsAction extends Lambda implements Function1 {
    public final TextInputDialog dialog;
    public final Activity activity;

    public SpeechResultsAction(TextInputDialog textInputDialog, Activity activity) {
        super(1);
        this.dialog = textInputDialog;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        List speechResults = (List) obj;
        TextInputDialog dialog = this.dialog;
        Activity activity = this.activity;
        if (!speechResults.isEmpty()) {
            int size = speechResults.size();
            if (size == 1) {
                dialog.inputField.setText((CharSequence) CollectionsKt.first(speechResults));
                // Focus moves to the apply button so that one confirm press submits the recognized
                // text.
                dialog.applyButton.requestFocus();
            } else {
                BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(null, null, false, 6);
                Iterator iterator = speechResults.iterator();
                while (iterator.hasNext()) {
                    String str = (String) iterator.next();
                    // Each phrase gets its own SetTextAndFocusAction, so choosing it sets that
                    // phrase and focuses apply, as in the single-result case.
                    BottomSheetBuilder.addItem(bottomSheetBuilder, str, 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null,
                            null, null, new SetTextAndFocusAction(dialog, str), 262142);
                }
                bottomSheetBuilder.show(activity);
            }
        }
        return Unit.INSTANCE;
    }
}
