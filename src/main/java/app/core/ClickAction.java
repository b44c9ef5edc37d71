/*
 * One listener class serves several views, and type decides what target is and what a click does.
 * Type 0 toggles a VodPlayerController HUD, 1 forwards the clicked view to a Function1, 2 clears a
 * LetterSearchDialog's search text, and 3 activates touch control for a OneHandControlDialog's
 * session. Any other type dismisses a VodInfoWidget. target must match the class its case casts
 * to, or onClick throws ClassCastException.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import android.view.View;
import android.widget.TextView;

import app.dialogs.BaseDialog;
import app.dialogs.LetterSearchDialog;
import app.dialogs.OneHandControlDialog;
import app.dialogs.VodInfoWidget;
import strings.StringDecoder;
import app.ui.actions.ProviderEditFragment;

public final class ClickAction implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The constructor takes target before type, and the pair stays fixed for the listener's
     * lifetime.
     */
    public ClickAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                VodPlayerController controller = (VodPlayerController) this.target;
                // Toggles the HUD. If it is visible (0) it becomes gone (8); otherwise it is shown
                // with the menu.
                if (controller.getViews().hudLayer.getVisibility() == 0) {
                    controller.getViews().hudLayer.setVisibility(8);
                } else {
                    VodPlayerController.showMenu(controller, null, 1);
                }
                return;
            }
            case 1: {
                Function1 callback = (Function1) this.target;
                int zero = ProviderEditFragment.ZERO;
                StringDecoder.decode(-208660695695527L);
                callback.invoke(view);
                return;
            }
            case 2: {
                LetterSearchDialog dialog = (LetterSearchDialog) this.target;
                TextView searchField = dialog.currentValueView;
                // Only a non-empty field is cleared and refreshed with false, so a click on an
                // empty field does nothing.
                if (searchField.getText().length() > 0) {
                    dialog.currentValueView.setText("");
                    dialog.refreshResults(false);
                }
                return;
            }
            case 3:
                ((OneHandControlDialog) this.target).session.activity.getTouchController().setActive(true);
                return;
            default: {
                // Declared as BaseDialog but cast from VodInfoWidget, so a target of any other
                // BaseDialog subtype still fails the cast.
                BaseDialog widget = (VodInfoWidget) this.target;
                StringDecoder.decode(-217323644731559L);
                widget.dismissDialog();
                return;
            }
        }
    }
}
