/*
 * Builds the channel browse dialog. The constructor resolves defaulted arguments from the mask,
 * and show sets up the layout and the hide button, then hands a ChannelEpgController three
 * callbacks. The channel callback always dismisses and forwards. The program callback does both
 * only when onItemSelected is set, and the close callback just dismisses. DialogBackKeyListener
 * asks acceptsSource whether a mapped key should close this dialog.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.view.View;

import app.settings.Category;
import app.sync.UiUtils;
import app.model.ChannelGroup;
import app.model.Channel2;
import app.model.Program;
import app.launch.AnalyticsLogger;
import player.unott.R;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;
import app.ui.actions.HideClickListener;

/**
 * Dialog wrapping a ChannelEpgController. ChannelGroup picks and program picks dismiss it and report
 * to the given callbacks.
 */
public final class ChannelBrowseDialog extends BaseDialog {
    public final ChannelGroup group;
    public final Channel2 channel;
    public final Object key;
    /**
     * This is stored as given with no mask bit, yet ChannelSelected calls it without a null check,
     * so callers must pass a non-null function.
     */
    public final Function2<ChannelGroup, Channel2, Unit> onChannelSelected;
    public final Function3<ChannelGroup, Channel2, Program, Unit> onItemSelected;

    public ChannelBrowseDialog(ChannelGroup group, Channel2 channel, Program program, Object key, Function2 onChannelSelected, Function3 onItemSelected, int mask) {
        super(14);
        // bits of the mask mark arguments left at their defaults
        group = (mask & 1) != 0 ? null : group;
        channel = (mask & 2) != 0 ? null : channel;
        // This uses the channel after masking. With bit 8 set, the key is the channel, or the
        // group when the channel is null or was cleared by bit 2.
        Object obj = (mask & 8) != 0 ? channel == null ? group : channel : key;
        // Bit 32 clears the program callback, so program picks are ignored and the dialog stays
        // open.
        Function3<ChannelGroup, Channel2, Program, Unit> function3 = (mask & 32) != 0 ? null : onItemSelected;
        this.group = group;
        this.channel = channel;
        this.key = obj;
        this.onChannelSelected = onChannelSelected;
        this.onItemSelected = function3;
    }

    @Override
    public boolean acceptsSource(Category action) {
        int ordinal = action.ordinal();
        // Matching is by enum ordinal, so reordering the Category constants changes which actions
        // close this dialog.
        return ordinal == 1 || ordinal == 2 || ordinal == 3 || ordinal == 26 || ordinal == 41;
    }

    @Override
    public void show(Activity activity) {
        super.show(activity);
        ListWDesc listWDesc = (ListWDesc) getDialog().findViewById(R.id.list_holder);
        AnalyticsLogger.log(null, "player", "select");
        getDialog().show();
        View findViewById = getDialog().findViewById(R.id.hide_button);
        if (findViewById != null) {
            findViewById.setOnClickListener(new HideClickListener(this, 3));
        }
        // When tryEnableTouchMode returns false, the hide button is set to 8, View.GONE, which
        // removes it from the layout.
        if (!UiUtils.INSTANCE.tryEnableTouchMode(null)) {
            View findViewById2 = getDialog().findViewById(R.id.hide_button);
            if (findViewById2 != null) {
                findViewById2.setVisibility(8);
            }
        }
        ChannelGroup currentGroup = this.group;
        Channel2 currentChannel = this.channel;
        Object currentKey = this.key;
        final class ChannelSelected extends Lambda implements Function2 {
            @Override
            public Object invoke(Object obj, Object obj2) {
                ChannelGroup selectedGroup = (ChannelGroup) obj;
                Channel2 selectedChannel = (Channel2) obj2;
                // Dismissal comes before the callback, so the callback runs with this dialog
                // already closed.
                ChannelBrowseDialog.this.getDialog().dismiss();
                ChannelBrowseDialog.this.onChannelSelected.invoke(selectedGroup, selectedChannel);
                return Unit.INSTANCE;
            }

            public ChannelSelected() {
                super(2);
            }
        }
        final class ItemSelected extends Lambda implements Function4 {
            @Override
            public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                ChannelGroup selectedGroup = (ChannelGroup) obj;
                Channel2 selectedChannel = (Channel2) obj2;
                Program selectedItem = (Program) obj3;
                ((Number) obj4).longValue();
                ChannelBrowseDialog browseDialog = ChannelBrowseDialog.this;
                // With no program callback, the pick does nothing at all: the dialog is not
                // dismissed.
                if (browseDialog.onItemSelected != null) {
                    browseDialog.getDialog().dismiss();
                    ChannelBrowseDialog.this.onItemSelected.invoke(selectedGroup, selectedChannel, selectedItem);
                }
                return Unit.INSTANCE;
            }

            public ItemSelected() {
                super(4);
            }
        }
        final class Close extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ChannelBrowseDialog.this.getDialog().dismiss();
                return Unit.INSTANCE;
            }

            public Close() {
                super(0);
            }
        }
        // The controller is not stored in a field. Apart from the views it is given, it reaches
        // this dialog only through these three callbacks.
        new ChannelEpgController(activity, listWDesc, true, currentGroup, currentChannel, currentKey, new ChannelSelected(), new ItemSelected(), new Close());
    }

    @Override
    public int getLayoutId() {
        return R.layout.player_ch_browse_widget;
    }
}
