/*
 * Click listener shared by several views, with mode picking the action and the type target is cast
 * to. Mode 0 ends a ProviderEditFragment's activity with result -1 (Activity.RESULT_OK), 1 opens a
 * search from a ChannelFragment, 2 records a player tap, 3 jumps a RepositionWidget to its end, 4
 * shows the live group of a SearchDialog, and any other mode pages a TvGuideView up.
 */
package app.ui.actions;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.dialogs.LetterSearchDialog;
import app.dialogs.RepositionWidget;
import app.dialogs.SearchDialog;
import app.epg.TvGuideView;
import app.display.PlayerSession;
import app.settings.AppSettings;
import strings.StringDecoder;
import kotlin.Lazy;

import java.util.List;

import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

public final class OverlayClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public OverlayClickHandler(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                Fragment providerEditFragment = (ProviderEditFragment) this.target;
                int i = ProviderEditFragment.ZERO;
                StringDecoder.decode(-210172524183719L);
                // getActivity() returns null once the fragment is detached, hence the checks; the
                // result is set before finish so it is delivered with it.
                Activity h = providerEditFragment.getActivity();
                if (h != null) {
                    h.setResult(-1);
                }
                Activity h2 = providerEditFragment.getActivity();
                if (h2 != null) {
                    h2.finish();
                }
                return;
            case 1:
                ChannelFragment channelFragment = (ChannelFragment) this.target;
                int i2 = ChannelFragment.NO_SORT;
                // Loaded lazily: the items are fetched only when letter search is on, and the
                // cached value is reused for the size check and for the dialog.
                Lazy items = LazyKt.lazy(new ItemsLoader(channelFragment));
                if (!AppSettings.getBoolean$default(AppSettings.LETTER_SEARCH, false, 1, null)) {
                    new SearchDialog(channelFragment.requireActivity(), null, false, false, false, null, null, 126);
                } else if (((List) items.getValue()).size() < 5) {
                    new SearchDialog(channelFragment.requireActivity(), null, false, false, false, null, null, 126);
                } else {
                    List value = (List) items.getValue();
                    // Path parts go through TitleSelector and are joined with "/" with no limit
                    // (-1), then the focused item's title is appended; parts mapped to A and B
                    // with title C give "A/B/C".
                    String path = CollectionsKt.joinToString(channelFragment.getFocusedItem().getPath(), "/", "", "", -1, "...", TitleSelector.INSTANCE) + "/" + channelFragment.getFocusedItem().info.title;
                    new LetterSearchDialog(value, new ItemClickHandler(channelFragment), path, false, 0, 24).show(channelFragment.requireActivity());
                }
                return;
            case 2:
                PlayerSession playerSession = ((PlayerLayerOverlayView) this.target).session;
                // A tap on the player counts as an interaction; while the screen is locked it
                // does not restart the HUD timeout.
                playerSession.activity.markInteraction(!playerSession.muted);
                return;
            case 3:
                ((RepositionWidget) this.target).jumpToEnd();
                return;
            case 4:
                ((SearchDialog) this.target).showGroup("live", true);
                return;
            default:
                ((TvGuideView) this.target).pageUp();
                return;
        }
    }
}
