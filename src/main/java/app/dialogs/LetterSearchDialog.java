/*
 * Runs a letter-by-letter search over named items. show builds a full-window dialog, stores its
 * views and adapters in fields and then calls refreshResults, which reads those fields and so
 * depends on show having run. Each refresh filters items by the typed text, offers the distinct
 * letters that can follow it as grid buttons, lists up to maxItems distinct matching names and
 * moves focus. With auto-completion on, a single possible letter is appended automatically. The
 * click and key listeners set in show are given this instance.
 */
package app.dialogs;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.core.BaseApplication;
import app.core.ClickAction;
import app.settings.AppSettings;
import app.sync.UiUtils;
import player.unott.R;
import app.ui.actions.TextViewClickListener;
import app.ui.actions.HideClickListener;

public final class LetterSearchDialog {
    public final Function1<Object, Unit> onSelect;
    /**
     * Holds the typed query; it is null until show assigns it, so refreshResults must not run
     * before show.
     */
    public TextView currentValueView;
    /**
     * True filters by case-insensitive prefix; false filters by case-insensitive substring
     * anywhere in the name.
     */
    public final boolean matchPrefix;
    /**
     * Holds the one-character labels for the letters that can come next; the grid shows them as
     * buttons.
     */
    public ArrayAdapter<String> buttonsAdapter;
    public GridView buttonsGrid;
    public final String path;
    public ArrayAdapter<String> resultsAdapter;
    public ListView resultsList;
    /**
     * Caps how many distinct names the results list shows.
     */
    public final int maxItems;
    /**
     * Pairs of display name and value; only the name is searched and listed.
     */
    public final List<Pair<String, Object>> items;

    public LetterSearchDialog(List<? extends Pair<String, ? extends Object>> items, Function1<Object, Unit> onSelect, String path, boolean matchPrefix, int maxItems) {
        // The list is cast rather than copied, so the dialog searches the caller's list itself.
        this.items = (List<Pair<String, Object>>) (List) items;
        this.onSelect = onSelect;
        this.path = path;
        this.matchPrefix = matchPrefix;
        this.maxItems = maxItems;
    }

