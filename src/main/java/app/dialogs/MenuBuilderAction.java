/*
 * Opens a bottom sheet that lists every player menu type in PlayerMenuTypes.menuTypes. Picking one
 * passes the type key to DelayedPostAction, which saves it and rebuilds the player menu.
 */
package app.dialogs;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.core.BaseApplication;
import app.settings.AppSettings;
import player.unott.R;

public final class MenuBuilderAction extends Lambda implements Function0 {
    public final Activity activity;
    public final PlayerMenu settings;

    public MenuBuilderAction(Activity activity, PlayerMenu playerMenu) {
        super(0);
        this.activity = activity;
        this.settings = playerMenu;
    }

    @Override
    public Object invoke() {
        String title = BaseApplication.getInstance().getString(R.string.pla_menu_type);
        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(title, new ShowDialogAction2(this.settings, this.activity), false, 4);
        // Each Triple holds the type key first and a Function0 that produces the label third; the
        // second element is not read here.
        for (Triple triple : PlayerMenuTypes.menuTypes) {
            String type = (String) triple.getFirst();
            // The checked state of the item comes from n_2.b, called with PLAYER_MENU_TYPE and
            // this type key.
            BottomSheetBuilder.addItem(bottomSheetBuilder, (CharSequence) ((Function0) triple.getThird()).invoke(), 0, null, 0, null, false, false, null, null, null, null,
                    androidx.fragment.app.n_2.b(AppSettings.PLAYER_MENU_TYPE, false, 1, null, type), false, null, null, null, null, null,
                    new DelayedPostAction(type, this.settings, this.activity), 260094);
        }
        bottomSheetBuilder.show(this.activity);
        return Unit.INSTANCE;
    }
}
