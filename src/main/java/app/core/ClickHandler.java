/*
 * One click listener serves two unrelated targets, chosen by the kind given to the constructor:
 * kind 0 handles a player menu item row, and any other kind handles a text input dialog button.
 * The three Object slots are cast differently in each branch, so the constructor arguments must
 * match the kind or onClick throws ClassCastException.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.dialogs.TextInputDialog;
import app.sync.UiUtils;
import app.widget.GridAdapter;

import android.view.View;

import player.unott.R;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickHandler(Object x, Object y, Object z, int mode) {
        this.kind = mode;
        this.first = x;
        this.second = y;
        this.third = z;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                PlayerMenu.MenuItem item = (PlayerMenu.MenuItem) this.first;
                VodPlayerController controller = (VodPlayerController) this.second;
                VodPlayerController.MenuRowPresenter presenter = (VodPlayerController.MenuRowPresenter) this.third;
                if (v != null) {
                    // Premium-only items are blocked with a toast unless the app is a debug build,
                    // and in that case the item's own action never runs.
                    if (item.premiumOnly && !BaseApplication.getInstance().isDebugBuild()) {
                        UiUtils.INSTANCE.showToast(controller.activity, BaseApplication.getInstance().getString(R.string.feature_requires_premium), null);
                        return;
                    }
                    item.onClick.invoke();
                    // After the item runs, a false enabled supplier hides the whole menu view (8
                    // is View.GONE); otherwise the grid adapter, if present, is told to redraw so
                    // the row shows its new state.
                    if (!(Boolean) item.enabled.invoke()) {
                        controller.getViews().menuView.setVisibility(8);
                        return;
                    }
                    GridAdapter<PlayerMenu.MenuItem> adapter = presenter.adapter;
                    if (adapter != null) {
                        adapter.notifyChanged();
                        return;
                    }
                    return;
                }
                return;
            default:
                Function0 action = (Function0) this.first;
                TextInputDialog dialog = (TextInputDialog) this.second;
                Function1 callback = (Function1) this.third;
                // A supplied action takes precedence over the callback, the callback only receives
                // the current text when it is non-null, and the dialog is dismissed in every case.
                if (action != null) {
                    action.invoke();
                } else {
                    String text = dialog.currentText;
                    if (text != null) {
                        callback.invoke(text);
                    }
                }
                dialog.dismissDialog();
        }
    }
}
