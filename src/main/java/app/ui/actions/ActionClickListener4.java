/*
 * Click listener whose mode, fixed at construction, picks one of three behaviours and how payload
 * and target are cast. Mode 0 treats payload as an action key for a SettingsMenu: "cfg" opens
 * settings, and "sort" builds and shows a bottom sheet of sort orders. Mode 1 closes a
 * BottomSheetBuilder and posts a DialogUpdateTask carrying a Pair to the main handler. Any other
 * mode opens payload as a link from the target Activity. If mode and the argument types don't
 * match, the click throws ClassCastException; construction does not.
 */
package app.ui.actions;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import app.core.BaseApplication;
import app.dialogs.BottomSheetBuilder;
import strings.StringDecoder;
import app.sync.UiUtils;
import app.scheduler.AppScheduler;

import player.unott.R;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value for the link branch.
     */
    public final int mode;
    /**
     * Holds an action key in mode 0, the sheet to close in mode 1, or a link string in any other
     * mode.
     */
    public final Object payload;
    /**
     * Holds the object the branch acts on: a SettingsMenu, a Pair of marks or an Activity,
     * matching mode.
     */
    public final Object target;

    public ActionClickListener4(Object payload, Object callback, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                String action = (String) this.payload;
                SettingsMenu menu = (SettingsMenu) this.target;
                // Keys other than "cfg" and "sort" match neither test, so the click does nothing.
                if (Intrinsics.areEqual(action, "cfg")) {
                    menu.showSettings();
                } else if (Intrinsics.areEqual(action, "sort")) {
                    String title = BaseApplication.getInstance().getString(R.string.select_sort_order);
                    BottomSheetBuilder sheet = new BottomSheetBuilder(title, null, false, 6);
                    // All sort rows share one subscriber, so any choice goes through the same
                    // SetOptionAction on the menu, which stores the order and reloads the folder.
                    SetOptionAction subscriber = new SetOptionAction(menu);
                    // Each row starts checked when fragment.layoutMode matches its key ("abc", "cba",
                    // "upl", "prov", "year"); a new order needs both a key check and a callback.
                    BottomSheetBuilder.addItem(sheet, BaseApplication.getInstance().getString(R.string.sort_order_abc), 0, null, 0, null, false, false,
                            null, null, null, null, Intrinsics.areEqual(menu.fragment.layoutMode, "abc"), false, null, null, null, null, null,
                            new LiteralInvokeAction(subscriber), 260094);
                    BottomSheetBuilder.addItem(sheet, BaseApplication.getInstance().getString(R.string.sort_order_cba), 0, null, 0, null, false, false,
                            null, null, null, null, Intrinsics.areEqual(menu.fragment.layoutMode, "cba"), false, null, null, null, null, null,
                            new CbaCallback(subscriber), 260094);
                    BottomSheetBuilder.addItem(sheet, BaseApplication.getInstance().getString(R.string.sort_order_uploaded), 0, null, 0, null, false, true,
                            null, null, null, null, Intrinsics.areEqual(menu.fragment.layoutMode, "upl"), false, null, null, null, null, null,
                            new UploadCallbackAction(subscriber), 260030);
                    BottomSheetBuilder.addItem(sheet, BaseApplication.getInstance().getString(R.string.settings_channel_sort_mode_prov), 0, null, 0, null,
                            false, true, null, null, null, null, Intrinsics.areEqual(menu.fragment.layoutMode, "prov"), false, null, null, null,
                            null, null, new ProviderCallbackAction(subscriber), 260030);
                    BottomSheetBuilder.addItem(sheet, BaseApplication.getInstance().getString(R.string.release_date), 0, null, 0, null, false, true, null,
                            null, null, null, Intrinsics.areEqual(menu.fragment.layoutMode, "year"), false, null, null, null, null, null,
                            new YearSelectAction(subscriber), 260030);
                    // Each row's checked flag was read from layoutMode while the sheet was being
                    // built, before it is shown.
                    sheet.show(menu.fragment.getActivity());
                }
                return;
            }
            case 1: {
                BottomSheetBuilder dialog = (BottomSheetBuilder) this.payload;
                Pair marks = (Pair) this.target;
                // The sheet is closed before the update is queued, so the task runs on a later
                // turn of the main looper, not inside this click.
                dialog.dismiss();
                // delay is -1, so the check below always takes the post branch and the task is
                // queued with no delay.
                long delay = Integer.valueOf(-1).longValue();
                // Only the Pair is passed to the task; its first three arguments are null.
                BottomSheetBuilder.DialogUpdateTask task = new BottomSheetBuilder.DialogUpdateTask(null, null, null, marks);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
                } else {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
                }
                return;
            }
            default: {
                String link = (String) this.payload;
                Activity activity = (Activity) this.target;
                // Any exception from decoding, parsing or startActivity, such as
                // ActivityNotFoundException when no app handles the intent, is caught and shown as
                // a not-supported toast.
                try {
                    String intentAction = StringDecoder.decode(-217572752834727L);
                    // When link does not contain the decoded marker (a case-sensitive match, since
                    // ignoreCase is false), the decoded prefix is prepended; otherwise link is
                    // used as is.
                    Uri uri = Uri.parse(!StringsKt.contains(link, StringDecoder.decode(-217688716951719L), false)
                            ? StringDecoder.decode(-217705896820903L) + link : link);
                    activity.startActivity(new Intent(intentAction, uri));
                } catch (Exception e) {
                    String message = BaseApplication.getInstance().getString(R.string.not_supported_by_device);
                    UiUtils.INSTANCE.showToast(activity, message, null);
                }
                return;
            }
        }
    }
}
