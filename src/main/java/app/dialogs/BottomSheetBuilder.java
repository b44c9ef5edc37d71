/*
 * Builds and shows a bottom-sheet menu whose rows sit in a leanback VerticalGridView. Callers
 * chain addItem, addHeader and addStatus onto a builder, which collects Item objects in display
 * order and status strings. show removes headers that head nothing, stores the activity, and then
 * either rebinds an existing BottomSheetMenuDialog or creates one whose callback runs bindDialog.
 * bindDialog fills the title, status line, grid, back and extra buttons, and posts a delayed focus
 * task. ItemPresenter renders each Item, GridKeyListener turns D-pad and back keys into dismissal,
 * and onItemClicked decides what a chosen item does.
 */
package app.dialogs;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.VerticalGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import net.steamcrafted.materialiconlib.MaterialIconView;

import studio.daldefen.icon.IconView;
import studio.daldefen.ottnavigator.ui.views.LiveProgressView;

import app.core.AppFlags;
import app.core.BaseApplication;
import app.core.Dialogs;
import app.core.TrueProvider;
import app.settings.PlayerActionMenus;
import app.sync.KeyCodeSets;
import app.sync.UiUtils;
import player.unott.R;
import app.scheduler.AppScheduler;
import app.util.ProgressData;
import strings.StringDecoder;
import app.widget.GridAdapter;
import app.ui.actions.ActionClickListener4;
import app.ui.actions.ListKeyNavigationListener;
import app.ui.actions.TypedClickListener;
import app.ui.actions.ValueClickDispatcher;

public final class BottomSheetBuilder {

    /**
     * Shared instance through which the confirm-sheet helper is reached.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Fixed at construction and passed to BottomSheetMenuDialog. It also decides which horizontal
     * key release closes the sheet and whether a titleless sheet shows its back view.
     */
    public final boolean cancelable;
    /**
     * Order here is display order. show mutates this list by removing headers, so indices taken
     * before show may be stale afterwards.
     */
    public final ArrayList<Item> items = new ArrayList<>();
    /**
     * With zero entries the status view is hidden, with one entry it is shown as plain text, and
     * with more it is rendered by UiUtils.buildTagList using separator.
     */
    public final List<String> statusTexts = new ArrayList<>();
    public String separator = " ";
    public String title;
    public Function0<Unit> onDismiss;
    public Activity activity;
    /**
     * Null until the first successful show. Later show calls reuse it and only rebind instead of
     * creating a new dialog.
     */
    public BottomSheetMenuDialog dialog;
    /**
     * Wall-clock milliseconds plus AppScheduler.timeOffset, reset on every bind. Item progress
     * bars measure elapsed time from this value, so each showing restarts them.
     */
    public long shownAt;
    /**
     * Assigned in bindDialog and null before the first bind.
     */
    public GridAdapter<Item> gridAdapter;
    /**
     * The first value is the icon passed to IconView.setIcon and the second is the action run on
     * click. Leaving it null hides extra_btn.
     */
    public Pair<Integer, ? extends Function0<Unit>> extraButton;
    /**
     * Resolved on first use by ItemPresenter, which reads indices 0 to 3 from it for icon tints.
     */
    public final Lazy<List<Integer>> colors = LazyKt.lazy(new SheetColors(this));
    /**
     * Consulted first by GridKeyListener; when it reports true, the key event is consumed before
     * any other handling.
     */
    public final UiUtils.KeyRepeatGuard keyHandler = new UiUtils.KeyRepeatGuard();

    /**
     * Bits of i select defaults: bit 2 replaces onDismiss with null and bit 4 forces cancelable to
     * false. For example, showConfirm passes 4, so its sheets are never cancelable whatever is
     * passed. The title is always taken as given.
     */
    public BottomSheetBuilder(String title, Function0 onDismiss, boolean cancelable, int i) {
        Function0 function02;
        boolean z;
        if ((i & 2) != 0) {
            function02 = null;
        } else {
            function02 = onDismiss;
        }
        if ((i & 4) != 0) {
            z = false;
        } else {
            z = cancelable;
        }
        this.title = title;
        this.onDismiss = function02;
        this.cancelable = z;
    }

