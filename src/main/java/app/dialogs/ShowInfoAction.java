/*
 * When invoked, opens DialogHost's dialog for the captured channel inside the captured
 * PlayerActivity.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.model.Channel2;
import app.ui.actions.DialogHost;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class ShowInfoAction extends Lambda implements Function0 {

    public final Channel2 channel;

    public final PlayerActivity activity;

    public ShowInfoAction(Channel2 channel, PlayerActivity playerActivity) {
        super(0);
        this.channel = channel;
        this.activity = playerActivity;
    }

    @Override
    public Object invoke() {
        // Mask 28 (bits 4, 8 and 16) marks the three null arguments to take their Kotlin default
        // values.
        DialogHost.show$default(DialogHost.INSTANCE, this.channel, this.activity, null, null, null, 28);
        return Unit.INSTANCE;
    }
}
