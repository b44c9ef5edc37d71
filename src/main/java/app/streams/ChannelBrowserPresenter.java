/*
 * Drives a two-column channel browser grid and a prefix search over its item names. Construction
 * builds the Panel, which looks up views in root, builds the grid from the callbacks' presenter
 * and selector, wires the buttons and installs onListChanged and onItemChanged into the callbacks;
 * only then is callbacks.refresh() called. buildIndex collects names from the grid's current items
 * and hands them to showPrefix, which opens bottom sheets that narrow the names one character at a
 * time until a single item is picked and selected in the grid.
 */
package app.streams;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import app.core.BackClickListener;
import app.core.BaseApplication;
import app.coroutines.AppUtils;
import app.dialogs.BottomSheetBuilder;
import app.widget.GridAdapter;
import app.grid.ResultsPresenterBase;
import app.model.ChannelGroup;
import app.model.Channel2;
import app.model.Program;
import app.sync.UiUtils;
import app.text.TextJoiner;
import app.ui.actions.ActionClickListener3;
import app.ui.actions.MenuClickListener;
import app.ui.actions.OptionClickDispatcher;
import playerui.PlayerClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import player.unott.R;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class ChannelBrowserPresenter {

    public final Activity activity;
    public final BrowserCallbacks<androidx.leanback.widget.Presenter.ViewHolder, Object> callbacks;
    public final boolean showHideButton;
    public final Panel panel;

    /**
     * The Panel is built before refresh() so that any onListChanged or onItemChanged call made by
     * refresh already reaches the grid and title instead of the callbacks' no-op defaults.
     */
    public ChannelBrowserPresenter(ViewGroup root, Activity activity,
            BrowserCallbacks<androidx.leanback.widget.Presenter.ViewHolder, Object> callbacks, boolean showHideButton) {
        this.activity = activity;
        this.callbacks = callbacks;
        this.showHideButton = showHideButton;
        this.panel = new Panel(root);
        callbacks.refresh();
    }

    /**
     * Builds the name index and opens the top-level search sheet. Items other than Program,
     * Channel2 or ChannelGroup, and items with a null name, are left out. If nothing is indexed, no
     * sheet is shown.
     */
    public final void buildIndex() {
        Iterable<?> items = this.panel.getGrid().getItems();
        // Maps each item's name, lower-cased unless empty, to the item itself
        Collection<Pair<String, Object>> pairs = new ArrayList<>();
        for (Object item : items) {
            String name;
            if (item instanceof Program) {
                name = ((Program) item).getTitle();
            } else if (item instanceof Channel2) {
                name = ((Channel2) item).name;
            } else if (item instanceof ChannelGroup) {
                name = ((ChannelGroup) item).name;
            } else {
                name = null;
            }
            if (name != null && name.length() != 0) {
                name = name.toLowerCase(Locale.getDefault());
            }
            if (name != null) {
                pairs.add(new Pair<>(name, item));
            }
        }
        // Items whose names collide keep only the last one, because Kotlin's toMap keeps the last
        // pair for a repeated key.
        Map<String, Object> index = MapsKt.toMap(pairs);
        if (index.isEmpty()) {
            return;
        }
        // Keys are sorted so every later match list stays in order and showPrefix's first entry is
        // always the smallest name.
        showPrefix(CollectionsKt.sorted(CollectionsKt.toList(index.keySet())), index, "");
    }

    /**
     * Shows one sheet level: displayValues must be sorted names that all start with prefix, and
     * index maps each name back to its item. For example, with names abc, abd and b at an empty
     * prefix, the sheet lists a with 2 matches and b with 1; picking b selects its item, while
     * picking a reopens the sheet at prefix a with abc and abd.
     */
    public final void showPrefix(List<String> displayValues,
            Map<String, ? extends Object> index,
            String prefix) {
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue singleIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.H2;
        String string = BaseApplication.getInstance().getString(R.string.btn_search);
        BottomSheetBuilder sheet = new BottomSheetBuilder(string, null, false, 6);
        BottomSheetBuilder.addStatus(sheet, AppUtils.trimOrNull(prefix), null, 2);
        // The root level, whose prefix is blank, gets no shortcut; deeper levels start with an
        // entry for the first sorted name, which is the only way to reach a name equal to the
        // prefix, because such a name has no next character.
        if (!StringsKt.isBlank(prefix)) {
            BottomSheetBuilder.addItem(
                    sheet,
                    CollectionsKt.first(displayValues),
                    0,
                    null,
                    0,
                    null,
                    false,
                    false,
                    null,
                    singleIcon,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    () -> {
                        GridAdapter.select$default(this.panel.getGrid(), index.get(CollectionsKt.first(displayValues)), null, 2);
                        this.panel.getGrid().gridView.requestFocus();
                        return Unit.INSTANCE;
                    },
                    261886
            );
        }
        // One entry per distinct character that follows the prefix
        Collection<Character> nextChars = new ArrayList<>();
        for (String value : displayValues) {
            CharSequence rest = StringsKt.drop(value, prefix.length());
            // A name equal to the prefix has nothing left after drop, so it adds no character.
            Character next = rest.length() == 0 ? null : rest.charAt(0);
            if (next != null) {
                nextChars.add(next);
            }
        }
        for (Character next : CollectionsKt.distinct(nextChars)) {
            // key extends the prefix by one character, and matches collects, in sorted order, the
            // names starting with it; the comparison is case-sensitive, which works because
            // buildIndex lower-cases the names.
            String key = prefix + next.charValue();
            ArrayList<String> matches = new ArrayList<>();
            for (String value : displayValues) {
                if (StringsKt.startsWith(value, key, false)) {
                    matches.add(value);
                }
            }
            // The label is the match count, two spaces and the first match, joined by TextJoiner
            // with an ellipsis character; a single match gets the same icon as the shortcut entry,
            // several matches get another.
            StringBuilder label = new StringBuilder().append(matches.size()).append("  ");
            String firstMatch = CollectionsKt.firstOrNull(matches);
            if (firstMatch == null) {
                firstMatch = "";
            }
            BottomSheetBuilder.addItem(
                    sheet,
                    key,
                    0,
                    TextJoiner.join(label, firstMatch, '\u2026'),
                    0,
                    null,
                    false,
                    false,
                    null,
                    matches.size() == 1 ? singleIcon : net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.g0,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    () -> {
                        // One match ends the search by selecting its item and focusing the grid;
                        // otherwise the same builder recurses with the narrowed list, which is
                        // still sorted.
                        if (matches.size() == 1) {
                            GridAdapter.select$default(this.panel.getGrid(), index.get(CollectionsKt.first(matches)), null, 2);
                            this.panel.getGrid().gridView.requestFocus();
                        } else {
                            showPrefix(matches, index, key);
                        }
                        return Unit.INSTANCE;
                    },
                    261882
            );
        }
        sheet.show(this.activity);
    }

    public ChannelBrowserPresenter(ViewGroup root, Activity activity, BrowserCallbacks callbacks,
            boolean showHideButton, int defaultsMask) {
        this.activity = activity;
        this.callbacks = callbacks;
        // Bit 8 of defaultsMask forces the hide button flag on; with the bit clear the passed
        // showHideButton is used.
        this.showHideButton = (defaultsMask & 8) != 0 ? true : showHideButton;
        this.panel = new Panel(root);
        callbacks.refresh();
    }

    /**
     * Binds the browser's views: the description view is optional and null-checked at each use,
     * while the hide, back, sort, config and goto buttons must exist in root because they are used
     * without checks.
     */
    public final class Panel {

        public final TextView titleView;
        public final ShowDescriptionView description;
        public GridAdapter<Object> grid;

        public Panel(ViewGroup root) {
            View hideButton = root.findViewById(R.id.hide_button);
            View backButton = root.findViewById(R.id.btn_back);
            View sortButton = root.findViewById(R.id.btn_sort);
            View configButton = root.findViewById(R.id.btn_config);
            View gotoButton = root.findViewById(R.id.btn_goto);
            this.titleView = (TextView) root.findViewById(R.id.block_title);
            this.description = (ShowDescriptionView) root.findViewById(R.id.item_desc_r);
            VerticalGridView grid = (VerticalGridView) root.findViewById(R.id.list);
            // The description is set to show no previous or next shows, and its preview
            // restrictions depend on whether the host activity is a PlayerActivity.
            if (this.description != null) {
                this.description.setMaxPrevShows(0);
            }
            if (this.description != null) {
                this.description.setMaxNextShows(0);
            }
            if (this.description != null) {
                ShowDescriptionView.setPreviewRestrictions$default(
                        this.description,
                        ChannelBrowserPresenter.this.activity instanceof PlayerActivity,
                        false,
                        2,
                        null
                );
            }
            if (this.description != null) {
                this.description.setWithHints(true);
            }
            if (this.description != null) {
                this.description.refreshView(false);
            }
            // Both factories come from the callbacks, and either may be null when the callbacks
            // keep their defaults.
            androidx.leanback.widget.PresenterSelector callback = ChannelBrowserPresenter.this.callbacks.createCallback();
            ResultsPresenterBase<androidx.leanback.widget.Presenter.ViewHolder, Object> presenter =
                    ChannelBrowserPresenter.this.callbacks.createPresenter();
            PanelClickHandler clickHandler = new PanelClickHandler(this, ChannelBrowserPresenter.this);
            // The grid gets two hooks built on the callbacks' accepts: one updates the description
            // only for accepted items, the other is a predicate that is true for items accepts
            // rejects.
            this.grid = new GridAdapter<Object>(
                    grid,
                    presenter,
                    callback,
                    clickHandler,
                    item -> {
                        // Only accepted items are described
                        if (ChannelBrowserPresenter.this.callbacks.accepts(item)) {
                            ShowDescriptionView shown = this.description;
                            if (shown != null) {
                                ShowDescriptionView.updateWithSource$default(shown, item, false, false, 6, null);
                            }
                        }
                        return Unit.INSTANCE;
                    },
                    null,
                    0,
                    false,
                    true,
                    item -> !ChannelBrowserPresenter.this.callbacks.accepts(item),
                    0,
                    0,
                    3296
            );
            GridAdapter.setNumColumns$default(getGrid(), 2, false, 2);
            // Unlike the grid's selection hook, this path updates the description without asking
            // accepts.
            ChannelBrowserPresenter.this.callbacks.onItemChanged = item -> {
                ShowDescriptionView shown = this.description;
                if (shown != null) {
                    ShowDescriptionView.updateWithSource$default(shown, item, false, false, 6, null);
                }
                return Unit.INSTANCE;
            };
            // The hide button is offered only in touch mode and when requested; otherwise it is
            // set to GONE (8), as are the config and sort buttons when their flags are false.
            if (ChannelBrowserPresenter.this.showHideButton && hideButton.isInTouchMode()) {
                hideButton.setOnClickListener(new OptionClickDispatcher(ChannelBrowserPresenter.this, 3));
            } else {
                hideButton.setVisibility(8);
            }
            if (ChannelBrowserPresenter.this.callbacks.hasConfig) {
                UiUtils.INSTANCE.applyFocusAnimation(configButton);
                configButton.setOnClickListener(new MenuClickListener(ChannelBrowserPresenter.this, 5));
            } else {
                configButton.setVisibility(8);
            }
            if (ChannelBrowserPresenter.this.callbacks.hasSort) {
                UiUtils.INSTANCE.applyFocusAnimation(sortButton);
                sortButton.setOnClickListener(new PlayerClickListener(ChannelBrowserPresenter.this, 4));
            } else {
                sortButton.setVisibility(8);
            }
            // Goto and back are always wired, each with the focus animation applied first.
            UiUtils.INSTANCE.applyFocusAnimation(gotoButton);
            gotoButton.setOnClickListener(new ActionClickListener3(ChannelBrowserPresenter.this, 5));
            UiUtils.INSTANCE.applyFocusAnimation(backButton);
            backButton.setOnClickListener(new BackClickListener(ChannelBrowserPresenter.this, 4));
            // Replaces the list: sets the title, swaps in the items, selects the given item when
            // it is not null, and puts focus on the grid either way.
            ChannelBrowserPresenter.this.callbacks.onListChanged = (title, items, selected) -> {
                this.titleView.setText(title);
                getGrid().setItems(items);
                if (selected != null) {
                    GridAdapter.select$default(getGrid(), selected, null, 2);
                }
                getGrid().gridView.requestFocus();
                return Unit.INSTANCE;
            };
        }

        public final GridAdapter<Object> getGrid() {
            return this.grid;
        }
    }
}
