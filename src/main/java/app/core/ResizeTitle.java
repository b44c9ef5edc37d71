/*
 * Builds the resize entry's title as the settings_player_resize_mode text followed by the current
 * mode in parentheses. It reads the controller's displayMode on every call, so the title follows
 * each ResizeClick. Modes 1 to 4 and 8 use string resources, while modes 5 to 7 use fixed ratio
 * text.
 */
package app.core;

import android.app.Application;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ResizeTitle extends Lambda<String> implements Function0<String> {
    public final PlayerMenu menu;

    public ResizeTitle(PlayerMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public String invoke() {
        Application app = BaseApplication.getInstance();
        StringBuilder sb = new StringBuilder();
        sb.append(app.getString(R.string.settings_player_resize_mode)).append(" (");

        Application app1;
        // Every case returns, so nothing falls through. For example, mode 6 gives the resize label
        // followed by " (21:9)".
        switch (menu.state.displayMode) {
            case 1:
                app1 = BaseApplication.getInstance();
                return sb.append(app1.getString(R.string.player_menu_aspect_ratio_fit_details)).append(')').toString();
            case 2:
                app1 = BaseApplication.getInstance();
                return sb.append(app1.getString(R.string.player_menu_aspect_ratio_fill_details)).append(')').toString();
            case 3:
                app1 = BaseApplication.getInstance();
                return sb.append(app1.getString(R.string.player_menu_aspect_ratio_zoom_details)).append(')').toString();
            case 4:
                app1 = BaseApplication.getInstance();
                return sb.append(app1.getString(R.string.player_menu_aspect_ratio_zoom_in_details)).append(')').toString();
            case 5:
                return sb.append("16:9").append(')').toString();
            case 6:
                return sb.append("21:9").append(')').toString();
            case 7:
                return sb.append("18:9").append(')').toString();
            case 8:
                app1 = BaseApplication.getInstance();
                return sb.append(app1.getString(R.string.cfg_zoom_shrink)).append(')').toString();
            // Any mode outside 1 to 8, such as 0 or 9, falls back to the same fit text as mode 1,
            // so the title always has a mode description.
            default:
                app1 = BaseApplication.getInstance();
                return sb.append(app1.getString(R.string.player_menu_aspect_ratio_fit_details)).append(')').toString();
        }
    }
}
