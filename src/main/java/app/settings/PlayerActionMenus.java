/*
 * Builds and shows the settings menus as bottom sheets. showStartupDialogs asks for the child-mode
 * PIN when needed, schedules a startup check and the ad pack, then assembles the root MenuEntry
 * from a fixed list of sections, passes them through listCast and shows the root. showItem renders
 * the children of one MenuEntry into a BottomSheetBuilder. It picks each row's style from the
 * child's fields and wires click handlers that open dialogs, flip stored values or move between
 * menus. Going back relies on ScreenState.history: dispatchNextItem pops the newest entry and
 * renders it again. The static hooks on this class and the flags in ActionFlags are shared,
 * mutable state that is read each time a menu is shown.
 */
package app.settings;

import app.prefs.ShareTarget;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.cache.CachedFlags;
import app.core.AppGlobals;
import app.core.BaseApplication;
import app.core.StringBuilders;
import app.launch.PlaylistRepository;
import app.launch.AnalyticsLogger;
import app.dialogs.BottomSheetBuilder;
import app.dialogs.NumberInputDialog;
import app.dialogs.TextInputDialog;
import app.settings.ShowSourceMenu;
import app.premium.AdPackState;
import app.premium.ApplyAdPackAction;
import app.scheduler.AppScheduler;
import app.ui.actions.ProvidersScreen;
import app.data.RestrictionManager;
import app.data.TaskExecutor;
import strings.StringDecoder;
import app.time.Durations;
import ui.ChannelRepository2;
import app.sync.UiUtils;
import studio.daldefen.ottnavigator.MainActivity;
import player.unott.R;

import android.app.Activity;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Singleton holder. The public methods are instance methods, while the two static helpers take the
 * instance as their first argument, so lambdas can reach it through INSTANCE without capturing an
 * outer object.
 */
public final class PlayerActionMenus {

    /**
     * Optional hook read only by openSettingsProvider. When it is null, or it returns null, the
     * search runs over an empty list and falls through to the built-in provider screen.
     */
    public static Function1<? super ScreenState, ? extends List<? extends MenuEntry>> itemsProvider;
    public static final PlayerActionMenus INSTANCE = new PlayerActionMenus();
    /**
     * Applied exactly once per root build, to the section list after null slots are dropped.
     * Whatever list it returns becomes the root entry's children unchanged, so a replacement has
     * to return MenuEntry objects in the order they should appear.
     */
    public static Function1<? super List<? extends MenuEntry>, ? extends List<? extends MenuEntry>> listCast;
    /**
     * Supplies slot 8 of the root sections. A null result is replaced by a placeholder MenuEntry
     * built with AlwaysFalse2.INSTANCE, so slot 8 always holds an entry.
     */
    public static Function0<? extends MenuEntry> fallbackItemFactory;

    static {
        // identity by default; lets other code adjust the top-level settings sections
        listCast = new Function1<List<? extends MenuEntry>, List<? extends MenuEntry>>() {
            @Override
            public final List<? extends MenuEntry> invoke(List<? extends MenuEntry> list) {
                return list;
            }
        };
        // Returns null when AppGlobals.flagEnabled is set. Otherwise it returns a new
        // ChannelManager on every call, so each root build gets a fresh section object rather than
        // a shared one.
        fallbackItemFactory = new Function0<MenuEntry>() {
            @Override
            public final MenuEntry invoke() {
                return AppGlobals.flagEnabled ? null : new ChannelManager();
            }
        };
    }

    /**
     * Navigates back one level. It takes the newest entry in history, removes it, and shows it
     * again with current as the focused row, so the user lands on the row they came from. With
     * history [root, playback] and current = audio, playback is removed and shown focused on
     * audio, and history becomes [root]. It returns false on an empty history and shows nothing.
     * The action-row click handler uses that result to decide whether to show the current entry
     * itself.
     */
    public static final boolean dispatchNextItem(PlayerActionMenus menus, ScreenState screenState, MenuEntry current) {
        boolean dispatched;
        if (screenState.history.isEmpty()) {
            dispatched = false;
        } else {
            MenuEntry previous = CollectionsKt.last(screenState.history);
            // The entry is removed before it is shown again. The re-shown sheet's own dismiss then
            // pops the next older entry instead of reopening the same one forever.
            screenState.history.remove(previous);
            menus.showItem(screenState, previous, current);
            dispatched = true;
        }
        return dispatched;
    }

    /**
     * Opens a text prompt titled with the btn_search string. The typed text is handled by
     * SearchAction, which receives both the search entry and the current state.
     */
    public static final void showSearchDialog(PlayerActionMenus menus, ScreenState screenState, MenuEntry searchEntry) {
        String string = BaseApplication.getInstance().getString(R.string.btn_search);
        new TextInputDialog(string, false, false, 6).show(screenState.activity, null, new SearchAction(searchEntry, screenState));
    }

    /**
     * Decides whether an entry is shown. An advancedOnly entry is hidden unless isAboveLimit is
     * set, and an entry with hiddenInPlayer is hidden while inPlayer is set. Both checks return
     * early, so visibleWhen is not even invoked for those entries. In every other case visibleWhen
     * alone decides.
     */
    public final boolean isItemVisible(ScreenState screenState, MenuEntry entry) {
        AppSettings pref = entry.pref;
        if (pref != null) {
            ActionFlags.hiddenPrefs.contains(pref);
            List premiumPrefs = ActionFlags.premiumPrefs;
            AppSettings entryPref = entry.pref;
            premiumPrefs.contains(entryPref);
        }
        if (entry.option != null) {
            Objects.requireNonNull(ActionFlags.optionFilter);
        }
        if (entry.advancedOnly && !screenState.isAboveLimit) {
            return false;
        }
        if (entry.hiddenInPlayer && screenState.inPlayer) {
            return false;
        }
        // visibleWhen is invoked and unboxed unconditionally at this point. Every entry that
        // reaches here therefore needs a non-null visibleWhen that returns a non-null Boolean.
        return entry.visibleWhen.invoke(screenState).booleanValue();
    }

