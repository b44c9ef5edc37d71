/*
 * Dialog that shows the description of one EPG entry (a CacheRecord). It is trimmed to the current
 * show only, and an optional row of player buttons is shown under it. The show method must run
 * before anything is visible. It inflates the layout through BaseDialog, configures the
 * description view, and wires the buttons. It calls getDialog().show() as its last step. The mask
 * constructor supplies the default for showButtons.
 */
package app.dialogs;

import android.app.Activity;
import android.view.View;

import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.event.CacheRecord;
import app.model.Channel2;
import app.sync.UiUtils;
import app.ui.actions.ActionClickListener2;
import app.ui.actions.ActivityClickAction;
import app.ui.actions.ClickDispatcher;
import player.unott.R;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.ChannelIconView;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class EpgInfoPanel extends BaseDialog {
    public final CacheRecord epgInfo;
    public final boolean showButtons;

    /**
     * showButtons only has an effect when the dialog is shown from a PlayerActivity.
     */
    public EpgInfoPanel(CacheRecord epgInfo, boolean showButtons) {
        super(19);
        this.epgInfo = epgInfo;
        this.showButtons = showButtons;
    }

    @Override
    public void show(final Activity activity) {
        super.show(activity);
        // The full-area click catcher gets a ClickDispatcher bound to this dialog.
        getDialog().findViewById(R.id.click_catcher).setOnClickListener(new app.core.ClickDispatcher(this, 2));
        ShowDescriptionView epgView = (ShowDescriptionView) getDialog().findViewById(R.id.epg_info_widget);
        // The setters below limit the widget to the current show, with no previous or next shows,
        // hints, video preview or poster. They run before updateWithSource, which fills it from
        // epgInfo.
        ShowDescriptionView.setPreviewRestrictions$default(epgView, true, false, 2, null);
        epgView.fillCurrentShowBlock();
        epgView.setMaxPrevShows(0);
        epgView.setMaxNextShows(0);
        epgView.setWithHints(false);
        epgView.setVideoPreviewAllowed(false);
        epgView.setPosterAllowed(false);
        ShowDescriptionView.updateWithSource$default(epgView, epgInfo, false, false, 6, null);
        final View btnRow = getDialog().findViewById(R.id.epg_info_buttons_row);
        // The button row stays visible only when showButtons is true and the activity is a
        // PlayerActivity. In every other case it is set to View.GONE (8).
        if (showButtons) {
            if (activity instanceof PlayerActivity) {
                final View btnAR = getDialog().findViewById(R.id.btn_ar);
                UiUtils.INSTANCE.applyFocusAnimation(btnAR);
                btnAR.setOnClickListener(new ActionClickListener2(activity, 1));
                final View btnTracks = getDialog().findViewById(R.id.btn_tracks);
                UiUtils.INSTANCE.applyFocusAnimation(btnTracks);
                btnTracks.setOnClickListener(new ActivityClickAction(activity, 1));
                final View btnCodecs = getDialog().findViewById(R.id.btn_codecs);
                UiUtils.INSTANCE.applyFocusAnimation(btnCodecs);
                btnCodecs.setOnClickListener(new ClickDispatcher(activity, 1));
                final View btnProps = getDialog().findViewById(R.id.btn_props);
                UiUtils.INSTANCE.applyFocusAnimation(btnProps);
                btnProps.setOnClickListener(new app.dialogs.ClickDispatcher(activity, this, 0));
                final ChannelIconView channelProvider = (ChannelIconView) getDialog().findViewById(R.id.btn_ch);
                // The channel is looked up by epgInfo.channelId. If no channel is found, the
                // channel button is hidden and gets no click listener.
                final Channel2 channel = ChannelQuery.findChannel(TaskExecutor.delayer, epgInfo.channelId, null, 2);
                if (channel == null) {
                    channelProvider.setVisibility(8);
                } else {
                    UiUtils.INSTANCE.applyFocusAnimation(channelProvider);
                    channelProvider.setChannel(channel);
                    // Clicking the channel icon hands this exact channel and activity to
                    // PlaybackClickListener.
                    channelProvider.setOnClickListener(new PlaybackClickListener(channel, activity, 0));
                }
            } else {
                btnRow.setVisibility(8);
            }
        } else {
            btnRow.setVisibility(8);
        }
        getDialog().show();
    }

    // Bit 2 of the mask means showButtons was left at its default (false).
    public EpgInfoPanel(CacheRecord epgInfo, boolean showButtons, int mask) {
        super(19);
        boolean withButtons = (mask & 2) != 0 ? false : showButtons;
        this.epgInfo = epgInfo;
        this.showButtons = withButtons;
    }

    @Override
    public int getLayoutId() {
        // The layout returned here is what BaseDialog inflates inside super.show.
        return R.layout.epg_info_widget;
    }
}
