/*
 * Click listener that does one of two jobs, chosen by type. The classes of first and second depend
 * on that type. Type 0 closes a one-hand control dialog and then fires the MENU key action. Any
 * other type switches the TV guide to the channel of an EPG channel row.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import app.display.PlayerKeyHandler;
import app.epg.EpgChannelView;
import app.epg.TvGuideView;
import app.model.Channel2;
import app.settings.Category;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ActionClickListener(Object obj, Object obj2, int type) {
        this.type = type;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Dialog dialog = (Dialog) this.first;
                OneHandControlDialog oneHandControlDialog = (OneHandControlDialog) this.second;
                dialog.dismiss();
                PlayerKeyHandler.runActionDefault(oneHandControlDialog.session.activity.getKeyHandler(), Category.MENU, null, 2);
                return;
            default:
                EpgChannelView epgChannelView = (EpgChannelView) this.first;
                TvGuideView tvGuideView = (TvGuideView) this.second;
                Channel2 channel2 = epgChannelView.channel;
                // A row with no channel is ignored and the guide stays as it was. Otherwise the
                // guide keeps its current filter and only the channel changes.
                if (channel2 != null) {
                    tvGuideView.setChannel(tvGuideView.guideState.filter, channel2);
                }
                return;
        }
    }
}
