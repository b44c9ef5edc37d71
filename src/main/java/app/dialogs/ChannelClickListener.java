/*
 * Handles a click on a channel row. With select-before-play on, a click on a channel other than
 * the selected one only selects it and refreshes the description. Otherwise the EPG cache is
 * cleared and the preview hidden. The channel then plays live, or the program held in item opens
 * at the time-shifted position.
 */
package app.dialogs;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import android.view.View;

import app.model.ChannelGroup;
import app.model.Channel2;
import app.model.Program;
import app.launch.AnalyticsLogger;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;
import app.scheduler.AppScheduler;

public final class ChannelClickListener implements View.OnClickListener {
    public final ChannelEpgController controller;
    public final Channel2 channel;
    /**
     * This is a shared Ref, so the program is read at click time; whatever was stored in it after
     * construction is what gets played.
     */
    public final Ref.ObjectRef item;
    public final ChannelGroup group;

    @Override
    public final void onClick(View view) {
        ChannelEpgController controller = this.controller;
        Channel2 channel = this.channel;
        Ref.ObjectRef item = this.item;
        ChannelGroup group = this.group;
        // A second click on the already selected channel fails the inequality and falls through to
        // playback.
        if (controller.selectBeforePlay.getValue().booleanValue() && !Intrinsics.areEqual(controller.selectedChannel, channel)) {
            controller.selectedChannel = channel;
            ShowDescriptionView showDescriptionView = controller.descriptionView;
            if (showDescriptionView != null) {
                ShowDescriptionView.scheduleUpdate$default(showDescriptionView, channel, null, 2, null);
                return;
            }
            return;
        }
        ChannelEpgController.Companion companion = ChannelEpgController.Companion;
        // The cache is a static field, so clearing it affects every controller, not only this one.
        ChannelEpgController.cache.evictAll();
        ShowDescriptionView showDescriptionView2 = controller.descriptionView;
        if (showDescriptionView2 != null) {
            showDescriptionView2.hidePreview();
        }
        // Any one of these sends the click to live playback: a zero shift, a channel without
        // archive, or no program stored in item.
        if (((Number) controller.timeShiftHours.getValue()).doubleValue() == 0.0d || !channel.hasArchive || item.element == null) {
            AnalyticsLogger.logPair("live_channel", channel.name);
            controller.onChannelSelected.invoke(group, channel);
            return;
        }
        AnalyticsLogger.logPair("live_warp", channel.name);
        AppScheduler clock = AppScheduler.INSTANCE;
        // Hours become milliseconds, truncated to a long: 1.5 hours gives 5,400,000.
        long shift = (long) (((Number) controller.timeShiftHours.getValue()).doubleValue() * ((double) 3600000));
        // Example: the clock plus offset at 10:00, a one-hour shift and a program starting at 8:30
        // give 1,800,000 ms, half an hour in. The position is negative when the program starts
        // after the shifted time.
        Program program = (Program) item.element;
        // position inside the program, shifted back by the configured hours
        long position = (System.currentTimeMillis() + AppScheduler.timeOffset) - shift - program.getStart();
        ((Function4) controller.onProgramSelected).invoke(group, channel, item.element, position);
    }

    public ChannelClickListener(ChannelEpgController controller, Channel2 channel, Ref.ObjectRef item, ChannelGroup group) {
        this.controller = controller;
        this.channel = channel;
        this.item = item;
        this.group = group;
    }
}
