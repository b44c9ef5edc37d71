/*
 * Shows the user VOD sources as a bottom sheet and wires per-source editing. The stored setting is
 * parsed into ProviderEntry objects, then one row is added per entry plus a final append row. Each
 * source row, when run, opens a second sheet with URL, rename and delete items. All edit actions
 * and the append handler receive the same providers list instance and the screen state. The main
 * sheet is built with a callback that invokes the screen's onClose, and each row sheet with a
 * ReloadAction.
 */
package app.settings;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.core.BaseApplication;
import app.dialogs.BottomSheetBuilder;
import app.dialogs.TextInputDialog;
import java.util.ArrayList;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import player.unott.R;
import app.coroutines.AppUtils;
import app.sync.UiUtils;

/**
 * "User VOD sources" editor for the {@link AppSettings#USER_VOD_SOURCES} setting.
 *
 * <p>Entries are stored as {@code name,url} pairs joined by {@code ;}. The text before the
 * first comma is the name and the text after the last comma is the URL.
 */
public final class VodSourcesSettings {

    /**
     * Build and show the source list as a bottom sheet.
     *
     * @param host the active screen state
     */
    public static void populateVodSources(final ScreenState host) {
        String sectionTitle = BaseApplication.getInstance().getString(R.string.user_vod_sources);
        ScreenState sectionKey = host;
        // Local class capturing sectionKey. When run, it reads the screen's onClose at that moment
        // and calls it if set.
        class DismissCallback extends Lambda<Unit> implements Function0<Unit> {
            DismissCallback() { super(0); }
            @Override public Unit invoke() {
                Function0<Unit> callback = sectionKey.onClose;
                if (callback != null) callback.invoke();
                return Unit.INSTANCE;
            }
        }
        BottomSheetBuilder sheet = new BottomSheetBuilder(sectionTitle, new DismissCallback(), false, 4);

        // A null setting leads to an empty list, so only the append row is added.
        String raw = AppSettings.getString$default(AppSettings.USER_VOD_SOURCES, false, 1, null);
        ArrayList<ProviderEntry> providerItems;
        if (raw != null) {
            // Each ';'-separated segment becomes one ProviderEntry, in stored order.
            Iterable<String> entries = StringsKt.split(raw, new String[]{ ";" }, false, 0);
            providerItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (String entry : entries) {
                // Example: "A,B,C" gives url "C" and name "A", so the middle part "B" is dropped.
                // A segment with no comma is taken whole as the url.
                String url = StringsKt.substringAfterLast(entry, ',', entry);
                int firstComma = StringsKt.indexOf(entry, ',', 0, false);
                String explicitName = AppUtils.trimOrNull(firstComma == -1 ? "" : entry.substring(0, firstComma));
                String name = explicitName;
                // When trimOrNull yields null, the name falls back to the host extracted from the
                // url, or to the full url if no host is found.
                if (explicitName == null) {
                    String hostName = AppUtils.INSTANCE.extractHost(url);
                    String str = hostName;
                    name = hostName == null ? url : str;
                }
                providerItems.add(new ProviderEntry(name, url));
            }
        } else {
            providerItems = new ArrayList<>();
        }
        // Held in a final local so the local classes below can capture it; every action shares
        // this one list.
        final ArrayList<ProviderEntry> providers = providerItems;

        int itemIndex = 0;
        for (Object obj : providers) {
            // Post-increment gives the first row index 0; the number from mapIndex goes into that
            // row's addItem call.
            final int liveIndex = itemIndex++;
            final ProviderEntry provider = (ProviderEntry) obj;
            Integer itemNumber = UiUtils.INSTANCE.mapIndex(liveIndex);
            final ScreenState screen = host;
            // Passed as the row's action. Each run builds a fresh sheet for this provider, so it
            // shows the entry's url and name as they are at that moment.
            class SourceItemMenu extends Lambda<Unit> implements Function0<Unit> {
                SourceItemMenu() { super(0); }
                @Override public Unit invoke() {
                    String title = BaseApplication.getInstance().getString(R.string.user_vod_sources);
                    ScreenState sheetState = screen;
                    BottomSheetBuilder bottom = new BottomSheetBuilder(title, new ReloadAction(sheetState), false, 4);
                    BottomSheetBuilder itemSheet = bottom;
                    String urlLabel = BaseApplication.getInstance().getString(R.string.provider_field_url);
                    final ProviderEntry prov = provider;
                    final ScreenState scr = screen;
                    final ArrayList<ProviderEntry> srcList = providers;
                    // The URL item shows the current url and carries an AddVodSourceDialog bound
                    // to this provider, the screen and the shared list.
                    BottomSheetBuilder.addItem(bottom, urlLabel, 0, prov.url, 0, null, false, false, null,
                            MaterialDrawableBuilder.IconValue.k3, null, null, null, false, null, null, null, null, null,
                            new AddVodSourceDialog(prov, scr, srcList), 261882);
                    String renameLabel = BaseApplication.getInstance().getString(R.string.ch_manage_rename);
                    ProviderEntry rg = provider;
                    ScreenState rs = screen;
                    ArrayList<ProviderEntry> rl = providers;
                    // The rename item shows the current name and carries a RenameChannelAction
                    // with the same three references.
                    BottomSheetBuilder.addItem(bottom, renameLabel, 0, rg.name, 0, null, false, false, null,
                            MaterialDrawableBuilder.IconValue.u1, null, null, null, false, null, null, null, null, null,
                            new RenameChannelAction(rg, rs, rl), 261882);
                    String deleteLabel = BaseApplication.getInstance().getString(R.string.btn_provider_delete);
                    ArrayList<ProviderEntry> dl = providers;
                    ProviderEntry dp = provider;
                    ScreenState ds = screen;
                    // The delete item has no subtitle; its RemoveItemAction receives the shared
                    // list, the provider and the screen.
                    BottomSheetBuilder.addItem(itemSheet, deleteLabel, 0, null, 0, null, false, false, null,
                            MaterialDrawableBuilder.IconValue.Y, null, null, null, false, null, null, null, null, null,
                            new RemoveItemAction(dl, dp, ds), 261886);
                    bottom.show(screen.activity);
                    return Unit.INSTANCE;
                }
            }
            // Main row: the name as title, the url beside it, and the mapped index number.
            BottomSheetBuilder.addItem(sheet, provider.name, 0, provider.url, 0, null, false, false, itemNumber,
                    null, null, null, null, false, null, null, null, null, null, new SourceItemMenu(), 262010);
        }

        BaseApplication companion3 = BaseApplication.NULL_INSTANCE;
        // Opens a text input dialog titled with the append label; SourceAddHandler receives the
        // shared list and the screen to handle the entered text.
        class AppendSourceAction extends Lambda<Unit> implements Function0<Unit> {
            AppendSourceAction() { super(0); }
            @Override public Unit invoke() {
                String appendTitle = BaseApplication.getInstance().getString(R.string.append_user_source);
                new TextInputDialog(appendTitle, false, false, 6)
                    .show(host.activity, null, new SourceAddHandler(providers, host));
                return Unit.INSTANCE;
            }
        }
        // The flag argument is true only when at least one source exists; an empty list passes
        // false.
        BottomSheetBuilder.addItem(sheet, BaseApplication.getInstance().getString(R.string.append_user_source), 0,
                null, 0, null, false, !providers.isEmpty(), null, MaterialDrawableBuilder.IconValue.K0, null, null,
                null, false, null, null, null, null, null, new AppendSourceAction(), 261822);
        // Shown only after every row and the append item are added, so the sheet opens complete.
        sheet.show(host.activity);
    }

}