    /**
     * An item without onSelected closes the sheet before anything else, so a premium item of that
     * kind shows its message after the sheet is already gone. Premium items stop after the
     * message. An item without onSelected then posts CallbackTask on the main handler, while an
     * item with onSelected only runs its action directly and leaves the sheet open.
     */
    public static final void onItemClicked(BottomSheetBuilder bottomSheetBuilder, Activity activity, final Item item) {
        Objects.requireNonNull(bottomSheetBuilder);
        boolean z = item.onSelected == null;
        if (z) {
            bottomSheetBuilder.dismiss();
        }
        if (item.premium) {
            StringDecoder.decode(-164280798625959L);
            PlayerActionMenus playerActionMenus = PlayerActionMenus.INSTANCE;
            BaseApplication.getSettings().load();
            AppFlags appFlags = AppFlags.INSTANCE;
            if (!AppFlags.forced) {
                boolean enabled = AppFlags.enabled;
            }
            // The premium message replaces the item's normal behaviour entirely; neither
            // CallbackTask nor action runs.
            Dialogs.showMessage(R.string.feature_requires_premium, UiUtils.INSTANCE, activity, null);
            return;
        }
        if (z) {
            AppScheduler appScheduler = AppScheduler.INSTANCE;
            // A positive delay of 50 ms makes the postDelayed branch the one taken; only a delay
            // of zero or less would post at once.
            long j = 50;
            CallbackTask callbackTask = new CallbackTask(null, null, null, item);
            if (j <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(callbackTask);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(callbackTask, j);
            }
            return;
        }
        // Only reached when onSelected is set. The action is optional, so an item with onSelected
        // but no action does nothing here.
        ItemAction itemAction = item.action;
        if (itemAction != null) {
            itemAction.perform();
        }
    }

