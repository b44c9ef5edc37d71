/*
 * Routes a view click to one of several UI actions, chosen by the type code fixed at construction.
 * The target field holds the object that the chosen branch casts and acts on, so each type must be
 * paired with a target of the matching class, or the cast throws ClassCastException on click.
 * Types 0 to 4 each have their own case. Any other value falls to the default branch, which treats
 * the target as a ChannelBrowserPresenter.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function1;
import android.view.View;

import app.core.BaseApplication;
import app.dialogs.BaseDialog;
import app.dialogs.BottomSheetBuilder;
import app.dialogs.ManualSeekDialog;
import app.dialogs.PlayerMenu;
import app.dialogs.SearchDialog;
import app.dialogs.SingleQueryAction;
import app.display.PlayerKeyHandler;
import app.settings.Category;
import app.streams.ChannelBrowserPresenter;
import app.sync.UiUtils;
import strings.StringDecoder;
import player.unott.R;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; a value outside 0 to 4 reaches the default branch.
     */
    public final int type;
    /**
     * The object the selected branch acts on; its runtime class must match what that branch casts
     * to.
     */
    public final Object target;

    public ActionClickListener3(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Function1 listener = (Function1) this.target;
                int i = ProviderEditFragment.ZERO;
                StringDecoder.decode(-208789544714407L);
                // Type 0 forwards the clicked view to the stored Function1 listener.
                listener.invoke(view);
                return;
            // Type 1 asks the HUD's key handler to dispatch Category.MENU.
            case 1:
                PlayerHud this$0 = (PlayerHud) this.target;
                PlayerKeyHandler keyHandler = (this$0.activity == null ? null : this$0.activity).getKeyHandler();
                PlayerKeyHandler.runActionDefault(keyHandler, Category.MENU, null, 2);
                return;
            case 2:
                ManualSeekDialog this$02 = (ManualSeekDialog) this.target;
                // Type 2 adds exactly one minute per click and then redraws the status, e.g. an
                // offset of 4 becomes 5.
                this$02.offsetMinutes++;
                this$02.updateStatus();
                return;
            case 3:
                BaseDialog this$03 = (PlayerMenu) this.target;
                PlayerMenu.Companion companion = PlayerMenu.Companion;
                // Type 3 closes the player menu's dialog.
                this$03.getDialog().dismiss();
                return;
            case 4:
                SearchDialog this$04 = (SearchDialog) this.target;
                BaseApplication app = BaseApplication.NULL_INSTANCE;
                // Type 4 is gated on isThrottled(): when it returns false, only a toast with the
                // premium-required text appears and no sheet is built.
                if (!BaseApplication.getInstance().isThrottled()) {
                    UiUtils.INSTANCE.showToast(this$04.activity, BaseApplication.getInstance().getString(R.string.feature_requires_premium), null);
                    return;
                } else {
                    BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(BaseApplication.getInstance().getString(R.string.category_recent_channels), null, false, 6);
                    // Adds one item per recent query, in the collection's iteration order, each
                    // bound to this dialog and that query through a SingleQueryAction; with no
                    // queries the sheet shows with only its title.
                    for (final String query : this$04.recentQueries) {
                        BottomSheetBuilder.addItem(bottomSheetBuilder, query, 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new SingleQueryAction(this$04, query), 262142);
                    }
                    bottomSheetBuilder.show(this$04.activity);
                    return;
                }
            default:
                ChannelBrowserPresenter this$05 = (ChannelBrowserPresenter) this.target;
                // The default branch uses the same isThrottled() gate as type 4 before building
                // the index.
                if (!BaseApplication.getInstance().isThrottled()) {
                    UiUtils.INSTANCE.showToast(this$05.activity, BaseApplication.getInstance().getString(R.string.feature_requires_premium), null);
                    return;
                } else {
                    this$05.buildIndex();
                    return;
                }
        }
    }
}