    /**
     * Returns a map from each Category key to its lower-cased title. Category.NONE comes first and
     * the rest follows in title order. A null state is accepted and only skips the cache.
     * Otherwise the result is stored in screenState.cache under "playerActions" and reused.
     * Because of that reuse, titles keep the locale that was active at the first build for as long
     * as that cache lives.
     */
    public final Map<String, String> buildPlayerActions(ScreenState screenState) {
        if (screenState != null) {
            ConcurrentHashMap<String, Object> cache = screenState.cache;
            if (cache != null) {
                Object cached = cache.get("playerActions");
                if (cached != null) {
                    return (Map) cached;
                }
            }
        }
        Category defaultAction = Category.NONE;
        String defaultKey = defaultAction.key;
        String defaultTitle = defaultAction.title.invoke();
        // Lower-casing uses the default locale. The length check only skips the call for an empty
        // title, which would stay empty anyway.
        Map singletonMap = Collections.singletonMap(defaultKey,
                defaultTitle.length() != 0 ? defaultTitle.toLowerCase(Locale.getDefault()) : defaultTitle);
        // NONE is left out here because the singleton map already holds it. That way it is listed
        // once, and at the front.
        Category[] values = Category.values();
        ArrayList list = new ArrayList<>();
        for (Category action : values) {
            if (action != Category.NONE) {
                list.add(action);
            }
        }
        // One Pair of key and lower-cased title per remaining category. The size hint only
        // presizes the list.
        ArrayList list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Category action : (ArrayList<Category>) list) {
            String key = action.key;
            String title = action.title.invoke();
            if (title.length() != 0) {
                title = title.toLowerCase(Locale.getDefault());
            }
            list2.add(new Pair<>(key, title));
        }
        // the default action stays first, the rest is sorted by lower-cased title
        Map map = MapsKt.plus(singletonMap, MapsKt.toMap(CollectionsKt.sortedWith(list2, new Comparator<Object>() {
            @Override
            public final int compare(Object o, Object o1) {
                String second = (String) ((Pair) o).getSecond();
                String lowerCase = second.length() != 0 ? second.toLowerCase(Locale.getDefault()) : second;
                String second2 = (String) ((Pair) o1).getSecond();
                return ComparisonsKt.compareValues(lowerCase,
                        second2.length() != 0 ? second2.toLowerCase(Locale.getDefault()) : second2);
            }
        })));
        // The cache is filled only after the full map is built, so a later call never sees a
        // partial result.
        if (screenState != null) {
            ConcurrentHashMap<String, Object> cache = screenState.cache;
            if (cache != null) {
                cache.put("playerActions", map);
            }
        }
        return map;
    }

    /**
     * Renders entry's children as one bottom sheet and marks the child equal to focused. It shows
     * nothing when entry fails isItemVisible or has null or empty children. Dismissing the sheet
     * calls dispatchNextItem with entry as the focus, which returns to the previous menu. Each
     * row's click handler captures state, entry and item, and reads them when clicked, not when
     * built.
     */
    public final void showItem(ScreenState screenState, MenuEntry entry, MenuEntry focused) {
        // onClose is cleared before any check. Even when this call ends up showing nothing, a
        // handler left by an earlier row's onOpen is dropped and cannot fire for a later sheet.
        screenState.onClose = null;
        if (!this.isItemVisible(screenState, entry)) {
            return;
        }
        Collection children = entry.children;
        if (children == null || children.isEmpty()) {
            return;
        }
        Function1<ScreenState, String> entryTitle = entry.title;
        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(entryTitle != null ? entryTitle.invoke(screenState) : null, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                PlayerActionMenus.dispatchNextItem(PlayerActionMenus.INSTANCE, screenState, entry);
                return Unit.INSTANCE;
            }
        }, false, 4);
        // The extra header button is added only when the state carries a searchEntry. Pressing it
        // opens the search prompt for that entry.
        MenuEntry searchEntry = screenState.searchEntry;
        if (searchEntry != null) {
            Function0<Unit> openSearch = new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    PlayerActionMenus.showSearchDialog(PlayerActionMenus.INSTANCE, screenState, searchEntry);
                    return Unit.INSTANCE;
                }
            };
            Integer searchIcon = 69;
            bottomSheetBuilder.extraButton = new Pair<>(searchIcon, openSearch);
        }
        // Collects the status text shown above the rows: first the description, then each note
        // line. One piece is shown as-is and several are joined with newlines. For example,
        // description "X" and notes ["a", "b"] give "X\na\nb". A limit of -1 means nothing is cut
        // off, and with no pieces no status is added.
        ArrayList list = new ArrayList<>();
        Function1<ScreenState, CharSequence> description = entry.description;
        if (description != null) {
            CharSequence descriptionText = description.invoke(screenState);
            if (descriptionText != null) {
                list.add(descriptionText);
            }
        }
        Function1<ScreenState, List<String>> notes = entry.notes;
        if (notes != null) {
            List<String> noteLines = notes.invoke(screenState);
            if (noteLines != null) {
                for (String s : noteLines) {
                    list.add(s);
                }
            }
        }
        if (list.size() == 1) {
            BottomSheetBuilder.addStatus(bottomSheetBuilder, CollectionsKt.first(list).toString(), null, 2);
        } else if (list.size() > 1) {
            BottomSheetBuilder.addStatus(bottomSheetBuilder, CollectionsKt.joinToString(list, "\n", "", "", -1, "...", new Function1<Object, CharSequence>() {
                @Override
                public final CharSequence invoke(Object o) {
                    return ((CharSequence) o).toString();
                }
            }), null, 2);
        }
        // entries with an expander are replaced by the entries it produces
        ArrayList list2 = new ArrayList<>();
        // Expanders are run on every build with the current state, so their output can change
        // between openings. The entries they return are added as they are and are not expanded
        // again.
        for (MenuEntry child : entry.children) {
            Function1<ScreenState, List<MenuEntry>> expander = child.expander;
            if (expander != null) {
                list2.addAll(expander.invoke(screenState));
                continue;
            }
            list2.add(child);
        }
        // Each row passes through a chain of cases in a fixed order: header, premium-locked,
        // AppSettings pref, ShareTarget option, submenu, passive row, action row. Every case ends
        // in continue, so the first match wins. For example, an item with both a pref and children
        // is drawn as a pref row.
        for (MenuEntry item : (ArrayList<MenuEntry>) list2) {
            if (!this.isItemVisible(screenState, item)) {
                continue;
            }
            // A header row is added only when its title function exists and returns non-null.
            // Otherwise the header produces no row at all.
            if (item.isHeader) {
                Function1<ScreenState, String> headerTitle = item.title;
                if (headerTitle != null) {
                    String header = headerTitle.invoke(screenState);
                    if (header != null) {
                        ArrayList<BottomSheetBuilder.Item> items = bottomSheetBuilder.items;
                        BottomSheetBuilder.Item headerItem = new BottomSheetBuilder.Item();
                        headerItem.header = header;
                        items.add(headerItem);
                    }
                }
                continue;
            }
            // The icon function may return a resource id or a material icon value. An Integer goes
            // into the first slot and an IconValue into the second. Null or any other type leaves
            // both empty. For example, a returned 5 yields iconRes 5 and iconValue null.
            Function1<ScreenState, Object> iconFn = item.icon;
            Object icon;
            if (iconFn != null) {
                icon = iconFn.invoke(screenState);
            } else {
                icon = null;
            }
            Pair pair;
            if (icon == null) {
                pair = new Pair<>(null, null);
            } else if (icon instanceof net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue) {
                pair = new Pair<>(null, icon);
            } else if (icon instanceof Integer) {
                pair = new Pair<>(icon, null);
            } else {
                pair = new Pair<>(null, null);
            }
            Integer iconRes = (Integer) pair.getFirst();
            net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue iconValue = (net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue) pair.getSecond();
            // A premiumOnly item seen without premium is still listed, with no subtitle. Its click
            // always ends by running OpenListAction with the state, the parent entry and the item.
            if (item.premiumOnly && !screenState.premium) {
                Function1<ScreenState, String> itemTitle = item.title;
                BottomSheetBuilder.addItem(bottomSheetBuilder, itemTitle != null ? itemTitle.invoke(screenState) : null, 0, null, 0, null, false, false, iconRes, iconValue,
                        null, null, null, Intrinsics.areEqual(focused, item), null, null, null, Boolean.TRUE, null,
                        new Function0<Unit>() {
                            @Override
                            public final Unit invoke() {
                                Activity activity = screenState.activity;
                                OpenListAction next = new OpenListAction(screenState, entry, item);
                                StringDecoder.decode(-164280798625959L);
                                BaseApplication.getSettings().isPremium();
                                if (!AppGlobals.flagEnabled) {
                                    boolean demoBuild = AppGlobals.altFlagEnabled;
                                }
                                next.invoke();
                                return Unit.INSTANCE;
                            }
                        }, 192126);
                continue;
            }
            // Rows backed by an AppSettings value go through their own sub-cases: premium lock,
            // toggle with onOpen, plain toggle, choice list, then free text.
            AppSettings pref = item.pref;
            if (pref != null) {
                // The lock depends on the pref's own premium flag, not on item.premiumOnly. The
                // row shows feature_requires_premium as its secondary text, and its click ends in
                // OpenPanelAction.
                if (pref.premium && !screenState.premium) {
                    Function1<ScreenState, String> itemTitle = item.title;
                    BottomSheetBuilder.addItem(bottomSheetBuilder, itemTitle != null ? itemTitle.invoke(screenState) : null, 0, null,
                            R.string.feature_requires_premium, null, false, false, iconRes, iconValue, null, null, null,
                            Intrinsics.areEqual(focused, item), null, null, null, Boolean.TRUE, null, new Function0<Unit>() {
                                @Override
                                public final Unit invoke() {
                                    Activity activity = screenState.activity;
                                    OpenPanelAction next = new OpenPanelAction(screenState, entry, item);
                                    StringDecoder.decode(-164280798625959L);
                                    BaseApplication.getSettings().isPremium();
                                    if (!AppGlobals.flagEnabled) {
                                        boolean demoBuild = AppGlobals.altFlagEnabled;
                                    }
                                    next.invoke();
                                    return Unit.INSTANCE;
                                }
                            },
                            192118);
                    continue;
                }
                boolean isToggle = pref.isToggle;
                // This toggle only displays the stored boolean, read once when the row is built,
                // and its click does not flip anything. The click records a ShowSourceMenu for the
                // parent entry and the original focus as onClose, then hands control to onOpen. No
                // icon is passed, and there is no row updater.
                if (isToggle && item.onOpen != null) {
                    Function1<ScreenState, String> itemTitle = item.title;
                    String title = itemTitle != null ? itemTitle.invoke(screenState) : null;
                    boolean checked = AppSettings.getBoolean$default(item.pref, false, 1, null);
                    Function1<ScreenState, CharSequence> subtitleFn = item.subtitle;
                    CharSequence subtitle;
                    // The subtitle comes from the subtitle function when that exists and returns
                    // non-null. Otherwise it comes from description, and otherwise it is null.
                    if (subtitleFn == null || (subtitle = subtitleFn.invoke(screenState)) == null) {
                        Function1<ScreenState, CharSequence> descriptionFn = item.description;
                        if (descriptionFn != null) {
                            subtitle = descriptionFn.invoke(screenState);
                        } else {
                            subtitle = null;
                        }
                    }
                    boolean isFocused = Intrinsics.areEqual(focused, item);
                    Function0<Unit> longClick = wrapItemAction(screenState, item);
                    BottomSheetBuilder.addItem(bottomSheetBuilder, title, 0, subtitle, 0, null, false, false, null, null, null, null, checked, isFocused, null, longClick,
                            null, null, null, new Function0<Unit>() {
                                @Override
                                public final Unit invoke() {
                                    screenState.onClose = new ShowSourceMenu(screenState, entry, focused);
                                    item.onOpen.invoke(screenState);
                                    return Unit.INSTANCE;
                                }
                            }, 239610);
                    continue;
                }
                // A plain toggle flips the stored boolean in place. The updater lambda passed
                // below lets the builder refresh the row's text, check mark and description from
                // the current stored value.
                if (isToggle) {
                    Function1<ScreenState, String> itemTitle = item.title;
                    String title = itemTitle != null ? itemTitle.invoke(screenState) : null;
                    boolean checked = AppSettings.getBoolean$default(item.pref, false, 1, null);
                    Function1<ScreenState, CharSequence> subtitleFn = item.subtitle;
                    CharSequence subtitle;
                    if (subtitleFn == null || (subtitle = subtitleFn.invoke(screenState)) == null) {
                        Function1<ScreenState, CharSequence> descriptionFn = item.description;
                        if (descriptionFn != null) {
                            subtitle = descriptionFn.invoke(screenState);
                        } else {
                            subtitle = null;
                        }
                    }
                    boolean isFocused = Intrinsics.areEqual(focused, item);
                    Function0<Unit> longClick = wrapItemAction(screenState, item);
                    // the updater refreshes title, check state and description of the row
                    BottomSheetBuilder.addItem(bottomSheetBuilder, title, 0, subtitle, 0, new Function1<BottomSheetBuilder.Item, Unit>() {
                                @Override
                                public final Unit invoke(BottomSheetBuilder.Item row) {
                                    Function1<ScreenState, String> rowTitle = item.title;
                                    row.subtitle = rowTitle != null ? rowTitle.invoke(screenState) : null;
                                    row.setCheckIcon(AppSettings.getBoolean$default(item.pref, false, 1, null));
                                    Function1<ScreenState, CharSequence> rowDescription = item.description;
                                    row.description = rowDescription != null ? rowDescription.invoke(screenState) : null;
                                    return Unit.INSTANCE;
                                }
                            }, false, false, null, null, null, null, checked,
                            isFocused, null, longClick, null, null, null, new Function0<Unit>() {
                                @Override
                                public final Unit invoke() {
                                    AppSettings togglePref = item.pref;
                                    // The flip writes the inverse of the value stored right now.
                                    // The key is logged, then onClick runs and sees the
                                    // new value.
                                    AppSettings.Companion.set(togglePref, !AppSettings.getBoolean$default(togglePref, false, 1, null));
                                    AnalyticsLogger.logFailure(item.pref.key);
                                    Function1<ScreenState, Unit> onClick = item.onClick;
                                    if (onClick != null) {
                                        onClick.invoke(screenState);
                                    }
                                    // The refresh is scheduled only when the host is MainActivity.
                                    // The delay value is -1, which is not positive, so the task is
                                    // posted to the main handler without delay. It therefore runs
                                    // after this click handler returns.
                                    if (screenState.activity instanceof MainActivity) {
                                        long longValue = ((Number) (-1)).longValue();
                                        MainRefreshTask refresh = new MainRefreshTask(null, null, null, screenState);
                                        if (longValue <= 0L) {
                                            ((Handler) AppScheduler.mainHandler.getValue()).post(refresh);
                                        } else {
                                            ((Handler) AppScheduler.mainHandler.getValue()).postDelayed(refresh, longValue);
                                        }
                                    }
                                    return Unit.INSTANCE;
                                }
                            }, 239594);
                    continue;
                }
                // In a choice pref, the subtitle falls back past description to the label of the
                // stored value, then to the raw value. For example, stored "hw" with choices
                // {"hw": "Hardware"} shows "Hardware", and a stored "x" missing from the map shows
                // "x". Both the map and the value are read when the row is built.
                if (item.choices != null) {
                    String value = pref.getString();
                    Map<String, String> map = item.choices.invoke(screenState);
                    Function1<ScreenState, String> itemTitle = item.title;
                    String title = itemTitle != null ? itemTitle.invoke(screenState) : null;
                    Function1<ScreenState, Integer> badgeFn = item.badge;
                    Integer badge = badgeFn != null ? badgeFn.invoke(screenState) : null;
                    Function1<ScreenState, CharSequence> subtitleFn = item.subtitle;
                    CharSequence subtitle;
                    if (subtitleFn == null || (subtitle = subtitleFn.invoke(screenState)) == null) {
                        Function1<ScreenState, CharSequence> descriptionFn = item.description;
                        if (descriptionFn != null) {
                            subtitle = descriptionFn.invoke(screenState);
                        } else {
                            subtitle = null;
                        }
                        if (subtitle == null) {
                            String choiceTitle = map.get(value);
                            subtitle = choiceTitle != null ? choiceTitle : value;
                        }
                    }
                    BottomSheetBuilder.addItem(bottomSheetBuilder, title, 0, subtitle, 0, null, false, false, iconRes, iconValue, null, badge, null,
                            Intrinsics.areEqual(focused, item), item, wrapItemAction(screenState, item), null, null, null,
                            new Function0<Unit>() {
                                @Override
                                public final Unit invoke() {
                                    // onOpen takes priority over the built-in picker. The picker
                                    // is rebuilt on every click, so it reflects the value stored
                                    // at that moment. Dismissing the picker runs ApplyStateAction.
                                    if (item.onOpen != null) {
                                        screenState.onClose = new ShowSourceMenu(screenState, entry, focused);
                                        item.onOpen.invoke(screenState);
                                    } else {
                                        AppSettings choicePref = item.pref;
                                        if (item.choices != null) {
                                            String stored = AppSettings.getString$default(choicePref, false, 1, null);
                                            Map<String, String> choices = item.choices.invoke(screenState);
                                            Function1<ScreenState, List<String>> premiumChoicesFn = item.premiumChoices;
                                            List<String> premiumKeys;
                                            if (premiumChoicesFn != null) {
                                                premiumKeys = premiumChoicesFn.invoke(screenState);
                                            } else {
                                                premiumKeys = null;
                                            }
                                            Function1<ScreenState, String> dialogTitle = item.title;
                                            BottomSheetBuilder dialog = new BottomSheetBuilder(dialogTitle != null ? dialogTitle.invoke(screenState) : null,
                                                    new ApplyStateAction(screenState, entry, item), false, 4);
                                            Function1<ScreenState, List<String>> notesFn = item.notes;
                                            Collection noteLines;
                                            if (notesFn != null) {
                                                noteLines = notesFn.invoke(screenState);
                                            } else {
                                                noteLines = null;
                                            }
                                            if (noteLines != null && !noteLines.isEmpty()) {
                                                BottomSheetBuilder.addStatus(dialog, CollectionsKt.joinToString(noteLines, "\n", "", "", -1, "...", null), null, 2);
                                            }
                                            String current = choicePref.getString();
                                            // Rows follow the iteration order of the map returned
                                            // by choices. For each key, one flag slot is compared
                                            // with current and another with stored, so two
                                            // different rows can carry the marker and the check.
                                            for (Map.Entry<String, String> choice : choices.entrySet()) {
                                                // A key listed in premiumChoices is locked for
                                                // non-premium users. It is shown with
                                                // feature_requires_premium, and its click goes to
                                                // ShowSourceMenu instead of applying the value. When
                                                // premiumChoices is absent, no key is locked.
                                                if (premiumKeys != null && premiumKeys.contains(choice.getKey()) && !screenState.premium) {
                                                    BottomSheetBuilder.addItem(dialog, choice.getValue(), 0, null, R.string.feature_requires_premium, null,
                                                            false, false, null, null, null, null, null, false, null, null, null, Boolean.TRUE, null,
                                                            new ShowSourceMenu(screenState, entry, item), 196598);
                                                    continue;
                                                }
                                                Integer mark = Intrinsics.areEqual(current, choice.getKey()) ? Integer.valueOf(45) : null;
                                                BottomSheetBuilder.addItem(dialog, choice.getValue(), 0, null, 0, null, false, false, null, null, mark,
                                                        null, Intrinsics.areEqual(choice.getKey(), stored), false, null, null, null, null, null,
                                                        new ApplyEntryAction(choicePref, choice, item, screenState, entry), 259582);
                                            }
                                            dialog.show(screenState.activity);
                                        }
                                    }
                                    return Unit.INSTANCE;
                                }
                            }, 232058);
                    continue;
                }
                // Free-text pref row. On click, onOpen wins if present. Otherwise a text prompt
                // opens, prefilled with the stored string and titled with the item title or ""
                // when there is none, and SelectCategoryAction handles the answer.
                Function1<ScreenState, String> itemTitle = item.title;
                String title = itemTitle != null ? itemTitle.invoke(screenState) : null;
                Function1<ScreenState, Integer> badgeFn = item.badge;
                Integer badge = badgeFn != null ? badgeFn.invoke(screenState) : null;
                Function1<ScreenState, CharSequence> subtitleFn = item.subtitle;
                CharSequence subtitle;
                if (subtitleFn == null || (subtitle = subtitleFn.invoke(screenState)) == null) {
                    Function1<ScreenState, CharSequence> descriptionFn = item.description;
                    if (descriptionFn != null) {
                        subtitle = descriptionFn.invoke(screenState);
                    } else {
                        subtitle = null;
                    }
                    if (subtitle == null) {
                        // The text fallback shows the stored string with surrounding whitespace
                        // trimmed; a setting never stored shows none.
                        String stored = AppSettings.getString$default(item.pref, false, 1, null);
                        subtitle = stored != null ? StringsKt.trim(stored) : null;
                    }
                }
                BottomSheetBuilder.addItem(bottomSheetBuilder, title, 0, subtitle, 0, null, false, false, iconRes, iconValue, null, badge, null,
                        Intrinsics.areEqual(focused, item), null, wrapItemAction(screenState, item), null, null, null, new Function0<Unit>() {
                            @Override
                            public final Unit invoke() {
                                if (item.onOpen != null) {
                                    screenState.onClose = new ShowSourceMenu(screenState, entry, focused);
                                    item.onOpen.invoke(screenState);
                                } else {
                                    Function1<ScreenState, String> dialogTitle = item.title;
                                    String text;
                                    if (dialogTitle == null || (text = dialogTitle.invoke(screenState)) == null) {
                                        text = "";
                                    }
                                    TextInputDialog dialog = new TextInputDialog(text, false, false, 6);
                                    TextInputDialog.setInitialText$default(dialog, AppSettings.getString$default(item.pref, false, 1, null), null, 2);
                                    dialog.show(screenState.activity, null, new SelectCategoryAction(item, screenState, entry));
                                }
                                return Unit.INSTANCE;
                            }
                        },
                        240250);
                continue;
            }
            // ShareTarget rows mirror the pref cases. The differences are that the title falls
            // back to option.titleProvider, and that check state and values come from the option
            // instead of an AppSettings entry.
            ShareTarget option = item.option;
            if (option != null) {
                // A premium option seen without premium is listed without a subtitle. Its click
                // ends by running OpenSourceAction.
                if (option.premium && !screenState.premium) {
                    Function1<ScreenState, String> itemTitle = item.title;
                    String title;
                    if (itemTitle == null || (title = itemTitle.invoke(screenState)) == null) {
                        Function0<String> titleProvider = item.option.titleProvider;
                        if (titleProvider != null) {
                            title = titleProvider.invoke();
                        } else {
                            title = null;
                        }
                    }
                    BottomSheetBuilder.addItem(bottomSheetBuilder, title, 0, null, R.string.feature_requires_premium, null, false, false, iconRes, iconValue, null,
                            null, null, Intrinsics.areEqual(focused, item), null, null, null, Boolean.TRUE, null,
                            new Function0<Unit>() {
                                @Override
                                public final Unit invoke() {
                                    Activity activity = screenState.activity;
                                    OpenSourceAction next = new OpenSourceAction(screenState, entry, item);
                                    StringDecoder.decode(-164280798625959L);
                                    BaseApplication.getSettings().isPremium();
                                    if (!AppGlobals.flagEnabled) {
                                        boolean demoBuild = AppGlobals.altFlagEnabled;
                                    }
                                    next.invoke();
                                    return Unit.INSTANCE;
                                }
                            }, 192118);
                    continue;
                }
                boolean isToggle = option.isToggle;
                // Same as the pref toggle with onOpen: the row shows option.isEnabled() as read at
                // build time and never flips it on click.
                if (isToggle && item.onOpen != null) {
                    Function1<ScreenState, String> itemTitle = item.title;
                    String title;
                    if (itemTitle == null || (title = itemTitle.invoke(screenState)) == null) {
                        Function0<String> titleProvider = item.option.titleProvider;
                        if (titleProvider != null) {
                            title = titleProvider.invoke();
                        } else {
                            title = null;
                        }
                    }
                    boolean checked = item.option.isEnabled();
                    Function1<ScreenState, CharSequence> subtitleFn = item.subtitle;
                    CharSequence subtitle;
                    if (subtitleFn == null || (subtitle = subtitleFn.invoke(screenState)) == null) {
                        Function1<ScreenState, CharSequence> descriptionFn = item.description;
                        if (descriptionFn != null) {
                            subtitle = descriptionFn.invoke(screenState);
                        } else {
                            subtitle = null;
                        }
                    }
                    boolean isFocused = Intrinsics.areEqual(focused, item);
                    Function0<Unit> longClick = wrapItemAction(screenState, item);
                    BottomSheetBuilder.addItem(bottomSheetBuilder, title, 0, subtitle, 0, null, false, false, null, null, null, null, checked, isFocused, null, longClick,
                            null, null, null, new Function0<Unit>() {
                                @Override
                                public final Unit invoke() {
                                    screenState.onClose = new ShowSourceMenu(screenState, entry, focused);
                                    item.onOpen.invoke(screenState);
                                    return Unit.INSTANCE;
                                }
                            }, 239610);
                    continue;
                }
                // The option toggle flips isEnabled, runs onClick and schedules
                // MainActivityRefreshTaskAlt. Unlike the pref toggle, it logs nothing for
                // analytics.
                if (isToggle) {
                    Function1<ScreenState, String> itemTitle = item.title;
                    String title;
                    if (itemTitle == null || (title = itemTitle.invoke(screenState)) == null) {
                        Function0<String> titleProvider = item.option.titleProvider;
                        if (titleProvider != null) {
                            title = titleProvider.invoke();
                        } else {
                            title = null;
                        }
                    }
                    boolean checked = item.option.isEnabled();
                    Function1<ScreenState, CharSequence> subtitleFn = item.subtitle;
                    CharSequence subtitle;
                    if (subtitleFn == null || (subtitle = subtitleFn.invoke(screenState)) == null) {
                        Function1<ScreenState, CharSequence> descriptionFn = item.description;
                        if (descriptionFn != null) {
                            subtitle = descriptionFn.invoke(screenState);
                        } else {
                            subtitle = null;
                        }
                    }
                    boolean isFocused = Intrinsics.areEqual(focused, item);
                    Function0<Unit> longClick = wrapItemAction(screenState, item);
                    BottomSheetBuilder.addItem(bottomSheetBuilder, title, 0, subtitle, 0, new Function1<BottomSheetBuilder.Item, Unit>() {
                                @Override
                                public final Unit invoke(BottomSheetBuilder.Item row) {
                                    Function1<ScreenState, String> rowTitleFn = item.title;
                                    CharSequence rowTitle;
                                    if (rowTitleFn == null || (rowTitle = rowTitleFn.invoke(screenState)) == null) {
                                        Function0<String> titleProvider = item.option.titleProvider;
                                        if (titleProvider != null) {
                                            rowTitle = titleProvider.invoke();
                                        } else {
                                            rowTitle = null;
                                        }
                                    }
                                    row.subtitle = rowTitle;
                                    row.setCheckIcon(item.option.isEnabled());
                                    Function1<ScreenState, CharSequence> rowDescription = item.description;
                                    row.description = rowDescription != null ? rowDescription.invoke(screenState) : null;
                                    return Unit.INSTANCE;
                                }
                            }, false, false, null, null, null, null, checked,
                            isFocused, null, longClick, null, null, null, new Function0<Unit>() {
                                @Override
                                public final Unit invoke() {
                                    ShareTarget toggleOption = item.option;
                                    toggleOption.setEnabled(!toggleOption.isEnabled());
                                    Function1<ScreenState, Unit> onClick = item.onClick;
                                    if (onClick != null) {
                                        onClick.invoke(screenState);
                                    }
                                    if (screenState.activity instanceof MainActivity) {
                                        long longValue = ((Number) (-1)).longValue();
                                        MainActivityRefreshTaskAlt refresh = new MainActivityRefreshTaskAlt(null, null, null, screenState);
                                        if (longValue <= 0L) {
                                            ((Handler) AppScheduler.mainHandler.getValue()).post(refresh);
                                        } else {
                                            ((Handler) AppScheduler.mainHandler.getValue()).postDelayed(refresh, longValue);
                                        }
                                    }
                                    return Unit.INSTANCE;
                                }
                            }, 239594);
                    continue;
                }
                // Free-text entry applies only when the option declares no choices and the item
                // supplies none either. The prompt takes its numeric flag from the option, and
                // UrlInputHandler receives the result.
                if (!option.hasChoices && item.choices == null) {
                    Function1<ScreenState, String> itemTitle = item.title;
                    String title;
                    if (itemTitle == null || (title = itemTitle.invoke(screenState)) == null) {
                        Function0<String> titleProvider = item.option.titleProvider;
                        if (titleProvider != null) {
                            title = titleProvider.invoke();
                        } else {
                            title = null;
                        }
                    }
                    Function1<ScreenState, Integer> badgeFn = item.badge;
                    Integer badge = badgeFn != null ? badgeFn.invoke(screenState) : null;
                    Function1<ScreenState, CharSequence> subtitleFn = item.subtitle;
                    CharSequence subtitle;
                    if (subtitleFn == null || (subtitle = subtitleFn.invoke(screenState)) == null) {
                        Function1<ScreenState, CharSequence> descriptionFn = item.description;
                        if (descriptionFn != null) {
                            subtitle = descriptionFn.invoke(screenState);
                        } else {
                            subtitle = null;
                        }
                        if (subtitle == null) {
                            // The trimmed current option value is the last fallback, so
                            // surrounding spaces never show in the subtitle.
                            subtitle = StringsKt.trim(item.option.get());
                        }
                    }
                    BottomSheetBuilder.addItem(bottomSheetBuilder, title, 0, subtitle, 0, null, false, false, iconRes, iconValue, null, badge, null,
                            Intrinsics.areEqual(focused, item), null, wrapItemAction(screenState, item), null, null, null,
                            new Function0<Unit>() {
                                @Override
                                public final Unit invoke() {
                                    if (item.onOpen != null) {
                                        screenState.onClose = new ShowSourceMenu(screenState, entry, focused);
                                        item.onOpen.invoke(screenState);
                                    } else {
                                        Function1<ScreenState, String> dialogTitle = item.title;
                                        String text;
                                        if (dialogTitle == null || (text = dialogTitle.invoke(screenState)) == null) {
                                            Function0<String> titleProvider = item.option.titleProvider;
                                            if (titleProvider != null) {
                                                text = titleProvider.invoke();
                                            } else {
                                                text = "";
                                            }
                                        }
                                        boolean numeric = item.option.numeric;
                                        TextInputDialog dialog = new TextInputDialog(text, numeric, false, 4);
                                        TextInputDialog.setInitialText$default(dialog, item.option.get(), null, 2);
                                        dialog.show(screenState.activity, null, new UrlInputHandler(item, screenState, entry));
                                    }
                                    return Unit.INSTANCE;
                                }
                            }, 240250);
                    continue;
                }
                // The choice map comes first from option.choicesProvider, then from item.choices,
                // and finally an empty map. With an empty map, the picker shows only its notes and
                // the subtitle shows the raw value.
                String value = option.get();
                Function0<Map<String, String>> choicesProvider = item.option.choicesProvider;
                Map map;
                if (choicesProvider == null || (map = choicesProvider.invoke()) == null) {
                    Function1<ScreenState, Map<String, String>> choicesFn = item.choices;
                    if (choicesFn != null) {
                        map = choicesFn.invoke(screenState);
                    } else {
                        map = MapsKt.emptyMap();
                    }
                }
                Function1<ScreenState, String> itemTitle = item.title;
                String title;
                if (itemTitle == null || (title = itemTitle.invoke(screenState)) == null) {
                    Function0<String> titleProvider = item.option.titleProvider;
                    if (titleProvider != null) {
                        title = titleProvider.invoke();
                    } else {
                        title = null;
                    }
                }
                Function1<ScreenState, Integer> badgeFn = item.badge;
                Integer badge = badgeFn != null ? badgeFn.invoke(screenState) : null;
                Function1<ScreenState, CharSequence> subtitleFn = item.subtitle;
                CharSequence subtitle;
                if (subtitleFn == null || (subtitle = subtitleFn.invoke(screenState)) == null) {
                    Function1<ScreenState, CharSequence> descriptionFn = item.description;
                    if (descriptionFn != null) {
                        subtitle = descriptionFn.invoke(screenState);
                    } else {
                        subtitle = null;
                    }
                    if (subtitle == null) {
                        subtitle = (String) map.get(value);
                        if (subtitle == null) {
                            subtitle = value;
                        }
                    }
                }
                // The map is captured here, when the row is built, so the picker lists the choices
                // from that moment. The stored value, by contrast, is read again on each click.
                final Map<String, String> optionChoices = map;
                BottomSheetBuilder.addItem(bottomSheetBuilder, title, 0, subtitle, 0, null, false, false, iconRes, iconValue, null, badge, null,
                        Intrinsics.areEqual(focused, item), item, wrapItemAction(screenState, item), null, null, null, new Function0<Unit>() {
                            @Override
                            public final Unit invoke() {
                                ShareTarget choiceOption = item.option;
                                String stored = choiceOption.get();
                                Function1<ScreenState, String> dialogTitleFn = item.title;
                                String dialogTitle;
                                if (dialogTitleFn == null || (dialogTitle = dialogTitleFn.invoke(screenState)) == null) {
                                    Function0<String> titleProvider = choiceOption.titleProvider;
                                    if (titleProvider != null) {
                                        dialogTitle = titleProvider.invoke();
                                    } else {
                                        dialogTitle = null;
                                    }
                                }
                                // Dismissing the option picker runs ShowSourceDialog for the
                                // parent entry and this item.
                                ShowSourceDialog dismiss = new ShowSourceDialog(screenState, entry, item);
                                BottomSheetBuilder dialog = new BottomSheetBuilder(dialogTitle, dismiss, false, 4);
                                Function1<ScreenState, List<String>> notesFn = item.notes;
                                Collection noteLines;
                                if (notesFn != null) {
                                    noteLines = notesFn.invoke(screenState);
                                } else {
                                    noteLines = null;
                                }
                                if (noteLines != null && !noteLines.isEmpty()) {
                                    BottomSheetBuilder.addStatus(dialog, CollectionsKt.joinToString(noteLines, "\n", "", "", -1, "...", null), null, 2);
                                }
                                // Here the marker compares against the option's default value,
                                // turned into a string, while the check compares against the
                                // stored value. For example, default "auto" and stored "1080" mark
                                // the auto row and check the 1080 row. With no default function,
                                // current is null and no row is marked.
                                Function0<?> currentValue = choiceOption.defaultValue;
                                Object currentDefault = currentValue != null ? currentValue.invoke() : null;
                                String current = currentDefault != null ? currentDefault.toString() : null;
                                for (Map.Entry<String, String> choice : optionChoices.entrySet()) {
                                    Integer mark = Intrinsics.areEqual(current, choice.getKey()) ? Integer.valueOf(45) : null;
                                    BottomSheetBuilder.addItem(dialog, choice.getValue(), 0, null, 0, null, false, false, null, null, mark, null,
                                            Intrinsics.areEqual(choice.getKey(), stored), false, null, null, null, null, null,
                                            new PostUpdateAction(choiceOption, choice, item, screenState, entry), 259582);
                                }
                                dialog.show(screenState.activity);
                                return Unit.INSTANCE;
                            }
                        },
                        232058);
                continue;
            }
            // A non-null children list, even an empty one, makes the row a submenu link with its
            // own fixed style value.
            if (item.children != null) {
                Function1<ScreenState, String> itemTitle = item.title;
                String title = itemTitle != null ? itemTitle.invoke(screenState) : null;
                Function1<ScreenState, Integer> badgeFn = item.badge;
                Integer badge = badgeFn != null ? badgeFn.invoke(screenState) : null;
                Function1<ScreenState, CharSequence> subtitleFn = item.subtitle;
                CharSequence subtitle;
                if (subtitleFn == null || (subtitle = subtitleFn.invoke(screenState)) == null) {
                    Function1<ScreenState, CharSequence> descriptionFn = item.description;
                    if (descriptionFn != null) {
                        subtitle = descriptionFn.invoke(screenState);
                    } else {
                        subtitle = null;
                    }
                }
                boolean isFocused = Intrinsics.areEqual(focused, item);
                Function0<Unit> longClick = wrapItemAction(screenState, item);
                BottomSheetBuilder.addItem(bottomSheetBuilder, title, 0, subtitle, 0, null, false, false, iconRes, iconValue, 24, badge, null, isFocused, null, longClick, null,
                        null, null, new Function0<Unit>() {
                            @Override
                            public final Unit invoke() {
                                // The opener is built once, before the unlock check. The same
                                // action then runs either directly or later through InvokeDelegate
                                // once unlocking succeeds.
                                AddItemAction opener = new AddItemAction(screenState, entry, item);
                                // Submenus marked requiresUnlock open only through
                                // RestrictionManager.runIfUnlocked. Everything else opens directly.
                                if (item.requiresUnlock) {
                                    RestrictionManager.INSTANCE.runIfUnlocked(screenState.activity, new InvokeDelegate(opener));
                                } else {
                                    opener.invoke();
                                }
                                return Unit.INSTANCE;
                            }
                        }, 239738);
                continue;
            }
            // A row with no onClick and no onOpen is informational. Clicking it only goes back one
            // level, and when history is empty nothing else happens.
            if (item.onClick == null && item.onOpen == null) {
                Function1<ScreenState, String> itemTitle = item.title;
                String title = itemTitle != null ? itemTitle.invoke(screenState) : null;
                Function1<ScreenState, Integer> badgeFn = item.badge;
                Integer badge = badgeFn != null ? badgeFn.invoke(screenState) : null;
                Function1<ScreenState, CharSequence> subtitleFn = item.subtitle;
                CharSequence subtitle;
                if (subtitleFn == null || (subtitle = subtitleFn.invoke(screenState)) == null) {
                    Function1<ScreenState, CharSequence> descriptionFn = item.description;
                    if (descriptionFn != null) {
                        subtitle = descriptionFn.invoke(screenState);
                    } else {
                        subtitle = null;
                    }
                }
                boolean isFocused = Intrinsics.areEqual(focused, item);
                Function0<Unit> longClick = wrapItemAction(screenState, item);
                BottomSheetBuilder.addItem(bottomSheetBuilder, title, 0, subtitle, 0, null, false, false, iconRes, iconValue, 23, badge, null, isFocused, null, longClick, null,
                        null, null, new Function0<Unit>() {
                            @Override
                            public final Unit invoke() {
                                PlayerActionMenus.dispatchNextItem(PlayerActionMenus.INSTANCE, screenState, entry);
                                return Unit.INSTANCE;
                            }
                        }, 239738);
                continue;
            }
            // An action row gives onOpen priority. Otherwise onClick runs and the menu goes back
            // one level. When there is no history, the current entry is shown again, focused on
            // the clicked item. For example, with empty history, clicking an item runs its onClick
            // and then redraws the same menu with that row focused.
            Function1<ScreenState, String> itemTitle = item.title;
            String title = itemTitle != null ? itemTitle.invoke(screenState) : null;
            Function1<ScreenState, Integer> badgeFn = item.badge;
            Integer badge = badgeFn != null ? badgeFn.invoke(screenState) : null;
            Function1<ScreenState, CharSequence> subtitleFn = item.subtitle;
            CharSequence subtitle;
            if (subtitleFn == null || (subtitle = subtitleFn.invoke(screenState)) == null) {
                Function1<ScreenState, CharSequence> descriptionFn = item.description;
                if (descriptionFn != null) {
                    subtitle = descriptionFn.invoke(screenState);
                } else {
                    subtitle = null;
                }
            }
            boolean isFocused = Intrinsics.areEqual(focused, item);
            Function0<Unit> longClick = wrapItemAction(screenState, item);
            BottomSheetBuilder.addItem(bottomSheetBuilder, title, 0, subtitle, 0, null, false, false, iconRes, iconValue, 22, badge, null, isFocused, null, longClick, null,
                    null, null, new Function0<Unit>() {
                        @Override
                        public final Unit invoke() {
                            if (item.onOpen != null) {
                                screenState.onClose = new ShowSourceMenu(screenState, entry, focused);
                                item.onOpen.invoke(screenState);
                            } else {
                                Function1<ScreenState, Unit> onClick = item.onClick;
                                if (onClick != null) {
                                    onClick.invoke(screenState);
                                }
                                PlayerActionMenus menus = PlayerActionMenus.INSTANCE;
                                if (!PlayerActionMenus.dispatchNextItem(menus, screenState, entry)) {
                                    menus.showItem(screenState, entry, item);
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    }, 239738);
        }
        // The sheet is shown once, after every row is added. Rows are never appended to a sheet
        // that is already visible.
        bottomSheetBuilder.show(screenState.activity);
    }

    /**
     * A null activity does nothing. The child-mode flag is read from AppSettings only the first
     * time and is then kept in CachedFlags.childMode. Later calls use the cached value until
     * something resets that field.
     */
    public final void showStartupDialogs(Activity activity, boolean unlocked) {
        if (activity == null) {
            return;
        }
        Boolean cachedChildMode = CachedFlags.childMode;
        boolean childMode;
        if (cachedChildMode != null) {
            childMode = cachedChildMode;
        } else {
            childMode = AppSettings.getBoolean$default(AppSettings.CHILD_MODE, false, 1, null);
            CachedFlags.childMode = childMode;
        }
        if (childMode && !unlocked) {
            String string = BaseApplication.getInstance().getString(R.string.child_mode_unlock_cfg);
            // The entered text must equal the stored CHILD_MODE_PIN. On a match, the method calls
            // itself with unlocked set to true, which skips this prompt and runs the rest of the
            // startup steps. Otherwise the lambda returns false.
            new NumberInputDialog(string, 0, new Function1<String, Boolean>() {
                @Override
                public final Boolean invoke(String input) {
                    Boolean accepted;
                    if (Intrinsics.areEqual(input, AppSettings.getString$default(AppSettings.CHILD_MODE_PIN, false, 1, null))) {
                        PlayerActionMenus.INSTANCE.showStartupDialogs(activity, true);
                        accepted = Boolean.TRUE;
                    } else {
                        accepted = Boolean.FALSE;
                    }
                    return accepted;
                }
            }, 2).show(activity);
            // Nothing else runs while the PIN prompt is open. Every later step waits for the
            // unlocked re-entry.
            return;
        }
        // Both ends of the window include clockOffset, so startTime is compared on the
        // offset-adjusted clock. The check passes only when the start lies between
        // Durations.seconds(200000) before that moment and that moment.
        long windowStart = System.currentTimeMillis() + AppScheduler.timeOffset - Durations.seconds(200000);
        long windowEnd = System.currentTimeMillis() + AppScheduler.timeOffset;
        long startTime = BaseApplication.getInstance().getStartTime();
        if (windowStart <= startTime && startTime <= windowEnd) {
            // The delay is -1, so the check is posted to the main handler at once. It only runs
            // when the first counter is zero.
            long longValue = ((Number) (-1)).longValue();
            Runnable checkChannelAccess = new Runnable() {
                @Override
                public final void run() {
                    try {
                        if (BaseApplication.getInstance().getCounters()[0] == 0) {
                            ChannelRepository2.showIfNeeded(activity);
                        }
                    } catch (Exception ex) {
                        AppScheduler.INSTANCE.logError(ex, null);
                    }
                }
            };
            if (longValue <= 0L) {
                ((Handler) AppScheduler.mainHandler.getValue()).post(checkChannelAccess);
            } else {
                ((Handler) AppScheduler.mainHandler.getValue()).postDelayed(checkChannelAccess, longValue);
            }
        }
        // The ad pack is applied only when there is state with a non-empty prefs list. It is
        // handed to TaskExecutor with a delay argument of 10, so it is not applied inside this
        // call.
        AdPackState adPackState = BaseApplication.getSettings().player.getValue();
        if (adPackState != null && !adPackState.prefs.isEmpty()) {
            TaskExecutor.INSTANCE.postDelayedTask(10, new ApplyAdPackAction(adPackState));
        }
        // The root menu is built only inside runIfAllowed, and it is built fresh each time, so
        // each section object is new.
        RestrictionManager.INSTANCE.runIfAllowed(activity, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                Function1<ScreenState, String> rootTitle = SettingsTitle.INSTANCE;
                Function1 sectionFilter = PlayerActionMenus.listCast;
                // The slot order is the order of the root menu. Slot 1 stays null when
                // AppGlobals.flagEnabled is set, and filterNotNull drops it before listCast sees
                // the list.
                MenuEntry[] sections = new MenuEntry[11];
                sections[0] = new MenuEntry(false, null, null, null, null, null, null, null, null, null, null, FlagGetter.INSTANCE, null, null, null,
                        false, null, ProviderListSelector.INSTANCE, false, false, false, false, 4061183);
                MenuEntry extraEntry;
                if (AppGlobals.flagEnabled) {
                    extraEntry = null;
                } else {
                    extraEntry = new MenuEntry(false, SettingsProviderTitle.INSTANCE, null, null, ProviderDefaultValue.INSTANCE, null, null, null, null, null, null,
                            VisibilityFilter.instance, null, null, ShowInfoAction.instance, false, null, null, false, false, false, false, 4175853);
                }
                sections[1] = extraEntry;
                sections[2] = new ChannelListSettings();
                sections[3] = new AppearanceSettings();
                sections[4] = new PlayerHudSettings();
                sections[5] = new PlayerSettings();
                sections[6] = new EpgSettingsScreen();
                sections[7] = new BackupPreferences();
                MenuEntry fallback = PlayerActionMenus.fallbackItemFactory.invoke();
                if (fallback == null) {
                    fallback = new MenuEntry(false, null, null, null, null, null, null, null, null, null, null, AlwaysFalse2.INSTANCE, null, null, null,
                            false, null, null, false, false, false, false, 4192255);
                }
                sections[8] = fallback;
                sections[9] = new MediaSettingsGroup();
                sections[10] = new AboutMenuItem();
                List list = (List) sectionFilter.invoke(ArraysKt.filterNotNull(sections));
                MenuEntry root = new MenuEntry(false, rootTitle, null, null, null, null, null, null, null, null, null, null, list, null, null,
                        false, null, null, false, false, false, false, 4190205);
                root.show(activity, root);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Looks for an entry from itemsProvider whose title equals the localized settings_provider
     * string. The first match runs its onClick and then its onOpen, and the method returns.
     * Because the match uses display text, it depends on the current language.
     */
    public final void openSettingsProvider(Activity activity) {
        ScreenState screenState = new ScreenState(activity);
        Function1 provider = PlayerActionMenus.itemsProvider;
        List list;
        if (provider == null || (list = (List) provider.invoke(screenState)) == null) {
            list = EmptyList.INSTANCE;
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            MenuEntry entry = (MenuEntry) iterator.next();
            String title = null;
            Function1<ScreenState, String> titleFn = entry.title;
            if (titleFn != null) {
                title = titleFn.invoke(screenState);
            }
            if (Intrinsics.areEqual(title, BaseApplication.getInstance().getString(R.string.settings_provider))) {
                Function1<ScreenState, Unit> onClick = entry.onClick;
                if (onClick != null) {
                    onClick.invoke(screenState);
                }
                Function1<ScreenState, Unit> onOpen = entry.onOpen;
                if (onOpen != null) {
                    onOpen.invoke(screenState);
                }
                return;
            }
        }
        // Nothing falls back to the built-in screen when AppGlobals.flagEnabled is set.
        if (AppGlobals.flagEnabled) {
            return;
        }
        boolean allowed = true;
        // The restrictions apply only when the playlist is managed. LOCK_PROVIDER_SETTINGS is
        // checked before SIMPLIFIED_MODE, and either one shows a toast and blocks the screen. An
        // unmanaged playlist skips both checks.
        if (PlaylistRepository.instance.isManaged()) {
            if (AppSettings.getBoolean$default(AppSettings.LOCK_PROVIDER_SETTINGS, false, 1, null)) {
                StringBuilder sb = new StringBuilder();
                // The toast text is passed as access_restricted followed by the settings_provider
                // name in parentheses.
                UiUtils.INSTANCE.showToast(activity, StringBuilders.buildResourceString(R.string.access_restricted, sb, " (", R.string.settings_provider, ')'), null);
                allowed = false;
            } else if (AppSettings.getInt$default(AppSettings.SIMPLIFIED_MODE, false, 1, null) < 0) {
                StringBuilder sb = new StringBuilder();
                UiUtils.INSTANCE.showToast(activity, StringBuilders.buildResourceString(R.string.access_restricted, sb, " (", R.string.simplified_mode, ')'), null);
                allowed = false;
            }
        }
        if (allowed) {
            RestrictionManager.INSTANCE.runIfAllowed(activity, new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    new ProvidersScreen().show(activity);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Returns null when the entry has no onLongClick, so its row gets no long-press handler.
     * Otherwise the wrapper reads entry.onLongClick when pressed and passes state to it.
     */
    public final Function0<Unit> wrapItemAction(ScreenState state, MenuEntry entry) {
        if (entry.onLongClick == null) {
            return null;
        }
        return new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                entry.onLongClick.invoke(state);
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * Process-wide, mutable settings for the menus, filled with defaults by the static block. The
     * options gated on AppGlobals.flagEnabled are off when that flag is set. Other code can
     * replace any field after class initialization.
     */
    public static final class ActionFlags {
        public static final ActionFlags INSTANCE = new ActionFlags();
        public static boolean showProviderOptions;
        public static boolean showInterfaceOptions;
        public static boolean showPlayerOptions;
        public static boolean showEpgOptions;
        /**
         * Starts as an empty immutable map, so changing it means assigning a new map rather than
         * adding to this one.
         */
        public static Map<String, Integer> prefOverrides;
        public static List<? extends AppSettings> hiddenPrefs;
        public static List<? extends AppSettings> premiumPrefs;
        public static Function1<? super ShowSourceMenu, Boolean> optionFilter;
        public static boolean showRemoteOptions;
        public static boolean showBackupOptions;
        public static boolean showLanguageOptions;
        public static boolean showThemeOptions;
        public static boolean showNetworkOptions;
        public static boolean showParentalOptions;
        public static boolean showStartupOptions;
        public static boolean showAboutOptions;
        public static boolean showDeveloperOptions;
        // Set at start by AppInitializer.
        public static boolean premiumEnabled;
        public static boolean visibleFlag;
        public static boolean legacyFlag;
        // Search (home tile and player menu), Chromecast, profiles and links.
        public static boolean enabledFlag;
        public static boolean castFlag;
        public static boolean profilesEnabled;
        public static boolean linksEnabled;

        static {
            boolean liteBuild = AppGlobals.flagEnabled;
            showProviderOptions = !liteBuild;
            showInterfaceOptions = true;
            showPlayerOptions = !liteBuild;
            showEpgOptions = !liteBuild;
            prefOverrides = MapsKt.emptyMap();
            // Both lists start as the same immutable EmptyList. Code that changes either one has
            // to assign a new list instead of adding to it.
            premiumPrefs = hiddenPrefs = EmptyList.INSTANCE;
            // The default filter accepts every option.
            optionFilter = new Function1<ShowSourceMenu, Boolean>() {
                @Override
                public final Boolean invoke(ShowSourceMenu option) {
                    return Boolean.TRUE;
                }
            };
            showRemoteOptions = !liteBuild;
            showBackupOptions = !liteBuild;
            showLanguageOptions = true;
            showThemeOptions = true;
            showNetworkOptions = true;
            showParentalOptions = true;
            showStartupOptions = true;
            showAboutOptions = true;
            showDeveloperOptions = !liteBuild;
            enabledFlag = true;
            castFlag = true;
            profilesEnabled = true;
            linksEnabled = true;
        }
    }
}
