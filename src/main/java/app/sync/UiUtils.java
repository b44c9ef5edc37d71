/*
 * Shared UI helpers for the app's activities: device-kind checks held in lazily computed flags,
 * bottom sheets for picking categories, Channel2 items, home-screen apps and help topics, span
 * formatting for tag lists, toast and snackbar display, focus animation, padding and theme
 * lookups, and URL opening. The sheet builders add rows to a BottomSheetBuilder and give each row
 * small Function objects that run on click or refresh its check state; shared mutable lists or
 * sets tie those objects together. Static state (the lazies, dimenCache, touchModeActive,
 * displayApiFailed) is process-wide and nothing here resets it.
 */
package app.sync;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import android.animation.AnimatorInflater;
import android.animation.StateListAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertController;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.core.AppGlobals;
import app.core.BaseApplication;
import app.core.StringBuilders;
import app.data.ChannelCache;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.dialogs.BottomSheetBuilder;
import app.dialogs.DelayedProgressDialog;
import app.dialogs.TextInputDialog;
import app.launcher.RoundedBackgroundSpan;
import app.model.ChannelGroup;
import app.model.Channel2;
import app.settings.AppSettings;
import app.settings.PlayerActionMenus;
import app.scheduler.AppScheduler;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.g_2;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;


import player.unott.R;

import studio.daldefen.ottnavigator.EditProviderActivity;
import studio.daldefen.ottnavigator.MainActivity;
import app.text.TextJoiner;

/**
 * Callers reach the instance methods through INSTANCE; the static helpers take the instance as
 * their first argument, and of those only scrollToPosition uses it, for dpToPx.
 */
public final class UiUtils {

    // ── Singleton State ───────────────────────────────────────────────────────

    public static final UiUtils INSTANCE = new UiUtils();
    /**
     * Each lazy runs its initializer once on first read and keeps the result for the life of the
     * process, so facts such as night mode or TV mode are not re-evaluated after a configuration
     * change.
     */
    public static final Lazy<Boolean> tvMode = LazyKt.lazy(TvModeCheck.INSTANCE);
    public static final Lazy<Boolean> hasPhone = LazyKt.lazy(TelephonyCheck.INSTANCE);
    public static final Lazy isPc = LazyKt.lazy(PcFeatureCheck.INSTANCE);
    public static final Lazy isNightMode = LazyKt.lazy(NightModeCheck.INSTANCE);
    public static final Lazy<Boolean> alwaysFalse = LazyKt.lazy(FalseSupplier.INSTANCE);
    public static final Lazy<Boolean> searchKeyEnabled = LazyKt.lazy(SearchKeyCheck.INSTANCE);
    public static final Lazy<Typeface> condensedTypeface = LazyKt.lazy(CondensedTypefaceProvider.INSTANCE);
    /**
     * The icon that iconFor(true) returns.
     */
    public static final net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue activeIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.K;
    /** The icon of a check item that is off, as iconFor(false) gives it. */
    public static final net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue iconOff = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.I;
    /**
     * Holds at most 10 entries keyed by attribute id alone and is shared by getThemeColor and
     * getThemeDimension, so an id resolved by one of them is then served from the cache to the
     * other.
     */
    public static final LruCache<Integer, Integer> dimenCache = new LruCache<>(10);
    /**
     * Latched to true once a view is seen in touch mode, by tryEnableTouchMode or markTouchMode;
     * no code here sets it back to false.
     */
    public static boolean touchModeActive;
    /**
     * Set the first time Activity.getDisplay throws, after which getDisplay uses the window
     * manager directly.
     */
    public static boolean displayApiFailed;

    // ── Helper Dialogs ────────────────────────────────────────────────────────

    public static final void showProviderHelp(UiUtils uiUtils, Activity activity, String subject) {
        // Asks for a free-text description using the prov_help_provide_more_info prompt;
        // SendFeedbackEmail, built from the subject and the activity, is passed to the dialog as
        // its callback.
        BaseApplication appRef = BaseApplication.NULL_INSTANCE;
        String prompt = BaseApplication.getInstance().getString(R.string.prov_help_provide_more_info);
        new TextInputDialog(prompt, false, false, 6).show(activity, null, new SendFeedbackEmail(subject, activity));
    }

    // ── Category Helpers ──────────────────────────────────────────────────────

