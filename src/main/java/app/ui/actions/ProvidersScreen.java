/*
 * Shows the provider management dialog: it lists saved playlist entries, builds an add menu from
 * the known providers, and probes for a playlist if the list is still empty a second after
 * opening. show() wires the back, refresh, add and help views and the list, then fills the adapter
 * through reloadAdapter, which also sets the refresh button's visibility. The add menu can branch
 * into a middleware-type sheet and a per-language provider sheet. Each choice is a small Function0
 * class that opens the provider editor or a dialog and passes this screen along. The empty check
 * runs on the main handler and hands detection to TaskExecutor; the detection result is then
 * posted back to the main handler as an ActivityDismissTask.
 */
package app.ui.actions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.steamcrafted.materialiconlib.MaterialIconView;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import player.unott.R;
import studio.daldefen.ottnavigator.EditProviderActivity;

import app.backup.BackupOptions;
import app.core.AppGlobals;
import app.core.BaseApplication;
import app.core.KeyListener;
import app.core.StringBuilders;
import app.coroutines.AppUtils;
import app.data.TaskExecutor;
import app.dialogs.ApplyProviderWidget;
import app.dialogs.BaseDialog;
import app.dialogs.BottomSheetBuilder;
import app.hints.HintManager;
import app.launch.DefaultUserAgentProvider;
import app.launch.NamedItem;
import app.launch.PlaylistRepository;
import app.settings.AppSettings;
import app.settings.PlayerActionMenus;
import app.sync.AppState;
import app.sync.PremiumState;
import app.sync.ProviderSettings;
import app.sync.UiUtils;
import net.ixleza.HttpClient;
import app.prefs.DefaultPreferences;
import app.scheduler.AppScheduler;
import app.util.ProgressData;
import app.time.Durations;
import unnamed.ProviderKeys;
import app.text.TextJoiner;

public final class ProvidersScreen extends BaseDialog {
    /**
     * Set in show; stays null until then.
     */
    public ListView listView;
    /**
     * Created in show and read by reloadAdapter and DelayedEmptyCheck, so neither may run before
     * show has built it.
     */
    public ProviderAdapter adapter;
    /**
     * Looked up in show and null when the layout has no refresh view; reloadAdapter checks for
     * null before changing its visibility.
     */
    public View refreshButton;

    public ProvidersScreen() {
        super(12);
    }

    /**
     * Picks one of three paths from the provider's bits, tested in order, so bit 0x10 of features
     * wins over bit 0x80 of flags. For example, features 0x30 with flags 0x80 gives 0x30 & 0x10 =
     * 16, so the first branch runs and the PIN prompt is never offered.
     */
    public static final void showProviderActions(ProvidersScreen screen, Activity activity, NamedItem provider) {
        if ((provider.features & 0x10) == 16) {
            // Builds a new entry from the provider's key and label, with the provider attached to
            // it.
            PlaylistRepository.Entry entry = new PlaylistRepository.Entry(provider.key, provider.getLabel(), null, null, null, null, null, provider, 124);
            entry.name = AppUtils.INSTANCE.nextVersionName(entry, null);
            // The entry is marked active before the widget is shown, so the widget receives an
            // already-enabled entry.
            entry.active = true;
            // ReloadAction2 receives this screen as the callback for when the widget finishes.
            new ApplyProviderWidget(entry, false, provider, new ReloadAction2(screen), 2).show(activity);
        } else if ((provider.flags & 0x80) == 128) {
            String value = BaseApplication.getInstance().getString(R.string.try_pin_activation);
            String title = provider.getLabel();
            // The confirm sheet carries a ten-second progress value and two actions: the editor
            // opener comes first and the PIN activation second.
            ProgressData progressData = new ProgressData(Durations.seconds(10));
            Function0 openEditor = new OpenProviderEditorAction(activity, provider, screen);
            Function0 pinActivate = new PinDialogAction(activity, provider, screen);
            BottomSheetBuilder.Companion.showConfirm$default(BottomSheetBuilder.companion, activity, value, title, null, progressData, openEditor, pinActivate, 8);
        } else {
            // Default path: opens the editor for a brand-new entry, which is why the entry
            // argument is null.
            EditProviderActivity.launcher.start(activity, provider, null, screen);
        }
    }

    /**
     * Reopens the add menu with a null intro, so the menu is built without the status line.
     */
    public static void reopenAddMenu(ProvidersScreen providersScreen, Activity activity, String str, int mask) {
        providersScreen.showAddMenu(activity, null);
    }

