/*
 * Click action that builds a bottom sheet headed by the playback-parameters string and shows it on
 * the menu's activity. It adds a speed entry that runs a PlaybackSpeedMenuAction and an entry
 * titled from hud_short_bright that runs a ConfigSyncAction, both bound to this menu. It then lets
 * LinkActions append further items to the same sheet before showing it. Each title string is read
 * from the application resources at the moment the sheet is built.
 */
package app.core;

import android.app.Application;
import app.dialogs.BottomSheetBuilder;
import app.ui.LinkActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import player.unott.R;

public final class PlaybackParamsClick extends Lambda<Unit> implements Function0<Unit> {
    public final PlayerMenu menu;

    public PlaybackParamsClick(PlayerMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public Unit invoke() {
        Application app = BaseApplication.getInstance();
        String title = app.getString(R.string.player_menu_playback_parameters_title);
        BottomSheetBuilder sheet = new BottomSheetBuilder(title, null, false, 6);

        Application app1 = BaseApplication.getInstance();
        String speedTitle = app1.getString(R.string.player_menu_playback_parameters_speed);
        // Entries are added in this order: speed, the hud_short_bright entry, then the link items.
        BottomSheetBuilder.addItem(sheet, speedTitle, 0, null, 0,
                null, false, true, null,
                IconValue.I1, null, null, null,
                false, null, null,
                null, null, null, new PlaybackSpeedMenuAction(menu), 261822);

        Application app2 = BaseApplication.getInstance();
        String profileTitle = app2.getString(R.string.hud_short_bright);
        BottomSheetBuilder.addItem(sheet, profileTitle, 0, null, 0,
                null, false, true, null,
                IconValue.y, null, null, null,
                false, null, null,
                null, null, null, new ConfigSyncAction(menu), 261822);

        // The link items receive suppliers bound to this menu, not values, so they read them when
        // they need them.
        LinkActions.INSTANCE.addLinkItems(sheet, menu.activity,
                new ModelFieldSupplier(menu), new ProfileCountSupplier(menu));

        // Shown only after all the entries, including the link items, have been added.
        sheet.show(menu.activity);
        return Unit.INSTANCE;
    }
}
