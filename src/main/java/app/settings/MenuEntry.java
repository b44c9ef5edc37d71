/*
 * Describes one node of a settings menu tree. Almost every display property (title, description,
 * subtitle, icon, badge, choices, notes, visibility) is a function of ScreenState, so one entry
 * can yield different values on different screens. Sub-entries come either from the fixed children
 * list or from expander, which builds them from the state. onClick, onLongClick and onOpen are
 * callbacks that take the state. The mask constructor replaces unset arguments with defaults, and
 * show builds a new ScreenState for an activity and passes this entry to
 * PlayerActionMenus.showItem.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.prefs.ShareTarget;

import java.util.List;
import java.util.Map;

public class MenuEntry {
    /**
     * Plain flag with no state function; the default constructors set it to false.
     */
    public final boolean isHeader;
    public final Function1<ScreenState, String> title;
    public final Function1<ScreenState, CharSequence> description;
    public final Function1<ScreenState, CharSequence> subtitle;
    public final Function1<ScreenState, Integer> badge;
    /**
     * Setting this entry is tied to, or null; the mask constructor defaults it to null.
     */
    public final AppSettings pref;
    public final ShareTarget option;
    /**
     * Produces a map of string keys to string values for the current state; null when the entry
     * has none.
     */
    public final Function1<ScreenState, Map<String, String>> choices;
    public final Function1<ScreenState, List<String>> premiumChoices;
    public final Function1<ScreenState, List<String>> notes;
    /**
     * Unlike the other functions, this one defaults to AlwaysTrue2.INSTANCE rather than null, so
     * code reading it from an entry built with defaults gets a function, not null.
     */
    public final Function1<ScreenState, java.lang.Boolean> visibleWhen;
    /**
     * Fixed sub-entries. The default is null, not an empty list, so readers must handle null.
     */
    public final List<MenuEntry> children;
    public final Function1<ScreenState, Unit> onClick;
    public final Function1<ScreenState, Unit> onLongClick;
    public final boolean premiumOnly;
    public final Function1<ScreenState, Unit> onOpen;
    /**
     * Builds sub-entries from the current state; null by default, like children.
     */
    public final Function1<ScreenState, List<MenuEntry>> expander;
    public final Function1<ScreenState, Object> icon;
    public final boolean requiresUnlock;
    public final boolean hiddenInPlayer;
    public final boolean advancedOnly;
    /**
     * The only flag whose default is true.
     */
    public final boolean showArrow;

    /**
     * Stores each argument exactly as given, with no null checks and no copies. The casts only
     * narrow the wildcard generic types to the field types, so children keeps the caller's own
     * list instance.
     */
    public MenuEntry(boolean isHeader, Function1<? super ScreenState, String> title, Function1<? super ScreenState, ? extends CharSequence> description, Function1<? super ScreenState, ? extends CharSequence> subtitle, Function1<? super ScreenState, ? extends Object> icon, Function1<? super ScreenState, Integer> badge, AppSettings pref, ShareTarget option, Function1<? super ScreenState, ? extends Map<String, String>> choices, Function1<? super ScreenState, ? extends List<String>> premiumChoices, Function1<? super ScreenState, ? extends List<String>> notes, Function1<? super ScreenState, java.lang.Boolean> visibleWhen, List<? extends MenuEntry> children, Function1<? super ScreenState, Unit> onClick, Function1<? super ScreenState, Unit> onOpen, boolean premiumOnly, Function1<? super ScreenState, Unit> onLongClick, Function1<? super ScreenState, ? extends List<? extends MenuEntry>> expander, boolean requiresUnlock, boolean hiddenInPlayer, boolean advancedOnly, boolean showArrow) {
        this.isHeader = isHeader;
        this.title = (Function1<app.settings.ScreenState, java.lang.String>) title;
        this.description = (Function1<app.settings.ScreenState, java.lang.CharSequence>) description;
        this.subtitle = (Function1<app.settings.ScreenState, java.lang.CharSequence>) subtitle;
        this.icon = (Function1<app.settings.ScreenState, java.lang.Object>) icon;
        this.badge = (Function1<app.settings.ScreenState, java.lang.Integer>) badge;
        this.pref = pref;
        this.option = option;
        this.choices = (Function1<app.settings.ScreenState, java.util.Map<java.lang.String, java.lang.String>>) (Function1) choices;
        this.premiumChoices = (Function1<app.settings.ScreenState, java.util.List<java.lang.String>>) (Function1) premiumChoices;
        this.notes = (Function1<app.settings.ScreenState, java.util.List<java.lang.String>>) (Function1) notes;
        this.visibleWhen = (Function1<app.settings.ScreenState, java.lang.Boolean>) visibleWhen;
        this.children = (java.util.List<app.settings.MenuEntry>) children;
        this.onClick = (Function1<app.settings.ScreenState, Unit>) onClick;
        this.onLongClick = (Function1<app.settings.ScreenState, Unit>) onLongClick;
        this.premiumOnly = premiumOnly;
        this.onOpen = (Function1<app.settings.ScreenState, Unit>) onOpen;
        this.expander = (Function1<app.settings.ScreenState, java.util.List<app.settings.MenuEntry>>) (Function1) expander;
        this.requiresUnlock = requiresUnlock;
        this.hiddenInPlayer = hiddenInPlayer;
        this.advancedOnly = advancedOnly;
        this.showArrow = showArrow;
    }

    // Default-argument form of show(): the selected item is always left empty.
    public static void show$default(app.settings.MenuEntry entry, android.app.Activity activity, app.settings.MenuEntry selected, int mask, Object marker) {
        entry.show(activity, null);
    }

    /**
     * Each call makes a new ScreenState, so nothing from an earlier showing carries over. selected
     * is stored on it before showItem runs.
     */
    public final void show(android.app.Activity activity, app.settings.MenuEntry selected) {


        ScreenState ctx = new ScreenState(activity);
        ctx.selectedItem = selected;

        PlayerActionMenus playerActionMenus = PlayerActionMenus.INSTANCE;
        // The third argument, which the Open*Action classes fill with their parent entry, is null
        // here.
        playerActionMenus.showItem(ctx, this, null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MenuEntry(boolean isHeader, Function1 title, Function1 description, Function1 subtitle, Function1 icon, Function1 badge, AppSettings pref, ShareTarget option, Function1 choices, Function1 premiumChoices, Function1 notes, Function1 visibleWhen, java.util.List children, Function1 onClick, Function1 onOpen, boolean premiumOnly, Function1 onLongClick, Function1 expander, boolean requiresUnlock, boolean hiddenInPlayer, boolean advancedOnly, boolean showArrow, int mask) {

        // Defaults are false or null except visibleWhen, which becomes AlwaysTrue2.INSTANCE (bit
        // 2048), and showArrow, which becomes true (bit 2097152). badge is passed as null
        // whatever the mask holds. Example: mask 6 (bits 2 and 4) clears only title and description.
        this((mask & 1) != 0 ? false : isHeader, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : description, (mask & 8) != 0 ? null : subtitle, (mask & 16) != 0 ? null : icon, (mask & 32) != 0 ? null : badge, (mask & 64) != 0 ? null : pref, (mask & 128) != 0 ? null : option, (mask & 256) != 0 ? null : choices, (mask & 512) != 0 ? null : premiumChoices, (mask & 1024) != 0 ? null : notes, (mask & 2048) != 0 ? AlwaysTrue2.INSTANCE : visibleWhen, (mask & 4096) != 0 ? null : children, (mask & 8192) != 0 ? null : onClick, (mask & 16384) != 0 ? null : onOpen, (mask & 32768) != 0 ? false : premiumOnly, (mask & 65536) != 0 ? null : onLongClick, (mask & 131072) != 0 ? null : expander, (mask & 262144) != 0 ? false : requiresUnlock, (mask & 524288) != 0 ? false : hiddenInPlayer, (mask & 1048576) != 0 ? false : advancedOnly, (mask & 2097152) != 0 ? true : showArrow);

    }

    /**
     * Takes no arguments; the mask passed below makes every field take its default.
     */
    public MenuEntry() {
        // 4194303 is 2^22 - 1: all 22 bits are set, so every argument takes its default. The
        // result is an always-visibleWhen entry with an arrow and otherwise empty fields.
        this(false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194303);
    }
}