    public static void showCategoryPicker(UiUtils uiUtils, Activity activity, boolean allowNew, boolean includeHidden,
            Function1 onPick, Function0 onDismiss, int mask) {
        // Bits of mask override the arguments: bit 2 forces the new-category row on, bit 4 forces
        // hidden categories out, and bit 0x10 drops the dismiss callback; for example mask 6 shows
        // the new row and leaves out hidden categories whatever was passed.
        boolean showNew = (mask & 2) != 0 ? true : allowNew;
        boolean showHidden = (mask & 4) != 0 ? false : includeHidden;
        Function0 dismissAction;
        if ((mask & 0x10) != 0) {
            dismissAction = null;
        } else {
            dismissAction = onDismiss;
        }
        BaseApplication appRef = BaseApplication.NULL_INSTANCE;
        String title = BaseApplication.getInstance().getString(R.string.select_category);
        BottomSheetBuilder sheet = new BottomSheetBuilder(title, dismissAction, false, 4);
        // The new-category row is added first, and CreateCategoryAction gets the same dismiss
        // action and pick callback as the rest of the sheet.
        if (showNew) {
            BottomSheetBuilder.addItem(sheet, BaseApplication.getInstance().getString(R.string.channel_move_new_cat), 0,
                    null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.k1, null, null, null,
                    false, null, null, null, null, null, new CreateCategoryAction(activity, dismissAction, onPick), 261886);
        }
        TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
        Iterable categories = ChannelQuery.getGroups(TaskExecutor.delayer, false, false, true, 3);
        ArrayList visible = new ArrayList<>();
        for (Object item : categories) {
            ChannelGroup category = (ChannelGroup) item;
            // hidden categories are only listed on request
            if (showHidden || !category.isHidden()) {
                visible.add(item);
            }
        }
        // Each category gets its label before sorting, so the sort compares the text that is
        // shown.
        int capacity = CollectionsKt.collectionSizeOrDefault(visible, 10);
        ArrayList labeled = new ArrayList<>(capacity);
        for (ChannelGroup category : (ArrayList<ChannelGroup>) visible) {
            String groupName = TaskExecutor.pageSync.getFolderFor(category).folder;
            String label;
            // A category in a folder reads "Folder / Name", for example "Local / News"; one whose
            // folder is null keeps its plain name.
            if (groupName == null
                    || (label = StringBuilders.of(groupName, " / ").append(category.name).toString()) == null) {
                label = category.name;
            }
            labeled.add(new Pair(label, category));
        }
        // Rows follow the new-category row, ordered by label with CaseInsensitiveComparator; a
        // click passes that row's ChannelGroup to onPick through ForwardToCallback.
        for (Iterator iterator = CollectionsKt.sortedWith(labeled, new CaseInsensitiveComparator<>()).iterator();
                iterator.hasNext();) {
            Pair pair = (Pair) iterator.next();
            String label = (String) pair.getFirst();
            ChannelGroup category = (ChannelGroup) pair.getSecond();
            BottomSheetBuilder.addItem(sheet, label, 0, null, 0, null, false, false, null, category.type.icon, null,
                    null, null, false, null, null, null, null, null, new ForwardToCallback(onPick, category), 261886);
        }
        sheet.show(activity);
    }

    // ── Formatted Text ────────────────────────────────────────────────────────

    public static CharSequence buildTagList(UiUtils uiUtils, List list, String separator, int textColor,
            int backgroundColor, Double spanScale, Double padding, Double radius, IntRange highlightRange, int mask) {
        // Renders the tags as one string and puts a RoundedBackgroundSpan pill on each tag whose
        // index falls in the highlight range. Mask bit 2 replaces the separator with a single
        // space, bits 0x20 and 0x40 drop the padding and radius factors so 1.0 is used, and bit
        // 0x80 widens the range to every index.
        String sep;
        if ((mask & 2) != 0) {
            sep = " ";
        } else {
            sep = separator;
        }
        Double paddingFactor;
        if ((mask & 0x20) != 0) {
            paddingFactor = null;
        } else {
            paddingFactor = padding;
        }
        Double radiusFactor;
        if ((mask & 0x40) != 0) {
            radiusFactor = null;
        } else {
            radiusFactor = radius;
        }
        IntProgression range;
        if ((mask & 0x80) != 0) {
            range = new IntRange(0, Integer.MAX_VALUE);
        } else {
            range = highlightRange;
        }
        CharSequence sequence;
        // A null or empty list yields the empty string with no spans.
        if (list == null || list.isEmpty()) {
            sequence = "";
        } else {
            int size = list.size();
            double defaultFactor = 1.0;
            if (size == 1) {
                int first = range.getFirst();
                // A single tag stays plain when the range leaves out index 0, for example 1..3 or
                // any range ending below 0.
                if (range.getLast() < 0 || first > 0) {
                    sequence = (CharSequence) CollectionsKt.first(list);
                } else {
                    SpannableStringBuilder builder = new SpannableStringBuilder(TextJoiner.join(new StringBuilder(),
                            (String) CollectionsKt.first(list), ' '));
                    sequence = builder;
                    RoundedBackgroundSpan span = new RoundedBackgroundSpan(backgroundColor, textColor, 0,
                            paddingFactor != null ? paddingFactor.doubleValue() : 1.0,
                            radiusFactor != null ? radiusFactor.doubleValue() : defaultFactor, 4);
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the span runs from offset 0
                    // over the tag's own length only.
                    builder.setSpan(span, 0, ((String) CollectionsKt.first(list)).length(), 33);
                }
            } else {
                // With several tags, start tracks each tag's offset in the joined text. Example:
                // ["HD","4K","Sub"] with separator " " and range 1..1 gives "HD 4K Sub" with one
                // span over 3..5, the "4K".
                SpannableStringBuilder builder = new SpannableStringBuilder(CollectionsKt.joinToString(list, sep,
                        "", "", -1, "...", null));
                Iterator iterator = list.iterator();
                int index = 0;
                int start = 0;
                while (iterator.hasNext()) {
                    int next = index + 1;
                    String item = (String) iterator.next();
                    int first = range.getFirst();
                    if (index <= range.getLast() && first <= index) {
                        RoundedBackgroundSpan span = new RoundedBackgroundSpan(backgroundColor, textColor, 0,
                                paddingFactor != null ? paddingFactor.doubleValue() : 1.0,
                                radiusFactor != null ? radiusFactor.doubleValue() : 1.0, 4);
                        builder.setSpan(span, start, item.length() + start, 33);
                    }
                    int length = item.length();
                    // Moving past the tag and one separator keeps start aligned with joinToString,
                    // which puts the separator only between tags.
                    start += sep.length() + length;
                    index = next;
                }
                sequence = builder;
            }
        }
        return sequence;
    }

