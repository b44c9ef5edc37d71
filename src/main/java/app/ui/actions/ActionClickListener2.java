/*
 * Dispatches a click to one of several behaviours chosen by the integer action code, casting the
 * stored target to the type that code expects. Code 0 forwards the clicked view to a function, 1
 * opens the zoom menu for the player's playback session, 2 dismisses a number-input dialog, and 3
 * starts voice search from a search dialog. Any other code scrolls a TV guide view back. Whoever
 * creates the listener must pair the code with a matching target, or the click fails with a
 * ClassCastException.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.view.View;

import app.core.BaseApplication;
import app.dialogs.NumberInputDialog;
import app.dialogs.PlayerMenu;
import app.dialogs.SearchDialog;
import app.dialogs.ListResultsHandlerAlt;
import app.dialogs.VoiceSearchController;
import app.epg.TvGuideView;
import strings.StringDecoder;
import app.sync.UiUtils;

import player.unott.R;

import studio.daldefen.ottnavigator.PlayerActivity;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener2(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Every branch returns, so exactly one behaviour runs per click.
        switch (this.action) {
            case 0:
                StringDecoder.decode(-208918393733287L);
                ((Function1) this.target).invoke(view);
                return;
            case 1:
                new PlayerMenu(((PlayerActivity) ((Activity) this.target)).getPlaybackSession()).showZoomMenu(null);
                return;
            case 2:
                ((NumberInputDialog) this.target).getDialog().dismiss();
                return;
            case 3:
                SearchDialog searchDialog = (SearchDialog) this.target;
                // Voice search is a premium feature: other users get a toast and nothing else
                // happens.
                if (!BaseApplication.getInstance().isPremium()) {
                    UiUtils.INSTANCE.showToast(searchDialog.activity, BaseApplication.getInstance().getString(R.string.feature_requires_premium), null);
                    return;
                }
                Activity activity = searchDialog.activity;
                // The new controller is not stored in any field here; it receives the activity and
                // a results handler bound to this search dialog.
                new VoiceSearchController(activity, new ListResultsHandlerAlt(searchDialog));
                return;
            default:
                ((TvGuideView) this.target).scrollBack();
                return;
        }
    }
}
