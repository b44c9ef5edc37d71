/*
 * One click listener class shared by several screens: mode, fixed at construction, picks the
 * action and decides how target is cast. Mode 0 opens a URL text dialog for a
 * ProviderEditFragment, 1 sends a ChannelFragment back, 2 dismisses a Dialog, 3 steps a
 * RepositionWidget forward, 4 shows the archive group of a SearchDialog, and any other mode pages
 * a TvGuideView down.
 */
package app.ui.actions;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.core.BaseApplication;
import app.dialogs.RepositionWidget;
import app.dialogs.SearchDialog;
import app.dialogs.TextInputDialog;
import app.epg.TvGuideView;
import strings.StringDecoder;
import player.unott.R;

public final class DialogClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogClickHandler(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        // A target whose type does not match its mode throws ClassCastException on click.
        switch (this.mode) {
            case 0:
                ProviderEditFragment providerEditFragment = (ProviderEditFragment) this.target;
                int i = ProviderEditFragment.ZERO;
                StringDecoder.decode(-208278443606183L);
                BaseApplication app = BaseApplication.NULL_INSTANCE;
                String title = BaseApplication.getInstance().getString(R.string.provider_field_url);
                StringDecoder.decode(-208312803344551L);
                TextInputDialog textInputDialog = new TextInputDialog(title, false, false, 2);
                TextView textView = providerEditFragment.urlText;
                if (textView == null) {
                    StringDecoder.decode(-208467422167207L);
                    textView = null;
                }
                // The dialog starts with the text currently in the URL field.
                TextInputDialog.setInitialText$default(textInputDialog, textView.getText(), null, 2);
                FragmentActivity activity = providerEditFragment.requireActivity();
                StringDecoder.decode(-208506076872871L);
                // The entered text goes to ProviderEditFragment$InputHandler, which holds the
                // fragment.
                textInputDialog.show(activity, null, new ProviderEditFragment$InputHandler(providerEditFragment));
                return;
            case 1:
                ChannelFragment channelFragment = (ChannelFragment) this.target;
                int i2 = ChannelFragment.NO_SORT;
                channelFragment.handleBack();
                return;
            case 2:
                ((Dialog) this.target).dismiss();
                return;
            case 3:
                ((RepositionWidget) this.target).stepForward();
                return;
            case 4:
                ((SearchDialog) this.target).showGroup("archive", false);
                return;
            default:
                ((TvGuideView) this.target).pageDown();
                return;
        }
    }
}
