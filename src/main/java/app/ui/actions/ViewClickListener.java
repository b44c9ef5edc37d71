package app.ui.actions;

import android.view.View;

import app.dialogs.RepositionWidget;
import app.dialogs.SearchDialog;
import app.epg.TvGuideView;
import app.settings.SettingsScreen;
import strings.StringDecoder;
import app.sync.UiUtils;

/**
 * Click listener whose kind field picks one of four actions on a target of a matching type. Kind 0
 * opens the help dialog from a provider edit fragment's activity. Kind 1 moves a RepositionWidget
 * up one place. Kind 2 opens settings from a search dialog. Any other kind scrolls a TvGuideView
 * forward.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                androidx.fragment.app.Fragment fragment = (ProviderEditFragment) this.target;
                int i = ProviderEditFragment.ZERO;
                StringDecoder.decode(-208944163537063L);
                UiUtils instance = UiUtils.INSTANCE;
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                androidx.fragment.app.FragmentActivity hostActivity = fragment.requireActivity();
                StringDecoder.decode(-208974228308135L);
                instance.showHelpDialog(hostActivity);
                return;
            case 1:
                RepositionWidget repositionWidget = (RepositionWidget) this.target;
                // The index never goes below 0. Example: index 3 becomes 2 and the lists refresh,
                // while index 0 stays 0 and nothing refreshes.
                if (repositionWidget.index > 0) {
                    repositionWidget.index = repositionWidget.index - 1;
                    repositionWidget.refreshLists();
                    return;
                }
                return;
            case 2:
                SearchDialog searchDialog = (SearchDialog) this.target;
                // A new SettingsScreen is created on every click and shown over the search
                // dialog's activity.
                new SettingsScreen().show(searchDialog.activity, null);
                return;
            default:
                ((TvGuideView) this.target).scrollForward();
                return;
        }
    }
}
