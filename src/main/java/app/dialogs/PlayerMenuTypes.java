package app.dialogs;

import java.util.Arrays;
import java.util.List;

import app.core.BaseApplication;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

/**
 * The player menu's layouts. Each type is the value saved under the menu type setting, the grid
 * view of player_menu_widget it shows with the item layout its cells inflate, and its label. The
 * first is the default. The edge types differ by the cell height the HUD keeps clear of them.
 */
public final class PlayerMenuTypes {
    public static final List<Triple<String, Pair<Integer, Integer>, Function0<String>>> menuTypes = Arrays.asList(
            type("grid", R.layout.player_menu_item, R.string.by_default, null),
            type("edgeb", R.layout.player_menu_item, R.string.on_bottom, null),
            type("edgeb2", R.layout.player_menu_item_edge2, R.string.on_bottom, "2"),
            type("edgeb3", R.layout.player_menu_item_edge3, R.string.on_bottom, "3"),
            type("edget", R.layout.player_menu_item, R.string.on_top, null),
            type("edget2", R.layout.player_menu_item_edge2, R.string.on_top, "2"));

    private PlayerMenuTypes() {
    }

    private static Triple<String, Pair<Integer, Integer>, Function0<String>> type(String key, int itemLayout, int title, String size) {
        return new Triple<>(key, new Pair<>(R.id.menu_grid, itemLayout), new Label(title, size));
    }

    /** The type's title, after its cell size when it has one, as in "2 (On top)". */
    public static final class Label extends Lambda<String> implements Function0<String> {
        public final int title;
        public final String size;

        public Label(int title, String size) {
            super(0);
            this.title = title;
            this.size = size;
        }

        @Override
        public String invoke() {
            String text = BaseApplication.getInstance().getString(this.title);
            return this.size == null ? text : this.size + " (" + text + ')';
        }
    }
}