    /**
     * Each bit of i3 from 1 to 262144 replaces the matching parameter, in declaration order, with
     * its default. For example, showConfirm passes 130941, which sets every bit up to 65536 except
     * 2 and 128. That keeps the title resource and icon resource, and since bits 131072 and 262144
     * are clear, it also keeps the progress and action arguments. Returns the same builder for
     * chaining, whether or not the item was added.
     */
    public static BottomSheetBuilder addItem(BottomSheetBuilder bottomSheetBuilder, CharSequence charSequence, int i, CharSequence charSequence2, int i2, Function1 function1, boolean z, boolean z2, Integer num, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon, Integer num2, Integer num3, Boolean bool, boolean z3, Object obj, Function0 function0, Function0 function02, Boolean bool2, ProgressData progressData, Function0 function03, int i3) {
        boolean z4;
        boolean z5;
        boolean z6;
        if ((i3 & 1) != 0) {
            charSequence = null;
        }
        if ((i3 & 2) != 0) {
            i = 0;
        }
        if ((i3 & 4) != 0) {
            charSequence2 = null;
        }
        if ((i3 & 8) != 0) {
            i2 = 0;
        }
        Function1 function12 = (i3 & 16) != 0 ? null : function1;
        if ((i3 & 32) != 0) {
            z4 = false;
        } else {
            z4 = z;
        }
        if ((i3 & 64) != 0) {
            z5 = false;
        } else {
            z5 = z2;
        }
        Integer num4 = (i3 & 128) != 0 ? null : num;
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon2 = (i3 & 256) != 0 ? null : icon;
        Integer num5 = (i3 & 512) != 0 ? null : num2;
        Integer num6 = (i3 & 1024) != 0 ? null : num3;
        Boolean bool3 = (i3 & 2048) != 0 ? null : bool;
        if ((i3 & 4096) != 0) {
            z6 = false;
        } else {
            z6 = z3;
        }
        Object obj2 = (i3 & 8192) != 0 ? null : obj;
        Function0 function04 = (i3 & 16384) != 0 ? null : function0;
        // When its bit is set, the visibility check defaults to TrueProvider.INSTANCE. Whatever is
        // supplied must return a Boolean, because the result is cast before use.
        Function0 function05 = (i3 & 32768) != 0 ? TrueProvider.INSTANCE : function02;
        Boolean bool4 = (i3 & 65536) != 0 ? null : bool2;
        ProgressData progressData2 = (i3 & 131072) != 0 ? null : progressData;
        Function0 function06 = (i3 & 262144) != 0 ? null : function03;
        Objects.requireNonNull(bottomSheetBuilder);
        // The item is only added when its visibility condition holds.
        if ((Boolean) function05.invoke()) {
            Item item = new Item();
            // A nonzero string resource overrides the literal text. With resource 0, the literal,
            // which may be null, is kept as the subtitle.
            if (i != 0) {
                if (i == 0) {
                    charSequence = "";
                } else {
                    charSequence = BaseApplication.getInstance().getString(i);
                }
            }
            item.subtitle = charSequence;
            // Same rule for the description: a nonzero resource wins, otherwise the literal stays.
            if (i2 != 0) {
                if (i2 == 0) {
                    charSequence2 = "";
                } else {
                    charSequence2 = BaseApplication.getInstance().getString(i2);
                }
            }
            item.description = charSequence2;
            // The action is set only when a callback is given; onItemClicked later runs it through
            // perform.
            if (function06 != null) {
                item.action = new InvokeAction(function06);
            }
            item.onSelected = function12;
            item.checked = z4;
            item.iconRes = num4;
            boolean z7 = true;
            // A non-null bool3 marks the item as colored and replaces any icon argument with
            // UiUtils.iconFor(bool3), so an explicitly passed icon is discarded in that case.
            if (bool3 != null) {
                item.colored = true;
                icon2 = UiUtils.INSTANCE.iconFor(bool3);
            }
            item.icon = icon2;
            item.sideIconRes = num5;
            item.iconTint = num6;
            item.highlighted = z6;
            item.tag = obj2;
            item.onRepeat = function04;
            // The premium flag is resolved in priority order: an explicit bool4 wins, then z5
            // makes the item premium only while the app reports no premium status, and otherwise
            // it is false. For example, with bool4 null, z5 true and isPremium() true, the result
            // is false.
            if (bool4 != null) {
                z7 = bool4.booleanValue();
            } else if (z5) {
                if (BaseApplication.getInstance().isPremium()) {
                    z7 = false;
                }
            } else {
                z7 = false;
            }
            item.premium = z7;
            item.progress = progressData2;
            bottomSheetBuilder.items.add(item);
        }
        return bottomSheetBuilder;
    }