    // ── Helper Builders ───────────────────────────────────────────────────────

    public static void showMultiSelectDialog(UiUtils uiUtils, Activity activity, List list, Function1 onApply,
            String title, Function0 onDone, Function0 onCancel, int mask) {
        // Bit 8 of mask drops the title and bit 0x10 drops the done callback. The selection set
        // starts empty, so the status row reads "0 / n" and every channel row starts unchecked.
        String sheetTitle = (mask & 8) != 0 ? null : title;
        Function0 doneAction = (mask & 0x10) != 0 ? null : onDone;
        HashSet selected = new HashSet<>();
        BottomSheetBuilder sheet = new BottomSheetBuilder(sheetTitle, onCancel, false, 4);
        BottomSheetBuilder.addStatus(sheet, selected.size() + " / " + list.size(), null, 2);
        BaseApplication appRef = BaseApplication.NULL_INSTANCE;
        // The apply row hands the shared selected set, onApply and the done action to
        // ForEachThenCallback.
        BottomSheetBuilder.addItem(sheet, BaseApplication.getInstance().getString(R.string.settings_provider_select_apply),
                0, null, 0, null, false, false, 20, null, null, null, null, false, null, null, null, null, null,
                new ForEachThenCallback(selected, onApply, doneAction), 262014);
        for (Channel2 item : (List<Channel2>) list) {
            String name = item.getTitle();
            boolean isSelected = selected.contains(item);
            // Each channel row shares selected: ToggleSelection changes membership on click, and
            // UpdateSelectionStatus also receives the sheet and the full list.
            BottomSheetBuilder.addItem(sheet, name, 0, null, 0, new UpdateSelectionStatus(selected, item, sheet, list),
                    false, false, null, null, null, null, isSelected, false, null, null, null, null, null,
                    new ToggleSelection(selected, item), 260078);
        }
        sheet.show(activity);
    }

    /**
     * Negative indexes clamp to 0. A ListView places the target row below up to three rows of 40
     * dp, so position 5 sits 3 × 40 dp from the top and position 0 sits at the top. Other list
     * views only select the row, and also smooth-scroll to it when they are in touch mode and
     * smooth is set; mask bit 4 forces smooth off.
     */
    public static void scrollToPosition(UiUtils uiUtils, AbsListView view, int index, boolean smooth, int mask) {
        int offset = 0;
        if ((mask & 4) != 0) {
            smooth = false;
        }
        int position = Math.max(index, 0);
        if (view instanceof ListView) {
            if (position > 0) {
                int rowHeight = uiUtils.dpToPx(40);
                offset = Math.min(position, 3) * rowHeight;
            }
            view.setSelectionFromTop(position, offset);
        } else {
            view.setSelection(position);
            if (view.isInTouchMode() && smooth) {
                view.smoothScrollToPosition(position);
            }
        }
    }

