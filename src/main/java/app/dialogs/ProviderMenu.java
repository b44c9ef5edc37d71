/*
 * Builds and shows a bottom-sheet menu for choosing which playlist providers feed the channel
 * list. It has an "all providers" row, a multi-select submenu when there are more than two
 * providers, and one row per provider with its channel count. A settings section follows with the
 * keep-favourites toggle and, on non-tablets, the provider-config toggle. Row actions write
 * SettingsItems.enablePref, refresh ChannelVariantCache, clear ArchiveIndexCache and then call
 * onChanged if it is set. Construction alone builds and shows the menu.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.core.AppGlobals;
import app.core.BaseApplication;
import app.data.ArchiveIndexCache;
import app.data.ChannelQuery;
import app.data.ChannelVariantCache;
import app.data.TaskExecutor;
import app.launch.PlaylistRepository;
import app.model.Channel2;
import app.settings.AppSettings;
import app.settings.SettingsItems;
import app.sync.UiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import player.unott.R;

public final class ProviderMenu {
    public final Activity activity;
    /**
     * May be null. Every action checks it before invoking it.
     */
    public final Function0<Unit> onChanged;

    /**
     * The menu is built and shown as part of construction, so callers only need to create the
     * object.
     */
    public ProviderMenu(Activity activity, Function0<Unit> onChanged) {
        this.activity = activity;
        this.onChanged = onChanged;
        buildMenu();
    }

    public final void buildMenu() {
        // When isThrottled() returns false, only a premium-required toast is shown and no menu is
        // built.
        if (!BaseApplication.getInstance().isThrottled()) {
            UiUtils.INSTANCE.showToast(activity, BaseApplication.getInstance().getString(R.string.feature_requires_premium), null);
            return;
        }
        // The full channel list is fetched once and used both for the total on the "all" row and
        // for each provider's count below.
        final List<Channel2> configs = ChannelQuery.getChannels(TaskExecutor.delayer, null, false, true, false, false, 19);
        // An empty array marks the "all providers" row as checked. Otherwise, each provider row is
        // checked when its id is in this array.
        final int[] selectedIndices = TaskExecutor.networkTask.getSavedPlaylistIds();
        BottomSheetBuilder context = new BottomSheetBuilder(BaseApplication.getInstance().getString(R.string.menu_qs_provider), null, false, 6);
        final int entries = configs.size();
        // Stores null in enablePref, then rebuilds the variant cache and clears the archive index
        // before notifying. These are the same steps as SelectProviderAction, with null in place
        // of a provider id.
        final class ClearCacheAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                SettingsItems.enablePref.set(null);
                ChannelVariantCache.instance.refreshCache();
                ArchiveIndexCache.INSTANCE.clear();
                Function0<Unit> onChanged = ProviderMenu.this.onChanged;
                if (onChanged != null) {
                    onChanged.invoke();
                }
                return Unit.INSTANCE;
            }

            public ClearCacheAction() {
                super(0);
            }
        }
        // The subtitle is the total channel count, then a new line and the provider names joined
        // by " + " through ProviderTitle. Example: 120 channels from providers A and B give "120
        // <live header>\nA + B". The check value is TRUE only when there are no saved ids;
        // otherwise null is passed.
        BottomSheetBuilder.addItem(context, null, R.string.menu_qs_provider_all, entries + " " + BaseApplication.getInstance().getString(R.string.browse_description_header_live) + "\n" + CollectionsKt.joinToString(PlaylistRepository.instance.getEntries(true), " + ", "", "", -1, "...", ProviderTitle.INSTANCE),
                0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.x2, null, null,
                selectedIndices.length == 0 ? Boolean.TRUE : null, false, null, null, null, null, null, new ClearCacheAction(), 259833);
        // The multi-select entry is added only when there are more than two providers.
        if (PlaylistRepository.instance.getEntries(true).size() > 2) {
            final class ShowMultiProviderMenu extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    ProviderMenu menu = ProviderMenu.this;
                    Objects.requireNonNull(menu);
                    // This set is shared by SetCheckedCallback, ToggleSelectionAction and
                    // ApplySelectionAction, so toggles build up in it until the apply row is used.
                    HashSet selection = new HashSet<>();
                    List<PlaylistRepository.Entry> providers = PlaylistRepository.instance.getEntries(true);
                    int[] selectedIds = TaskExecutor.networkTask.getSavedPlaylistIds();
                    // No explicit selection means every provider is selected.
                    if (selectedIds.length == 0) {
                        int capacity = CollectionsKt.collectionSizeOrDefault(providers, 10);
                        ArrayList ids = new ArrayList<>(capacity);
                        Iterator<PlaylistRepository.Entry> iterator = providers.iterator();
                        while (iterator.hasNext()) {
                            ids.add(Integer.valueOf(iterator.next().id));
                        }
                        selection.addAll(ids);
                    } else {
                        // This branch only runs with at least one id. A single id becomes a
                        // singleton list, and several ids are boxed into an ArrayList.
                        int length = selectedIds.length;
                        List ids;
                        if (length != 0) {
                            if (length != 1) {
                                ArrayList idList = new ArrayList<>(selectedIds.length);
                                ids = idList;
                                for (int id : selectedIds) {
                                    idList.add(Integer.valueOf(id));
                                }
                            } else {
                                ids = Collections.singletonList(selectedIds[0]);
                            }
                        } else {
                            ids = EmptyList.INSTANCE;
                        }
                        selection.addAll(ids);
                    }
                    String title = BaseApplication.getInstance().getString(R.string.menu_qs_provider_multiple);
                    // ForwardAction, built around this menu, is the submenu's builder callback.
                    ForwardAction callback = new ForwardAction(menu);
                    BottomSheetBuilder builder = new BottomSheetBuilder(title, callback, false, 4);
                    for (PlaylistRepository.Entry provider : providers) {
                        String name = provider.name;
                        // A row starts checked when its provider id is in the initial selection.
                        boolean contains = selection.contains(provider.id);
                        BottomSheetBuilder.addItem(builder, name, 0, null, 0, new SetCheckedCallback(selection, provider), false, false, null, null, null, null, contains,
                                false, null, null, null, null, null, new ToggleSelectionAction(selection, provider), 260078);
                    }
                    // The apply row comes after all provider rows and gets the same selection set.
                    BottomSheetBuilder.addItem(builder, null, R.string.settings_provider_select_apply, null, 0, null, false, false,
                            null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.J, null, null, null, false, null, null, null,
                            null, null, new ApplySelectionAction(selection, menu), 261885);
                    builder.show(menu.activity);
                    return Unit.INSTANCE;
                }

                public ShowMultiProviderMenu() {
                    super(0);
                }
            }
            BottomSheetBuilder.addItem(context, null, R.string.menu_qs_provider_multiple, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.w1, null, null,
                    null, false, null, null, null, null, null, new ShowMultiProviderMenu(), 261885);
        }
        // The provider list is fetched again here, so rows reflect the repository at build time.
        Iterator<PlaylistRepository.Entry> providers = PlaylistRepository.instance.getEntries(true).iterator();
        while (providers.hasNext()) {
            PlaylistRepository.Entry entry = providers.next();
            String name = entry.name;
            boolean selected = ArraysKt.contains(selectedIndices, entry.id);
            int count;
            // Counts channels whose sourceIndex equals the entry id. Example: sources 1, 1 and 2
            // give a count of 2 for id 1. The overflow check throws if the int count wraps
            // negative.
            if (!configs.isEmpty()) {
                count = 0;
                Iterator<Channel2> channels = configs.iterator();
                while (channels.hasNext()) {
                    if (((channels.next().sourceIndex == entry.id) ? 1 : 0) != 0) {
                        if (++count < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            } else {
                count = 0;
            }
            // Clicking a row runs SelectProviderAction, which stores this entry's id as the single
            // chosen provider.
            BottomSheetBuilder.addItem(context, name, 0, count + " " + BaseApplication.getInstance().getString(R.string.browse_description_header_live), 0, null, false, false, null, null, null, null,
                    selected, false, null, null, null, null, null, new SelectProviderAction(entry, this), 260090);
        }
        String settingsTitle = BaseApplication.getInstance().getString(R.string.menu_settings);
        // The header is appended as a bare item with only a header text, so it has no action.
        ArrayList<BottomSheetBuilder.Item> items = context.items;
        BottomSheetBuilder.Item header = new BottomSheetBuilder.Item();
        header.header = settingsTitle;
        items.add(header);
        String keepFavoritesTitle = BaseApplication.getInstance().getString(R.string.menu_qs_keep_fav);
        // The initial check state; later updates come from KeepFavoritesGetter after
        // ToggleKeepFavorites flips the preference.
        boolean keepFavorites = SettingsItems.sourcePref.get();
        BottomSheetBuilder.addItem(context, keepFavoritesTitle, 0, null, 0, KeepFavoritesGetter.INSTANCE, false, false, null, null, null, null, keepFavorites,
                false, null, null, null, null, null, ToggleKeepFavorites.INSTANCE, 260078);
        // configEnabled below reads the same setting that this condition has just required to be
        // true.
        if (!AppGlobals.isTablet && AppSettings.getBoolean$default(AppSettings.QS_PROVIDER_CFG, false, 1, null)) {
            String configTitle = BaseApplication.getInstance().getString(R.string.menu_qs_provider_cfg);
            boolean configEnabled = AppSettings.getBoolean$default(AppSettings.QS_PROVIDER_CFG, false, 1, null);
            // Item callback for the config row: it calls onChanged if set, then sets the check
            // mark from the current QS_PROVIDER_CFG value.
            final class ProviderConfigAction extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    BottomSheetBuilder.Item item = (BottomSheetBuilder.Item) o;
                    Function0<Unit> onChanged = ProviderMenu.this.onChanged;
                    if (onChanged != null) {
                        onChanged.invoke();
                    }
                    item.setCheckIcon(AppSettings.getBoolean$default(AppSettings.QS_PROVIDER_CFG, false, 1, null));
                    return Unit.INSTANCE;
                }

                public ProviderConfigAction() {
                    super(1);
                }
            }
            BottomSheetBuilder.addItem(context, configTitle, 0, null, 0, new ProviderConfigAction(), false, false, null, null, null, null,
                    configEnabled, false, null, null, null, null, null, ToggleProviderConfig.INSTANCE, 260078);
        }
        context.show(activity);
    }

    // Variant used when the change listener is left at its default.
    public ProviderMenu(Activity activity, Function0 onChanged, int mask) {
        this.activity = activity;
        this.onChanged = null;
        buildMenu();
    }
}