    /**
     * Bit 1 of i nulls str and bit 2 nulls num. A literal string wins over a resource, resource 0
     * adds an empty string, and with both null nothing is added. showConfirm passes 2, so only its
     * text argument is considered.
     */
    public static BottomSheetBuilder addStatus(BottomSheetBuilder bottomSheetBuilder, String str, Integer num, int i) {
        String str2;
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            num = null;
        }
        if (str != null) {
            bottomSheetBuilder.statusTexts.add(str);
        } else if (num != null) {
            List<String> list = bottomSheetBuilder.statusTexts;
            int intValue = num.intValue();
            if (intValue == 0) {
                str2 = "";
            } else {
                str2 = BaseApplication.getInstance().getString(intValue);
            }
            list.add(str2);
        }
        return bottomSheetBuilder;
    }

    /**
     * Does nothing until the dialog exists and its getDialog returns a Dialog. show calls it
     * either directly, when the dialog already exists, or through BindCallback after a new dialog
     * is created.
     */
    public final void bindDialog() {
        Dialog iDialog;
        BottomSheetMenuDialog bottomSheetMenuDialog = this.dialog;
        if (bottomSheetMenuDialog != null) {
            iDialog = bottomSheetMenuDialog.getDialog();
        } else {
            iDialog = null;
        }
        if (iDialog != null) {
            AppScheduler appScheduler = AppScheduler.INSTANCE;
            this.shownAt = System.currentTimeMillis() + AppScheduler.timeOffset;
            iDialog.findViewById(R.id.click_catcher).setOnClickListener(new ValueClickDispatcher(this, 1));
            TextView textView = (TextView) iDialog.findViewById(R.id.bottom_sheet_title);
            String str = this.title;
            if (str != null) {
                textView.setText(str);
            } else {
                // Without a title, the title view is set to GONE rather than left empty.
                textView.setVisibility(8);
            }
            TextView textView2 = (TextView) iDialog.findViewById(R.id.bottom_sheet_status);
            textView2.setVisibility(!this.statusTexts.isEmpty() ? 0 : 8);
            if (!this.statusTexts.isEmpty()) {
                // Example: with two status texts, they are joined through buildTagList with
                // separator, using the fg_normal and bg_dark theme colors and the factors 0.6 and
                // 0.8.
                if (this.statusTexts.size() == 1) {
                    textView2.setText(CollectionsKt.first(this.statusTexts));
                } else {
                    UiUtils uiUtils = UiUtils.INSTANCE;
                    List<String> list = this.statusTexts;
                    String str2 = this.separator;
                    int themeColor = uiUtils.getThemeColor(this.activity, R.attr.fg_normal);
                    textView2.setText(UiUtils.buildTagList(uiUtils, list, str2, themeColor, uiUtils.getThemeColor(this.activity, R.attr.bg_dark), null, Double.valueOf(0.6d), Double.valueOf(0.8d), null, 144));
                }
            }
            VerticalGridView verticalGridView = (VerticalGridView) iDialog.findViewById(R.id.bottom_sheet_grid);
            final GridKeyListener gridKeyListener = new GridKeyListener();
            GridAdapter<Item> gridAdapter = new GridAdapter<>(verticalGridView, new ItemPresenter(LayoutInflater.from(this.activity)), null, gridKeyListener, null, null, 0, false, true, null, 0, 0, 3764);
            this.gridAdapter = gridAdapter;
            // onKey reads grid.getSelectedItem, so the listener needs the adapter assigned before
            // any key can reach it.
            gridKeyListener.grid = gridAdapter;
            gridAdapter.setItems(this.items);
            // Preselect the first highlighted item, if any.
            Item highlightedItem = null;
            for (Item item : this.items) {
                if (item.highlighted) {
                    highlightedItem = item;
                    break;
                }
            }
            this.gridAdapter.select(highlightedItem, null);
            final View findViewById = iDialog.findViewById(R.id.back);
            // The back view stays visible when there is a title or the sheet is not cancelable.
            // Only a titleless cancelable sheet hides it.
            if (this.title != null || !this.cancelable) {
                findViewById.setOnClickListener(new TypedClickListener(this, 1));
                findViewById.setOnKeyListener(new ListKeyNavigationListener(this, 1));
                UiUtils.INSTANCE.applyFocusAnimation(findViewById);
            } else {
                findViewById.setVisibility(8);
            }
            final IconView iconView = (IconView) iDialog.findViewById(R.id.extra_btn);
            // The layout may lack extra_btn, so the button is configured only when the view is
            // found.
            if (iconView != null) {
                final Pair<Integer, ? extends Function0<Unit>> pair = this.extraButton;
                if (pair == null) {
                    iconView.setVisibility(8);
                } else {
                    iconView.setVisibility(0);
                    iconView.setIcon(pair.getFirst().intValue());
                    iconView.setOnClickListener(new ActionClickListener4(this, pair, 1));
                    UiUtils.INSTANCE.applyFocusAnimation(iconView);
                }
            }
            AppScheduler appScheduler2 = AppScheduler.INSTANCE;
            long j = 50;
            // The focus task runs on the main handler 50 ms after binding, once the grid has been
            // given its items.
            SheetFocusTask showDialogTask = new SheetFocusTask(null, null, null, this);
            if (j <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(showDialogTask);
                return;
            }
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(showDialogTask, j);
        }
    }

    /**
     * When onDismiss is set, DismissTask is posted 50 ms later, but the dialog itself closes
     * immediately. Plain dismiss skips the callback entirely.
     */
    public final void dismissWithCallback() {
        if (this.onDismiss != null) {
            AppScheduler appScheduler = AppScheduler.INSTANCE;
            long j = 50;
            DismissTask dismissTask = new DismissTask(null, null, null, this);
            if (j <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(dismissTask);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(dismissTask, j);
            }
        }
        dismiss();
    }

    /**
     * Has no effect when no dialog has been created or when it has no underlying Dialog yet.
     */
    public final void dismiss() {
        Dialog iDialog;
        BottomSheetMenuDialog bottomSheetMenuDialog = this.dialog;
        if (bottomSheetMenuDialog != null) {
            iDialog = bottomSheetMenuDialog.getDialog();
        } else {
            iDialog = null;
        }
        if (iDialog != null) {
            iDialog.dismiss();
        }
    }

    @SuppressLint({"InflateParams"})
    public final boolean show(Activity activity) {
        if (!this.items.isEmpty()) {
            ArrayList<Item> arrayList = this.items;
            ArrayList<Item> arrayList2 = new ArrayList<>();
            Iterator<Item> it = arrayList.iterator();
            while (it.hasNext()) {
                Item next = it.next();
                if (next.header != null) {
                    arrayList2.add(next);
                }
            }
            // indexOf relies on Item's inherited identity equality, so each header maps to its own
            // position even when two headers hold equal text.
            ArrayList<Integer> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
            Iterator<Item> it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                arrayList3.add(Integer.valueOf(this.items.indexOf(it2.next())));
            }
            ArrayList<Integer> arrayList4 = arrayList3;
            if (!arrayList4.isEmpty()) {
                // Headers followed by another header or ending the list are dropped.
                LinkedHashSet<Integer> linkedHashSet = new LinkedHashSet<>();
                Iterator<Integer> it3 = arrayList4.iterator();
                while (it3.hasNext()) {
                    int intValue = ((Number) it3.next()).intValue();
                    if (arrayList4.contains(Integer.valueOf(intValue + 1)) || intValue == this.items.size() - 1) {
                        linkedHashSet.add(Integer.valueOf(intValue));
                    }
                }
                // Removing from the highest index down keeps the lower indices valid. Removing 2
                // first and then 3 would instead remove the item that had shifted into position 3.
                for (int i : CollectionsKt.reversed(linkedHashSet)) {
                    this.items.remove(i);
                }
            }
        }
        if (this.items.isEmpty()) {
            return false;
        }
        this.activity = activity;
        // An existing dialog is rebound immediately; a new one is bound only when the dialog
        // invokes BindCallback.
        if (this.dialog != null) {
            bindDialog();
        } else {
            final class BindCallback extends Lambda implements Function0 {
                public BindCallback() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    BottomSheetBuilder.this.bindDialog();
                    return Unit.INSTANCE;
                }
            }
            this.dialog = new BottomSheetMenuDialog(this.cancelable, new BindCallback());
            this.dialog.show(activity);
        }
        return true;
    }

    /**
     * Header rows carry only header text, are rendered disabled, and may be removed by show if
     * nothing follows them.
     */
    public final BottomSheetBuilder addHeader(final CharSequence header) {
        ArrayList<Item> arrayList = this.items;
        Item item = new Item();
        item.header = header;
        arrayList.add(item);
        return this;
    }

    /**
     * Run by onItemClicked only for items that have an onSelected callback.
     */
    public interface ItemAction {
        void perform();
    }

    /** Runs the extra button's action (the second of the pair) on the main handler after the sheet closed. */
    public static final class DialogUpdateTask implements Runnable {
        public final Pair<Integer, ? extends Function0<Unit>> button;

        /**
         * The three weak references are ignored; only the button pair is kept.
         */
        public DialogUpdateTask(java.lang.ref.WeakReference<?> first, java.lang.ref.WeakReference<?> second, java.lang.ref.WeakReference<?> third, Pair<Integer, ? extends Function0<Unit>> button) {
            this.button = button;
        }

        @Override
        public final void run() {
            // Exceptions from the action are caught and logged through AppScheduler.logError so
            // they do not escape the main-thread runnable.
            try {
                this.button.getSecond().invoke();
            } catch (Exception e) {
                AppScheduler.INSTANCE.logError(e, null);
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultMarker) {
        }

        /**
         * Bits 4, 16 and 32 of i null the status text, progressData2 and function0. The sheet is
         * built non-cancelable, with str as its title and one status line. The yes row uses icon
         * 20 and runs function02; the no row uses icon 87, can show progressData2, and wraps
         * function03 in ConfirmNoAction. function03 is also wrapped in ConfirmDismissCallback as
         * the dismiss callback.
         */
        public static void showConfirm$default(Companion companion, Activity activity, String str, String str2, ProgressData progressData, ProgressData progressData2, final Function0 function0, final Function0 function02, int i) {
            String str3;
            Function0 function03;
            if ((i & 4) != 0) {
                str3 = null;
            } else {
                str3 = str2;
            }
            if ((i & 16) != 0) {
                progressData2 = null;
            }
            if ((i & 32) != 0) {
                function03 = null;
            } else {
                function03 = function0;
            }
            BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(str, new ConfirmDismissCallback(function03), false, 4);
            addStatus(bottomSheetBuilder, str3, null, 2);
            addItem(bottomSheetBuilder, null, R.string.yes, null, 0, null, false, false, 20, null, null, null, null, false, null, null, null, null, null, function02, 130941);
            addItem(bottomSheetBuilder, null, R.string.no, null, 0, null, false, false, 87, null, null, null, null, false, null, null, null, null, progressData2, new ConfirmNoAction(function03), 130941);
            bottomSheetBuilder.show(activity);
        }
    }

    /**
     * Renders Item objects into ItemViewHolder rows for the grid built in bindDialog.
     */
    public final class ItemPresenter extends Presenter {
        public final LayoutInflater inflater;

        @Override
        public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        }

        public ItemPresenter(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        @Override
        public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object obj) {
            final Item item = (Item) obj;
            final ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            // Header rows are disabled and show only the subtitle view holding the header text;
            // every other child view is set to GONE.
            if (item.header != null) {
                itemViewHolder.view.setEnabled(false);
                itemViewHolder.subtitleView.setVisibility(0);
                itemViewHolder.subtitleView.setText(item.header);
                itemViewHolder.titleView.setVisibility(8);
                itemViewHolder.iconView.setVisibility(8);
                itemViewHolder.materialIconView.setVisibility(8);
                itemViewHolder.sideIconView.setVisibility(8);
                itemViewHolder.descriptionView.setVisibility(8);
            } else {
                int i = 1;
                itemViewHolder.view.setEnabled(true);
                itemViewHolder.subtitleView.setVisibility(8);
                itemViewHolder.titleView.setVisibility(0);
                // A checked item gets a check mark and a space in front of its subtitle.
                itemViewHolder.titleView.setText(item.checked ? new StringBuilder("\u2713 ").append((Object) item.subtitle).toString() : item.subtitle);
                // Index into the color list: 0 plain, 1 colored off, 2 premium, 3 colored on.
                if (item.premium) {
                    i = 2;
                } else if (item.colored) {
                    if (item.icon != UiUtils.iconOff) {
                        i = 3;
                    }
                } else {
                    i = 0;
                }
                // Premium items always show icon 21 in place of iconRes; any other item shows no
                // icon when iconRes is null.
                Integer valueOf = item.premium ? Integer.valueOf(21) : item.iconRes;
                if (valueOf == null) {
                    itemViewHolder.iconView.setVisibility(8);
                } else {
                    itemViewHolder.iconView.setVisibility(0);
                    IconView iconView = itemViewHolder.iconView;
                    Integer num = item.iconTint;
                    // An explicit iconTint wins; otherwise the tint comes from the colors list at
                    // index i.
                    iconView.setColorFilter(num != null ? num.intValue() : ((Number) BottomSheetBuilder.this.colors.getValue().get(i)).intValue());
                    itemViewHolder.iconView.setIcon(valueOf);
                }
                if (item.icon == null) {
                    itemViewHolder.materialIconView.setVisibility(8);
                } else {
                    itemViewHolder.materialIconView.setVisibility(0);
                    MaterialIconView materialIconView = itemViewHolder.materialIconView;
                    Integer num2 = item.iconTint;
                    materialIconView.setColor(num2 != null ? num2.intValue() : ((Number) BottomSheetBuilder.this.colors.getValue().get(i)).intValue());
                    itemViewHolder.materialIconView.setIcon(item.icon);
                }
                if (item.sideIconRes == null) {
                    itemViewHolder.sideIconView.setVisibility(8);
                } else {
                    itemViewHolder.sideIconView.setVisibility(0);
                    itemViewHolder.sideIconView.setIcon(item.sideIconRes);
                }
                // For premium items, the premium-required string replaces any description, so
                // their description view is always shown.
                CharSequence string = item.premium ? BaseApplication.getInstance().getString(R.string.feature_requires_premium) : item.description;
                if (string == null) {
                    itemViewHolder.descriptionView.setVisibility(8);
                } else {
                    itemViewHolder.descriptionView.setText(string);
                    itemViewHolder.descriptionView.setVisibility(0);
                }
            }
            // Both listeners are set on header rows too, even though those rows are disabled.
            itemViewHolder.view.setOnClickListener(new ItemClickHandler(BottomSheetBuilder.this, item, obj, this, viewHolder));
            itemViewHolder.view.setOnLongClickListener(new DelayedLongClickListener(obj, BottomSheetBuilder.this));
            final ProgressData progressData2 = item.progress;
            if (progressData2 == null) {
                itemViewHolder.progressView.setVisibility(8);
                return;
            }
            itemViewHolder.progressView.setVisibility(0);
            LiveProgressView liveProgressView2 = itemViewHolder.progressView;
            AppScheduler appScheduler = AppScheduler.INSTANCE;
            // Percent is the time elapsed since shownAt times 100, divided by the duration.
            // Example: 1500 ms after binding with a duration of 3000, the bar starts at 50.
            liveProgressView2.setPercent((System.currentTimeMillis() + AppScheduler.timeOffset - BottomSheetBuilder.this.shownAt) * 100.0F / progressData2.duration);
            long j = 50;
            // StatusUpdateTask is posted 50 ms later with the holder, item and progress data.
            StatusUpdateTask statusUpdateTask = new StatusUpdateTask(null, null, null, BottomSheetBuilder.this, itemViewHolder, obj, progressData2, item, this, viewHolder);
            if (j <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(statusUpdateTask);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(statusUpdateTask, j);
            }
        }

        @Override
        public Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
            // Inflated without attaching to the parent, as the grid adds the view itself. Rows are
            // made focusable and clickable so D-pad focus and clicks reach them.
            View inflate = this.inflater.inflate(R.layout.bottom_sheet_grid_item, viewGroup, false);
            inflate.setFocusable(true);
            inflate.setFocusableInTouchMode(true);
            inflate.setClickable(true);
            return new ItemViewHolder(inflate);
        }
    }

    /**
     * Attached to the grid through GridAdapter in bindDialog, which also sets grid.
     */
    public final class GridKeyListener implements View.OnKeyListener {
        public GridAdapter<Item> grid;
        /**
         * Set on the first press of left or right, when repeat count is 0. It is cleared by any
         * other key press that reaches the final branch. A release of left or right closes the
         * sheet only while it is set.
         */
        public boolean directionHeld;

        @Override
        public boolean onKey(View v, final int keyCode, final KeyEvent event) {
            boolean z2 = BottomSheetBuilder.this.keyHandler.onKey(keyCode, event);
            if (z2) {
                return true;
            }
            if (event.getAction() == 0) {
                // Presses of keys 21 and 22 (D-pad left and right) are always consumed, so the
                // grid never handles them.
                if (Arrays.asList(21, 22).contains(keyCode)) {
                    if (event.getRepeatCount() == 0) {
                        this.directionHeld = true;
                    }
                    return true;
                }
                // Only auto-repeated confirm presses, with repeat count above 0, reach here; a
                // first press returns false and falls through to normal click handling.
                if (KeyCodeSets.confirmKeys.contains(keyCode) && event.getRepeatCount() > 0) {
                    final Item item = (Item) this.grid.getSelectedItem();
                    // Holding a confirm key runs the item's repeat action instead of a click.
                    if ((item != null ? item.onRepeat : null) != null && KeyCodeSets.confirmKeys.contains(keyCode)) {
                        BottomSheetBuilder.this.dismiss();
                        AppScheduler appScheduler = AppScheduler.INSTANCE;
                        // A negative delay makes the post immediate, right after the sheet is
                        // dismissed.
                        long j = -1;
                        RepeatRunnable confirmTask = new RepeatRunnable(null, null, null, item);
                        if (j <= 0L) {
                            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(confirmTask);
                        } else {
                            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(confirmTask, j);
                        }
                        return true;
                    }
                } else {
                    // Back presses are consumed on key down; the sheet closes on the matching key
                    // up.
                    if (KeyCodeSets.backKeys.contains(keyCode)) {
                        return true;
                    }
                    this.directionHeld = false;
                }
                return false;
            } else if (event.getAction() != 1) {
                return false;
            } else {
                // A non-cancelable sheet closes on release of left, and a cancelable one on
                // release of right. Both go through dismissWithCallback, so onDismiss still runs.
                // A back release closes either kind.
                if (this.directionHeld && keyCode == 21 && !BottomSheetBuilder.this.cancelable) {
                    BottomSheetBuilder.this.dismissWithCallback();
                    return true;
                }
                if (this.directionHeld && keyCode == 22 && BottomSheetBuilder.this.cancelable) {
                    BottomSheetBuilder.this.dismissWithCallback();
                    return true;
                } else if (!KeyCodeSets.backKeys.contains(keyCode)) {
                    return false;
                } else {
                    BottomSheetBuilder.this.dismissWithCallback();
                    return true;
                }
            }
        }
    }

    /**
     * Caches the row's child views once, so binding avoids repeated findViewById lookups.
     */
    public static final class ItemViewHolder extends Presenter.ViewHolder {
        public final TextView titleView;
        public final MaterialIconView materialIconView;
        public final TextView descriptionView;

        public final TextView subtitleView;
        public final LiveProgressView progressView;
        public final IconView iconView;
        public final IconView sideIconView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.subtitleView = (TextView) itemView.findViewById(R.id.bottom_sheet_subtitle_text);
            this.titleView = (TextView) itemView.findViewById(R.id.bottom_sheet_item_text);
            this.iconView = (IconView) itemView.findViewById(R.id.bottom_sheet_item_icon);
            this.materialIconView = (MaterialIconView) itemView.findViewById(R.id.bottom_sheet_item_material_icon);
            this.sideIconView = (IconView) itemView.findViewById(R.id.bottom_sheet_item_material_icon_side);
            this.descriptionView = (TextView) itemView.findViewById(R.id.bottom_sheet_item_description);
            this.progressView = (LiveProgressView) itemView.findViewById(R.id.bottom_sheet_item_progress);
        }
    }

    /**
     * An item with a non-null header is a section header; otherwise it is an action row whose
     * fields are filled by addItem.
     */
    public static final class Item {
        public ProgressData progress;
        public boolean premium;
        public boolean highlighted;
        public CharSequence description;
        public Integer iconTint;
        public Integer sideIconRes;
        public ItemAction action;
        public boolean colored;
        public Object tag;
        public Function0<Unit> onRepeat;

        public Integer iconRes;
        public net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon;

        public CharSequence header;

        public CharSequence subtitle;
        public Function1<? super Item, Unit> onSelected;
        public boolean checked;

        /**
         * Has the same effect as passing bool3 to addItem: the item becomes colored and its icon
         * is replaced by UiUtils.iconFor(z).
         */
        public final void setCheckIcon(boolean z) {
            this.colored = true;
            this.icon = UiUtils.INSTANCE.iconFor(z);
        }
    }
}