    /**
     * Lists apps for the home screen, leaving out this app and any package with neither a launcher
     * nor a leanback launch intent. selectedItems is a copy of AppGlobals.categoryNames (empty
     * when that is null), shared by every row's ToggleItemState and ToggleItemAction, so a click
     * updates the stored list and the check state of the rows together.
     */
    public final void showHomeAppsDialog(Activity activity, Function0<Unit> onChanged) {
        BaseApplication appRef = BaseApplication.NULL_INSTANCE;
        String title = BaseApplication.getInstance().getString(R.string.cfg_ext_app_on_home);
        BottomSheetBuilder sheet = new BottomSheetBuilder(title, new InvokeIfNotNull(onChanged), false, 4);

        PackageManager packageManager = activity.getPackageManager();
        List<ApplicationInfo> packages = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);

        AppGlobals appGlobals = AppGlobals.instance;
        List<String> selectedRaw = AppGlobals.categoryNames.getValue();
        List selectedList = selectedRaw == null ? EmptyList.INSTANCE : selectedRaw;
        ArrayList selectedItems = new ArrayList<>(selectedList);

        // The progress dialog is created before the package scan and dismissed once every row is
        // built, just before the sheet is shown.
        DelayedProgressDialog progress = new DelayedProgressDialog(activity, 0L, 2);
        for (ApplicationInfo appInfo : packages) {
            String pkg = appInfo.packageName;
            BaseApplication appRef2 = BaseApplication.NULL_INSTANCE;
            if (Intrinsics.areEqual(pkg, BaseApplication.getInstance().getPackageName())) {
                continue; // skip self
            }

            Intent appIntent = packageManager.getLaunchIntentForPackage(appInfo.packageName);
            Intent tvIntent = packageManager.getLeanbackLaunchIntentForPackage(appInfo.packageName);
            if (appIntent == null && tvIntent == null) continue;

            String label = appInfo.loadLabel(packageManager).toString();
            boolean isSelected = selectedItems.contains(pkg);

            BottomSheetBuilder.addItem(sheet, label, 0, null, 0,
                new ToggleItemState(selectedItems, pkg),
                    false, false, null, null,
                    null,
                    null,
                    isSelected,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    new ToggleItemAction(selectedItems, pkg),
                    260078);
        }

