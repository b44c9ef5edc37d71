/*
 * Click handler that copies the text held in a shared Ref.ObjectRef into a TextInputDialog's input
 * field, then hides the soft keyboard and requests focus for the dialog's applyButton.
 */
package app.dialogs;

import kotlin.jvm.internal.Ref;
import android.app.Activity;
import android.view.View;

public final class ApplyTextClickListener implements View.OnClickListener {
    public final TextInputDialog $it;
    public final Ref.ObjectRef $suggestion;
    public final Activity $activity;

    public ApplyTextClickListener(TextInputDialog $it, Ref.ObjectRef $suggestion, Activity $activity) {
        this.$it = $it;
        this.$suggestion = $suggestion;
        this.$activity = $activity;
    }

    @Override
    public final void onClick(View view) {
        TextInputDialog $it = this.$it;
        // The ref's element is read at click time, so whatever value was last written to it is the
        // one applied.
        $it.inputField.setText((CharSequence) this.$suggestion.element);
        $it.hideKeyboard(this.$activity);
        $it.applyButton.requestFocus();
    }
}
