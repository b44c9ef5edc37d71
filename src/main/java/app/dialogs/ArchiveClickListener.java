/*
 * Click handler shared by two kinds of views, picked by the kind code. Kind 0 treats the target as
 * a channel guide controller and decides how to open the clicked program. Any other kind hands the
 * program to a stream handler's play. For kind 0, the program's end and start are compared with
 * the device time shifted by the scheduler's offset. A past show goes to the archive lookup, a
 * running show plays either as archive or as the live channel, and a future show opens an options
 * sheet.
 */
package app.dialogs;

import kotlin.Pair;
import android.view.View;

import app.launch.AnalyticsLogger;
import app.event.CacheRecord;
import app.data.ChannelVariantCache;
import app.model.Channel2;
import app.model.Program;
import app.scheduler.AppScheduler;
import app.streams.StreamHandler;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class ArchiveClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. The target must be the matching type for that branch, or the
     * cast fails with a ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Program show;

    public ArchiveClickListener(Object target, Program show, int kind) {
        this.kind = kind;
        this.target = target;
        this.show = show;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ChannelEpgController controller = (ChannelEpgController) target;
                Program showentry = show;

                // The controller's shared cache is cleared on every kind 0 click before the
                // channel check, so the clear happens even when nothing opens.
                ChannelEpgController.cache.evictAll();

                // The second element of the selection is the channel. A null channel makes the
                // click do nothing beyond the cache eviction.
                Channel2 channelentry = controller.selection.getSecond();
                if (channelentry != null) {
                    // The offset is added to the device clock, so all three cases use the same
                    // shifted now. For example, a show ending at 10:00 that is clicked at 10:05
                    // shifted time takes this branch.
                    if (showentry.getEnd() < System.currentTimeMillis() + AppScheduler.timeOffset) {
                        // Shows that have ended are played from the archive; a null lookup
                        // result means the click does nothing.
                        Pair cd = ChannelVariantCache.instance.findArchive(controller.activity, channelentry, showentry.getRecord());
                        if (cd != null) {
                            CacheRecord k = (CacheRecord) cd.getFirst();
                            Channel2 cc = (Channel2) cd.getSecond();

                            AnalyticsLogger.logPair("archive_show", k.key);

                            // Each branch that leaves the guide first cancels any preview in the
                            // description view. The future-show branch does not.
                            if (controller.descriptionView != null) {
                                controller.descriptionView.cancelPreview();
                            }
                            // The lookup can return a different channel and record, so the program
                            // passed on is rebuilt from the found record rather than taken from
                            // the clicked one.
                            controller.onProgramSelected.invoke(controller.selection.getFirst(), cc, new Program(k), 0L);
                        }
                    } else if (showentry.getStart() < System.currentTimeMillis() + AppScheduler.timeOffset) {
                        // Channels with archive support play the running show itself. Other
                        // channels fall back to the channel callback, which receives no program.
                        if (channelentry.hasArchive) {
                            AnalyticsLogger.logPair("archive_show", showentry.getKey());
                            if (controller.descriptionView != null) {
                                controller.descriptionView.cancelPreview();
                            }
                            controller.onProgramSelected.invoke(controller.selection.getFirst(), channelentry, showentry, 0L);
                        } else {
                            if (controller.descriptionView != null) {
                                controller.descriptionView.cancelPreview();
                            }
                            controller.onChannelSelected.invoke(controller.selection.getFirst(), channelentry);
                        }
                    } else {
                        // Shows that have not started yet only open the options sheet, and nothing
                        // is played.
                        new ShowSheetBuilder(showentry, controller.activity, null, 4).showOptions();
                    }
                }
                return;
            }
            // Every kind other than 0 needs a StreamHandler target.
            default:
                ((StreamHandler) target).play(show);
                return;
        }
    }
}