    @Override
    public int getLayoutId() {
        // Tablets get the vertical layout; each layout must provide every view id that show looks
        // up.
        return isTablet ? R.layout.providers_screen_vertical : R.layout.providers_screen;
    }

    @Override
    public void show(final Activity activity) {
        // In locked mode the screen never opens. The return comes before super.show, so no dialog
        // is created and no listener is attached.
        if (AppGlobals.flagEnabled) {
            return;
        }

        // This must run before any getDialog lookup below, because the dialog those lookups read
        // is created here.
        super.show(activity);

        // One flag and one handler instance serve both the back button and the list. A key-down
        // seen on either view therefore arms the key-up on the other.
        final Ref.BooleanRef keyLongPress = new Ref.BooleanRef();
        KeyBackHandler sourceKeyListener = new KeyBackHandler(keyLongPress, this, activity);
        View buttonBack = getDialog().findViewById(R.id.manage_back_icon);
        buttonBack.setOnClickListener(new DismissClickListener(this, activity));
        buttonBack.setOnKeyListener(new KeyListenerAdapter(sourceKeyListener));
        UiUtils.INSTANCE.applyFocusAnimation(buttonBack);

        View clickCatcher = getDialog().findViewById(R.id.click_catcher);
        clickCatcher.setOnClickListener(new PairClickDispatcher(this, activity, 0));

        // NOTICE
        ArrayList<Integer> intro = new ArrayList<>();
        intro.add(R.string.settings_provider_select_type_intro1);
        intro.add(R.string.settings_provider_select_type_intro2);
        // Each string resource id is turned into its text by ProviderTitleMapper and joined with
        // newlines; -1 means no item limit. Two ids give "text1\ntext2". The same text is later
        // shown as the add menu's status line and passed to the delayed empty check.
        String strIntro = CollectionsKt.joinToString(intro, "\n", "", "", -1, "...", ProviderTitleMapper.instance);
        ((TextView)getDialog().findViewById(R.id.providers_screen_note)).setText(strIntro);

        // REFRESH
        this.refreshButton = getDialog().findViewById(R.id.manage_refresh);
        // The refresh view is optional in the layouts, so its click listener is attached only when
        // the view exists.
        if (this.refreshButton != null) {
            this.refreshButton.setOnClickListener(new ClickDispatcher3(activity, 1));
        }
        UiUtils.INSTANCE.applyFocusAnimation(this.refreshButton);

        // ADD
        View add = getDialog().findViewById(R.id.providers_screen_add);
        // The click listener receives the intro text, so menus opened from this button can show
        // it.
        add.setOnClickListener(new MenuItemClickListener(this, activity, strIntro));
        UiUtils.INSTANCE.applyFocusAnimation(add);

        // List
        this.adapter = new ProviderAdapter(LayoutInflater.from(activity), activity);
        this.listView = ((ListView)getDialog().findViewById(R.id.providers_screen_list));
        this.listView.setAdapter(this.adapter);

        this.listView.setOnItemClickListener(new ProviderItemClickListener(this, activity));

        final View helpButton = getDialog().findViewById(R.id.manage_help);
        // The help button stays in the layout but is hidden unless showAboutOptions is set.
        helpButton.setVisibility(PlayerActionMenus.ActionFlags.showAboutOptions ? View.VISIBLE : View.GONE);
        // The help button is hidden unless showAboutOptions is set, but it still receives its click
        // listener and focus animation.
        helpButton.setOnClickListener(new ActivityClickAction(activity, 0));
        UiUtils.INSTANCE.applyFocusAnimation(helpButton);

        // Runs after refreshButton is assigned, so the first fill also sets the button's
        // visibility.
        reloadAdapter();

        // The list shares the back handler and its flag with the back button.
        this.listView.setOnKeyListener(new KeyListener(sourceKeyListener, 1));

        // Show dialog
        getDialog().show();

        // look for a playlist if nothing was added after a short delay
        long delay = Durations.seconds(1);
        // Only the third weak reference is given. run() uses it to skip the check when the
        // activity is gone or finishing.
        DelayedEmptyCheck emptyCheck = new DelayedEmptyCheck(null, null, new WeakReference<>(activity), this, activity, strIntro);
        Handler handler = (Handler) ((Lazy) AppScheduler.mainHandler).getValue();
        // The delay is one second here, so the postDelayed branch is the one taken.
        if (delay <= 0L) {
            handler.post(emptyCheck);
        } else {
            handler.postDelayed(emptyCheck, delay);
        }
    }