    @SuppressLint({"SetTextI18n"})
    public final void refreshResults(boolean autoComplete) {
        List<Pair<String, Object>> candidates;
        String key = (this.currentValueView == null ? null : this.currentValueView).getText().toString();
        boolean keyEmpty = key.length() == 0;
        // An empty query keeps every item as a candidate, so the first screen offers the first
        // letter of every non-blank name.
        if (keyEmpty) {
            candidates = this.items;
        } else {
            Iterable source = this.items;
            Collection matches = new ArrayList();
            for (Object element : source) {
                boolean matched;
                Pair pair = (Pair) element;
                if (this.matchPrefix) {
                    matched = StringsKt.startsWith((String) pair.getFirst(), key, true);
                } else {
                    if (this.matchPrefix) {
                        throw new NoWhenBranchMatchedException();
                    }
                    matched = StringsKt.contains((CharSequence) pair.getFirst(), key, true);
                }
                if (matched) {
                    matches.add(element);
                }
            }
            candidates = (List) matches;
        }
        // letters that can follow the typed text
        Sequence letters = SequencesKt.mapNotNull(SequencesKt.filter(CollectionsKt.asSequence(candidates), new LongerThanPredicate(key)), new SuffixMapper(key));
        // Example: the query "r" over "Red", "Rose" and "Rust" keeps all three names. The suffixes
        // are "ed", "ose" and "ust", and the sorted distinct letters are e, o and u.
        Sequence distinctLetters = SequencesKt.distinct(letters);
        List<String> filterOptions = SequencesKt.toList(SequencesKt.sorted(distinctLetters));
        // When only one next letter is possible and no name exactly equals the query, that letter
        // is appended and the refresh repeats. Each round lengthens the query, so it stops once
        // names branch or one matches exactly.
        if (autoComplete && filterOptions.size() == 1) {
            boolean noneMatches = true;
            if (!(candidates instanceof Collection) || !candidates.isEmpty()) {
                for (Pair<String, Object> element : candidates) {
                    // This exact check is case-sensitive, unlike the filtering. With "Ro" and
                    // "Rose", the query "ro" still auto-completes to "ros".
                    if (Intrinsics.areEqual(element.getFirst(), key)) {
                        noneMatches = false;
                        break;
                    }
                }
            }
            if (noneMatches) {
                TextView valueView = this.currentValueView;
                (valueView == null ? null : valueView).setText(new StringBuilder(key).append(filterOptions.get(0)).toString());
                // The nested call updates the lists and focus, so this frame returns without
                // touching the adapters again.
                refreshResults(autoComplete);
                return;
            }
        }
        // Both adapters are cleared and refilled on every refresh.
        ArrayAdapter<String> results = this.resultsAdapter;
        (results == null ? null : results).clear();
        // A blank query, including one made only of spaces, leaves the results list empty, so only
        // letter buttons are shown.
        if (!StringsKt.isBlank(key)) {
            ArrayAdapter<String> resultsTarget = this.resultsAdapter;
            if (resultsTarget == null) {
                resultsTarget = null;
            }
            Iterable source = candidates;
            Collection names = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
            for (Object item : source) {
                names.add((String) ((Pair) item).getFirst());
            }
            // Names are deduplicated before the cap: with maxItems 20 and 30 distinct matches, the
            // first 20 in item order are shown.
            resultsTarget.addAll(CollectionsKt.take(CollectionsKt.distinct(names), this.maxItems));
        }
        ArrayAdapter<String> buttons = this.buttonsAdapter;
        (buttons == null ? null : buttons).clear();
        ArrayAdapter<String> buttonsTarget = this.buttonsAdapter;
        if (buttonsTarget == null) {
            buttonsTarget = null;
        }
        Iterable options = filterOptions;
        Collection labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
        for (Object option : options) {
            // A space would give an empty-looking button, so it is labelled "(  )" instead.
            labels.add(Intrinsics.areEqual((String) option, " ") ? "(  )" : (String) option);
        }
        buttonsTarget.addAll(labels);
        ArrayAdapter<String> buttonsCheck = this.buttonsAdapter;
        // Focus goes to the letter grid when it has buttons, or else to the results list when it
        // has entries; with neither, focus is not moved.
        if ((buttonsCheck == null ? null : buttonsCheck).getCount() > 0) {
            GridView grid = this.buttonsGrid;
            (grid == null ? null : grid).requestFocus();
        } else {
            ArrayAdapter<String> resultsCheck = this.resultsAdapter;
            if ((resultsCheck == null ? null : resultsCheck).getCount() > 0) {
                ListView list = this.resultsList;
                (list == null ? null : list).requestFocus();
            }
        }
    }

