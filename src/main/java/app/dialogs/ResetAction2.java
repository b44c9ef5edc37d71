package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetAction2 extends Lambda implements Function0 {
    public final PlayerMenu this$0;

    public ResetAction2(PlayerMenu playerMenu) {
        super(0);
        this.this$0 = playerMenu;
    }

    @Override
    public Object invoke() {
        this.this$0.showPlayerProperties();
        return Unit.INSTANCE;
    }
}