    /**
     * Replaces every row with the repository's current entries. The refresh button is visible only
     * while at least one entry is active.
     */
    public final void reloadAdapter() {
        this.adapter.clear();
        this.adapter.addAll(PlaylistRepository.instance.getEntries(false));

        if (this.refreshButton != null) {
            this.refreshButton.setVisibility(PlaylistRepository.instance.hasActiveEntries() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * When a sheet is passed, the middleware items are added to it and the caller shows it. When
     * sheet is null, a new sheet is built whose back action reopens the add menu, and this method
     * shows it.
     */
    public final void showMiddlewareTypes(final Activity activity, BottomSheetBuilder sheet) {

        BottomSheetBuilder containerSheet = sheet != null ? sheet : new BottomSheetBuilder(BaseApplication.getInstance().getString(R.string.provider_generic_middleware), new Function0() {
            @Override
            public Object invoke() {
                ProvidersScreen.reopenAddMenu(ProvidersScreen.this, activity, null, 2);
                return Unit.INSTANCE;
            }
        }, false, 4);

        // Four name/action pairs: two names resolved from lazy values and two fixed ones. Sorting
        // by name means the menu order depends on what the lazy names resolve to.
        Pair[] pairs = new Pair[4];
        Object value = ((Lazy) PremiumState.xcName).getValue();
        Function0 function0 = new XcProviderAction(activity, this);
        pairs[0] = new Pair(value, function0);
        pairs[1] = new Pair(((Lazy) PremiumState.stalkerName).getValue(), new StalkerProviderAction(activity, this));
        pairs[2] = new Pair("MAC Portal", new StalkerMacProviderAction(activity, this));
        pairs[3] = new Pair("Cesbo Astra", new AstraProviderAction(activity, this));
        Iterable sortedPairs = CollectionsKt.sortedWith(Arrays.asList(pairs), new ProviderNameComparator());

        // The index counts positions in sorted order, and that position goes through
        // UiUtils.mapIndex into the item.
        int index = 0;
        for (Object element : sortedPairs) {
            int origIndex = index++;
            // Guard for the counter wrapping negative; throwIndexOverflow throws.
            if (origIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Pair pair = (Pair) element;
            String name = (String) pair.getFirst();
            Function0 click = (Function0) pair.getSecond();
            BottomSheetBuilder.addItem(containerSheet, name, 0, null, 0, null, false, false, UiUtils.INSTANCE.mapIndex(origIndex), null, null, null, null, false, null, null, null, null, null, click, 262014);
        }

        // A sheet passed in belongs to the caller, so it is shown only when this method created
        // it.
        if (sheet == null) {
            containerSheet.show(activity);
        }
    }

    /**
     * Items appear in the order they are added: providers with direct entry, playlist, middleware,
     * playlist file, provider list, then backup restore. A null strIntro leaves out the status
     * line.
     */
    public final void showAddMenu(final Activity activity, String strIntro) {
        BottomSheetBuilder addMenu = new BottomSheetBuilder(BaseApplication.getInstance().getString(R.string.btn_add_provider), null, false, 6);

        if (strIntro != null) {
            BottomSheetBuilder.addStatus(addMenu, strIntro, null, 2);
        }

        // The sorted list is built at most once per menu and only if a section below asks for it.
        // Both sections that use it require flagEnabled to be false, so it is never built in that
        // mode.
        Lazy sortedProviders = LazyKt.lazy(SortedProvidersLoader.instance);

        // providers whose own check allows a direct entry
        if (!AppGlobals.flagEnabled) {
            for (Object element : (List) ((Lazy) sortedProviders).getValue()) {
                final NamedItem provider = (NamedItem) element;
                // A provider with no availability check is skipped; otherwise the check is invoked
                // each time the menu is built.
                if (provider.availability == null ? false : ((Boolean) provider.availability.invoke()).booleanValue()) {
                    // Choosing the provider routes through showProviderActions, which picks
                    // between the import widget, the PIN prompt and the editor.
                    BottomSheetBuilder.addItem(addMenu, provider.getLabel(), 0, BaseApplication.getInstance().getString(R.string.provider_generic_list_desc), 0, null, false, false, null, IconValue.N, null, null, null, false, null, null, null, null, null, new Function0() {
                        @Override
                        public Object invoke() {
                            ProvidersScreen.showProviderActions(ProvidersScreen.this, activity, provider);
                            return Unit.INSTANCE;
                        }
                    }, 261882);
                }
            }
        }

        // playlist
        BottomSheetBuilder.addItem(addMenu, null, R.string.provider_playlist, StringBuilders.concat(new StringBuilder(), (String) ((Lazy) PremiumState.playlistFormatsLabel).getValue(), " (xml/xspf\u2026)"), 0, null, false, false, null, IconValue.c0, null, null, null, false, null, null, null, null, null, new PlaylistAddAction(activity, this), 261881);

        // middleware tunnel
        if (AppGlobals.altFlagEnabled) {
            // With altFlagEnabled set, the middleware types are added straight into this menu;
            // otherwise a single entry opens them in a separate sheet.
            showMiddlewareTypes(activity, addMenu);
        } else {
            BottomSheetBuilder.addItem(addMenu, BaseApplication.getInstance().getString(R.string.provider_generic_middleware), 0, "MAC, Portal, XC, \u2026", 0, null, false, false, null, IconValue.r0, null, null, null, false, null, null, null, null, null, new Function0() {
                @Override
                public Object invoke() {
                    ProvidersScreen.this.showMiddlewareTypes(activity, null);
                    return Unit.INSTANCE;
                }
            }, 261882);
        }

        // playlist file
        if (PlayerActionMenus.ActionFlags.showProviderOptions) {
            BottomSheetBuilder.addItem(addMenu, null, R.string.provider_playlist_file, null, 0, null, false, false, null, IconValue.c1, null, null, null, false, null, null, null, null, null, new DefaultPlaylistAction(activity, this), 261885);
        }

        // existing playlists
        if (HintManager.pendingHint == null && !AppGlobals.flagEnabled) {
            // app language, cached; falls back to the system language
            String language = AppUtils.cachedLanguage;
            // The language is resolved once and cached. The fallback is the app default for the
            // uiLanguage key, or the system language when there is none. A stored preference that
            // trimOrNull turns into null also gives the fallback, so with no default and a system
            // language of "de", a blank preference yields "de".
            if (language == null) {
                SharedPreferences preferences = DefaultPreferences.get(BaseApplication.getInstance());
                HashMap<String, String> defaults = AppSettings.defaults;
                AppSettings languageSetting = AppSettings.uiLanguage;
                String fallback = defaults.get(languageSetting.key);
                if (fallback == null) {
                    fallback = Locale.getDefault().getLanguage();
                }
                language = AppUtils.trimOrNull(preferences.getString(languageSetting.key, fallback));
                if (language == null) {
                    language = fallback;
                }
                // Cached so later menus skip the preference read.
                AppUtils.cachedLanguage = language;
            }
            // installs before this time see lists for every language
            boolean earlyInstall = AppState.getInstallTime() < 1551268618000L;

            List<NamedItem> providers = null;
            for (Object obj : (List) ((Lazy) sortedProviders).getValue()) {
                NamedItem provider = (NamedItem)obj;
                // A provider is kept unless it is hidden, has bit 2 set in flags, or lists
                // languages that do not include the current one on a later install. Example:
                // languages {"fr","de"}, language "en" and a later install excludes it; an empty
                // languages array always passes this test.
                if ((provider.hidden || (provider.flags & 2) == 2 || (!(provider.languages.length == 0) && ArraysKt.indexOf(provider.languages, language) < 0 && !earlyInstall)) ? false : true) {
                    // The list is created only on the first match, so a null list after the loop
                    // means no provider qualified.
                    if (providers == null) {
                        providers = new ArrayList<>();
                    }
                    providers.add(provider);
                }
            }

            if (providers != null) {
                // The provider list item is added only when at least one provider passed the
                // filter.
                BottomSheetBuilder.addItem(addMenu, null, R.string.provider_generic_list, null, R.string.provider_generic_list_desc, null, false, false, null, IconValue.D0, null, null, null, false, null, null, null, null, null, new ProviderListAction(providers, activity, this), 261877);
            }
        }

        // backup
        if (PlaylistRepository.instance.getEntries(false).isEmpty() && PlayerActionMenus.ActionFlags.showBackupOptions && !AppGlobals.flagEnabled && !AppGlobals.altFlagEnabled) {
            // Backup restore is offered only with no saved entries, backup options enabled, and
            // neither global flag set.
            BottomSheetBuilder.addItem(addMenu, BaseApplication.getInstance().getString(R.string.btn_backup_load), 0, null, 0, null, false, false, null, IconValue.w, null, null, null, false, null, null, null, null, null, new BackupLoadAction(activity), 261886);
        }

        // show menu
        addMenu.show(activity);
    }

    /**
     * Binds each repository entry to a row. Rows are recycled, and each row's holder is stored
     * under the tag_holder key.
     */
    public final class ProviderAdapter extends ArrayAdapter<PlaylistRepository.Entry> {

        public final LayoutInflater inflater;

        public ProviderAdapter(LayoutInflater layoutInflater, Activity activity) {
            // Resource id 0 is passed because getView inflates its own row layout instead of using
            // ArrayAdapter's.
            super(activity, 0);
            this.inflater = layoutInflater;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ProviderViewHolder holder;
            View view = convertView;
            // A recycled view already carries its holder, so the child views are not looked up
            // again.
            if (view != null) {
                holder = (ProviderViewHolder) view.getTag(R.id.tag_holder);
            } else {
                view = this.inflater.inflate(R.layout.provider_item, parent, false);
                holder = new ProviderViewHolder(view);
                view.setTag(R.id.tag_holder, holder);
            }
            // Applied on every bind, recycled views included.
            UiUtils.INSTANCE.applyFocusAnimation(view);
            final PlaylistRepository.Entry provider = getItem(position);
            // A null item returns the view without binding the icon or title.
            if (provider == null) {
                return view;
            }

            // The icon reflects only whether the entry is active; the title is the entry name.
            holder.icon.setIcon(UiUtils.INSTANCE.iconFor(provider.active));
            holder.title.setText(provider.name);

            return view;
        }
    }

    /**
     * Caches the mark icon and title views of one row so getView does not search the view tree
     * again.
     */
    public static final class ProviderViewHolder {

        public final MaterialIconView icon;
        public final TextView title;

        public ProviderViewHolder(View view) {
            this.icon = view.findViewById(R.id.provider_item_mark);
            this.title = view.findViewById(R.id.provider_item_title);
        }
    }

    /**
     * Orders name/action pairs by their String first element. Kotlin's compareValues places a null
     * name before any non-null name.
     */
    public static final class ProviderNameComparator<T> implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            return ComparisonsKt.compareValues((String) ((Pair) first).getFirst(), (String) ((Pair) second).getFirst());
        }
    }

    /**
     * Maps a string resource id to its text for joinToString. An id of 0 yields an empty string
     * instead of a resource lookup.
     */
    public static final class ProviderTitleMapper extends Lambda implements Function1 {

        public static final ProviderTitleMapper instance = new ProviderTitleMapper();

        public ProviderTitleMapper() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            int it = ((Number) value).intValue();
            if (it == 0) {
                return "";
            }

            BaseApplication app = BaseApplication.getInstance();

            return app.getString(it);
        }
    }

    /**
     * Two-step back gesture: the first key-down of key code 21 (DPAD_LEFT) arms the flag, and a
     * key-up of the same key while armed dismisses the screen and shows the startup dialogs.
     * Repeated key-downs from a held key and all other keys return false, so the view's default
     * handling still runs.
     */
    public static final class KeyBackHandler extends Lambda implements Function3 {
        public final Ref.BooleanRef keyPressed;
        public final ProvidersScreen screen;
        public final Activity activity;

        public KeyBackHandler(Ref.BooleanRef keyPressed, ProvidersScreen providersScreen, Activity activity) {
            super(3);
            this.keyPressed = keyPressed;
            this.screen = providersScreen;
            this.activity = activity;
        }

        @Override
        public Object invoke(Object view, Object keyCode, Object event) {
            int code = ((Number) keyCode).intValue();
            KeyEvent keyEvent = (KeyEvent) event;
            boolean handled = false;
            if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0 && code == 21) {
                this.keyPressed.element = true;
                handled = true;
            } else if (keyEvent.getAction() == 1 && code == 21 && this.keyPressed.element) {
                this.screen.dismissDialog();
                PlayerActionMenus.INSTANCE.showStartupDialogs(this.activity, false);
                handled = true;
            }
            return handled;
        }
    }

