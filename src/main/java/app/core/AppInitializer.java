/*
 * Wires the app's behaviour into static hooks owned by other classes: menu providers, an archive
 * listener, a callback for shown activities, default settings and key bindings, a reload menu
 * factory, a VOD folder filter and title resolver, three main-screen openers and a two-entry menu
 * list. Several of these hooks capture this instance and call back into openMainFragment, which is
 * the single decision point for what the home screen shows. Every hook is set once, inside the
 * constructor, so the hooks keep their earlier values until an instance is built.
 */
package app.core;

import kotlin.collections.MapsKt;
import android.app.Activity;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import studio.daldefen.ottnavigator.MainActivity;

import app.data.ArchiveEventDispatcher;
import app.data.TaskExecutor;
import app.launch.NamedItem;
import app.launch.PlaylistRepository;
import app.media.ChannelItem;
import app.settings.AppSettings;
import app.settings.Category;
import app.settings.MenuEntry;
import app.settings.PlayerActionMenus;
import strings.StringDecoder;
import app.sync.SyncState;
import app.home.HomeHandler;
import app.ui.actions.ChannelFragment;
import app.util.TextUtils2;
import core.ViewCreatedListener;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class AppInitializer {
    public AppInitializer() {
        ShowDialogAction showDialogAction = ShowDialogAction.INSTANCE;
        String title = StringDecoder.decode(-259203870834855L);
        StringDecoder.decode(-259165216129191L);
        StringDecoder.decode(-259190985932967L);
        // ShowDialogAction reads bit 256 of Flags.bits each time it is invoked, not here, so later
        // changes to the flags still affect which dialog arguments it uses.
        PlayerActionMenus.itemsProvider = new ActivityMenuAction(title, showDialogAction);
        // The listener is appended rather than replacing existing ones, so each construction
        // registers one more PlaybackListener.
        ArchiveEventDispatcher.listeners.add(new PlaybackListener());
        NamedItem.defaultItemsProvider = DefaultItemListProvider.INSTANCE;
        final class ActivityShownCallback extends Lambda implements Function1 {
            public ActivityShownCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Activity activity = (Activity) obj;
                StringDecoder.decode(-253482974396583L);
                // Only a MainActivity with an active HomeFragment leads to openMainFragment; any
                // other activity, or a null active fragment, is ignored and the callback still
                // returns Unit.
                if (activity instanceof MainActivity) {
                    HomeFragment home = ((MainActivity) activity).getActiveFragment();
                    if (home != null) {
                        HomeHandler handler = home.getHandler();
                        AppInitializer.this.openMainFragment(handler, home);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        TextUtils2.activityCallback = new ActivityShownCallback();
        // valueOverrides is the same map object as AppSettings.defaults, not a copy, so putAll
        // changes the defaults that every reader of that map sees.
        HashMap<String, String> valueOverrides = AppSettings.defaults;
        // putAll overwrites earlier values for the same keys. mapOf keeps the later pair when a
        // key repeats, so H1, Z3 and g3, each listed twice, end with their second value. The last
        // twelve pairs bind KEY_* settings to Category keys; for example, KEY_MENU maps to
        // Category.MENU.
        valueOverrides.putAll(MapsKt.mapOf(new Pair[]{new Pair(AppSettings.Q1.key, StringDecoder.decode(-255458659352743L)), new Pair(AppSettings.U3.key, StringDecoder.decode(-255493019091111L)), new Pair(AppSettings.R.key, StringDecoder.decode(-255518788894887L)), new Pair(AppSettings.e0.key, StringDecoder.decode(-255544558698663L)), new Pair(AppSettings.H1.key, StringDecoder.decode(-255566033535143L)), new Pair(AppSettings.Z3.key, StringDecoder.decode(-255591803338919L)), new Pair(AppSettings.X0.key, StringDecoder.decode(-255617573142695L)), new Pair(AppSettings.E.key, StringDecoder.decode(-255643342946471L)), new Pair(AppSettings.a4.key, StringDecoder.decode(-255656227848359L)), new Pair(AppSettings.x0.key, StringDecoder.decode(-255669112750247L)), new Pair(AppSettings.l4.key, StringDecoder.decode(-255681997652135L)), new Pair(AppSettings.r1.key, StringDecoder.decode(-255703472488615L)), new Pair(AppSettings.x1.key, StringDecoder.decode(-255724947325095L)), new Pair(AppSettings.w1.key, StringDecoder.decode(-255746422161575L)), new Pair(AppSettings.u1.key, StringDecoder.decode(-255759307063463L)), new Pair(AppSettings.y1.key, StringDecoder.decode(-255785076867239L)), new Pair(AppSettings.p1.key, StringDecoder.decode(-255806551703719L)), new Pair(AppSettings.x3.key, StringDecoder.decode(-255832321507495L)), new Pair(AppSettings.g3.key, StringDecoder.decode(-255849501376679L)), new Pair(AppSettings.K3.key, StringDecoder.decode(-255870976213159L)), new Pair(AppSettings.K1.key, StringDecoder.decode(-255883861115047L)), new Pair(AppSettings.H1.key, StringDecoder.decode(-255909630918823L)), new Pair(AppSettings.Z3.key, StringDecoder.decode(-255935400722599L)), new Pair(AppSettings.a1.key, StringDecoder.decode(-255961170526375L)), new Pair(AppSettings.Q0.key, StringDecoder.decode(-255982645362855L)), new Pair(AppSettings.q4.key, StringDecoder.decode(-255991235297447L)), new Pair(AppSettings.i3.key, StringDecoder.decode(-256004120199335L)), new Pair(AppSettings.U1.key, StringDecoder.decode(-256021300068519L)), new Pair(AppSettings.o4.key, StringDecoder.decode(-256047069872295L)), new Pair(AppSettings.D0.key, StringDecoder.decode(-256064249741479L)), new Pair(AppSettings.g3.key, StringDecoder.decode(-256072839676071L)), new Pair(AppSettings.Y2.key, StringDecoder.decode(-256090019545255L)), new Pair(AppSettings.KEY_OK.key, Category.k_3.key), new Pair(AppSettings.KEY_LEFT.key, Category.PRIMARY_ACTION.key), new Pair(AppSettings.KEY_MENU.key, Category.MENU.key), new Pair(AppSettings.KEY_UP.key, Category.P.key), new Pair(AppSettings.KEY_DOWN.key, Category.O.key), new Pair(AppSettings.KEY_RIGHT.key, Category.e0_3.key), new Pair(AppSettings.KEY_PLAY_PAUSE.key, Category.R.key), new Pair(AppSettings.KEY_BACKSPACE.key, Category.Q.key), new Pair(AppSettings.KEY_SEARCH.key, Category.V.key), new Pair(AppSettings.KEY_OK_LONG.key, Category.m_3.key)}));
        final class ReloadMenuItemFactory extends Lambda implements Function0 {
            public ReloadMenuItemFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.r1;
                StringBuilder builder = new StringBuilder();
                // Every invocation builds a new label from the reload_data and settings_provider
                // strings, closing with ')', and pairs it with a new ReloadDataAction bound to
                // this instance.
                String label = StringBuilders.buildTitle(R.string.reload_data, -253671952957607L, builder, -253826571780263L,
                        R.string.settings_provider, -253839456682151L, ')');
                ReloadDataAction action = new ReloadDataAction(AppInitializer.this);
                return new Triple<>(icon, label, action);
            }
        }
        MainActivity.pendingAutoOpen = new ReloadMenuItemFactory();
        // A listener installed earlier is kept, and a default one is created only when none is
        // set.
        if (HomeFragment.viewCreatedListener == null) {
            HomeFragment.viewCreatedListener = new ViewCreatedListener(false, false);
        }
        String folderKey = StringDecoder.decode(-256111494381735L);
        List folderTitles = Arrays.asList(new String[]{CountFormat.getString(R.string.vod_folder_movies, -256115789349031L), CountFormat.getString(R.string.vod_folder_series, -256270408171687L), CountFormat.getString(R.string.category_movies, -256425026994343L), CountFormat.getString(R.string.category_by_favorite, -256579645816999L), CountFormat.getString(R.string.cat_vr_continue, -256734264639655L), CountFormat.getString(R.string.category_recently_added, -256888883462311L)});
        StringDecoder.decode(-259349899722919L);
        StringDecoder.decode(-259384259461287L);
        // The old handler must be read before the next line replaces it, because after that
        // assignment it can no longer be reached through i_2.e_4; VodFolderFilter receives it
        // together with the folder key and the six localized titles.
        Function3 function3 = androidx.activity.i_2.e_4;
        androidx.activity.i_2.e_4 = new VodFolderFilter(folderKey, folderTitles, function3);
        androidx.activity.i_2.d = FolderTitleResolver.INSTANCE;
        SyncState.position = -1;
        PlayerActionMenus.ActionFlags.premiumEnabled = false;
        PlayerActionMenus.ActionFlags.visibleFlag = true;
        PlayerActionMenus.ActionFlags.legacyFlag = true;
        // The three openers stored in i_2.a, i_2.b and i_2.c differ only in the strings they
        // decode. Each casts its arguments to Handler and HomeFragment and calls openMainFragment,
        // so all three entry points share one decision path.
        final class PrimaryMainOpener extends Lambda implements Function2 {
            public PrimaryMainOpener() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                Handler handler = (Handler) obj;
                HomeFragment main = (HomeFragment) obj2;
                StringDecoder.decode(-255072112296103L);
                StringDecoder.decode(-255106472034471L);
                AppInitializer.this.openMainFragment(handler, main);
                return Unit.INSTANCE;
            }
        }
        androidx.activity.i_2.a = new PrimaryMainOpener();
        final class SecondaryMainOpener extends Lambda implements Function2 {
            public SecondaryMainOpener() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                Handler handler = (Handler) obj;
                HomeFragment main = (HomeFragment) obj2;
                StringDecoder.decode(-255145126740135L);
                StringDecoder.decode(-255179486478503L);
                AppInitializer.this.openMainFragment(handler, main);
                return Unit.INSTANCE;
            }
        }
        androidx.activity.i_2.b = new SecondaryMainOpener();
        final class TertiaryMainOpener extends Lambda implements Function2 {
            public TertiaryMainOpener() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                Handler handler = (Handler) obj;
                HomeFragment main = (HomeFragment) obj2;
                StringDecoder.decode(-255218141184167L);
                StringDecoder.decode(-255252500922535L);
                AppInitializer.this.openMainFragment(handler, main);
                return Unit.INSTANCE;
            }
        }
        androidx.activity.i_2.c = new TertiaryMainOpener();
        // The first entry combines UpdateMenuLabelProvider, DefaultIndexProvider and
        // OpenPageAction. The second combines ActiveConnectionNameProvider, FixedCodeProvider,
        // HasActiveConnectionCheck and InvokeCallbackAction, and it fills the slot that is null in
        // the first entry with that check. Arrays.asList returns a fixed-size list.
        List menuEntries = Arrays.asList(new MenuEntry[]{new MenuEntry(false, UpdateMenuLabelProvider.INSTANCE, null, null, DefaultIndexProvider.INSTANCE, null, null, null, null, null, null, null, null, null, OpenPageAction.INSTANCE, false, null, null, false, false, false, false, 4177901), new MenuEntry(false, ActiveConnectionNameProvider.INSTANCE, null, null, FixedCodeProvider.INSTANCE, null, null, null, null, null, null, HasActiveConnectionCheck.INSTANCE, null, null, InvokeCallbackAction.INSTANCE, false, null, null, false, false, false, false, 4175853)});
        StringDecoder.decode(-259264000376999L);
        PlayerActionMenus.listCast = new FilterByListAction(menuEntries);
    }

    /**
     * Checks cases in order: a ChannelFragment focused away from the IO root is left alone; bit
     * 256 opens the settings provider; otherwise the empty state is shown when needed, and then
     * either DelayedInitTask is scheduled or a new ChannelFragment is shown. For example,
     * Flags.bits 384 opens settings, 128 shows the VOD screen, and 0 schedules the task.
     */
    public final void openMainFragment(Handler handler, HomeFragment main) {
        StringDecoder.decode(-257043502284967L);
        StringDecoder.decode(-257077862023335L);
        Fragment fragment = main.getContentFragment();
        // Leave the VOD screen alone while it shows another item than the current one
        if (fragment instanceof ChannelFragment) {
            ChannelItem focusedItem = ((ChannelFragment) fragment).getFocusedItem();
            // areEqual is null-safe, so a null focused item and a null root count as equal and the
            // method continues.
            if (!Intrinsics.areEqual(focusedItem, TaskExecutor.ioTask.root)) {
                return;
            }
        }
        // This check comes before the empty-state and bit 128 checks, so when bit 256 is set
        // neither of those runs.
        if ((Flags.bits & 256) == 256) {
            FragmentActivity activity = main.requireActivity();
            StringDecoder.decode(-257116516728999L);
            PlayerActionMenus.INSTANCE.openSettingsProvider(activity);
            return;
        }
        // There is no return after showing the empty state, so an empty repository can still reach
        // the bit 128 check and showFragment below.
        if (!PlaylistRepository.instance.hasActiveEntries()) {
            main.showEmptyState();
        }
        if ((Flags.bits & 128) != 128) {
            // DelayedInitTask receives this instance, the handler and the same HomeFragment, and
            // runs after 100 ms; returning here keeps anything else from being shown now.
            handler.postDelayed(new DelayedInitTask(this, handler, main), 100L);
            return;
        }
        String tag = StringDecoder.decode(-257232480845991L);
        ChannelFragment vodScreenFragment = new ChannelFragment();
        // The new screen starts at the root of the current IO task.
        vodScreenFragment.rootItem = TaskExecutor.ioTask.root;
        main.showFragment(tag, vodScreenFragment, false, null);
    }
}
