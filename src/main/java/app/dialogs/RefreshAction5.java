package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction5 extends Lambda implements Function0 {
    public final PlayerMenu this$0;

    public RefreshAction5(PlayerMenu $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    /**
     * Shows the player properties again on the captured menu.
     */
    @Override
    public Object invoke() {
        this.this$0.showPlayerProperties();
        return Unit.INSTANCE;
    }
}
