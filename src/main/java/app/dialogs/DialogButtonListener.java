/*
 * Click listener that serves three buttons, chosen by type, and the classes of first and second
 * depend on that type. Type 0 closes a one-hand control dialog and fires the primary action key.
 * Type 1 starts voice input for a text input dialog, for premium users only. Any other type closes
 * a VOD info widget and opens its item.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.core.BaseApplication;
import app.data.MediaTreeBrowser;
import app.data.TaskExecutor;
import app.display.PlayerKeyHandler;
import app.settings.Category;
import strings.StringDecoder;
import app.sync.UiUtils;
import player.unott.R;

public final class DialogButtonListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public DialogButtonListener(Object obj, Object obj2, int type) {
        this.type = type;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Dialog dialog = (Dialog) this.first;
                OneHandControlDialog oneHandControlDialog = (OneHandControlDialog) this.second;
                dialog.dismiss();
                PlayerKeyHandler.runActionDefault(oneHandControlDialog.session.activity.getKeyHandler(), Category.PRIMARY_ACTION, null, 2);
                return;
            case 1:
                Activity activity = (Activity) this.first;
                TextInputDialog dialog2 = (TextInputDialog) this.second;
                // Non-premium users only see a toast, and no voice controller is created.
                if (!BaseApplication.getInstance().isPremium()) {
                    UiUtils.INSTANCE.showToast(activity, BaseApplication.getInstance().getString(R.string.feature_requires_premium), null);
                } else {
                    // The SpeechResultsAction passed in writes the recognized text into dialog2,
                    // or offers a choice when several phrases come back.
                    new VoiceSearchController(activity, new SpeechResultsAction(dialog2, activity));
                }
                return;
            default:
                VodInfoWidget vodInfoWidget = (VodInfoWidget) this.first;
                Activity activity2 = (Activity) this.second;
                StringDecoder.decode(-217383774273703L);
                StringDecoder.decode(-217413839044775L);
                // The widget is dismissed before its vod is opened in activity2.
                vodInfoWidget.dismissDialog();
                MediaTreeBrowser.openItem$default(TaskExecutor.ioTask, activity2, vodInfoWidget.vod, false, false, null, 28);
                return;
        }
    }
}
