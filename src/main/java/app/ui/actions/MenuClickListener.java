/*
 * Dispatches a click to one action chosen by the type code given at construction, casting the
 * target to the class that branch needs. Types 0 to 4 each have a case, and every other value uses
 * the default branch. A target of the wrong class for its type throws ClassCastException on the
 * click.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function1;
import android.view.View;

import java.util.Objects;

import app.core.BaseApplication;
import app.dialogs.BottomSheetBuilder;
import app.dialogs.CategoryRowPresenter;
import app.dialogs.ManualSeekDialog;
import app.dialogs.SearchDialog;
import app.streams.ChannelBrowserPresenter;
import strings.StringDecoder;
import player.unott.R;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Branch selector, paired with the target at construction.
     */
    public final int type;
    public final Object target;

    public MenuClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The back icon closes the screen; its dismiss callback reopens the manager's menu.
                ((ChannelManagerScreen) this.target).dismissDialog();
                return;
            case 1:
                Function1 listener = (Function1) this.target;
                int i2 = ProviderEditFragment.ZERO;
                StringDecoder.decode(-208763774910631L);
                // Type 1 passes the clicked view to the stored listener.
                listener.invoke(view);
                return;
            case 2:
                ManualSeekDialog this$0 = (ManualSeekDialog) this.target;
                // Type 2 is the opposite of ActionClickListener3 type 2: each click takes one
                // minute off the seek offset before redrawing, e.g. 3 becomes 2.
                this$0.offsetMinutes--;
                this$0.updateStatus();
                return;
            case 3:
                ((SearchDialog) this.target).showGroup("vod", true);
                return;
            case 4:
                ((CategoryRowPresenter) this.target).moveSelection(true);
                return;
            default:
                ChannelBrowserPresenter this$03 = (ChannelBrowserPresenter) this.target;
                BaseApplication app = BaseApplication.NULL_INSTANCE;
                // The default branch builds a sheet titled with the menu-settings label, with no
                // callback.
                BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(BaseApplication.getInstance().getString(R.string.menu_settings), null, false, 6);
                // Null callbacks throw here, before the sheet shows. The sheet carries only its
                // title.
                Objects.requireNonNull(this$03.callbacks);
                bottomSheetBuilder.show(this$03.activity);
                return;
        }
    }
}
