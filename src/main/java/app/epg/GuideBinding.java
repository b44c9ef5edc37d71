package app.epg;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import player.unott.R;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

/**
 * The views of the TV guide screen (layout tvg_screen_rc) that TvGuideView works on. rowsAbove
 * starts with the row right above the selected one, rowsBelow with the row right below it.
 */
public final class GuideBinding {
    public final View rootView;
    public final View pageUpButton;
    public final View pageDownButton;
    public final TextView channelNameView;
    public final View previousButton;
    public final View nextButton;
    public final List<EpgChannelView> rowsAbove = new ArrayList<>();
    public final CurrentShowEpgView selectedRow;
    public final List<EpgChannelView> rowsBelow = new ArrayList<>();
    public final View contentFrame;
    public final ShowDescriptionView descriptionView;
    public final ViewGroup timelineContainer;
    public final TextView clockView;
    public final View nowMarker;
    public final View nowProgress;

    public GuideBinding(Dialog dialog) {
        this.rootView = dialog.findViewById(R.id.tv_guide_root);
        this.pageUpButton = dialog.findViewById(R.id.tv_guide_page_up);
        this.pageDownButton = dialog.findViewById(R.id.tv_guide_page_down);
        this.channelNameView = (TextView) dialog.findViewById(R.id.tv_guide_channel_name);
        this.previousButton = dialog.findViewById(R.id.btn_prev);
        this.nextButton = dialog.findViewById(R.id.btn_next);
        for (int id : new int[]{R.id.tv_guide_row_above_1, R.id.tv_guide_row_above_2, R.id.tv_guide_row_above_3, R.id.tv_guide_row_above_4}) {
            this.rowsAbove.add(new EpgChannelView(dialog, id));
        }
        this.selectedRow = new CurrentShowEpgView(dialog, R.id.tv_guide_row_selected);
        for (int id : new int[]{R.id.tv_guide_row_below_1, R.id.tv_guide_row_below_2, R.id.tv_guide_row_below_3, R.id.tv_guide_row_below_4,
                R.id.tv_guide_row_below_5, R.id.tv_guide_row_below_6, R.id.tv_guide_row_below_7, R.id.tv_guide_row_below_8, R.id.tv_guide_row_below_9}) {
            this.rowsBelow.add(new EpgChannelView(dialog, id));
        }
        this.contentFrame = dialog.findViewById(R.id.tv_guide_content);
        this.descriptionView = (ShowDescriptionView) dialog.findViewById(R.id.tv_guide_description);
        this.timelineContainer = (ViewGroup) dialog.findViewById(R.id.tv_guide_timeline);
        this.clockView = (TextView) dialog.findViewById(R.id.tv_guide_clock);
        this.nowMarker = dialog.findViewById(R.id.tv_guide_now_marker);
        this.nowProgress = dialog.findViewById(R.id.tv_guide_now_progress);
    }
}