    /**
     * Runs one second after show on the main handler. If the list is still empty, it schedules
     * playlist detection.
     */
    public static final class DelayedEmptyCheck implements Runnable {
        public final WeakReference activityRef;
        public final ProvidersScreen screen;
        public final Activity activity;
        public final String intro;

        public DelayedEmptyCheck(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ProvidersScreen providersScreen, Activity activity, String str) {
            this.activityRef = weakReference3;
            this.screen = providersScreen;
            this.activity = activity;
            this.intro = str;
        }

        @Override
        public final void run() {
            try {
                WeakReference weakReference = this.activityRef;
                if (weakReference != null) {
                    Activity current = (Activity) weakReference.get();
                    // A missing or finishing activity ends the check. When no reference was given,
                    // the check is skipped and the run continues.
                    if (!(current != null && !current.isFinishing())) {
                        return;
                    }
                }
                // Detection is scheduled only when no entry is listed; 10 is passed to
                // postDelayedTask as its first argument.
                if (this.screen.adapter.isEmpty()) {
                    PlaylistDetectTask playlistDetectTask = new PlaylistDetectTask(this.activity, this.screen, this.intro);
                    TaskExecutor.INSTANCE.postDelayedTask(10, playlistDetectTask);
                }
            } catch (Exception e) {
                // Any failure is logged and not rethrown, so a failed check does not propagate out
                // of the handler callback.
                AppScheduler.INSTANCE.logError(e, null);
            }
        }
    }

