/*
 * Base for app dialogs built on ChannelDialog. show creates the dialog for an activity, sets up
 * its window, inflates the layout from getLayoutId, can add a dim overlay, and installs a back-key
 * listener. Subclasses supply the layout and may override onShown, isFullScreen, isDismissible and
 * acceptsSource. show only builds and configures the dialog, so both subclasses here call
 * getDialog().show() themselves after super.show. The dialog field links these steps, which is why
 * dismissDialog and scheduleDismiss must run after show.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;
import app.data.TaskExecutor;
import kotlin.Unit;
import app.launcher.BrightnessOverlay;
import app.settings.Category;
import app.sync.UiUtils;

public abstract class BaseDialog {
    /**
     * Set by show, and replaced with a new ChannelDialog on each call.
     */
    public ChannelDialog dialog;
    /**
     * Captured during show before setContentView calls getLayoutId, so subclasses can pick a
     * layout from it.
     */
    public boolean isTablet;
    /**
     * Passed to the ChannelDialog constructor; subclasses fix it in their super call, for example
     * 8 for the bottom sheet and 5 for the guide.
     */
    public final int dialogId;
    public final UiUtils.KeyRepeatGuard dialogState;

    public BaseDialog(int dialogId) {
        this.dialogId = dialogId;
        this.dialogState = new UiUtils.KeyRepeatGuard();
    }

    /**
     * Dismisses only while showing, so a second call does nothing.
     */
    public final void dismissDialog() {
        if (getDialog().isShowing()) {
            getDialog().dismiss();
        }
    }

    /**
     * Null until show runs. dismissDialog and scheduleDismiss dereference it directly, so
     * call them only after show.
     */
    public final ChannelDialog getDialog() {
        ChannelDialog channelDialog = this.dialog;
        if (channelDialog != null) {
            return channelDialog;
        }
        return null;
    }

    /**
     * Nothing happens for a zero or negative delay or when the dialog is not showing. The delayed
     * action is given this object only through a WeakReference.
     */
    public final void scheduleDismiss(Number number) {
        if (number.intValue() > 0 && getDialog().isShowing()) {
            WeakReference reference = new WeakReference<>(this);
            TaskExecutor.INSTANCE.postDelayedTask(number, (kotlin.jvm.functions.Function0) new ScheduleDismissAction(reference, number));
        }
    }

    public void show(Activity activity) {
        UiUtils uiUtils = UiUtils.INSTANCE;
        this.isTablet = uiUtils.isSupportedActivity(activity);
        this.dialog = new ChannelDialog(activity, this.dialogId, () -> {
            onShown();
            return Unit.INSTANCE;
        });
        // Any failure in window setup is logged and skipped, so setContentView and the rest of
        // show still run.
        try {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.addFlags(2);
            }
            Window window2 = getDialog().getWindow();
            if (window2 != null) {
                // ColorDrawable(0) makes the window background fully transparent, so only the
                // layout's own background shows.
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
            // ApplyProviderWidget dialogs cannot be cancelled by back or outside touch; every
            // other subclass can.
            getDialog().setCancelable(!(this instanceof ApplyProviderWidget));
            // Window features must be requested before setContentView below, as Android requires.
            getDialog().requestWindowFeature(1);
            uiUtils.applyContentPadding(getDialog().getWindow());
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
        getDialog().setContentView(getLayoutId());
        Dialog dialog = getDialog();
        // overlayAlpha becomes the overlay's opacity. For example, 0.3 adds a black view at 30%
        // over the content, while null or any value of 1.0 or more adds nothing.
        Number dimAlpha = BrightnessOverlay.overlayAlpha;
        if (dimAlpha != null) {
            float floatValue = dimAlpha.floatValue();
            // Darken the dialog with a black overlay when the dim level is below full
            if (!(floatValue >= 1.0F)) {
                View view = new View(activity);
                view.setBackgroundColor(-16777216);
                view.setAlpha(floatValue);
                dialog.addContentView(view, new FrameLayout.LayoutParams(-1, -1));
            }
        }
        // Full-screen dialogs stretch the window to match the parent in both directions;
        // ApplyProviderWidget keeps its default size.
        if (isFullScreen()) {
            Window window3 = getDialog().getWindow();
            if (window3 != null) {
                window3.setLayout(-1, -1);
            }
        }
        getDialog().setOnKeyListener(new DialogBackKeyListener(this));
    }

    public boolean isDismissible() {
        return true;
    }

    /**
     * Returns false by default; ChannelGuideDialog overrides it to accept only Category.TV.
     */
    public boolean acceptsSource(Category category) {
        return false;
    }

    public boolean isFullScreen() {
        return !(this instanceof ApplyProviderWidget);
    }

    public abstract int getLayoutId();

    /**
     * Passed to ChannelDialog in show as a callback; the base version does nothing.
     */
    public void onShown() {
    }
}