        progress.dismissDialog();
        sheet.show(activity);
    }

    // ── Messages ──────────────────────────────────────────────────────────────

    public final void showToast(Activity activity, String text, Number duration) {
        // Without an activity the message becomes a short toast posted to the main handler; the
        // delay is fixed at -1, so the immediate post is the branch taken.
        if (activity == null) {
            AppScheduler appScheduler = AppScheduler.INSTANCE;
            long delay = Integer.valueOf(-1).longValue();
            ToastRunnable runnable = new ToastRunnable(null, null, null, text);
            if (delay <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(runnable);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(runnable, delay);
            }
            return;
        }
        try {
            // A finishing activity shows nothing; otherwise the snackbar is attached under the
            // window's root view, and any exception, including one for a missing parent, is logged
            // rather than thrown.
            if (!activity.isFinishing()) {
                View rootView = activity.getWindow().getDecorView().getRootView();
                showSnackbar(rootView, text, duration);
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    /**
     * Shows a snackbar only while the watchdog reports the app in the foreground; otherwise the
     * message is dropped.
     */
    public final void showSnackbar(View view, String text, Number duration) {
        BaseApplication appRef = BaseApplication.NULL_INSTANCE;
        if (!BaseApplication.getInstance().getWatchdog().isForeground()) return;

        // Views are only touched on the main thread, so a call from another thread is reposted
        // there through ViewSnackbarRunnable with a null duration, and the foreground check runs
        // again at that point.
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            AppScheduler appScheduler = AppScheduler.INSTANCE;
            long delay = Integer.valueOf(-1).longValue();
            ViewSnackbarRunnable runnable = new ViewSnackbarRunnable(null, null, null, view, text);
            if (delay <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(runnable);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(runnable, delay);
            }
            return;
        }

        int durationVal;
        // A null duration is chosen by length: under 50 characters gives -1
        // (Snackbar.LENGTH_SHORT), 50 or more gives 0 (LENGTH_LONG); for example a 12-character
        // text stays short.
        if (duration == null) {
            durationVal = text.length() < 50 ? -1 : 0;
        } else {
            durationVal = duration.intValue();
        }

        int[] contentStyleAttrs = Snackbar.r;
        // Find suitable parent
        ViewGroup parentView = findSnackbarParent(view);

        // Inflate custom snackbar
        Context context = parentView.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray typedArray = context.obtainStyledAttributes(Snackbar.r);
        int defLayout = typedArray.getResourceId(0, -1);
        int hasAction = typedArray.getResourceId(1, -1);
        typedArray.recycle();

        // The mtrl layout is used only when both styled attributes read from Snackbar.r resolve to
        // a resource; if either reads -1, the design layout is inflated instead.
        int layoutRes = (defLayout != -1 && hasAction != -1)
            ? R.layout.mtrl_layout_snackbar_include
            : R.layout.design_layout_snackbar_include;

        SnackbarContentLayout contentView = (SnackbarContentLayout) inflater.inflate(layoutRes, parentView, false);
        Snackbar snackbar = new Snackbar(context, parentView, contentView, contentView);
        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText(text);
        snackbar.e_4 = durationVal;

        // Apply theme color
        BaseApplication appRef2 = BaseApplication.NULL_INSTANCE;
        WeakReference<Activity> actRef = BaseApplication.getInstance().getWatchdog().currentActivity;
        Activity currentActivity = (actRef != null) ? actRef.get() : null;
        // A missing or finishing current activity falls back to the view's own context for the
        // theme lookup.
        if (currentActivity == null || currentActivity.isFinishing()) currentActivity = null;

        // The color comes from getThemeColor, so the first resolved bg_dark value is cached and
        // reused for later snackbars.
        int color = INSTANCE.getThemeColor(currentActivity != null ? currentActivity : view.getContext(), R.attr.bg_dark);
        snackbar.c.setBackgroundTintList(ColorStateList.valueOf(color));

        // Show with dismiss manager
        g_2 manager = g_2.b();
        int dur = snackbar.i();
        g_2.b_2 props = snackbar.m;
        // Everything below runs while holding the lock on manager.a. If c(props) is true, the
        // current record takes the new duration, its pending callbacks on manager.b are removed, g
        // is called, and the method returns. Otherwise the duration goes to the record in
        // manager.d when d(props) matches, or a new record is stored there; the method then
        // returns if the current record is non-null and manager.a(curr2, 4) is true, and otherwise
        // it clears manager.c and calls h.
        synchronized (manager.a) {
            if (manager.c(props)) {
                g_2.c_2 curr = manager.c;
                curr.b = dur;
                manager.b.removeCallbacksAndMessages(curr);
                manager.g(manager.c);
                return;
            }
            if (manager.d(props)) {
                manager.d.b = dur;
            } else {
                manager.d = new g_2.c_2(dur, props);
            }
            g_2.c_2 curr2 = manager.c;
            if (curr2 != null && manager.a(curr2, 4)) {
                return;
            }
            manager.c = null;
            manager.h();
        }
    }

    /**
     * Walks up from the view: the first CoordinatorLayout wins, then the FrameLayout with id
     * android.R.id.content; failing both, the last FrameLayout passed on the way up, that is the
     * highest one, is used. A parent that is not a View ends the walk, and with no candidate the
     * method throws IllegalArgumentException, which showToast logs.
     */
    private final ViewGroup findSnackbarParent(View view) {
        View node = view;
        ViewGroup parent = null;
        do {
            if (node instanceof CoordinatorLayout) {
                parent = (ViewGroup) node;
                break;
            }
            if (node instanceof FrameLayout) {
                if (node.getId() == android.R.id.content) {
                    parent = (ViewGroup) node;
                    break;
                }
                parent = (ViewGroup) node;
            }
            if (node != null) {
                ViewParent vParent = node.getParent();
                node = (vParent instanceof View) ? (View) vParent : null;
            }
        } while (node != null);

        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        return parent;
    }

    // ── Focus Animation ───────────────────────────────────────────────────────

    public final void applyFocusAnimation(View view) {
        // A null view, or a true result from tryEnableTouchMode, leaves the view's animator
        // unchanged. Setting 0 loads the small focus animator and 1 the normal one; any other
        // value also leaves the current animator in place.
        if (view == null) return;
        if (tryEnableTouchMode(view)) return;

        AppSettings setting = AppSettings.animations;
        int option = AppSettings.getInt$default(setting, false, 1, null);
        switch (option) {
            case 0: {
                Context context = view.getContext();
                StateListAnimator animator = AnimatorInflater.loadStateListAnimator(context, R.animator.focus_animator_small);
                view.setStateListAnimator(animator);
                return;
            }
            case 1: {
                Context context = view.getContext();
                StateListAnimator animator = AnimatorInflater.loadStateListAnimator(context, R.animator.focus_animator_normal);
                view.setStateListAnimator(animator);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Phones get no margin, and a screenMargins value of 0 leaves padding as it is. Otherwise the
     * same pixel value goes on all four sides of the window's content view, for example 16 dp at
     * density 2.0 gives 32 px per side. Since this method always sets all four sides together, a
     * matching left padding is taken to mean nothing needs to change.
     */
    public final void applyContentPadding(Window window) {
        if (isPhone()) return;

        AppSettings setting = AppSettings.screenMargins;
        int paddingDp = AppSettings.getInt$default(setting, false, 1, null);
        if (paddingDp == 0) return;

        View contentView = null;
        View decorView;
        if (window != null && (decorView = window.getDecorView()) != null) {
            contentView = decorView.findViewById(android.R.id.content);
        }
        if (contentView == null) return;

        int paddingPx = dpToPx(paddingDp);
        if (contentView.getPaddingLeft() != paddingPx) {
            contentView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
        }
    }

    // ── Theme Helpers ─────────────────────────────────────────────────────────

    public final int getThemeColor(Context context, int attributeId) {
        // The cache key is the attribute id alone, so the color resolved from the first context is
        // returned for every later context, even one with another theme; an attribute that does
        // not resolve is cached as -1.
        LruCache<Integer, Integer> cache = dimenCache;
        Integer cached = cache.get(attributeId);
        if (cached != null) return cached.intValue();

        TypedArray a = context.obtainStyledAttributes(new int[]{attributeId});
        int color = a.getColor(0, -1);
        a.recycle();
        cache.put(attributeId, color);
        return color;
    }

    /**
     * Shares dimenCache with getThemeColor; the value is a whole pixel size from
     * getDimensionPixelSize, or -1 when the attribute does not resolve, returned as a float.
     */
    public final float getThemeDimension(Context context, int attributeId) {
        LruCache<Integer, Integer> cache = dimenCache;
        Integer cached = cache.get(attributeId);
        if (cached != null) return cached.intValue();

        TypedValue tv = new TypedValue();
        TypedArray a = context.obtainStyledAttributes(tv.data, new int[]{attributeId});
        int dimen = a.getDimensionPixelSize(0, -1);
        a.recycle();
        cache.put(attributeId, dimen);
        return (float) dimen;
    }

    // ── Misc Helpers ──────────────────────────────────────────────────────────

    public final String formatCount(Integer count, int maxValue, String overflowText, String zeroText) {
        // A null count counts as 0. Zero returns zeroText and any value above maxValue returns
        // overflowText; for example 120 with a max of 99 gives the overflow text, while 99 gives
        // "99".
        int value = (count != null) ? count.intValue() : 0;
        if (value == 0) return zeroText;
        if (value > maxValue) return overflowText;
        return String.valueOf(value);
    }

    /**
     * Prefixes a white star and a space when pageSync.hasFavoriteInGroup is true for the channel,
     * for example "☆ News".
     */
    public final String titleWithStar(Channel2 channel2) {
        TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
        boolean isFav = TaskExecutor.pageSync.hasFavoriteInGroup(channel2);
        return isFav
            ? new StringBuilder("\u2606 ").append(channel2.getTitle()).toString()
            : channel2.getTitle();
    }

    /**
     * When ConnectivityHelper says not to use the network, no number is shown. Otherwise the
     * number from ChannelCache is shown only in 1..9999; for example 7 gives "7. ☆ News", while 0
     * or 10000 falls back to the starred title alone.
     */
    public final String titleWithRank(Channel2 channel2, ChannelGroup channel) {
        if (!ConnectivityHelper.INSTANCE.shouldUseNetwork()) {
            return titleWithStar(channel2);
        }

        TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
        Number number = ChannelCache.numberOf(TaskExecutor.pageSync, channel2, channel, false, 4);
        int rank = number.intValue();

        if (!(1 <= rank && 9999 >= rank)) {
            number = null;
        }

        return (number != null)
            ? number.intValue() + ". " + INSTANCE.titleWithStar(channel2)
            : titleWithStar(channel2);
    }

    /**
     * True gives activeIcon and false gives iconOff.
     */
    public final net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue iconFor(boolean isActive) {
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon;
        if (isActive) {
            icon = activeIcon;
        } else {
            if (isActive) {
                throw new NoWhenBranchMatchedException();
            }
            icon = iconOff;
        }
        return icon;
    }

    /**
     * On API 30 and above Activity.getDisplay is tried first; after it has thrown once,
     * displayApiFailed keeps every later call on the window manager's default display.
     */
    public final Display getDisplay(Activity activity) {
        if (!displayApiFailed && Build.VERSION.SDK_INT >= 30) {
            try {
                return activity.getDisplay();
            } catch (Throwable t) {
                displayApiFailed = true;
            }
        }
        return activity.getWindowManager().getDefaultDisplay();
    }

    /**
     * Follows getBaseContext through nested ContextWrappers until an Activity turns up; null
     * input, or a chain that ends in some other kind of Context, yields null.
     */
    public final Activity findActivity(Context context) {
        if (context == null) return null;
        if (context instanceof Activity) return (Activity) context;
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, scaled by the system display metrics rather than by a
     * context's, and then rounded up; for example 40 dp gives 60 px at density 1.5 and 54 px at
     * 1.33 (53.2 rounded up).
     */
    public final int dpToPx(int dp) {
        return (int) (float) Math.ceil(
            TypedValue.applyDimension(1, dp, Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * A true result makes applyFocusAnimation skip its work. That happens on phones and once touch
     * mode has been seen; the first non-null view found in touch mode latches touchModeActive.
     * False comes back only on a non-phone device with no touch mode seen yet.
     */
    public final boolean tryEnableTouchMode(View view) {
        if (!touchModeActive && !isPhone()) {
            boolean inTouchMode = view != null && view.isInTouchMode();
            if (!inTouchMode) return false;
            touchModeActive = true;
            return true;
        }
        return true;
    }

    /**
     * Read from the lazy tvMode, so the answer is computed once per process.
     */
    public final boolean isTv() {
        return ((Boolean) ((Lazy) tvMode).getValue()).booleanValue();
    }

    /**
     * Read from the lazy hasPhone, which holds only with the telephony feature and a phone type
     * other than none.
     */
    public final boolean isPhone() {
        return ((Boolean) ((Lazy) hasPhone).getValue()).booleanValue();
    }

    /** Devices left out of display-mode switching and tunneling: those that report the PC feature. */
    public final boolean isExcludedDevice() {
        return ((Boolean) ((Lazy) isPc).getValue()).booleanValue();
    }

    /**
     * True only when the view is shown and its global visible rect matches the view's full width
     * and height; a view partly clipped by a parent or the screen edge returns false.
     */
    public final boolean isFullyVisible(View view) {
        if (!view.isShown()) return false;
        Rect rect = new Rect();
        return view.getGlobalVisibleRect(rect)
            && view.getHeight() == rect.height()
            && view.getWidth() == rect.width();
    }

    /**
     * Latches touchModeActive without checking for a phone, so later tryEnableTouchMode calls
     * return true.
     */
    public final void markTouchMode(View view) {
        if (view != null && view.isInTouchMode()) {
            touchModeActive = true;
        }
    }

    // ── Navigation Helpers ────────────────────────────────────────────────────

    public final void openUrl(Activity activity, Uri uri) {
        // On TV the URL is shown as the message of a dialog offering "Open in Browser" through
        // OpenInBrowser and "Share" through CategoryManager, and nothing is launched straight
        // away.
        try {
            if (isTv()) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                String message = uri.toString();
                AlertController.b_2 dialog = builder.a;
                dialog.f = message;
                OpenInBrowser browserClick = new OpenInBrowser(activity, uri);
                dialog.g = "Open in Browser";
                dialog.h = browserClick;
                CategoryManager shareClick = new CategoryManager(activity, uri);
                dialog.k = "Share";
                dialog.l = shareClick;
                builder.create().show();
            } else {
                // Elsewhere a Custom Tabs VIEW intent is built: the session extra is added with a
                // null binder when it is missing, because Custom Tabs providers look for that
                // extra to recognise the intent, and share state 0 is the default.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle extras = new Bundle();
                    BundleCompat.putBinder(extras, "android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.putExtras(new Bundle());
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                intent.setData(uri);
                Object launcher = ContextCompat.LOCK;
                ContextCompat.Api16.startActivity(activity, intent, null);
            }
        } catch (ActivityNotFoundException e) {
            // If no activity handles that intent, a plain VIEW intent is tried, and when that also
            // fails a toast says no browser is available; other exceptions propagate.
            try {
                Intent fallback = new Intent("android.intent.action.VIEW");
                fallback.setData(uri);
                activity.startActivity(fallback);
            } catch (ActivityNotFoundException ignored) {
                showToast(activity, "No browser available", null);
            }
        }
    }

    /**
     * Uses the real size, which includes the system bars, and puts the longer side first whatever
     * the rotation; for example a 1080 × 2400 portrait screen gives (2400, 1080).
     */
    public final Pair<Integer, Integer> getScreenSize(Activity activity) {
        Point point = new Point();
        Display display = getDisplay(activity);
        display.getRealSize(point);
        Integer maxDim = Math.max(point.x, point.y);
        Integer minDim = Math.min(point.x, point.y);
        return new Pair<>(maxDim, minDim);
    }

    /**
     * True only for MainActivity or EditProviderActivity, and only while auto-rotate is on and
     * MainActivity reports portrait mode.
     */
    public final boolean isSupportedActivity(Activity activity) {
        if (!(activity instanceof MainActivity) && !(activity instanceof EditProviderActivity)) return false;
        MainActivity companion = MainActivity.companion;
        if (!MainActivity.readLazyFlag()) return false;
        return MainActivity.portraitMode;
    }

    // ── Help Dialog ───────────────────────────────────────────────────────────

    public final void showHelpDialog(Activity activity) {
        // The whole sheet is suppressed unless showAboutOptions is set.
        PlayerActionMenus.ActionFlags flags = PlayerActionMenus.ActionFlags.INSTANCE;
        if (!PlayerActionMenus.ActionFlags.showAboutOptions) return;

        BaseApplication appRef = BaseApplication.NULL_INSTANCE;
        String title = BaseApplication.getInstance().getString(R.string.prov_btn_help);
        // Rows appear in the order they are added: FAQ, an email header, four topic rows that open
        // the feedback input, a chat header, and the chat row. The headers are appended straight
        // to sheet.items so they sit between those rows.
        BottomSheetBuilder sheet = new BottomSheetBuilder(title, null, false, 6);

        // FAQ link
        BottomSheetBuilder.addItem(sheet,
            BaseApplication.getInstance().getString(R.string.help_faq),
                0, null, 0, null, false, false, 14, null, null, null, null, false, null,
                null, null, null, null, new HelpFaqAction(activity), 262014);

        // Contact via email
        String contactEmail = BaseApplication.getInstance().getString(R.string.prov_help_contact_via_email);
        ArrayList<BottomSheetBuilder.Item> emailItems = sheet.items;
        BottomSheetBuilder.Item emailHeader = new BottomSheetBuilder.Item();
        emailHeader.header = contactEmail;
        emailItems.add(emailHeader);
        BottomSheetBuilder.addItem(sheet, null, R.string.prov_help_tpl, null, 0, null, false, false, 15, null, null, null, null, false, null, null, null, null, null, new HelpTemplateAction(activity), 262013);
        BottomSheetBuilder.addItem(sheet, null, R.string.prov_help_premium, null, 0, null, false, false, 16, null, null, null, null, false, null, null, null, null, null, new HelpPaymentAction(activity), 262013);
        BottomSheetBuilder.addItem(sheet, null, R.string.prov_help_feature, null, 0, null, false, false, 17, null, null, null, null, false, null, null, null, null, null, new HelpFeatureAction(activity), 262013);
        BottomSheetBuilder.addItem(sheet, null, R.string.prov_help_bug, null, 0, null, false, false, 18, null, null, null, null, false, null, null, null, null, null, new HelpBugAction(activity), 262013);

        // Contact via chat
        String contactChat = BaseApplication.getInstance().getString(R.string.prov_help_contact_via_chat);
        ArrayList<BottomSheetBuilder.Item> chatItems = sheet.items;
        BottomSheetBuilder.Item chatHeader = new BottomSheetBuilder.Item();
        chatHeader.header = contactChat;
        chatItems.add(chatHeader);
        BottomSheetBuilder.addItem(sheet, null, R.string.prov_help_telegram, null, 0, null, false, false, 19, null, null, null, null, false, null, null, null, null, null, new TelegramAction(activity), 262013);

        sheet.show(activity);
    }

    /**
     * Shifts 0..8 up by 3, so 0 gives 3 and 8 gives 11; any other value, including 9 and
     * negatives, gives 12.
     */
    public final int mapIndex(int index) {
        switch (index) {
            case 0: return 3;
            case 1: return 4;
            case 2: return 5;
            case 3: return 6;
            case 4: return 7;
            case 5: return 8;
            case 6: return 9;
            case 7: return 10;
            case 8: return 11;
            default: return 12;
        }
    }

    /**
     * Swallows auto-repeat key-down events for the keys in KeyCodeSets.dpadKeys, confirmKeys and
     * backKeys until the first key-down event that is not a repeat; after that, consumed stays set
     * and nothing is swallowed.
     */
    public static final class KeyRepeatGuard {
        public boolean consumed;

        /**
         * Returns true only for a key-down event (action 0) of those keys whose repeat count is
         * above 0 while consumed is unset; for example, repeats of a key already held when the
         * guard starts are ignored, and its next fresh press sets consumed. Up events and other
         * keys always return false.
         */
        public final boolean onKey(int keyCode, KeyEvent event) {
            if (event.getAction() == 0
                    && (KeyCodeSets.dpadKeys.contains(keyCode)
                        || KeyCodeSets.confirmKeys.contains(keyCode)
                        || KeyCodeSets.backKeys.contains(keyCode))) {
                if (!consumed) {
                    if (event.getRepeatCount() > 0) return true;
                    consumed = true;
                }
            }
            return false;
        }
    }
}