    /**
     * Probes candidate URLs for an M3U playlist and posts the outcome to the main handler. The
     * outcome is an active "_playlist" entry, or null when the flags block detection or no
     * candidate matched.
     */
    public static final class PlaylistDetectTask extends Lambda implements Function0 {

        public final Activity activity;
        public final ProvidersScreen screen;
        public final String intro;

        public PlaylistDetectTask(Activity activity, ProvidersScreen providersScreen, String str) {
            super(0);
            this.activity = activity;
            this.screen = providersScreen;
            this.intro = str;
        }

        @Override
        public Object invoke() {
            PlaylistRepository.Entry entry;
            // Leaving this block with break found skips the null assignment at its end, so entry
            // keeps the built value.
            found: {
                if (!AppGlobals.flagEnabled && !AppGlobals.altFlagEnabled) {
                    // One candidate: the lazily resolved URL mapped to the "#EXTM3U" marker, which
                    // must appear case-sensitively in the downloaded text.
                    for (Map.Entry next : Collections.singletonMap(((Lazy) PremiumState.playlistName).getValue(), "#EXTM3U").entrySet()) {
                        String key = (String) next.getKey();
                        String value = (String) next.getValue();
                        // A failing download or build is swallowed, so the loop moves on to the
                        // next candidate.
                        try {
                            String loadContent = HttpClient.get(HttpClient.INSTANCE, key, null, false, null, null, false, 30);
                            if (loadContent == null || !StringsKt.contains(loadContent, value, false)) {
                                continue;
                            }
                            String title = (String) ((Lazy) PremiumState.playlistValue).getValue();
                            String providerKey = ProviderKeys.INSTANCE.normalize("_playlist");
                            // The provider is looked up by the normalized key in providersByName
                            // first, then in the full provider map.
                            NamedItem provider = (NamedItem) ((Map) ((Lazy) PlaylistRepository.providersByName).getValue()).get(providerKey);
                            if (provider == null) {
                                provider = (NamedItem) NamedItem.Companion.getAll().get(providerKey);
                            }
                            entry = new PlaylistRepository.Entry("_playlist", title, null, null, null, null, null, provider, 124);
                            entry.url = key;
                            // Marked active so the entry is created enabled.
                            entry.active = true;
                            break found;
                        } catch (Exception ignored) {
                        }
                    }
                }
                entry = null;
            }
            // The delay is -1, so the task is always posted without delay.
            long delay = Integer.valueOf(-1).longValue();
            // The activity is wrapped in a weak reference so the posted task does not keep it
            // alive.
            WeakReference reference = this.activity != null ? new WeakReference<>(this.activity) : null;
            ActivityDismissTask task = new ActivityDismissTask(null, null, reference, entry, this.screen, this.activity, this.intro);
            Handler handler = (Handler) ((Lazy) AppScheduler.mainHandler).getValue();
            if (delay <= 0L) {
                handler.post(task);
            } else {
                handler.postDelayed(task, delay);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Used as the initializer of the lazy list in showAddMenu; each call returns a newly sorted
     * list of all providers.
     */
    public static final class SortedProvidersLoader extends Lambda implements Function0 {

        public static final SortedProvidersLoader instance = new SortedProvidersLoader();

        public SortedProvidersLoader() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Lists every known provider, ordered by CaseInsensitiveNameOrder.
            return CollectionsKt.sortedWith(CollectionsKt.toList(NamedItem.Companion.getAll().values()), new CaseInsensitiveNameOrder<>());
        }
    }

    /**
     * Opens the editor for a new entry of the "_xc" provider, found with the default user agent.
     */
    public static final class XcProviderAction extends Lambda implements Function0 {

        public final Activity activity;
        public final ProvidersScreen screen;

        public XcProviderAction(Activity activity, ProvidersScreen providersScreen) {
            super(0);
            this.activity = activity;
            this.screen = providersScreen;
        }

        @Override
        public Object invoke() {
            EditProviderActivity.launcher.start(this.activity, PlaylistRepository.instance.findProvider("_xc", DefaultUserAgentProvider.INSTANCE), null, this.screen);
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens the editor for a new entry of the "_stalker" provider, with no existing entry.
     */
    public static final class StalkerProviderAction extends Lambda implements Function0 {

        public final Activity activity;
        public final ProvidersScreen screen;

        public StalkerProviderAction(Activity activity, ProvidersScreen providersScreen) {
            super(0);
            this.activity = activity;
            this.screen = providersScreen;
        }

        @Override
        public Object invoke() {
            EditProviderActivity.launcher.start(this.activity, PlaylistRepository.instance.findProvider("_stalker", DefaultUserAgentProvider.INSTANCE), null, this.screen);
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens the editor for a new entry of the "_stalkermac" provider, listed as "MAC Portal".
     */
    public static final class StalkerMacProviderAction extends Lambda implements Function0 {

        public final Activity activity;
        public final ProvidersScreen screen;

        public StalkerMacProviderAction(Activity activity, ProvidersScreen providersScreen) {
            super(0);
            this.activity = activity;
            this.screen = providersScreen;
        }

        @Override
        public Object invoke() {
            EditProviderActivity.launcher.start(this.activity, PlaylistRepository.instance.findProvider("_stalkermac", DefaultUserAgentProvider.INSTANCE), null, this.screen);
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens the editor for a new entry of the "astra" provider, listed as "Cesbo Astra".
     */
    public static final class AstraProviderAction extends Lambda implements Function0 {

        public final Activity activity;
        public final ProvidersScreen screen;

        public AstraProviderAction(Activity activity, ProvidersScreen providersScreen) {
            super(0);
            this.activity = activity;
            this.screen = providersScreen;
        }

        @Override
        public Object invoke() {
            EditProviderActivity.launcher.start(this.activity, PlaylistRepository.instance.findProvider("astra", DefaultUserAgentProvider.INSTANCE), null, this.screen);
            return Unit.INSTANCE;
        }
    }

    /**
     * Starts a backup load through BackupOptions for the given activity; execute starts it.
     */
    public static final class BackupLoadAction extends Lambda implements Function0 {

        public final Activity activity;

        public BackupLoadAction(Activity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            new BackupOptions(this.activity, true, false, null, null, 28).execute();
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens the editor for a new entry of the provider whose key is the repository's label.
     */
    public static final class PlaylistAddAction extends Lambda implements Function0 {

        public final Activity activity;
        public final ProvidersScreen screen;

        public PlaylistAddAction(Activity activity, ProvidersScreen providersScreen) {
            super(0);
            this.activity = activity;
            this.screen = providersScreen;
        }

        @Override
        public Object invoke() {
            PlaylistRepository repository = PlaylistRepository.instance;
            EditProviderActivity.launcher.start(this.activity, repository.findProvider(repository.getLabel(), DefaultUserAgentProvider.INSTANCE), null, this.screen);
            return Unit.INSTANCE;
        }
    }

    /**
     * Resolves a provider from a key table, first in providersByName and then in the full map. If
     * neither has it, the choice does nothing.
     */
    public static final class DefaultPlaylistAction extends Lambda implements Function0 {

        public final Activity activity;
        public final ProvidersScreen screen;

        public DefaultPlaylistAction(Activity activity, ProvidersScreen providersScreen) {
            super(0);
            this.activity = activity;
            this.screen = providersScreen;
        }

        @Override
        public Object invoke() {
            ProviderKeys names = ProviderKeys.INSTANCE;
            String id = names.lookup(82);
            String providerKey = ProviderKeys.INSTANCE.normalize(id);
            NamedItem namedItem = (NamedItem)((Map) ((Lazy) PlaylistRepository.providersByName).getValue()).get(providerKey);
            if (namedItem == null) {
                namedItem = (NamedItem)NamedItem.Companion.getAll().get(providerKey);
            }
            if (namedItem != null) {
                String title = namedItem.getLabel();
                PlaylistRepository.Entry entry = new PlaylistRepository.Entry(id, title, null, null, null, null, null, null, 252);
                // The URL is built by TextJoiner.join from the entry id and the ".playlist"
                // suffix, and it is stored on the entry before the dialog is built.
                String url = entry.url = TextJoiner.join(new StringBuilder(), entry.id, ".playlist");
                new CloudPlaylistDialog(this.activity, this.screen, url, entry);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows the language-filtered providers in their own sheet. Its back action goes through
     * ShowMenuAction, and each row runs PinSettingsAction for that provider.
     */
    public static final class ProviderListAction extends Lambda implements Function0 {
        public final List<NamedItem> providers;
        public final Activity activity;
        public final ProvidersScreen screen;

        public ProviderListAction(List<NamedItem> list, Activity activity, ProvidersScreen providersScreen) {
            super(0);
            this.providers = list;
            this.activity = activity;
            this.screen = providersScreen;
        }

        @Override
        public final Object invoke() {
            String title = BaseApplication.getInstance().getString(R.string.provider_generic_list_desc);
            final BottomSheetBuilder builder = new BottomSheetBuilder(title, new ShowMenuAction(this.screen, this.activity), false, 4);
            for (NamedItem namedItem : this.providers) {
                BottomSheetBuilder.addItem(builder, namedItem.getLabel(), 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new PinSettingsAction(this.screen, this.activity, namedItem), 262142);
            }
            builder.show(this.activity);
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens the editor on an existing entry, using the entry's own provider.
     */
    public static final class EditEntryAction extends Lambda implements Function0 {

        public final Activity activity;
        public final PlaylistRepository.Entry entry;
        public final ProvidersScreen screen;

        public EditEntryAction(Activity activity, PlaylistRepository.Entry entry, ProvidersScreen providersScreen) {
            super(0);
            this.activity = activity;
            this.entry = entry;
            this.screen = providersScreen;
        }

        @Override
        public Object invoke() {
            EditProviderActivity.launcher.start(this.activity, this.entry.getProvider(), this.entry, this.screen);
            return Unit.INSTANCE;
        }
    }

    /**
     * Building ProviderSettings with the activity and entry is the whole action; nothing is
     * returned from it.
     */
    public static final class OpenEntrySettingsAction extends Lambda implements Function0 {

        public final Activity activity;
        public final PlaylistRepository.Entry entry;

        public OpenEntrySettingsAction(Activity activity, PlaylistRepository.Entry entry) {
            super(0);
            this.activity = activity;
            this.entry = entry;
        }

        @Override
        public Object invoke() {
            new ProviderSettings(this.activity, this.entry);
            return Unit.INSTANCE;
        }
    }

    /**
     * An active entry is handed to ActiveEntryTask through the scheduler with a 0 delay. An
     * inactive entry is set active first, then shown in ApplyProviderWidget with RefreshAction2 as
     * its callback.
     */
    public static final class ToggleEntryAction extends Lambda implements Function0 {

        public final PlaylistRepository.Entry entry;
        public final Activity activity;
        public final ProvidersScreen screen;

        public ToggleEntryAction(PlaylistRepository.Entry entry, Activity activity, ProvidersScreen providersScreen) {
            super(0);
            this.entry = entry;
            this.activity = activity;
            this.screen = providersScreen;
        }

        @Override
        public Object invoke() {
            PlaylistRepository.Entry current = this.entry;
            boolean active = current.active;
            if (active) {
                AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new ActiveEntryTask(current, this.screen), 1);
            } else if (!active) {
                current.active = true;
                new ApplyProviderWidget(current, false, null, new RefreshAction2(this.screen), 6).show(this.activity);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Asks "<delete label> <entry name>?" in a confirm sheet. Nothing is deleted here;
     * DeleteEntryAction is handed to the sheet as its action.
     */
    public static final class ConfirmDeleteAction extends Lambda implements Function0 {

        public final Activity activity;
        public final PlaylistRepository.Entry entry;
        public final ProvidersScreen screen;

        public ConfirmDeleteAction(Activity activity, PlaylistRepository.Entry entry, ProvidersScreen providersScreen) {
            super(0);
            this.activity = activity;
            this.entry = entry;
            this.screen = providersScreen;
        }

        @Override
        public Object invoke() {
            StringBuilder builder = new StringBuilder();
            String question = TextJoiner.join(builder.append(BaseApplication.getInstance().getString(R.string.btn_provider_delete)).append(' '), this.entry.name, '?');
            BottomSheetBuilder.Companion.showConfirm$default(BottomSheetBuilder.companion, this.activity, question, null, null, null, null, new DeleteEntryAction(this.entry, this.screen), 60);
            return Unit.INSTANCE;
        }
    }
}