    @SuppressLint({"SetTextI18n"})
    public final void show(Activity activity) {
        // With no items, a toast is shown and no dialog is built, so the view and adapter fields
        // stay null.
        if (this.items.isEmpty()) {
            UiUtils ui = UiUtils.INSTANCE;
            BaseApplication app = BaseApplication.instance;
            ui.showToast(activity, BaseApplication.getInstance().getString(R.string.error_search_nothing_found), null);
            return;
        }
        androidx.appcompat.app.AppCompatDialog dialog = new androidx.appcompat.app.AppCompatDialog(activity, 0);
        // Clears flag 2, FLAG_DIM_BEHIND, so the screen behind is not dimmed when the
        // transparentWind setting is on.
        if (AppSettings.getBoolean$default(AppSettings.transparentWind, false, 1, null)) {
            Window dimWindow = dialog.getWindow();
            if (dimWindow != null) {
                dimWindow.clearFlags(2);
            }
        }
        Window backgroundWindow = dialog.getWindow();
        if (backgroundWindow != null) {
            // A ColorDrawable of 0 is fully transparent, so only the layout's own backgrounds
            // show.
            backgroundWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setCancelable(true);
        // Feature 1 is FEATURE_NO_TITLE; Android requires window features to be requested before
        // setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.w_letter_search);
        Window layoutWindow = dialog.getWindow();
        if (layoutWindow != null) {
            // -1 is MATCH_PARENT for both width and height, so the dialog fills the window.
            layoutWindow.setLayout(-1, -1);
        }
        View hide_button_view = dialog.findViewById(R.id.hide_button);
        if (hide_button_view != null) {
            UiUtils.INSTANCE.applyFocusAnimation(hide_button_view);
            hide_button_view.setOnClickListener(new HideClickListener(dialog, 1));
            // The hide button stays only in touch mode; otherwise it is set to View.GONE (8).
            if (!hide_button_view.isInTouchMode()) {
                hide_button_view.setVisibility(8);
            }
        }
        View btn_backspace_view = dialog.findViewById(R.id.btn_backspace);
        if (btn_backspace_view != null) {
            UiUtils.INSTANCE.applyFocusAnimation(btn_backspace_view);
            btn_backspace_view.setOnClickListener(new TextViewClickListener(this, 2));
        }
        View btn_clear_view = dialog.findViewById(R.id.btn_clear);
        if (btn_clear_view != null) {
            UiUtils.INSTANCE.applyFocusAnimation(btn_clear_view);
            btn_clear_view.setOnClickListener(new ClickAction(this, 2));
        }
        TextView search_path_view = (TextView) dialog.findViewById(R.id.search_path);
        // Without a path, the label is removed with View.GONE; otherwise it shows the path.
        if (this.path == null) {
            (search_path_view == null ? null : search_path_view).setVisibility(8);
        } else {
            (search_path_view == null ? null : search_path_view).setText(this.path);
        }
        this.currentValueView = (TextView) dialog.findViewById(R.id.search_current_value);
        this.resultsList = (ListView) dialog.findViewById(R.id.block_results);
        ArrayAdapter<String> newResultsAdapter = new ArrayAdapter<>(activity, R.layout.simple_list_item_c_nn);
        this.resultsAdapter = newResultsAdapter;
        ListView resultsView = this.resultsList;
        (resultsView == null ? null : resultsView).setAdapter(newResultsAdapter);
        ListView resultsClickView = this.resultsList;
        (resultsClickView == null ? null : resultsClickView).setOnItemClickListener(new SuggestionClickListener(this, dialog));
        this.buttonsGrid = (GridView) dialog.findViewById(R.id.block_buttons);
        GridView gridView = this.buttonsGrid;
        (gridView == null ? null : gridView).setNumColumns((gridView == null ? null : gridView).isInTouchMode() ? 5 : 7);
        ArrayAdapter<String> newButtonsAdapter = new ArrayAdapter<>(activity, R.layout.simple_list_item_c_l);
        this.buttonsAdapter = newButtonsAdapter;
        GridView adapterGrid = this.buttonsGrid;
        (adapterGrid == null ? null : adapterGrid).setAdapter(newButtonsAdapter);
        GridView clickGrid = this.buttonsGrid;
        (clickGrid == null ? null : clickGrid).setOnItemClickListener(new AppendItemClickListener(this));
        dialog.setOnKeyListener(new LetterSearchKeyListener(this));
        dialog.show();
        // This runs last because it reads the value view and both adapters assigned above. Passing
        // false skips auto-completion on the first display.
        refreshResults(false);
    }

    /**
     * In the mask, bit 4 makes path null, bit 8 forces matchPrefix true, and bit 16 sets maxItems
     * to 20.
     */
    public LetterSearchDialog(List<? extends Pair<String, ? extends Object>> items, Function1<Object, Unit> onSelect, String path, boolean matchPrefix, int maxItems, int mask) {
        this(items, onSelect, (mask & 4) != 0 ? null : path, (mask & 8) != 0 ? true : matchPrefix, (mask & 16) != 0 ? 20 : maxItems);
    }
}
