package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.prefs.ShareTarget;

import java.util.List;
import java.util.Map;

/**
 * One settings menu row; every per-row value is a function of the ScreenState, so it is recomputed
 * each time the menu is shown.
 */
public class MenuEntry {
    public final boolean visible;
    public final Function1<ScreenState, String> title;
    public final Function1<ScreenState, CharSequence> summary;
    public final Function1<ScreenState, CharSequence> subtitle;
    public final Function1<ScreenState, Integer> iconRes;
    public final AppSettings setting;
    public final ShareTarget dataSource;
    public final Function1<ScreenState, Map<String, String>> extras;
    public final Function1<ScreenState, List<String>> options;
    public final Function1<ScreenState, List<String>> values;
    public final Function1<ScreenState, java.lang.Boolean> enabled;
    public final List<MenuEntry> children;
    public final Function1<ScreenState, Unit> onClick;
    public final Function1<ScreenState, Unit> onLongClick;
    public final boolean checked;
    public final Function1<ScreenState, Unit> onChange;
    public final Function1<ScreenState, List<MenuEntry>> subItems;
    public final Function1<ScreenState, Object> tag;
    public final boolean hidden;
    public final boolean startExpanded;
    public final boolean showDivider;
    public final boolean showArrow;

    /**
     * The wildcard parameter types are narrowed by unchecked casts, so callers may pass lambdas
     * over subtypes without copying them.
     */
    public MenuEntry(boolean visible, Function1<? super ScreenState, String> title, Function1<? super ScreenState, ? extends CharSequence> summary, Function1<? super ScreenState, ? extends CharSequence> subtitle, Function1<? super ScreenState, ? extends Object> tag, Function1<? super ScreenState, Integer> iconRes, AppSettings setting, ShareTarget dataSource, Function1<? super ScreenState, ? extends Map<String, String>> extras, Function1<? super ScreenState, ? extends List<String>> options, Function1<? super ScreenState, ? extends List<String>> values, Function1<? super ScreenState, java.lang.Boolean> enabled, List<? extends MenuEntry> children, Function1<? super ScreenState, Unit> onClick, Function1<? super ScreenState, Unit> onLongClick, boolean checked, Function1<? super ScreenState, Unit> onChange, Function1<? super ScreenState, ? extends List<? extends MenuEntry>> subItems, boolean hidden, boolean startExpanded, boolean showDivider, boolean showArrow) {
        this.visible = visible;
        this.title = (Function1<app.settings.ScreenState, java.lang.String>) title;
        this.summary = (Function1<app.settings.ScreenState, java.lang.CharSequence>) summary;
        this.subtitle = (Function1<app.settings.ScreenState, java.lang.CharSequence>) subtitle;
        this.tag = (Function1<app.settings.ScreenState, java.lang.Object>) tag;
        this.iconRes = (Function1<app.settings.ScreenState, java.lang.Integer>) iconRes;
        this.setting = setting;
        this.dataSource = dataSource;
        this.extras = (Function1<app.settings.ScreenState, java.util.Map<java.lang.String, java.lang.String>>) (Function1) extras;
        this.options = (Function1<app.settings.ScreenState, java.util.List<java.lang.String>>) (Function1) options;
        this.values = (Function1<app.settings.ScreenState, java.util.List<java.lang.String>>) (Function1) values;
        this.enabled = (Function1<app.settings.ScreenState, java.lang.Boolean>) enabled;
        this.children = (java.util.List<app.settings.MenuEntry>) children;
        this.onClick = (Function1<app.settings.ScreenState, Unit>) onClick;
        this.onLongClick = (Function1<app.settings.ScreenState, Unit>) onLongClick;
        this.checked = checked;
        this.onChange = (Function1<app.settings.ScreenState, Unit>) onChange;
        this.subItems = (Function1<app.settings.ScreenState, java.util.List<app.settings.MenuEntry>>) (Function1) subItems;
        this.hidden = hidden;
        this.startExpanded = startExpanded;
        this.showDivider = showDivider;
        this.showArrow = showArrow;
    }

    // Default-argument form of show(): the selected item is always left empty.
    public static void show$default(app.settings.MenuEntry entry, android.app.Activity activity, app.settings.MenuEntry selected, int mask, Object marker) {
        entry.show(activity, null);
    }

    /**
     * A new ScreenState is built on every call, so nothing carries over between two shows of the
     * same entry.
     */
    public final void show(android.app.Activity activity, app.settings.MenuEntry selected) {


        ScreenState ctx = new ScreenState(activity);
        // Set before showItem so the menu is drawn with this entry already selected.
        ctx.selectedItem = selected;

        PlayerActionMenus playerActionMenus = PlayerActionMenus.INSTANCE;
        // The null third argument marks a menu shown without an enclosing entry.
        playerActionMenus.showItem(ctx, this, null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MenuEntry(boolean visible, Function1 title, Function1 summary, Function1 subtitle, Function1 tag, Function1 iconRes, AppSettings setting, ShareTarget dataSource, Function1 extras, Function1 options, Function1 values, Function1 enabled, java.util.List children, Function1 onClick, Function1 onLongClick, boolean checked, Function1 onChange, Function1 subItems, boolean hidden, boolean startExpanded, boolean showDivider, boolean showArrow, int mask) {

        // Defaults are false or null except enabled, which becomes AlwaysTrue2.INSTANCE (bit
        // 2048), and showArrow, which becomes true (bit 2097152). iconRes is passed as null
        // whatever the mask holds. Example: mask 6 (bits 2 and 4) clears only title and summary.
        this((mask & 1) != 0 ? false : visible, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : summary, (mask & 8) != 0 ? null : subtitle, (mask & 16) != 0 ? null : tag, null, (mask & 64) != 0 ? null : setting, (mask & 128) != 0 ? null : dataSource, (mask & 256) != 0 ? null : extras, (mask & 512) != 0 ? null : options, (mask & 1024) != 0 ? null : values, (mask & 2048) != 0 ? AlwaysTrue2.INSTANCE : enabled, (mask & 4096) != 0 ? null : children, (mask & 8192) != 0 ? null : onClick, (mask & 16384) != 0 ? null : onLongClick, (mask & 32768) != 0 ? false : checked, (mask & 65536) != 0 ? null : onChange, (mask & 131072) != 0 ? null : subItems, (mask & 262144) != 0 ? false : hidden, (mask & 524288) != 0 ? false : startExpanded, (mask & 1048576) != 0 ? false : showDivider, (mask & 2097152) != 0 ? true : showArrow);

    }

    public MenuEntry() {
        // 4194303 is 2^22 - 1: all 22 bits are set, so every argument takes its default. The
        // result is an always-enabled entry with an arrow and otherwise empty fields.
        this(false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194303);
    }
}
