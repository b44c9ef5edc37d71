/*
 * Builds and shows a bottom-sheet account form for one provider, then turns the entered values
 * into an active repository entry. The constructor resolves the provider from its key and builds
 * the config from the first repository entry of that type. It can also copy stored credentials of
 * every provider whose isWomlvCapable() is true into config.subAccounts, and it ends by calling
 * show(). Each show() builds a fresh sheet from the same shared config object, which the row
 * dialogs edit. The Login row checks the required fields and the validator, redrawing the form on
 * any failure, and otherwise activates the entry and schedules ChannelListRefresher.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import app.dialogs.BottomSheetBuilder;
import app.dialogs.TextInputDialog;
import app.launch.NamedItem;
import app.launch.PlaylistRepository;
import app.sync.UiUtils;
import app.scheduler.AppScheduler;
import app.coroutines.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import player.unott.R;

import unnamed.ProviderKeys;
import app.streams.NoopAction;

public final class DeferredAction<Cfg extends DeferredAction.AccountConfig> {
    /**
     * Provider resolved from the normalized key; the constructor throws before assigning it if no
     * provider matches.
     */
    public final NamedItem provider;
    public final String providerKey;
    public final Activity activity;
    public final Cfg config;
    public final Function3<DeferredAction<Cfg>, BottomSheetBuilder, Cfg, Unit> onBeforeShow;
    public final Function3<DeferredAction<Cfg>, BottomSheetBuilder, Cfg, Unit> onAfterShow;
    /**
     * Providers whose credential rows are added below the main fields; empty unless waitAll was
     * set.
     */
    public final List<NamedItem> extraProviders;
    public final Function2<Cfg, PlaylistRepository.Entry, Boolean> validator;
    public final boolean clearOthers;
    public final Function0<Unit> onDismiss;
    public final Function0<Boolean> saveEnabled;

    /**
     * Each default bit replaces one argument with its built-in value. For example, defaults =
     * 0x402 forces the key to "unott" and turns waitAll on, keeping all other arguments.
     * Construction also displays the form.
     */
    public DeferredAction(Activity activity, String providerKey, boolean recordStats, Function1<? super PlaylistRepository.Entry, Cfg> load, Function3<? super DeferredAction<Cfg>, ? super BottomSheetBuilder, ? super Cfg, Unit> onBeforeShow, Function3<DeferredAction<Cfg>, BottomSheetBuilder, Cfg, Unit> onAfterShow, Function2<? super Cfg, ? super PlaylistRepository.Entry, Boolean> validator, boolean clearOthers, Function0<Unit> onDismiss, Function0<Boolean> saveEnabled, boolean waitAll, int defaults) {
        super();
        // Each set bit of defaults selects the built-in value for the matching parameter.
        String key = (defaults & 2) != 0 ? "unott" : providerKey;
        boolean stats = (defaults & 4) != 0 ? false : recordStats;
        // The built-in factory receives the already resolved key and stats, so bits 2 and 4 also
        // shape the config it builds.
        Function1 factory = (defaults & 8) != 0 ? new PlaylistEntryBuilder(stats, key) : load;
        if ((defaults & 0x20) != 0) {
            onAfterShow = null;
        }
        Function2 defaultValidator = (defaults & 0x40) != 0 ? AlwaysTrueFilter.INSTANCE : validator;
        if ((defaults & 0x80) != 0) {
            clearOthers = false;
        }
        Function0<Unit> dismissAction = (defaults & 0x100) != 0 ? NoopAction.INSTANCE : onDismiss;
        Function0<Boolean> saveCheck = (defaults & 0x200) != 0 ? new DefaultSaveEnabled(activity) : saveEnabled;
        if ((defaults & 0x400) != 0) {
            waitAll = true;
        }
        this.activity = activity;
        this.providerKey = key;
        // Bit 0x10 drops the before-show hook here rather than earlier, unlike the after-show
        // hook.
        this.onBeforeShow = (defaults & 0x10) != 0 ? null : (Function3) onBeforeShow;
        this.onAfterShow = onAfterShow;
        this.validator = (Function2<Cfg, PlaylistRepository.Entry, Boolean>) (Function2) defaultValidator;
        this.clearOthers = clearOthers;
        this.onDismiss = dismissAction;
        this.saveEnabled = saveCheck;
        PlaylistRepository repository = PlaylistRepository.instance;
        NamedItem found;
        // Looks up the provider by its normalized key, checking built-in providers first. A null
        // key, or a key found in neither map, makes requireNonNull throw NullPointerException.
        if (this.providerKey == null) {
            found = null;
        } else {
            // Only the lookup uses the normalized key; the entry search below compares entry types
            // with the raw providerKey.
            String normalized = ProviderKeys.INSTANCE.normalize(this.providerKey);
            // Built-in providers take precedence over the registry's other types.
            found = (NamedItem) ((Map) ((Lazy) PlaylistRepository.providersByName).getValue()).get(normalized);
            if (found == null) {
                found = (NamedItem) NamedItem.Companion.getAll().get(normalized);
            }
        }
        Objects.requireNonNull(found);
        this.provider = found;
        PlaylistRepository.Entry current = null;
        // Takes the first entry whose type equals the key; with no match the factory receives null
        // and must build a config without saved data.
        for (PlaylistRepository.Entry entry : repository.getEntries(false)) {
            if (Intrinsics.areEqual(entry.type, this.providerKey)) {
                current = entry;
                break;
            }
        }
        this.config = (Cfg) factory.invoke(current);
        if (waitAll) {
            Map<String, NamedItem> all = NamedItem.Companion.getAll();
            LinkedHashMap<String, NamedItem> libraryProviders = new LinkedHashMap<>();
            // The LinkedHashMap keeps the iteration order of getAll(), so the extra rows appear in
            // that order.
            for (Map.Entry<String, NamedItem> candidate : all.entrySet()) {
                if (candidate.getValue().isWomlvCapable()) {
                    libraryProviders.put(candidate.getKey(), candidate.getValue());
                }
            }
            List<NamedItem> items = new ArrayList<>(libraryProviders.size());
            for (Map.Entry<String, NamedItem> candidate : libraryProviders.entrySet()) {
                items.add(candidate.getValue());
            }
            this.extraProviders = items;

            // Each provider gets a (login, pass) pair from its first matching entry; providers
            // with no entry get no pair, and their rows start empty.
            for (NamedItem extraProvider : items) {
                PlaylistRepository.Entry entry = null;
                for (PlaylistRepository.Entry it : PlaylistRepository.instance.getEntries(false)) {
                    if (Intrinsics.areEqual(it.type, extraProvider.key)) {
                        entry = it;
                        break;
                    }
                }
                if (entry != null) this.config.subAccounts.put(extraProvider.key, new Pair<>(entry.login, entry.pass));
            }
        } else {
            this.extraProviders = CollectionsKt.emptyList();
        }

        // Runs last, after every field is assigned, because buildForm reads them.
        show();
    }

    public final void show() {
        buildForm(activity, config, provider, extraProviders);
    }

    /**
     * Row order is the before-show hook, then URL or service, login, token or MAC, device
     * parameters, one block per extra provider, the Login row and the after-show hook, and then
     * the sheet is shown. Each click handler captures config and form, so edits persist across
     * redraws.
     */
    public final void buildForm(Activity activity, Cfg config, NamedItem provider, List<NamedItem> extraProviders) {
        BottomSheetBuilder builder = new BottomSheetBuilder("Account Setup", null, false, 6);
        // The helpers take the form as DeferredAction<AccountConfig>; Cfg always extends it.
        DeferredAction<AccountConfig> form = (DeferredAction) this;
        Function3<DeferredAction<Cfg>, BottomSheetBuilder, Cfg, Unit> onBeforeShow = this.onBeforeShow;
        if (onBeforeShow != null) onBeforeShow.invoke(this, builder, config);
        // A URL field wins over the service picker; the picker appears only with no URL and at
        // least two services.
        if (provider.hasUrl()) {
            BottomSheetBuilder.addItem(builder, BaseApplication.getInstance().getString(R.string.provider_field_url), 0, AppUtils.trimOrNull(config.url), 0, null, false, false, 2, null, null, null, null, false, null, null, null, null, null, (Function0<Unit>) () -> {
                TextInputDialog dialog = new TextInputDialog(BaseApplication.getInstance().getString(R.string.provider_field_url), false, false, 6);
                TextInputDialog.setInitialText$default(dialog, config.url, null, 2);
                dialog.show(activity, new SaveAndRunAction(form), new StringResultAction(config, form));
                return Unit.INSTANCE;
            }, 262010);
        } else if (provider.services.size() >= 2) {
            // The row shows the display name that config.service maps to in provider.services.
            BottomSheetBuilder.addItem(builder, "Service", 0, provider.services.get(config.service), 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.x1, null, null, null, false, null, null, null, null, null, (Function0<Unit>) () -> {
                BottomSheetBuilder sheet = new BottomSheetBuilder("Select a service", new InvokeSaveAction(form), false, 4);
                for (Map.Entry<String, String> entry : provider.services.entrySet()) {
                    BottomSheetBuilder.addItem(sheet, entry.getValue(), 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new EntryKeyAction(config, entry, form), 262142);
                }
                sheet.show(activity);
                return Unit.INSTANCE;
            }, 261882);
        }
        if (provider.hasLogin()) {
            BottomSheetBuilder.addItem(builder, "Username", 0, AppUtils.trimOrNull(config.username), 0, null, false, false, 25, null, null, null, null, false, null, null, null, null, null, (Function0<Unit>) () -> {
                TextInputDialog dialog = new TextInputDialog("Username", false, false, 6);
                TextInputDialog.setInitialText$default(dialog, config.username, null, 2);
                // These handlers also receive activity, provider and extraProviders, unlike the
                // other field dialogs.
                dialog.show(activity, new ShowDialogAction2(form, activity, config, provider, extraProviders), new TextInputHandler(config, form, activity, provider, extraProviders));
                return Unit.INSTANCE;
            }, 262010);
            // Shows one asterisk per password character, so a six-character password appears as
            // ******, never as text.
            BottomSheetBuilder.addItem(builder, BaseApplication.getInstance().getString(R.string.provider_field_pass), 0, AppUtils.trimOrNull(StringsKt.repeat("*", config.password != null ? config.password.length() : 0)), 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.O2, null, null, null, false, null, null, null, null, null, (Function0<Unit>) () -> {
                TextInputDialog dialog = new TextInputDialog(BaseApplication.getInstance().getString(R.string.provider_field_pass), false, false, 6);
                TextInputDialog.setInitialText$default(dialog, config.password, null, 2);
                dialog.show(activity, new RefreshAction(form), new SetFieldAndRefresh(config, form));
                return Unit.INSTANCE;
            }, 261882);
        }
        if (provider.hasToken() || provider.hasMac()) {
            // Token and MAC share config.token and this row; only the label differs.
            String label = provider.hasToken() ? BaseApplication.getInstance().getString(R.string.provider_field_token) : "MAC";
            BottomSheetBuilder.addItem(builder, label, 0, AppUtils.trimOrNull(StringsKt.repeat("*", config.token != null ? config.token.length() : 0)), 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.O2, null, null, null, false, null, null, null, null, null, (Function0<Unit>) () -> {
                TextInputDialog dialog = new TextInputDialog(label, false, false, 6);
                TextInputDialog.setInitialText$default(dialog, config.token, null, 2);
                dialog.show(activity, new ExecuteAction(form), new TokenSaveAction(config, form));
                return Unit.INSTANCE;
            }, 261882);
        }
        // Provider flag bit 64 adds three rows editing config.params under the keys devid, sn and
        // devid2.
        if (((provider.flags & 64) == 64)) {
            Function2<String, String, BottomSheetBuilder> prefix = (name, pref) -> {
                BottomSheetBuilder.addItem(builder, name, 0, AppUtils.trimOrNull(config.params.get(pref)), 0, null, false, false, 44, null, null, null, null, false, null, null, null, null, null, new ParamEntryAction(name, config, pref, activity, form), 262010);
                return builder;
            };
            prefix.invoke("MAC device_id", "devid");
            prefix.invoke("MAC sn (serial number)", "sn");
            prefix.invoke("MAC device_id2", "devid2");
        }
        if (!extraProviders.isEmpty()) {
            for (NamedItem item : extraProviders) {
                // The title is read from sharedMap on each pass and falls back to the string
                // resource when absent.
                String libraryTitle = BaseApplication.sharedMap.get("vod");
                if (libraryTitle == null) {
                    libraryTitle = BaseApplication.getInstance().getString(R.string.settings_media_library);
                }
                // For a provider labelled X and a title V the header reads "X (V)".
                String header = item.getLabel() + " (" + libraryTitle + ')';
                builder.addHeader(header);
                Pair<String, String> credentials = config.subAccounts.get(item.key);
                String shownLogin;
                if (credentials != null && credentials.getFirst() != null) {
                    shownLogin = AppUtils.trimOrNull(credentials.getFirst());
                } else {
                    shownLogin = null;
                }
                BottomSheetBuilder.addItem(builder, "Username", 0, shownLogin, 0, null, false, false, 25, null, null, null, null, false, null, null, null, null, null, (Function0<Unit>) () -> {
                    TextInputDialog dialog = new TextInputDialog("Username", false, false, 6);
                    // Reads subAccounts when clicked rather than reusing shownLogin, so the dialog
                    // starts from the latest stored value.
                    Pair<String, String> account = config.subAccounts.get(item.key);
                    TextInputDialog.setInitialText$default(dialog, account != null ? account.getFirst() : null, null, 2);
                    dialog.show(activity, new RunOnState(form), new StoreValue(config, item, form));
                    return Unit.INSTANCE;
                }, 262010);
                Pair<String, String> storedCredentials = config.subAccounts.get(item.key);
                String storedPassword;
                int passwordLength;
                // Counts the trimmed password, unlike the main password row, which counts the raw
                // length.
                if (storedCredentials != null && storedCredentials.getSecond() != null
                        && (storedPassword = AppUtils.trimOrNull(storedCredentials.getSecond())) != null) {
                    passwordLength = storedPassword.length();
                } else {
                    passwordLength = 0;
                }
                BottomSheetBuilder.addItem(builder, BaseApplication.getInstance().getString(R.string.provider_field_pass), 0, AppUtils.trimOrNull(StringsKt.repeat("*", passwordLength)), 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.O2, null, null, null, false, null, null, null, null, null, (Function0<Unit>) () -> {
                    TextInputDialog dialog = new TextInputDialog(BaseApplication.getInstance().getString(R.string.provider_field_pass), false, false, 6);
                    Pair<String, String> account = config.subAccounts.get(item.key);
                    TextInputDialog.setInitialText$default(dialog, account != null ? account.getSecond() : null, null, 2);
                    dialog.show(activity, new RunOnState2(form), new StoreEntry(config, item, form));
                    return Unit.INSTANCE;
                }, 261882);
            }
        }
        BottomSheetBuilder.addItem(builder, "Login", 0, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.T, null, null, null, false, null, null, null, null, null, (Function0<Unit>) () -> {
            PlaylistRepository repository = PlaylistRepository.instance;
            // Captured before this entry or any other is activated, and passed on to the
            // refresher.
            boolean hasActive = repository.hasActiveEntries();
            PlaylistRepository.Entry entry = null;
            for (PlaylistRepository.Entry it : repository.getEntries(false)) {
                if (Intrinsics.areEqual(it.type, providerKey)) {
                    entry = it;
                    break;
                }
            }
            // With no entry of this type, a new one is built from the provider's key and label.
            if (entry == null) entry = new PlaylistRepository.Entry(provider.key, provider.getLabel(), null, null,
                    null, null, null, provider, 124);

            if (provider.hasUrl()) {
                // A blank URL redraws the form, shows a message and returns before any entry field
                // is written.
                if (config.url == null || StringsKt.isBlank(config.url)) {
                    show();
                    Dialogs.showMessage(R.string.provider_field_url, UiUtils.INSTANCE,
                            activity, null);
                    return Unit.INSTANCE;
                }
                entry.url = config.url;
            } else if (provider.services.size() >= 2 && config.service != null) {
                entry.url = config.service;
            } else if (!provider.services.isEmpty()) {
                entry.url = CollectionsKt.first(provider.services.keySet());
            }

            // Username is checked before password, so only the first missing field is reported.
            if (provider.hasLogin()) {
                if (config.username == null || StringsKt.isBlank(config.username)) {
                    show();
                    Dialogs.showMessage(R.string.provider_field_login, UiUtils.INSTANCE,
                            activity, null);
                    return Unit.INSTANCE;
                } else if (config.password == null || StringsKt.isBlank(config.password)) {
                    show();
                    Dialogs.showMessage(R.string.provider_field_pass, UiUtils.INSTANCE,
                            activity, null);
                    return Unit.INSTANCE;
                } else {
                    entry.login = config.username;
                    entry.pass = config.password;
                }
            }

            if (provider.hasToken() || provider.hasMac()) {
                // A missing token or MAC shows a toast instead of the message dialog the other
                // fields use.
                if (config.token == null || StringsKt.isBlank(config.token)) {
                    show();
                    String label = provider.hasToken() ? BaseApplication.getInstance()
                            .getString(R.string.provider_field_token) : "MAC";
                    UiUtils.INSTANCE.showToast(activity, label, null);
                    return Unit.INSTANCE;
                } else entry.token = config.token;
            }

            if (((provider.flags & 64) == 64)) {
                // Each trimmed value is copied into the entry's attributes; a null result removes
                // the key, so a cleared row drops the old value.
                for (String attr : Arrays.asList("devid", "sn", "devid2")) {
                    String raw = config.params.get(attr);
                    String value = raw != null ? AppUtils.trimOrNull(raw) : null;
                    if (value != null) {
                        entry.attributes.put(attr, value);
                    } else entry.attributes.remove(attr);
                }
            }

            // A rejected entry only redraws the form; nothing is activated or scheduled.
            if (!validator.invoke(config, entry)) {
                show();
            } else {
                // Set before the loop below, which keeps this entry active because that loop skips
                // entries of the same type.
                entry.active = true;

                if (clearOthers) {
                    // Deactivates every entry of another type, so only entries of this type stay
                    // active.
                    for (PlaylistRepository.Entry e : PlaylistRepository.instance.getEntries(true)) {
                        if (!Intrinsics.areEqual(e.type, entry.type)) e.active = false;
                    }
                }

                UiUtils.INSTANCE.showToast(activity, BaseApplication.getInstance().getString(
                        R.string.loading_data), 5000);

                // The refresher receives the entry, the extra providers, the earlier hasActive
                // value, the form, the config and the activity.
                AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new ChannelListRefresher(entry,
                        extraProviders, hasActive, form, config, activity), 1);
            }

            return Unit.INSTANCE;
        }, 261886);
        Function3<DeferredAction<Cfg>, BottomSheetBuilder, Cfg, Unit> onAfterShow = this.onAfterShow;
        // Runs after the Login row is added, just before the sheet appears.
        if (onAfterShow != null) onAfterShow.invoke(this, builder, config);
        builder.show(activity);
    }

    /**
     * Mutable values shared by the form's dialogs and read by the Login row; the form never copies
     * it, so edits survive each redraw.
     */
    public static class AccountConfig {
        public String url;
        public String username;
        public String password;
        public String token;
        /**
         * Maps an extra provider's key to its (login, password) pair.
         */
        public HashMap<String, Pair<String, String>> subAccounts;
        public String service;
        /**
         * Device parameters under the keys devid, sn and devid2, used when provider flag bit 64 is
         * set.
         */
        public HashMap<String, String> params;

        public AccountConfig(String url, String username, String password, String token, HashMap hashMap,
                             String service, HashMap map, int flags) {
            // Bit 16 gives a new empty subAccounts map; otherwise the passed hashMap is kept.
            hashMap = (flags & 16) != 0 ? new HashMap() : hashMap;
            // Bit 64 likewise swaps in a new params map; for example, flags = 80 (16 + 64)
            // replaces both maps.
            map = (flags & 64) != 0 ? new HashMap() : map;
            this.url = url;
            this.username = username;
            this.password = password;
            this.token = token;
            this.subAccounts = hashMap;
            this.service = service;
            this.params = map;
        }
    }
}
