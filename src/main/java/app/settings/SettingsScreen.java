/*
 * Builds the settings menu entry, labelled with R.string.menu_settings, which is given a list of
 * four MenuEntry items from buildItems. The four items are a sort order row, a result-limit row
 * with an icon and choices, a history row paired with ClearCachesAction, and a row carrying
 * SettingsItems.hoursPref. buildItems is static because it runs inside the super call, before the
 * instance exists. The nested singleton lambdas supply labels, options, the icon and the action,
 * and the labels read string resources on each invoke.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.core.BaseApplication;
import app.storage.Section;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class SettingsScreen extends MenuEntry {

    public SettingsScreen() {
        // MenuEntry takes its arguments by position, so a value moved to another slot still
        // compiles but lands in a different parameter. Here the label is second and the item list
        // thirteenth.
        super(
                false,
                MenuSettingsLabel.INSTANCE,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                Arrays.asList(buildItems()),
                null,
                null,
                false,
                null,
                null,
                false,
                false,
                false,
                false,
                4190205
        );
    }

    /**
     * Fills a fixed array of four entries in index order; Arrays.asList wraps the array, so its
     * length and order define the list passed to the constructor.
     */
    private static MenuEntry[] buildItems() {
        MenuEntry[] items = new MenuEntry[4];
        // Sort order row: the label comes from SortOrderLabel, and AppSettings.sortOrderKey sits
        // in the seventh slot.
        items[0] = new MenuEntry(
                false, SortOrderLabel.INSTANCE, null, null, null, null,
                AppSettings.sortOrderKey, null, null, null, null, null,
                null, null, null, false, null, null,
                false, false, false, false, 4194237
        );
        // Only entry with an icon and a choice supplier; its stored value is keyed by
        // AppSettings.maxResultsKey.
        items[1] = new MenuEntry(
                false, MaxResultsLabel.INSTANCE, null, null,
                SettingsIcon.INSTANCE, null, AppSettings.maxResultsKey, null,
                ResultsLimitOptions.INSTANCE, null, null, null,
                null, null, null, false, null, null,
                false, false, false, false, 4193965
        );
        // History row keyed by AppSettings.historyKey in the seventh slot, with ClearCachesAction
        // in the fourteenth.
        items[2] = new MenuEntry(
                false, HistoryLabel.INSTANCE, null, null,
                null, null, AppSettings.historyKey, null,
                null, null, null, null,
                null, ClearCachesAction.INSTANCE, null, false,
                null, null, false, false, false, false, 4186045
        );
        // Passes SettingsItems.hoursPref in the eighth slot, whereas the other rows put their
        // AppSettings key in the seventh.
        items[3] = new MenuEntry(
                false, FutureSearchLabel.INSTANCE, null, null,
                null, null, null, SettingsItems.hoursPref,
                null, null, null, null,
                null, null, null, false, null, null,
                false, false, false, false, 4194173
        );
        return items;
    }

    public static final class ResultsLimitOptions extends Lambda<Object> implements Function1<ScreenState, Object> {
        public static final ResultsLimitOptions INSTANCE = new ResultsLimitOptions();

        public ResultsLimitOptions() {
            super(1);
        }

        /**
         * Goes through nine fixed limits, 5 through 500, passing each limit's decimal text twice,
         * together with the destination list, to b_2.j.
         */
        public Object invoke(ScreenState $noName_0) {
            Iterable receiver$0$iv = Arrays.asList(5, 10, 20, 30, 40, 50, 100, 200, 500);
            // collectionSizeOrDefault returns the list's size here, 9, so the ArrayList starts
            // with room for every limit.
            Collection destination$iv$iv = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(receiver$0$iv, 10)));
            Iterator iterator = receiver$0$iv.iterator();
            while (iterator.hasNext()) {
                Number item$iv$iv = (Number) iterator.next();
                Integer it = item$iv$iv.intValue();
                android.support.v4.media.b_2.j(String.valueOf(it), String.valueOf(it), (List) destination$iv$iv);
            }
            // toMap keeps the list's order, and for a repeated key the later entry wins.
            return MapsKt.toMap((List) destination$iv$iv);
        }
    }

    public static final class SortOrderLabel extends Lambda<String> implements Function1<ScreenState, String> {
        public static final SortOrderLabel INSTANCE = new SortOrderLabel();

        public SortOrderLabel() {
            super(1);
        }

        public String invoke(ScreenState $noName_0) {
            // Joins the select_sort_order and sort_order_abc strings with ": "; the stored
            // sortOrderKey value is not read, so the text is the same whatever is selected.
            return BaseApplication.getInstance().getString(R.string.select_sort_order) + ": " + BaseApplication.getInstance().getString(R.string.sort_order_abc);
        }
    }

    public static final class MenuSettingsLabel extends Lambda<String> implements Function1<ScreenState, String> {
        public static final MenuSettingsLabel INSTANCE = new MenuSettingsLabel();

        public MenuSettingsLabel() {
            super(1);
        }

        public String invoke(ScreenState $noName_0) {
            // Resolved from resources on each call rather than stored.
            return BaseApplication.getInstance().getString(R.string.menu_settings);
        }
    }

    public static final class SettingsIcon extends Lambda<Object> implements Function1<ScreenState, Object> {
        public static final SettingsIcon INSTANCE = new SettingsIcon();

        public SettingsIcon() {
            super(1);
        }

        public Object invoke(ScreenState $noName_0) {
            // Returns the same icon value for every state and ignores the argument.
            return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.M0;
        }
    }

    public static final class MaxResultsLabel extends Lambda<String> implements Function1<ScreenState, String> {
        public static final MaxResultsLabel INSTANCE = new MaxResultsLabel();

        public MaxResultsLabel() {
            super(1);
        }

        public String invoke(ScreenState $noName_0) {
            return BaseApplication.getInstance().getString(R.string.max_results_to_show);
        }
    }

    public static final class ClearCachesAction extends Lambda<Unit> implements Function1<ScreenState, Unit> {
        public static final ClearCachesAction INSTANCE = new ClearCachesAction();

        public ClearCachesAction() {
            super(1);
        }

        public Unit invoke(ScreenState it) {
            // RECENT is cleared before INPUT_HISTORY, so if the first clear throws, the second
            // does not run; the ScreenState argument is ignored.
            Section.RECENT.clear();
            Section.INPUT_HISTORY.clear();
            return Unit.INSTANCE;
        }
    }

    public static final class HistoryLabel extends Lambda<String> implements Function1<ScreenState, String> {
        public static final HistoryLabel INSTANCE = new HistoryLabel();

        public HistoryLabel() {
            super(1);
        }

        public String invoke(ScreenState $noName_0) {
            return BaseApplication.getInstance().getString(R.string.record_activity_history);
        }
    }

    public static final class FutureSearchLabel extends Lambda<String> implements Function1<ScreenState, String> {
        public static final FutureSearchLabel INSTANCE = new FutureSearchLabel();

        public FutureSearchLabel() {
            super(1);
        }

        public String invoke(ScreenState $noName_0) {
            return BaseApplication.getInstance().getString(R.string.use_future_in_search);
        }
    }
}
