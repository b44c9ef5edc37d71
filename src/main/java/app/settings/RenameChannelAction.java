package app.settings;

import app.dialogs.TextInputDialog;

import java.util.ArrayList;

import app.core.BaseApplication;
import player.unott.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RenameChannelAction extends Lambda implements Function0 {

    public final ProviderEntry channel;
    public final ScreenState state;
    public final ArrayList<ProviderEntry> channels;

    public RenameChannelAction(ProviderEntry channel, ScreenState state,
                               ArrayList<ProviderEntry> channels) {
        super(0);
        this.channel = channel;
        this.state = state;
        this.channels = channels;
    }

    @Override
    public Object invoke() {
        // The dialog title is the rename string and the field starts with the channel's current
        // name. Save and selection go to the two handlers passed to show.
        TextInputDialog inputDialog = new TextInputDialog(BaseApplication.
                getInstance().getString(R.string.ch_manage_rename), false, false, 6);
        TextInputDialog.setInitialText$default(inputDialog, channel.name, null, 2);
        inputDialog.show(this.state.activity,
                new SaveStateAction(this.state), new PathSelectedHandler(state, channel, channels));
        return Unit.INSTANCE;
    }
}
